/*
 * Runs a password screen in two modes chosen by the "psType" extra. In mode 0 the user resets a
 * forgotten password with a phone number, a verification code and a new password. In any other
 * mode the user changes the password with old, new and confirmation fields. launch starts the
 * screen with the mode, and initView shows that mode's fields and wires clicks that validate input
 * before calling the injected presenter. The presenter then calls getCodeSuccess, which locks the
 * code button behind a 120-second countdown, or a success callback that toasts and closes the
 * screen.
 */
package com.peltadex.walk.moudle.mine.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View

import com.peltadex.walk.R
import com.peltadex.walk.base.BaseActivity
import com.peltadex.walk.base.BasePresenter
import com.peltadex.walk.moudle.mine.icontact.PasswordContact
import com.peltadex.walk.moudle.mine.presenter.PasswordPresenter
import com.peltadex.walk.tripartitetool.di.component.ActivityComponent
import com.peltadex.walk.utils.kt.click
import kotlinx.android.synthetic.main.activity_password.*

import javax.inject.Inject

class PasswordActivity : BaseActivity(), PasswordContact.IView {


    @Inject
    lateinit var passwordPresenter: PasswordPresenter

    /**
     * Lazy, so the timer is built on first use in getCodeSuccess; it runs 120000 ms with 1000 ms
     * ticks, and the label uses integer division, e.g. 119400 ms remaining shows "119S".
     */
    private val mCountDownTimer by lazy {
        @SuppressLint("SetTextI18n")
        object : CountDownTimer(120000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                txt_get_code.text = "${millisUntilFinished / 1000}S"
            }

            override fun onFinish() {
                // Re-enables the button that getCodeSuccess made unclickable and restores its
                // original label.
                txt_get_code.isClickable = true
                txt_get_code.text = resources.getString(R.string.label_login_send)
            }
        }
    }

    override fun getCodeSuccess() {
        // Blocks repeated code requests until onFinish runs at the end of the countdown.
        txt_get_code.isClickable = false
        mCountDownTimer.start()

    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so later ticks or onFinish do not write to views of a
        // destroyed activity.
        mCountDownTimer.cancel()
        super.onDestroy()
    }


    companion object {
        /**
         * psType 0 opens the forgot-password mode; every other value opens the change-password
         * mode.
         */
        fun launch(context: Context, psType: Int) {
            context.startActivity(
                Intent(context, PasswordActivity::class.java).putExtra(
                    "psType",
                    psType
                )
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        back_bar.click {
            finish()
        }



        // A missing extra defaults to 0, so the forgot mode is the fallback; fields not set
        // visible here keep the visibility the layout gives them.
        when (intent.getIntExtra("psType", 0)) {
            0 -> {
                tv_pagetitle.text = resources.getString(R.string.label_forget_password)
                et_phone.visibility = View.VISIBLE
                ll_code.visibility = View.VISIBLE
                et_newpassword.visibility = View.VISIBLE
            }
            else -> {
                tv_pagetitle.text = resources.getString(R.string.label_change_password)
                et_newpassword.visibility = View.VISIBLE
                et_oldpassword.visibility = View.VISIBLE
                et_confoirm_password.visibility = View.VISIBLE
            }
        }

        txt_get_code.click {

            // Only emptiness is checked; any non-empty text goes to the presenter as is.
            if (et_phone.text.toString().isEmpty()) {
                showToast("Por favor insira o número do telefone")
                return@click
            }
            passwordPresenter.getCode(et_phone.text.toString())
        }
        btn_confirm.click click@{
            // Reads the same extra as initView, so validation matches the fields that are shown.
            when (this@PasswordActivity.intent.getIntExtra("psType", 0)) {
                0 -> {
                    // Checks run in order and stop at the first failure, so at most one toast
                    // appears per tap.
                    if (et_phone.text.toString().isEmpty()) {
                        showToast(resources.getString(R.string.label_input_email))
                        return@click
                    }
                    if (et_newpassword.text.toString().isEmpty()) {
                        showToast(resources.getString(R.string.label_input_new_password))
                        return@click
                    }
                    if (et_code.text.toString().isEmpty()) {
                        showToast("Digite o código de verificação")
                        return@click
                    }
                    passwordPresenter.forgotPassword(
                        et_phone.text.toString(),
                        et_newpassword.text.toString(),
                        et_code.text.toString()
                    )
                }
                else -> {
                    if (et_oldpassword.text.toString().isEmpty()) {
                        showToast(resources.getString(R.string.label_input_old_password))
                        return@click
                    }
                    if (et_newpassword.text.toString().isEmpty()) {
                        showToast(resources.getString(R.string.label_input_new_password))
                        return@click
                    }
                    if (et_confoirm_password.text.toString().isEmpty()) {
                        showToast(resources.getString(R.string.label_input_confirm_password))
                        return@click
                    }
                    // Runs only after all three fields are non-empty, so a mismatch toast never
                    // hides a missing field.
                    if (et_newpassword.text.toString() != et_confoirm_password.text.toString()) {
                        showToast(resources.getString(R.string.label_password_difrence))
                        return@click
                    }
                    // Reached only when the new and confirmation passwords are equal.
                    passwordPresenter.chgPassword(
                        et_oldpassword.text.toString(),
                        et_newpassword.text.toString(),
                        et_newpassword.text.toString()
                    )
                }
            }
        }
    }




    override fun getLayoutResID(): Int = R.layout.activity_password

    /**
     * Returns the injected field, so injectActivity must have injected it before this is read.
     */
    override fun getPresenter(): BasePresenter<*> = passwordPresenter

    /**
     * With a null component nothing is injected, and reading passwordPresenter then throws
     * UninitializedPropertyAccessException.
     */
    override fun injectActivity(activityComponent: ActivityComponent?) {
        activityComponent?.inject(this)
    }

    /**
     * Both success callbacks show the same message and then close the screen.
     */
    override fun forgotSuccess() {
        showToast(resources.getString(R.string.label_tips100))
        finish()
    }

    override fun chgPasswordSuccess() {
        showToast(resources.getString(R.string.label_tips100))
        finish()
    }


}
