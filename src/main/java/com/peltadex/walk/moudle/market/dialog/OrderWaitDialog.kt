/*
 * A non-cancelable, centered wait dialog that shows an amount and a seconds countdown. The Builder
 * collects the number, which defaults to "0", and countDownTimer in seconds, which defaults to 0.
 * The timer starts inside the constructor, so it is already running once build returns, even
 * before show. The displayed seconds come from the "countdown" value in the "config" preferences,
 * not from the builder. When time runs out, the optional listener is told and the dialog then
 * dismisses itself.
 */
package com.peltadex.walk.moudle.market.dialog

import android.app.Dialog
import android.content.Context
import android.os.CountDownTimer
import android.view.Gravity
import android.widget.LinearLayout
import com.peltadex.walk.R
import com.peltadex.walk.utils.cache.SPUtils
import kotlinx.android.synthetic.main.dialog_order_wait.*

class OrderWaitDialog private constructor(builder : Builder): Dialog(builder.getContext(), R.style.AppTheme_MyDialog){

    private val countDown: CountDownTimer

    init {
        setContentView(R.layout.dialog_order_wait)
        val win = window ?: throw NullPointerException()
        val layoutParams = win.attributes
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        win.attributes = layoutParams
        // Back presses and outside taps cannot close it, so only the timer or code can.
        setCancelable(false)

        txt_order_type.text = "${context.resources.getString(R.string.orderWaitDialog_tips1)} "+"SYW"
        txt_number.text = "${context.resources.getString(R.string.orderWaitDialog_tips2)} ${builder.number} " + "SYW"
        txt_countdown_time.text = SPUtils.getInstance("config").getString("countdown")+ "S"
        // countDownTimer is in seconds, so 30 gives a 30000 ms timer that ticks each second. The
        // default of 0 finishes at once. It stops when the dialog leaves its window, e.g. when the
        // host screen closes first.
        countDown = object : CountDownTimer((builder.countDownTimer*1000), 1000){
            override fun onFinish() {
                // The listener runs before dismiss, so it receives the dialog while it is still
                // showing.
                builder.getCountDownTimerListener()?.onCountDownTimerFinish(this@OrderWaitDialog)
                dismiss()
            }

            // Shows the configured countdown minus the seconds already elapsed on this timer
            override fun onTick(millisUntilFinished: Long) {
                // With a stored "30", a 30-second timer and 25400 ms left, integer division gives
                // 25, so the text reads 30-(30-25)=25S. If the stored value differs from the
                // timer, the shown seconds are offset by the difference.
                txt_countdown_time.text = (Integer.parseInt(SPUtils.getInstance("config").getString("countdown"))-(builder.countDownTimer-(millisUntilFinished/1000))).toString()+ "S"
            }

        }.start()

    }

    override fun onDetachedFromWindow() {
        // Cancelling before super stops any further tick or finish callbacks from touching the
        // views.
        countDown.cancel()
        super.onDetachedFromWindow()
    }




    class Builder(private val context: Context) {

        private var mCountDownTimerListener: CountDownTimerListener? = null
        /**
         * Readable by the dialog, but only setNumber can change it.
         */
        public var number = "0"
            private set
        public var countDownTimer:Long = 0
            private set



        fun getContext(): Context {
            return context
        }

        fun getCountDownTimerListener(): CountDownTimerListener? {
            return mCountDownTimerListener
        }

        fun setCountDownTimerListener(countDownTimerListener: CountDownTimerListener): Builder {
            this.mCountDownTimerListener = countDownTimerListener
            return this
        }

        fun setNumber(number: String): Builder {
            this.number = number
            return this
        }

        /**
         * The value is in seconds, and the constructor multiplies it by 1000.
         */
        fun setCountDownTimer(countDownTimer: Long): Builder {
            this.countDownTimer = countDownTimer
            return this
        }
        fun build(): OrderWaitDialog{
            return OrderWaitDialog(this)
        }


    }


    interface CountDownTimerListener {
        fun onCountDownTimerFinish(dialog: Dialog)
    }
}
