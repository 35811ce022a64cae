package com.peltadex.walk.moudle.market.fragment

import android.widget.ScrollView
import com.peltadex.walk.R

internal class NumberTouchRunnableA(private val listener: NumberTouchListenerA) : Runnable {
    override fun run() {
        // Does nothing when baseActivity or the fragment view is gone, otherwise scrolls on the UI thread.
        listener.fragment.baseActivity?.runOnUiThread { listener.fragment.view?.findViewById<ScrollView>(R.id.root)?.fullScroll(ScrollView.FOCUS_DOWN) }
    }
}
