/*
 * Runs the registration screen. It collects a phone number, a password, an optional transaction
 * password, a verification code, an invite code and a security question with its answer, checks
 * them in a fixed order and hands them to the injected presenter. The presenter calls back through
 * setInviteCode and registerSuccess. The invite code is prefilled from the "config" preferences,
 * and the questions come from the comma-separated "reg_ques" preference, shown in a list that
 * opens and closes. After a successful registration a two-second timer opens the main screen and
 * closes this one, and onDestroy cancels that timer.
 */
package com.peltadex.walk.moudle.login.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.peltadex.walk.R
import com.peltadex.walk.base.BaseActivity
import com.peltadex.walk.base.BasePresenter
import com.peltadex.walk.moudle.login.icontact.RegisterContact
import com.peltadex.walk.moudle.login.presenter.RegisterPresenter
import com.peltadex.walk.moudle.login.repository.response.Quetion
import com.peltadex.walk.moudle.main.activity.MainActivity
import com.peltadex.walk.moudle.mine.activity.ForgotPasswordActivity
import com.peltadex.walk.moudle.mine.adapter.QuetionAdapter
import com.peltadex.walk.tripartitetool.di.component.ActivityComponent
import com.peltadex.walk.utils.cache.SPUtils
import com.peltadex.walk.utils.kt.click
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_register.*

class RegisterActivity : BaseActivity(), RegisterContact.IView {

    // True while the question list bank_lisk is visible. Tapping txt_quetion flips it, and picking
    // an item resets it to false.
    var isOpen = false

    @Inject
    lateinit var registerPresenter: RegisterPresenter

    @Inject
    lateinit var quetionAdapter: QuetionAdapter

    // Overwrites the invite code that initView prefilled from preferences.
    override fun setInviteCode(inviteCode: String?) {
        et_invite_code.setText(inviteCode)
    }

    override fun injectActivity(activityComponent: ActivityComponent?) {
        activityComponent?.inject(this)
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_register
    }

    override fun registerSuccess() {
        showToast(resources.getString(R.string.registerActivity_tips10))
        // Blocks a second register call while the two-second wait runs.
        btn_confirm.isClickable = false
        mCountDownTimer.start()
    }

