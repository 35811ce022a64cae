/*
 * On each finger lift, schedules NumberTouchRunnableB on et_sell_number to scroll root down 500 ms
 * later. It returns false, so the view's normal touch handling still runs.
 */
package com.peltadex.walk.moudle.market.fragment

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.peltadex.walk.R

internal class NumberTouchListenerB(val fragment: MarketFragment) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event!!.action == MotionEvent.ACTION_UP) {
            fragment.view!!.findViewById<EditText>(R.id.et_sell_number).postDelayed(NumberTouchRunnableB(this), 500)
        }
        return false
    }
}
