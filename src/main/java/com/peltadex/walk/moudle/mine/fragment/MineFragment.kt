/*
 * Builds the user's profile screen and sends each tap on it to another activity, a web page, a
 * page of the host MainActivity or an external link. After the presenter is injected, initView
 * sets up the animated images, choosing the `wa` and `tg` images by locale, and registers every
 * click handler. lazyLoad asks for the step-sensor permissions, and everyViewLoad asks the
 * presenter for info and refreshes the language label. The presenter answers through infoSuccess,
 * which stores the Info in the data binding for the `wa`/`tg` handlers to read later, and through
 * logoutSuccess. isOpen holds the latest permission result and decides what the step-counting
 * toggle does.
 */
package com.peltadex.walk.moudle.mine.fragment

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.tbruyelle.rxpermissions.RxPermissions
import com.peltadex.walk.R
import com.peltadex.walk.base.BaseFragment
import com.peltadex.walk.base.BasePresenter
import com.peltadex.walk.bean.User
import com.peltadex.walk.databinding.FragmentMineBinding
import com.peltadex.walk.dialog.CommonDialog
import com.peltadex.walk.moudle.login.activity.LoginActivity
import com.peltadex.walk.moudle.login.repository.response.Info
import com.peltadex.walk.moudle.main.activity.MainActivity
import com.peltadex.walk.moudle.market.activity.OrderRecordActivity
import com.peltadex.walk.moudle.mine.activity.AccountRecordActivity
import com.peltadex.walk.moudle.mine.activity.IncomeRecordActivity
import com.peltadex.walk.moudle.mine.activity.LanguageActivity
import com.peltadex.walk.moudle.mine.activity.SettingActivity
import com.peltadex.walk.moudle.mine.activity.StepsRecordActivity
import com.peltadex.walk.moudle.mine.icontact.MineContact
import com.peltadex.walk.moudle.mine.presenter.MinePresenter
import com.peltadex.walk.moudle.task.activity.MyTaskActivity
import com.peltadex.walk.moudle.web.WebActivity
import com.peltadex.walk.step.utils.StepCountCheckUtil
import com.peltadex.walk.tripartitetool.di.component.FragmentComponent
import com.peltadex.walk.tripartitetool.di.module.cookie.CookieMannager
import com.peltadex.walk.utils.cache.SPUtils
import com.peltadex.walk.utils.cache.UserSPUtils
import com.peltadex.walk.utils.kt.click
import com.peltadex.walk.utils.language.SPUtil

import javax.inject.Inject

import rx.functions.Action1

class MineFragment : BaseFragment(), MineContact.MineView {

    /**
     * Created in initView; the `?.` calls in requestStepServicePermission make any request made
     * before initView do nothing.
     */
    private var rxPermissions: RxPermissions? = null


