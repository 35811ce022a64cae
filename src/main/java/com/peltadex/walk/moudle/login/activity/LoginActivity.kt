/*
 * Runs the login screen. It checks the phone and password fields, passes filled-in credentials to
 * the injected presenter, and opens MainActivity and finishes on loginSuccess or back press. Both
 * fields share one watcher path that repaints the confirm button after any edit. A language panel
 * is toggled through isOpen. Picking a language stores a number with LocalManageUtil and
 * relaunches this activity in a cleared task. At startup the stored number is read back to label
 * the selector, and a bottom dialog switches the backend environment by index.
 */
package com.peltadex.walk.moudle.login.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.peltadex.walk.R
import com.peltadex.walk.base.BaseActivity
import com.peltadex.walk.base.BasePresenter
import com.peltadex.walk.constants.EnvironmentConstants
import com.peltadex.walk.dialog.CommonDialog
import com.peltadex.walk.moudle.login.icontact.LoginContact
import com.peltadex.walk.moudle.login.presenter.LoginPresenter
import com.peltadex.walk.moudle.main.activity.MainActivity
import com.peltadex.walk.moudle.mine.activity.ForgotPasswordActivity
import com.peltadex.walk.tripartitetool.di.component.ActivityComponent
import com.peltadex.walk.utils.kt.click
import com.peltadex.walk.utils.language.LocalManageUtil
import com.peltadex.walk.utils.language.SPUtil
import kotlinx.android.synthetic.main.activity_login.*
import javax.inject.Inject

class LoginActivity : BaseActivity(), LoginContact.LoginView {

    /**
     * Records whether ll_languge is shown; the selector and both language buttons must keep it in
     * step with that visibility.
     */
    var isOpen = false
    /**
     * Set by injectActivity through the activity component; because it is lateinit, reading it
     * before injection throws.
     */
    @Inject
    lateinit var loginPresenter: LoginPresenter

