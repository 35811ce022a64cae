package com.peltadex.walk.moudle.market.fragment

import android.widget.ScrollView
import com.peltadex.walk.R

internal class NumberTouchRunnableB(private val listener: NumberTouchListenerB) : Runnable {
    override fun run() {
        // Does nothing when baseActivity or the fragment view is gone, otherwise scrolls on the UI thread.
        listener.fragment.baseActivity?.runOnUiThread { listener.fragment.view?.findViewById<ScrollView>(R.id.root)?.fullScroll(ScrollView.FOCUS_DOWN) }
    }
}
