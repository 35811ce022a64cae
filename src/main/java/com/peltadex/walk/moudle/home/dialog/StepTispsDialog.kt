/*
 * Shows a centered, full-width dialog with step tips, and its bt_setting button closes it. Like
 * the other dialogs, it is created through a Builder that holds the context and an optional
 * ConfirmListener.
 */
package com.peltadex.walk.moudle.home.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.peltadex.walk.R
import com.peltadex.walk.utils.kt.click

/**
 * The constructor is private, so instances come only from Builder.build(), which passes the
 * builder's context and the shared dialog style to Dialog.
 */
class StepTispsDialog private constructor(builder: Builder) : Dialog(builder.context, R.style.AppTheme_MyDialog) {

    interface ConfirmListener {
        fun onConfirm(dialog: Dialog)
    }


    class Builder(val context: Context) {

        var confirmListener: ConfirmListener? = null
            private set


        /**
         * Returns the builder so calls can be chained, for example
         * Builder(ctx).setConfirmListener(l).build().
         */
        fun setConfirmListener(confirmListener: ConfirmListener): Builder {
            this.confirmListener = confirmListener
            return this
        }


        fun build(): StepTispsDialog {
            return StepTispsDialog(this)
        }
    }

    init {
        setContentView(R.layout.dialog_step_tips)
        val window = window!!
        val layoutParams = window.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        window.attributes = layoutParams
        // The button only closes the dialog.
        findViewById<TextView>(R.id.bt_setting).click { dismiss() }
    }
}
