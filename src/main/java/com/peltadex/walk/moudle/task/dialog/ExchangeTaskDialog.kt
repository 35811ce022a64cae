/*
 * A centred, full-width dialog that shows the details of one Task and offers an exchange action.
 * The Builder holds the task and a ConfirmListener. The init block inflates the layout, sizes the
 * window and copies the task's fields into the views. The close icon dismisses the dialog. The
 * exchange button passes the dialog and the task id to the listener without dismissing it, so the
 * listener decides whether the dialog closes. With a null task the views keep their layout
 * defaults and the exchange button does nothing.
 */
package com.peltadex.walk.moudle.task.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import com.peltadex.walk.R
import com.peltadex.walk.moudle.task.repository.response.Task
import com.peltadex.walk.utils.kt.click
import kotlinx.android.synthetic.main.dialog_exchange_task.*

class ExchangeTaskDialog private constructor(builder: Builder) : Dialog(builder.context, R.style.AppTheme_MyDialog) {

    init {
        setContentView(R.layout.dialog_exchange_task)
        val window = this.window!!
        val lp = window.attributes
        // Full width and content height, centred. The changes only take effect once
        // `setAttributes` is called.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp!!.gravity = Gravity.CENTER
        window.setAttributes(lp)

        iv_close.setOnClickListener {
            dismiss()
        }
        // The task and the listener are read from the builder when the button is clicked, not when
        // the dialog is built. A `setTask` or `setConfirmListener` call made after `build`
        // therefore changes the id reported or the listener called, but not the views already
        // filled.
        bt_exchange.click {
            builder.task?.also {
                val id = it.id
                builder.getConfirmListener()?.apply {
                    this.onConfirm(this@ExchangeTaskDialog, id)
                }
            }

        }
        builder.task?.also {
            // Ids 1 to 9 each pick their own drawable. Any other id leaves the background as the
            // layout defines it.
            when (it.id) {
                1 ->
                    iv_task.background = context.resources.getDrawable(R.drawable.ic_task_v0)
                2 ->
                    iv_task.background = context.resources.getDrawable(R.drawable.ic_task_vb1)
                3 ->
                    iv_task.background = context.resources.getDrawable(R.drawable.ic_task_vb2)
                4 ->
                    iv_task.background = context.resources.getDrawable(R.drawable.ic_task_vb3)
                5 ->
                    iv_task.background = context.resources.getDrawable(R.drawable.ic_task_vb4)
                6 ->
                    iv_task.background = context.resources.getDrawable(R.drawable.ic_task_vb5)
                7 ->
                    iv_task.background = context.resources.getDrawable(R.drawable.ic_task_vb6)
                8 ->
                    iv_task.background = context.resources.getDrawable(R.drawable.ic_task_vb7)
                9 ->
                    iv_task.background = context.resources.getDrawable(R.drawable.ic_task_vb8)
            }

            txt_task_name.text = it.name
            txt_price.text = it.exchangeStr

            txt_time.text = it.day
            // The step count is followed directly by a localised suffix string, with no separator
            // added.
            txt_task.text = "${it.steps}${context.resources.getString(R.string.echangeTaskDialog_tips5)}"
            // Each of the three amounts gets " SYW" appended, so a `day_produce` of 12 shows as
            // "12 SYW".
            txt_income.text = "${it.day_produce_incer1} SYW"
            txt_day_profit.text = "${it.day_produce} SYW"
            txt_total_profit.text = "${it.total_produce} SYW"


        }
    }

    // `task` can only be changed through `setTask`. Both setters return the builder so calls can
    // be chained before `build`.
    class Builder constructor(val context: Context) {

        var task: Task? = null
            private set
        private var confirmListener: ConfirmListener? = null


        fun getConfirmListener(): ConfirmListener? {
            return confirmListener
        }

        fun setConfirmListener(confirmListener: ConfirmListener): Builder {
            this.confirmListener = confirmListener
            return this
        }

        fun setTask(task: Task?) :Builder {
            this.task = task
            return this
        }

        fun build(): ExchangeTaskDialog {
            return ExchangeTaskDialog(this)
        }
    }

    // Receives the dialog itself so the callback can dismiss it.
    interface ConfirmListener {
        fun onConfirm(dialog: Dialog, id :Int)
    }
}
