/*
 * Lets a user set a new password by giving a phone or username, a security question picked from a
 * dropdown list, its answer, and the new password twice. Two intent extras steer the screen.
 * "type" 0 selects a mode with a 16-character limit and masked input, and any other value selects
 * a 6-character mode. "isLogin" fills and locks the username and question from the stored user,
 * and sends the request to chgPassword or resetTradePassword instead of forgotPassword. The four
 * edit fields and the question picker each call changeBtBg to restyle the confirm button, and the
 * injected presenter answers through forgotSuccess or chgPasswordSuccess.
 */
package com.peltadex.walk.moudle.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText

import androidx.recyclerview.widget.LinearLayoutManager

import com.peltadex.walk.R
import com.peltadex.walk.base.BaseActivity
import com.peltadex.walk.base.BasePresenter
import com.peltadex.walk.bean.User
import com.peltadex.walk.moudle.login.activity.LoginActivity
import com.peltadex.walk.moudle.login.repository.response.Quetion
import com.peltadex.walk.moudle.mine.adapter.QuetionAdapter
import com.peltadex.walk.moudle.mine.icontact.ForgotPasswordContact
import com.peltadex.walk.moudle.mine.presenter.ForgotPasswordPresenter
import com.peltadex.walk.tripartitetool.di.component.ActivityComponent
import com.peltadex.walk.tripartitetool.di.module.cookie.CookieMannager
import com.peltadex.walk.utils.cache.SPUtils
import com.peltadex.walk.utils.cache.UserSPUtils
import com.peltadex.walk.utils.kt.click
import kotlinx.android.synthetic.main.activity_forgot_password.*

import javax.inject.Inject

class ForgotPasswordActivity: BaseActivity(), ForgotPasswordContact.IView{

    companion object {
        /**
         * Passes "type" and "isLogin" as extras; initView reads both when setting up the screen
         * and again on each confirm tap.
         */
        fun launch(context: Context, type: Int,isLogin : Boolean) =
            context.startActivity(Intent(context, ForgotPasswordActivity::class.java)
                .putExtra("type",type)
                .putExtra("isLogin",isLogin))
    }

    @Inject
    lateinit var forgotPasswordPresenter: ForgotPasswordPresenter

    override fun injectActivity(activityComponent: ActivityComponent?) {
        activityComponent?.inject(this)
    }

    override fun getLayoutResID(): Int = R.layout.activity_forgot_password


    override fun getPresenter(): BasePresenter<*> = forgotPasswordPresenter

    /**
     * Tracks whether the question list bank_lisk is showing. Tapping txt_quetion flips it, and
     * picking an item resets it to false.
     */
    var isOpen = false

    @Inject
    lateinit var quetionAdapter: QuetionAdapter


