package com.peltadex.walk.moudle.market.fragment

import android.widget.ScrollView
import com.peltadex.walk.R

/**
 * Scrolls root to the bottom, and does nothing if the fragment view is gone.
 */
internal class SellScrollRunnable(private val listener: SellScrollClickListener) : Runnable {
    override fun run() {
        listener.fragment.view?.findViewById<ScrollView>(R.id.root)?.fullScroll(ScrollView.FOCUS_DOWN)
    }
}
