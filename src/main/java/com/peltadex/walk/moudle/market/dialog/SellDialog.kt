/*
 * Shows a full-width, vertically centred dialog that displays a number followed by " SYW". It
 * offers three actions: close, dismiss, and an order-record row. The nested Builder collects an
 * optional confirm listener and the number text, and build() passes itself to the private
 * constructor. All views are wired once in init.
 */
package com.peltadex.walk.moudle.market.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.peltadex.walk.R
import com.peltadex.walk.utils.kt.click

class SellDialog private constructor(builder: Builder) : android.app.Dialog(builder.context, R.style.AppTheme_MyDialog) {
    init {
        setContentView(R.layout.dialog_sell)
        // The window attributes are changed after setContentView, so the layout is stretched
        // across the screen width.
        window!!.let {
            val windowParams: WindowManager.LayoutParams = it.attributes
            windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            windowParams.gravity = Gravity.CENTER
            it.attributes = windowParams
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        findViewById<android.widget.TextView>(R.id.bt_buy_sell).setOnClickListener {
            dismiss()
        }

        // Only this row notifies the listener. It dismisses first, then passes this dialog to
        // onConfirm, and it does nothing more when no listener was set.
        findViewById<LinearLayout>(R.id.ll_order_record).click {
            dismiss()
            builder.confirmListener?.onConfirm(this)
        }

        findViewById<TextView>(R.id.txt_number).text = builder.number + " SYW"
    }

    class Builder(val context: Context) {

        var confirmListener: ConfirmListener? = null
            private set
        /**
         * Without setNumber the dialog shows "0 SYW".
         */
        var number = "0"
            private set

        fun setConfirmListener(confirmListener: ConfirmListener): Builder {
            this.confirmListener = confirmListener
            return this
        }

        fun setNumber(number: String): Builder {
            this.number = number
            return this
        }

        fun build() = SellDialog(this)
    }

    interface ConfirmListener {
        fun onConfirm(dialog: android.app.Dialog)
    }

}
