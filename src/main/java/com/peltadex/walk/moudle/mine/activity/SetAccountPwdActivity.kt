/*
 * Lets a signed-in user set an account password, with an SMS code as proof. Both button handlers
 * only collect input and hand off to the injected SecurityPasswordPresenter. The presenter reports
 * back through the SecurityPasswordContact.IView callbacks: sendSmsCodeSuccess starts the resend
 * cooldown, and setSecurityPasswordSuccess closes the screen. The lazily built countdown timer is
 * the only state shared between the send-code callback and onDestroy.
 */
package com.peltadex.walk.moudle.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import com.peltadex.walk.R
import com.peltadex.walk.base.BaseActivity
import com.peltadex.walk.base.BasePresenter
import com.peltadex.walk.moudle.mine.icontact.SecurityPasswordContact
import com.peltadex.walk.moudle.mine.presenter.SecurityPasswordPresenter
import com.peltadex.walk.tripartitetool.di.component.ActivityComponent
import com.peltadex.walk.utils.kt.click
import kotlinx.android.synthetic.main.activity_set_account_pwd.*
import javax.inject.Inject

class SetAccountPwdActivity : BaseActivity(), SecurityPasswordContact.IView {

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, SetAccountPwdActivity::class.java))
        }
    }

    @Inject
    lateinit var securityPasswordPresenter: SecurityPasswordPresenter


    // Two-minute cooldown before another SMS code can be requested
    private val mCountDownTimer: CountDownTimer by lazy {
        // Ticks every 1000 ms across 120000 ms. Integer division floors the remaining time, so a
        // tick with 119999 ms left shows "119S"; onFinish then restores the label and
        // clickability.
        object : CountDownTimer(120000, 1000) {
            override fun onFinish() {
                send_code.isClickable = true
                send_code.text = resources.getString(R.string.label_tips142)
            }

            override fun onTick(millisUntilFinished: Long) {
                send_code.text = (millisUntilFinished / 1000).toString() + "S"
            }

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        back_bar.click {
            finish()
        }
        tv_pagetitle.text = resources.getString(R.string.label_tips133)
        btn_confirm.click {
            // The checks run in this order and stop at the first failure, so only one toast shows:
            // empty password, empty confirmation, mismatch, then empty code.
            if (ed_pwd.text.toString().isEmpty()) {
                showToast(resources.getString(R.string.label_tips129))
                return@click
            }
            if (ed_cpwd.text.toString().isEmpty()) {
                showToast(resources.getString(R.string.label_tips130))
                return@click
            }
            if (ed_pwd.text.toString() != ed_cpwd.text.toString()) {
                showToast(resources.getString(R.string.label_password_difrence))
                return@click
            }
            if (ed_code.text.toString().isEmpty()) {
                showToast(resources.getString(R.string.label_tips131))
                return@click
            }
            // Only ed_pwd is sent; after the equality check above it holds the same text as the
            // confirmation field.
            securityPasswordPresenter.setSecurityPassword(ed_pwd.text.toString(), ed_code.text.toString())
        }

        send_code.click {
            // Tapping only requests a code; the button is disabled only when the presenter calls
            // sendSmsCodeSuccess, so a failed request leaves it tappable.
            securityPasswordPresenter.sendSmsCode()
        }
    }

    override fun getPresenter(): BasePresenter<*> {
        return securityPasswordPresenter
    }

    override fun injectActivity(activityComponent: ActivityComponent?) {
        activityComponent?.inject(this)
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_set_account_pwd
    }

    override fun sendSmsCodeSuccess() {
        send_code.isClickable = false
        mCountDownTimer.start()
    }

    override fun onDestroy() {
        // Cancelling here stops later ticks from writing to send_code after the screen is
        // destroyed. Reading the lazy property creates the timer if no code was ever sent.
        mCountDownTimer.cancel()
        super.onDestroy()
    }

    /**
     * Called back by the presenter once its set-password request succeeds; shows a confirmation
     * toast and closes the screen.
     */
    override fun setSecurityPasswordSuccess() {
        showToast(resources.getString(R.string.label_tips132))
        finish()
    }

}
