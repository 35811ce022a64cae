/*
 * Switches the fragment to its buy section, then posts a BuyScrollRunnable on ll_buy3, so the
 * scroll runs after this click returns.
 */
package com.peltadex.walk.moudle.market.fragment

import android.view.View
import android.widget.LinearLayout
import com.peltadex.walk.R

internal class BuyScrollClickListener(val fragment: MarketFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.isShowBuy(true)
        fragment.view!!.findViewById<LinearLayout>(R.id.ll_buy3).post(BuyScrollRunnable(this))
    }
}