    override fun initView(savedInstanceState: Bundle?){
        setStatusBarWhite()
        back_bar.click {
            finish()
        }
        // When logged in, the username and question are taken from UserSPUtils and cannot be
        // changed.
        if (intent.getBooleanExtra("isLogin",false)) {
            et_phone.setFocusable(false)
            et_phone.setText(UserSPUtils.getUser().username)
            txt_quetion.setText(UserSPUtils.getUser().question)
            // Posted so it runs after initView returns, which is after setOnClickListener below
            // has made txt_quetion clickable again; done inline, the lock would be undone.
            txt_quetion.post {
                txt_quetion.isClickable = false
                txt_quetion.isFocusable = false
            }
        }
        if (intent.getIntExtra("type",0) == 0) {
            tv_pagetitle.setText(resources.getString(R.string.forgotPasswordActivity_tips1))
            txt_tips1.setText(resources.getString(R.string.forgotPasswordActivity_tips1))
            et_newpassword.setFilters(arrayOf(InputFilter.LengthFilter(16)))
            et_confoirm_password.setFilters(arrayOf(InputFilter.LengthFilter(16)))
            et_newpassword.setInputType(InputType.TYPE_CLASS_TEXT)
            et_newpassword.setTransformationMethod(PasswordTransformationMethod.getInstance())
            et_confoirm_password.setInputType(InputType.TYPE_CLASS_TEXT)
            et_confoirm_password.setTransformationMethod(PasswordTransformationMethod.getInstance())
        }else{
            // In this mode only the length is capped at 6, and the input type and masking come
            // from the layout.
            txt_tips1.setText(resources.getString(R.string.forgotPasswordActivity_tips2))
            tv_pagetitle.setText(resources.getString(R.string.forgotPasswordActivity_tips2))
            et_newpassword.setFilters(arrayOf(InputFilter.LengthFilter(6)))
            et_confoirm_password.setFilters(arrayOf(InputFilter.LengthFilter(6)))
        }
        // Switches between plain and masked text, then moves the cursor back to the end of the
        // existing text.
        cb_password.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                et_newpassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }else{
                et_newpassword.setTransformationMethod(PasswordTransformationMethod.getInstance())
            }
            et_newpassword.setSelection(et_newpassword.getText().toString().length)
        }
        cb_confoirm_password.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                et_confoirm_password.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }else{
                et_confoirm_password.setTransformationMethod(PasswordTransformationMethod.getInstance())
            }
            et_confoirm_password.setSelection(et_confoirm_password.getText().toString().length)
        }
        addTextChangedListener(et_phone)
        addTextChangedListener(et_newpassword)
        addTextChangedListener(et_confoirm_password)
        addTextChangedListener(et_anwser)
        btn_confirm.click {
            // Checks run in this order, and the first failure shows its toast and stops the tap,
            // so a user sees only one message at a time.
            if (et_phone.text.toString().trim().isEmpty()) {
                    showToast(resources.getString(R.string.forgotPasswordActivity_tips3))
                    return@click
            }
            // The question text still equal to the tips4 prompt means no question has been picked
            // yet.
            if (txt_quetion.text.toString() == resources.getString(R.string.forgotPasswordActivity_tips4)) {
                showToast(resources.getString(R.string.forgotPasswordActivity_tips4))
                return@click
            }
            if (et_anwser.text.toString().trim().isEmpty()) {
                showToast(resources.getString(R.string.forgotPasswordActivity_tips5))
                return@click
            }
            if (et_newpassword.text.toString().isEmpty()) {
                showToast(resources.getString(R.string.forgotPasswordActivity_tips7))
                return@click
            }
            // Both modes require at least 6 characters and differ only in the message. With the
            // 6-character filter in the second mode this means exactly 6, so "12345" is rejected
            // and "123456" passes.
            if (intent.getIntExtra("type",0)==0) {
                if(et_newpassword.text.toString().length < 6) {
                    showToast(resources.getString(R.string.forgotPasswordActivity_tips11))
                    return@click
                }
            }else{
                if(et_newpassword.text.toString().length < 6) {
                    showToast(resources.getString(R.string.forgotPasswordActivity_tips12))
                    return@click
                }
            }
            if (et_confoirm_password.text.toString().isEmpty()) {
                showToast(resources.getString(R.string.forgotPasswordActivity_tips8))
                return@click
            }
            // Compared without trimming, so trailing spaces must match in both fields.
            if (et_newpassword.text.toString() != et_confoirm_password.text.toString()) {
                showToast(resources.getString(R.string.forgotPasswordActivity_tips9))
                return@click
            }
            // Logged-in users go to chgPassword for type 0 or resetTradePassword otherwise; all
            // others use forgotPassword. Phone and answer are trimmed, and the password is sent as
            // typed.
            if (intent.getBooleanExtra("isLogin",false)){
                if(intent.getIntExtra("type",0)==0)
                    forgotPasswordPresenter.chgPassword(et_phone.text.toString().trim(),et_newpassword.text.toString(),
                        txt_quetion.text.toString(),et_anwser.text.toString().trim())
                else
                    forgotPasswordPresenter.resetTradePassword(et_phone.text.toString().trim(),et_newpassword.text.toString(),
                        txt_quetion.text.toString(),et_anwser.text.toString().trim())
            }else
            forgotPasswordPresenter.forgotPassword(et_phone.text.toString().trim(),et_newpassword.text.toString(),
                txt_quetion.text.toString(),et_anwser.text.toString().trim())
        }

        txt_quetion.setOnClickListener {
            if (isOpen){
                bank_lisk.visibility = View.GONE
                isOpen = false
            }else{
                bank_lisk.visibility = View.VISIBLE
                isOpen = true
            }
        }
        quetionAdapter.useDataBinding = true
        bank_lisk.adapter = quetionAdapter
        bank_lisk.layoutManager = LinearLayoutManager(this)
        bank_lisk.adapter = quetionAdapter
        // Questions come from the "config" preferences key "reg_ques" as one comma-separated
        // string, and each piece becomes an unselected Quetion.
        var strs = SPUtils.getInstance("config").getString("reg_ques").split(",")
        var  lisk = ArrayList<Quetion>()

        strs.forEach {
            lisk.add(Quetion(it,false))
        }
        quetionAdapter.setNewData(lisk)
        // Picking a question closes the list, copies its text into txt_quetion, marks only the
        // tapped row as selected, redraws the list, and re-checks the button style.
        quetionAdapter.setOnItemClickListener { adapter, data, view, position ->
            isOpen = false
            bank_lisk.visibility = View.GONE
            txt_quetion.setText(data.text)
            quetionAdapter.data.forEachIndexed { index, quetion ->
                quetion.selected = index == position
            }
            quetionAdapter.notifyDataSetChanged()
            changeBtBg()
        }
    }

    /**
     * Only afterTextChanged does work, so every edit to the watched field re-evaluates the confirm
     * button's background.
     */
    private fun addTextChangedListener(et:EditText) {
        et.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                changeBtBg()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) { }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) { }

        })
    }


    /**
     * Uses ic_login4 only when phone and new password are non-empty, a question other than the
     * prompt is chosen, and answer and confirmation are non-blank after trimming; otherwise
     * ic_register4. This is only visual, because the button stays tappable and the click handler
     * repeats the checks.
     */
    private fun changeBtBg(){
        if (et_phone.text.toString().length > 0 && et_newpassword.text.toString().length > 0 && txt_quetion.text.toString() != resources.getString(R.string.forgotPasswordActivity_tips4) && !et_anwser.text.toString().trim().isEmpty() && !et_confoirm_password.text.toString().trim().isEmpty())
            btn_confirm.setBackground(resources.getDrawable(R.mipmap.ic_login4))
        else
            btn_confirm.setBackground(resources.getDrawable(R.mipmap.ic_register4))
    }

    /**
     * Shows the success message and closes the screen.
     */
    override fun forgotSuccess() {
        showToast(resources.getString(R.string.forgotPasswordActivity_tips14))
        finish()
    }

    /**
     * Overwrites the stored user with an empty User and removes all cookies, then opens
     * LoginActivity and closes this screen, so the user must sign in again.
     */
    override fun chgPasswordSuccess() {
        UserSPUtils.saveUser(User())
        CookieMannager.getInstance(this@ForgotPasswordActivity).removeAll()
        showToast(resources.getString(R.string.forgotPasswordActivity_tips13))
        LoginActivity.launch(this)
        finish()
    }
}
