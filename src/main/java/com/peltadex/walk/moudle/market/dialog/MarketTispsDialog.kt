/*
 * A centered, full-width market tips dialog that is built the same way, with the builder passed to
 * a private constructor. Its bt_setting button reports the tap to the builder's confirm listener
 * and passes the dialog along. The dialog never dismisses itself on that tap, so closing it is
 * left to the listener.
 */
package com.peltadex.walk.moudle.market.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import com.peltadex.walk.R
import com.peltadex.walk.utils.kt.click
import kotlinx.android.synthetic.main.dialog_market_tips.*

class MarketTispsDialog private constructor(builder : Builder): Dialog(builder.getContext(), R.style.AppTheme_MyDialog){

    init {
        setContentView(R.layout.dialog_market_tips)
        val win = window ?: throw NullPointerException()
        val layoutParams = win.attributes
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        win.attributes = layoutParams

        bt_setting.click{
            // If no listener was set, the tap does nothing and the dialog stays open.
            builder.getConfirmListener()?.onConfirm(this)
        }




    }




    class Builder(private val context: Context) {
        private var mConfirmListener: ConfirmListener? = null

        fun getContext(): Context {
            return context
        }

        fun getConfirmListener(): ConfirmListener? {
            return mConfirmListener
        }

        /**
         * Returns the same builder so the call can chain into build.
         */
        fun setConfirmListener(confirmListener: ConfirmListener): Builder {
            this.mConfirmListener = confirmListener
            return this
        }

        fun build(): MarketTispsDialog{
            return MarketTispsDialog(this)
        }


    }


    interface ConfirmListener {
        fun onConfirm(dialog: Dialog)
    }
}