    /**
     * Every edit to either field calls changeBtBg, so the button always reflects both fields and
     * not only the one just edited.
     */
    private fun addTextChangedListener(et: EditText) {
        et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                //账号和密码都不为空时切换按钮背景
                changeBtBg()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    /**
     * The checks use untrimmed text, so a field of spaces counts as filled; for example, phone "
     * " with password "a" gives ic_login4.
     */
    private fun changeBtBg() {
        if (et_phone.text.toString().isNotEmpty() && et_password.text.toString().isNotEmpty()) {
            btn_confirm.background = resources.getDrawable(R.mipmap.ic_login4)
        } else
            btn_confirm.background = resources.getDrawable(R.mipmap.ic_register4)

    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarWhite()
        click(bt_register) { RegisterActivity.launch(this) }
        click(btn_confirm) {
            // The phone is checked first, so with both fields empty only tips4 is shown. The phone
            // is trimmed only when it is passed to login, while the emptiness test uses the
            // untrimmed text.
            when (et_phone.text.toString().isNotEmpty()) {
                true -> when (et_password.text.toString().isNotEmpty()) {
                    true -> loginPresenter.login(et_phone.text.toString().trim(), et_password.text.toString())
                    false ->
                        showToast(resources.getString(R.string.loginActivity_tips5))
                }
                false -> showToast(resources.getString(R.string.loginActivity_tips4))
            }
        }
        addTextChangedListener(et_phone)
        addTextChangedListener(et_password)

        // Each tap flips the panel between shown and hidden and swaps the trailing arrow icon to
        // match.
        bt_select_languge.setOnClickListener {
            if (isOpen) {
                isOpen = false
                ll_languge.visibility = View.GONE
                bt_select_languge.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.ic_login3), null)
            } else {
                bt_select_languge.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.ic_login2), null)
                isOpen = true
                ll_languge.visibility = View.VISIBLE
            }
        }
        // Stores choice 1, then launch clears the task and starts a fresh login screen before this
        // instance finishes.
        bt_en.setOnClickListener {
            isOpen = false
            ll_languge.visibility = View.GONE
            bt_select_languge.text = resources.getString(R.string.language_en)
            LocalManageUtil.saveSelectLanguage(this,1)
            launch(this)
            finish()
        }
        // Stores choice 2 and relaunches the same way as the English button.
        bt_id.setOnClickListener {
            LocalManageUtil.saveSelectLanguage(this,2)
            isOpen = false
            ll_languge.visibility = View.GONE
            bt_select_languge.text = resources.getString(R.string.language_traditional)
            launch(this)
            finish()
        }

        // After each change of input type the cursor is moved to the end of the password.
        cb_password.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                et_password.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                et_password.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            }
            et_password.setSelection(et_password.text.toString().length)
        }
        click(bt_forgot_ps){
            ForgotPasswordActivity.launch(this,0,false)
        }
        languge()

    }

    /**
     * Maps the stored choice to the selector label: 0 is auto, 1 English, 2 traditional, and any
     * other value the cn string.
     */
    private fun languge() {
        when {
            SPUtil.getInstance(this).selectLanguage == 0 -> {
                bt_select_languge.text = resources.getString(R.string.language_auto)
            }
            SPUtil.getInstance(this).selectLanguage == 1 -> {
                bt_select_languge.text = resources.getString(R.string.language_en)
            }
            SPUtil.getInstance(this).selectLanguage == 2 -> {
                bt_select_languge.text = resources.getString(R.string.language_traditional)
            }
            else -> {
                bt_select_languge.text = resources.getString(R.string.language_cn)
            }
        }
    }

    /**
     * Back does not pop the stack; it always goes through toMain, which opens MainActivity with 0
     * and finishes.
     */
    override fun onBackPressed() {
        toMain()
    }

    private fun toMain() {
        MainActivity.launch(this,0)
        finish()
    }

    companion object {

        @JvmStatic
        fun restart(preActivity: Context) {
            // With CLEAR_TOP, if a LoginActivity already exists in the task, the activities above
            // it are removed.
            preActivity.startActivity(Intent(preActivity, LoginActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }

        @JvmStatic
        fun launch(preActivity: Context) {
            // NEW_TASK together with CLEAR_TASK empties the task so login becomes its only
            // activity; the language buttons rebuild the screen this way.
            preActivity.startActivity(Intent(preActivity, LoginActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }


        @JvmStatic
        fun launch(preActivity: Context, email: String) {
            preActivity.startActivity(Intent(preActivity, LoginActivity::class.java)
                    .putExtra("email", email))
        }

    }

    /**
     * Each option dismisses the dialog, shows ENVIRONMENT_NAMES at one index and switches to that
     * same index, 0 for online and 1 for test, so names and indexes must stay aligned.
     */
    internal fun showEnvironmentDialog() {
        CommonDialog.Builder(this)
                .setLayoutRes(R.layout.dialog_select_environment)
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.anim_push_bottom)
                .setBindListener { dialog, view ->
                    click(view.findViewById<TextView>(R.id.txt_online)) {
                        dialog.dismiss()
                        txt_environment_name.text = EnvironmentConstants.ENVIRONMENT_NAMES[0]
                        EnvironmentConstants.switchEnvironment(0)
                    }
                    click(view.findViewById<TextView>(R.id.txt_test)) {
                        dialog?.dismiss()
                        txt_environment_name.text = EnvironmentConstants.ENVIRONMENT_NAMES[1]
                        EnvironmentConstants.switchEnvironment(1)
                    }
                }.build().show()
    }


    override fun loginSuccess() {
        toMain()
    }

    /**
     * A null phone leaves the field untouched. Otherwise the text is filled in, and modify decides
     * whether the user can still click and focus the field.
     */
    override fun myPhoneSuccess(phone: String?, modify: Boolean) {
        phone?.let {
            et_phone.setText(phone)
            et_phone.isClickable = modify
            et_phone.isFocusable = modify
        }
    }

    /**
     * Returns the injected presenter, so injectActivity must have run before this is called.
     */
    override fun getPresenter(): BasePresenter<*> =loginPresenter
    /**
     * The safe call skips injection when no component is passed, which leaves loginPresenter
     * uninitialised.
     */
    override fun injectActivity(activityComponent: ActivityComponent?) {
        activityComponent?.inject(this)
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_login
    }
}
