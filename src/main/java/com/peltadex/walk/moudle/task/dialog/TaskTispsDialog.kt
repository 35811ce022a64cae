/*
 * Shows a centered, full-width tips dialog built through its Builder. The Builder collects an
 * optional confirm listener, and build() hands itself to the private constructor, which inflates
 * the layout and wires the bt_trade button.
 */
package com.peltadex.walk.moudle.task.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.peltadex.walk.R
import com.peltadex.walk.utils.kt.click

class TaskTispsDialog private constructor(builder: Builder) : Dialog(builder.context, R.style.AppTheme_MyDialog) {
    init {
        setContentView(R.layout.dialog_task_tips)
        val window = this.window!!
        val attributes = window.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attributes.gravity = Gravity.CENTER
        // Writing the attributes back is what makes the window apply the new width, height and
        // gravity.
        window.attributes = attributes
        click(findViewById(R.id.bt_trade)) {
            // The listener runs before dismiss(), so it need not close the dialog itself; with no
            // listener the button only closes it.
            if (builder.confirmListener != null) {
                builder.confirmListener!!.onConfirm(this@TaskTispsDialog)
                dismiss()
            } else {
                dismiss()
            }
        }
    }

    class Builder(val context: Context) {
        var confirmListener : ConfirmListener? = null
            private set

        fun setConfirmListener(confirmListener: ConfirmListener): Builder {
            this.confirmListener = confirmListener
            return this
        }

        fun build(): TaskTispsDialog {
            return TaskTispsDialog(this)
        }
    }

    interface ConfirmListener {
        fun onConfirm(dialog: Dialog)
    }

}