    /**
     * Filled by injectFragment, and it must be set before initView, which calls getLocale on it;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var minePresenter: MinePresenter
    override fun initView(savedInstanceState: Bundle?) {
        rxPermissions = RxPermissions(baseActivity)
        val draweeView: SimpleDraweeView = requireView().findViewById(R.id.gif)
        val controller = Fresco.newDraweeControllerBuilder()
            .setAutoPlayAnimations(true)
            .setUri(Uri.parse("res://" + this.baseActivity.getPackageName() + "/" + R.drawable.load))
            .build()
        draweeView.controller = controller

        // Only the exact value "en" picks mine2/mine3; every other locale value falls to the _cn
        // variants.
        if (minePresenter.getLocale().equals("en")) {
            val wa: SimpleDraweeView = requireView().findViewById(R.id.wa)
            wa.controller = Fresco.newDraweeControllerBuilder()
                .setAutoPlayAnimations(true)
                .setUri(Uri.parse("res://" + this.baseActivity.getPackageName() + "/" + R.drawable.mine2))
                .build()
            val tg: SimpleDraweeView = requireView().findViewById(R.id.tg)
            tg.controller = Fresco.newDraweeControllerBuilder()
                .setAutoPlayAnimations(true)
                .setUri(Uri.parse("res://" + this.baseActivity.getPackageName() + "/" + R.drawable.mine3))
                .build()
        } else {
            val wa: SimpleDraweeView = requireView().findViewById(R.id.wa)
            wa.controller = Fresco.newDraweeControllerBuilder()
                .setAutoPlayAnimations(true)
                .setUri(Uri.parse("res://" + this.baseActivity.getPackageName() + "/" + R.drawable.mine2_cn))
                .build()
            val tg: SimpleDraweeView = requireView().findViewById(R.id.tg)
            tg.controller = Fresco.newDraweeControllerBuilder()
                .setAutoPlayAnimations(true)
                .setUri(Uri.parse("res://" + this.baseActivity.getPackageName() + "/" + R.drawable.mine3_cn))
                .build()
        }

        // When the device has no step-counter sensor, the label shows tips18; otherwise it is
        // cleared, and the permission callbacks later set only its end drawable.
        if (!StepCountCheckUtil.isSupportStepCounterSensor(baseActivity)) {
            requireView().findViewById<TextView>(R.id.txt_nosupport).text =
                resources.getString(R.string.mineFragment_tips18)
        } else {
            requireView().findViewById<TextView>(R.id.txt_nosupport).text =
                ""
        }
        initListener()
    }

    private fun initListener() {
        // The fragment assumes MainActivity hosts it; any other host throws ClassCastException
        // here, before any listener is registered.
        val mainActivity: MainActivity = baseActivity as MainActivity


        click(requireView().findViewById<SimpleDraweeView>(R.id.wa)) {
            // infoData is read at tap time, so before infoSuccess has run it is null and the tap
            // does nothing.
            toWhatsAppOrTelegramApp(getViewDataBinding().infoData?.whatsapp)
        }


        click(requireView().findViewById<SimpleDraweeView>(R.id.tg)) {
            toWhatsAppOrTelegramApp(getViewDataBinding().infoData?.tg)
        }

        //退出登录
        click(requireView().findViewById<TextView>(R.id.logout)) {
            // Passing the tips17 text is what makes the dialog's cancel button log out rather than
            // open system settings.
            showLogoutDialog(
                resources
                    .getString(R.string.mineFragment_tips17)
            )
        }

        //账号记录
        click(requireView().findViewById<TextView>(R.id.bt_account_record)) {
            AccountRecordActivity.launch(baseActivity)
        }

        //收益记录
        click(requireView().findViewById<TextView>(R.id.bt_income_record)) {
            IncomeRecordActivity.launch(baseActivity)
        }

        //步数记录
        click(requireView().findViewById<TextView>(R.id.bt_step_record)) {
            StepsRecordActivity.launch(baseActivity)
        }

        //账号管理
        click(requireView().findViewById<TextView>(R.id.bt_account_manager)) {
            SettingActivity.launch(baseActivity)
        }

        //订单记录
        click(requireView().findViewById<TextView>(R.id.bt_order_record)) {
            OrderRecordActivity.launch(baseActivity)
        }

        //购买
        click(requireView().findViewById<ImageView>(R.id.iv_buy)) {
            // Buy and sell both go to page 2 of MainActivity and differ only in the second
            // argument.
            mainActivity.setCurrentPage(2, 1)
        }

        //出售
        click(requireView().findViewById<ImageView>(R.id.iv_sell)) {
            mainActivity.setCurrentPage(2,2)
        }

        //语言
        click(requireView().findViewById<LinearLayout>(R.id.bt_languge)) {
            LanguageActivity.launch(baseActivity)
        }

        //增值服务
        click(requireView().findViewById<TextView>(R.id.bt_value_added)) {
            MyTaskActivity.launch(baseActivity, 1)
        }

        //客服
        click(requireView().findViewById<ImageView>(R.id.bt_kf)) {
            // A missing saved user or username adds nothing to the URL.
            WebActivity.launch(
                baseActivity, resources.getString(R.string.mineFragment_tips24),
                SPUtils.getInstance("config")
                    .getString("customer_service") + (UserSPUtils.getUser()?.username ?: "")
            )
        }

        //安全
        click(requireView().findViewById<TextView>(R.id.bt_sec)) {
            // Unlike "about us" and the tutorial, this config URL is opened without a locale
            // parameter.
            WebActivity.launch(
                baseActivity, resources.getString(R.string.mineFragment_tips22),
                SPUtils.getInstance("config")
                    .getString("safety")
            )
        }

        //任务
        click(requireView().findViewById<LinearLayout>(R.id.ll_task)) {
            MainActivity.launch(baseActivity, 1)
        }

        //团队
        click(requireView().findViewById<LinearLayout>(R.id.ll_team)) {
            MainActivity.launch(baseActivity, 3)
        }


        //计步开启
        click(requireView().findViewById<LinearLayout>(R.id.bt_open)) {

            // While isOpen is true, the tips21 dialog is shown, and its cancel button opens system
            // settings because the message is not tips17; otherwise the permissions are requested
            // again.
            if (isOpen)
                showLogoutDialog(
                    resources
                        .getString(R.string.mineFragment_tips21)
                )
            else
                requestStepServicePermission()
        }

        //关于我们
        click(requireView().findViewById<TextView>(R.id.bt_about_we)) {
            // The locale goes in as a query parameter: with locale "en", a stored URL U is opened
            // as U?locale=en. An empty stored value gives just ?locale=en.
            WebActivity.launch(
                baseActivity, resources.getString(R.string.homeFragment_tips19),
                SPUtils.getInstance("config")
                    .getString("aboutus") + "?locale=" + minePresenter.getLocale()
            )
        }

        //教程
        click(requireView().findViewById<ConstraintLayout>(R.id.cl_school)) {
            WebActivity.launch(
                baseActivity, resources.getString(R.string.homeFragment_tips18),
                SPUtils.getInstance("config")
                    .getString("school_url") + "?locale=" + minePresenter.getLocale()
            )
        }

    }

    //打开whatsapp或者telegram
    fun toWhatsAppOrTelegramApp(whatsappOrTelegramUrl: String?) {
        // Only strings beginning with "http" pass, "https" included; null and any other scheme are
        // silently ignored.
        if (whatsappOrTelegramUrl != null && whatsappOrTelegramUrl.startsWith("http")) {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            val contentUrl = Uri.parse(whatsappOrTelegramUrl)
            intent.data = contentUrl
            startActivity(intent)
        }
    }

    /**
     * Starts false and is changed only by the permission callbacks below. A denial sets it back to
     * false.
     */
    var isOpen = false
    fun requestStepServicePermission() {
        // From Android Q, ACTIVITY_RECOGNITION is requested together with BODY_SENSORS.
        // RxPermissions emits a single true only when every requested permission is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            rxPermissions?.request(Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.BODY_SENSORS)
                ?.subscribe(Action1<Boolean?> { aBoolean: Boolean? ->
                    if (aBoolean!!) {
                        isOpen=true
                        // The view may be gone by the time the result arrives; `view?.` then skips
                        // the icon update, but isOpen is still set.
                        view?.findViewById<TextView>(R.id.txt_nosupport)?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            resources.getDrawable(R.mipmap.ic_my20),
                            null
                        )
                    } else {
                        (baseActivity as MainActivity)
                            .showAlertDialog(301)
                        // In this branch a denial leaves the label's end drawable unchanged,
                        // whereas the pre-Q branch sets ic_my22.
                        isOpen=false
                    }
                })
        } else {
            rxPermissions?.request(Manifest.permission.BODY_SENSORS)
                ?.subscribe({ aBoolean: Boolean ->
                    if (aBoolean) {
                        isOpen=true
                        // On a grant, ic_my20 is placed as the end drawable of the same label that
                        // initView may have cleared.
                        view?.findViewById<TextView>(R.id.txt_nosupport)?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            resources.getDrawable(R.mipmap.ic_my20),
                            null
                        )
                    } else {
                        view?.findViewById<TextView>(R.id.txt_nosupport)?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            resources.getDrawable(R.mipmap.ic_my22),
                            null
                        )
                        (baseActivity as MainActivity)
                            .showAlertDialog(301)
                        // The alert is shown before the flag is reset, so the tap handler sees
                        // false on the next tap and asks again.
                        isOpen=false
                    }
                })
        }
    }

    /**
     * The message is shown in the dialog, and it also selects what the cancel button does.
     */
    private fun showLogoutDialog(message: String) {

        // Captured here so the cancel handler can reach toSystemSetting without casting again.
        val mainActivity: MainActivity = baseActivity as MainActivity

        CommonDialog.Builder(baseActivity)
            .setGravity(Gravity.CENTER)
            .setAnimStyle(R.style.anim_push_bottom)
            .setContent(
                message
            )
            .setTitle(resources.getString(R.string.mineFragment_tips16))

            .setBindListener { dialog, view ->

                click(view.findViewById<View>(R.id.txt_confirm)) {
                    // Confirm only closes the dialog; every action is on the cancel button.
                    dialog.dismiss()
                }

                //退出登录或打开系统设置
                click(view.findViewById<View>(R.id.txt_cancel)) {
                    dialog.dismiss()
                    // The message is compared with the tips17 text from the same resources: a
                    // match means the dialog came from the logout button; any other message
                    // (tips21 from the step toggle) opens system settings with 201.
                    if (view.resources
                            .getString(R.string.mineFragment_tips17) == message
                    )
                        // The presenter performs the logout; cleanup happens later in
                        // logoutSuccess.
                        minePresenter.logout()
                    else
                        mainActivity.toSystemSetting(201)


                }

            }
            .build()
            .show()
    }


    override fun logoutSuccess() {
        // The stored user is overwritten with a fresh User() and the cookies are removed, both
        // before the login screen is launched.
        UserSPUtils.saveUser(User())
        CookieMannager.getInstance(baseActivity).removeAll()
        LoginActivity.launch(baseActivity)
    }

    override fun getLayoutResID(): Int {
        return R.layout.fragment_mine
    }

    protected override fun injectFragment(fragmentComponent: FragmentComponent?) {
        // A null component skips injection and leaves minePresenter uninitialized.
        fragmentComponent?.inject(this)

    }

    override fun getPresenter(): BasePresenter<*> {
        return minePresenter
    }

    override fun getViewDataBinding(): FragmentMineBinding {
        // Narrows the base binding to this layout's type; it holds only if the base inflated
        // fragment_mine from getLayoutResID.
        return super.getViewDataBinding() as FragmentMineBinding
    }


    override fun infoSuccess(baseinfoEntity: Info?) {

        // A null Info, or a null or empty field, hides that button, so the user cannot tap a
        // button that has no link.
        if (baseinfoEntity?.whatsapp.isNullOrEmpty()) {
            requireView().findViewById<SimpleDraweeView>(R.id.wa).visibility = View.GONE
        } else {
            requireView().findViewById<SimpleDraweeView>(R.id.wa).visibility = View.VISIBLE
        }

        if (baseinfoEntity?.tg.isNullOrEmpty()) {
            requireView().findViewById<SimpleDraweeView>(R.id.tg).visibility = View.GONE

        } else {
            requireView().findViewById<SimpleDraweeView>(R.id.tg).visibility = View.VISIBLE

        }

        // Stored after visibility is set; the click handlers read this value at tap time.
        getViewDataBinding().infoData = baseinfoEntity
    }

    override fun lazyLoad() {
        super.lazyLoad()

        // Every lazy load runs the permission request again, which also brings isOpen and the
        // label icon up to date.
        requestStepServicePermission()

    }


    override fun everyViewLoad() {
        super.everyViewLoad()

        // Info is requested on each load, so the contact buttons follow the latest server data
        // through infoSuccess.
        minePresenter.info()

        languge()

    }


    //语言
    private fun languge() {

        // selectLanguage 0 shows "auto", 1 English and 2 Traditional; any other value, negative
        // ones included, shows the cn label. Each branch reads the preference again.
        when {
            SPUtil.getInstance(baseActivity).selectLanguage == 0 -> {
                requireView().findViewById<TextView>(R.id.txt_languge)
                    .text = resources.getString(R.string.language_auto)
            }
            SPUtil.getInstance(baseActivity).selectLanguage == 1 -> {
                requireView().findViewById<TextView>(R.id.txt_languge)
                    .text = resources.getString(R.string.language_en)
            }
            SPUtil.getInstance(baseActivity).selectLanguage == 2 -> {
                requireView().findViewById<TextView>(R.id.txt_languge)
                    .text = resources.getString(R.string.language_traditional)
            }
            else -> {
                requireView().findViewById<TextView>(R.id.txt_languge)
                    .text = resources.getString(R.string.language_cn)
            }

        }
    }

}