    // After a successful registration, wait two seconds and then open the main screen
    private val mCountDownTimer by lazy {
        // Only onFinish does anything: the 1000 ms ticks are ignored, so this fires once after
        // 2000 ms.
        object : CountDownTimer(2000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                toMain()
            }
        }
    }

    override fun onDestroy() {
        // Cancelling before super keeps onFinish from launching the main screen after this
        // activity is gone. Because the timer is lazy, this also creates it if registration never
        // succeeded.
        mCountDownTimer.cancel()
        super.onDestroy()
    }

    private fun toMain() {
        MainActivity.launch(this, 0)
        // Finishing here means Back from the main screen does not return to registration.
        finish()
    }

    // Every edit to a watched field re-runs changeBtBg. et_transaction_password is watched too,
    // though changeBtBg never reads it.
    private fun addTextChangedListener(et: EditText) {
        et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                changeBtBg()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    companion object {
        @JvmStatic
        fun launch(preActivity: Activity) {
            val intent = Intent(preActivity, RegisterActivity::class.java)
            preActivity.startActivity(intent)
        }
    }

    // Only swaps the button background; the button stays clickable either way. The condition skips
    // the six-character password minimum and the vericode match, so a password like "abc" gets the
    // ic_login4 background but is still rejected on click.
    private fun changeBtBg() {
        if (et_phone.text.toString().isNotEmpty() && et_password.text.toString()
                .isNotEmpty() && et_code.text.toString().isNotEmpty() && et_invite_code.text.toString()
                .isNotEmpty() && txt_quetion.text.toString() != resources.getString(R.string.registerActivity_tips8) && et_anwser.text.toString()
                .trim().isNotEmpty()
        ) {
            btn_confirm.background = resources.getDrawable(R.mipmap.ic_login4)
        } else {
            btn_confirm.background = resources.getDrawable(R.mipmap.ic_register4)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarWhite()

        back_bar.click {
            finish()
        }

        ll_login.click {
            finish()
        }

        bt_forgot_ps.click {
            ForgotPasswordActivity.launch(this, 0, false)
        }

        cb_password.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                //设置EditText文本为可见的
                et_password.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                //设置EditText文本为隐藏的
                et_password.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            et_password.setSelection(et_password.text.toString().length)//将光标移至文字末尾
        }

        // Falls back to an empty field when no default invite code is stored.
        et_invite_code.setText(
            SPUtils.getInstance("config").getString("default_invite_code", "")
        )

        tv_pagetitle.text = resources.getString(R.string.registerActivity_tips1)

        // Checks run top to bottom, and the first one that fails shows its toast and stops. The
        // user sees one problem at a time, and the presenter is only called once every check
        // passes.
        btn_confirm.click {
            if (et_phone.text.toString().isEmpty()) {
                showToast(resources.getString(R.string.registerActivity_tips2))
                return@click
            }
            // A five-character password such as "12345" fails here.
            if (et_password.text.toString().isEmpty() || et_password.text.toString().length < 6) {
                showToast(resources.getString(R.string.registerActivity_tips3))
                return@click
            }
            if (et_code.text.toString().isEmpty()) {
                showToast(resources.getString(R.string.registerActivity_tips5))
                return@click
            }
            if (!vericode.isEquals(et_code.text.toString())) {
                showToast(resources.getString(R.string.registerActivity_tips6))
                return@click
            }
            if (et_invite_code.text.toString().isEmpty()) {
                showToast(resources.getString(R.string.registerActivity_tips7))
                return@click
            }
            // The same string is both the question prompt and this toast, so text equal to it
            // means no question has been chosen.
            if (txt_quetion.text.toString() == resources.getString(R.string.registerActivity_tips8)) {
                showToast(resources.getString(R.string.registerActivity_tips8))
                return@click
            }
            if (et_anwser.text.toString().trim().isEmpty()) {
                showToast(resources.getString(R.string.registerActivity_tips9))
                return@click
            }

            // The transaction password goes through unchecked and may be empty. The answer is
            // trimmed, matching the check above.
            registerPresenter.register(
                et_phone.text.toString(),
                et_password.text.toString(),
                et_transaction_password.text.toString(),
                et_invite_code.text.toString(),
                txt_quetion.text.toString(),
                et_anwser.text.toString().trim()
            )
        }

        addTextChangedListener(et_phone)

        addTextChangedListener(et_password)
        addTextChangedListener(et_transaction_password)
        addTextChangedListener(et_code)
        addTextChangedListener(et_invite_code)
        addTextChangedListener(et_anwser)

        quetionAdapter.setUseDataBinding(true)
        bank_lisk.adapter = quetionAdapter
        bank_lisk.layoutManager = LinearLayoutManager(this)
        bank_lisk.adapter = quetionAdapter

        // Kotlin's split on an empty string yields one empty entry, so list[0] below still exists.
        val questions = SPUtils.getInstance("config").getString("reg_ques").split(",")

        val list = mutableListOf<Quetion>()
        questions.forEach {
            list.add(Quetion(it, false))
        }
        quetionAdapter.setNewData(list)

        // Shows the first question as the current choice, though no item has isSelected set yet.
        txt_quetion.text = list[0].text

        txt_quetion.setOnClickListener {
            if (isOpen) {
                bank_lisk.visibility = View.GONE
                isOpen = false
            } else {
                bank_lisk.visibility = View.VISIBLE
                isOpen = true
            }
        }

        // Marks only the tapped position as selected and clears the rest. It then redraws the
        // whole list and calls changeBtBg, because txt_quetion has no text watcher.
        quetionAdapter.setOnItemClickListener { adapter, quetion, view, position ->
            isOpen = false
            bank_lisk.visibility = View.GONE
            txt_quetion.text = quetion.text
            quetionAdapter.data.forEachIndexed { index, question ->
                question.isSelected = index == position
            }
            quetionAdapter.notifyDataSetChanged()
            changeBtBg()
        }
    }

    // Hands the injected presenter to BaseActivity.
    override fun getPresenter(): BasePresenter<*> {
        return registerPresenter
    }
}
