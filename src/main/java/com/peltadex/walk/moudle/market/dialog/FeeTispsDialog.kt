/*
 * A centered, full-width fee tips dialog that is created through its Builder. build hands the
 * builder to the private constructor, which takes the context from it for the Dialog superclass.
 * The layout's close icon dismisses the dialog. The Builder can also hold an optional confirm
 * listener.
 */
package com.peltadex.walk.moudle.market.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import com.peltadex.walk.R
import com.peltadex.walk.utils.kt.click
import kotlinx.android.synthetic.main.dialog_fee_tips.*

class FeeTispsDialog private constructor(builder : Builder): Dialog(builder.getContext(), R.style.AppTheme_MyDialog){

    init {
        setContentView(R.layout.dialog_fee_tips)
        // The size and gravity only take effect once the changed attributes are assigned back to
        // the window, as the last step does.
        val win = window ?: throw NullPointerException()
        val layoutParams = win.attributes
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        win.attributes = layoutParams

        iv_close.click{
            dismiss()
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

        fun build(): FeeTispsDialog{
            return FeeTispsDialog(this)
        }


    }


    interface ConfirmListener {
        fun onConfirm(dialog: Dialog)
    }
}
