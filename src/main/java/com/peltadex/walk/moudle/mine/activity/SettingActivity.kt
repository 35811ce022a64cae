/*
 * Settings screen whose rows open the login-password flow, the trade-password flow and the
 * payment-account screen. The injected SettingPresenter is handed to the base class through
 * getPresenter. When the presenter reports logoutSuccess, the stored user and all cookies are
 * cleared before the login screen opens.
 */
package com.peltadex.walk.moudle.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.peltadex.walk.R
import com.peltadex.walk.base.BaseActivity
import com.peltadex.walk.base.BasePresenter
import com.peltadex.walk.bean.User
import com.peltadex.walk.moudle.login.activity.LoginActivity
import com.peltadex.walk.moudle.mine.icontact.SettingContact
import com.peltadex.walk.moudle.mine.presenter.SettingPresenter
import com.peltadex.walk.tripartitetool.di.component.ActivityComponent
import com.peltadex.walk.tripartitetool.di.module.cookie.CookieMannager
import com.peltadex.walk.utils.cache.UserSPUtils
import com.peltadex.walk.utils.kt.click
import kotlinx.android.synthetic.main.activity_setting.*
import javax.inject.Inject

class SettingActivity : BaseActivity(), SettingContact.IView {

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }

    @Inject
    lateinit var settingPresenter: SettingPresenter

    override fun getLayoutResID(): Int {
        return R.layout.activity_setting
    }

    override fun initView(savedInstanceState: Bundle?) {


        back_bar.click {

            finish()
        }
        tv_pagetitle.text = resources.getString(R.string.settingActivity_tips1)

        setStatusBarWhite()

        password.click {
            // type 0 here and type 1 on the trade_password row below select the two flows of the
            // same ForgotPasswordActivity; both pass isLogin = true.
            ForgotPasswordActivity.launch(context = this, type = 0, isLogin = true)
        }
        trade_password.click {
            ForgotPasswordActivity.launch(context = this, type = 1, isLogin = true)
        }

        account_manager.click {
            ReceivePaymentActivity.launch(this)
        }
    }


    override fun getPresenter(): BasePresenter<*> {
        return settingPresenter
    }

    /**
     * With a null component, inject is skipped and settingPresenter stays unset, so getPresenter
     * would throw UninitializedPropertyAccessException.
     */
    override fun injectActivity(activityComponent: ActivityComponent?) {
        activityComponent?.inject(this)
    }

    override fun logoutSuccess() {
        // The cached user is replaced with a default User and all cookies are removed before login
        // opens, so the next screen cannot reuse the old session.
        UserSPUtils.saveUser(User())
        CookieMannager.getInstance(this).removeAll()
        LoginActivity.launch(this)
    }
}
