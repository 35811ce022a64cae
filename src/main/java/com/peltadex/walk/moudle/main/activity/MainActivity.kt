/*
 * Hosts the app's main screen: five injected fragments sit in a view pager, and a bottom radio
 * group switches between them. Page changes can come from a tab tap, from launch extras, or from
 * callers of setCurrentPage. For the lifetime of the activity it stays bound to WebSocketService.
 * On every resume and every tab change it compares a stored version against a hard-coded one. It
 * may then ask the presenter for update data, request storage permission and start a download. If
 * permission is denied, the user is sent to the system settings and the permission request runs
 * again on return.
 */
package com.peltadex.walk.moudle.main.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.provider.Settings
import android.util.Log
import android.view.KeyEvent
import android.widget.RadioGroup


import com.tbruyelle.rxpermissions.RxPermissions
import com.peltadex.walk.R
import com.peltadex.walk.base.BaseActivity
import com.peltadex.walk.base.BaseFragment
import com.peltadex.walk.base.BasePresenter
import com.peltadex.walk.moudle.home.fragment.HomeFragment
import com.peltadex.walk.moudle.home.fragment.TeamFragment
import com.peltadex.walk.moudle.main.adapter.BaseFragmentPagerAdapter
import com.peltadex.walk.moudle.main.icontact.MainContact
import com.peltadex.walk.moudle.main.presenter.MainPresenter
import com.peltadex.walk.moudle.market.fragment.MarketFragment
import com.peltadex.walk.moudle.mine.fragment.MineFragment
import com.peltadex.walk.moudle.task.dialog.NewGiftTispsDialog
import com.peltadex.walk.moudle.task.fragment.TaskFragment
import com.peltadex.walk.moudle.web.WebActivity
import com.peltadex.walk.response.UpdateData
import com.peltadex.walk.tripartitetool.di.component.ActivityComponent
import com.peltadex.walk.update.UpdateManager
import com.peltadex.walk.utils.AppUtil
import com.peltadex.walk.utils.cache.SPUtils
import com.peltadex.walk.websocket.wsmanager.WebSocketService

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_main.*

class MainActivity : BaseActivity(),
    MainContact.MainView {

    // These injected instances are the same objects placed in the pager, and setCurrentPage,
    // buyOsell and onActivityResult call them directly.
    @Inject
    lateinit var homeFragment: HomeFragment

    @Inject
    lateinit var teamFragment: TeamFragment

    // True only during the two-second window after a first back press in exitOnClickTwice.
    private var isExitApp: Boolean = false

    @Inject
    lateinit var mainPresenter: MainPresenter

    @Inject
    lateinit var marketFragment: MarketFragment

    @Inject
    lateinit var mineFragment: MineFragment

    // Null until initView runs, so an update result cannot request permission before the view is
    // initialised.
    private var rxPermissions: RxPermissions? = null

    @Inject
    lateinit var taskFragment: TaskFragment

    // Holds the last update result, so a return from settings with request code 201 can retry the
    // permission request; a null result clears it.
    private var updateData: UpdateData? = null
    private var isVisibleToUser = true

    override fun onNewIntent(intent: Intent?) {
        intent?.let {
            // A missing sub index defaults to 0 here, not the -1 that launch uses. Both values
            // fall into the default ftcusdt branch for the market page.
            setCurrentPage(it.getIntExtra(KEY_INDEX, 0), it.getIntExtra(KEY_SUB_INDEX, 0))
        }

    }

    fun showNewGiftDialog() {
        NewGiftTispsDialog.Builder(this)
            .setConfirmListener(object : NewGiftTispsDialog.ConfirmListener {
                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    // The URL is the "popup_url" value from the "config" preferences with
                    // "?locale=" and the presenter's locale appended.
                    WebActivity.launch(
                        this@MainActivity,
                        resources.getString(R.string.income_calculator),
                        "${SPUtils.getInstance("config").getString("popup_url")}?locale=${mainPresenter.locale}"
                    )
                }
            }).build().show()
    }

    // The gift dialog is shown only for logged-in accounts. Fragments and the pager are set up
    // before the tab listener is attached.
    override fun initView(savedInstanceState: Bundle?) {
        swipeBackLayout.setEnableGesture(false)
        rxPermissions = RxPermissions(this)
        if (isLoginAccount()) {
            showNewGiftDialog()
        }
        initFragments()
        startWebSockect()
        hideIme()
        // setCurrentPage checks a radio button after moving the pager, which fires this listener
        // again. The listener runs checkAppUpdate a second time, then stops at the same-page early
        // return. Index 3 (rb_reward) shows teamFragment.
        rg.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                when (checkedId) {
                    R.id.rb_home -> {
                        checkAppUpdate()
                        setCurrentPage(0)
                    }
                    R.id.rb_task_store -> {
                        checkAppUpdate()
                        setCurrentPage(1)
                    }
                    R.id.rb_market -> {
                        checkAppUpdate()
                        setCurrentPage(2)
                    }
                    R.id.rb_reward -> {
                        checkAppUpdate()
                        setCurrentPage(3)
                    }
                    R.id.rb_mine -> {
                        checkAppUpdate()
                        setCurrentPage(4)
                    }
                }
            }
        })
    }

    // BIND_AUTO_CREATE starts the service if it is not running. The binding is released in
    // onDestroy.
    private fun startWebSockect() {
        bindService(
            Intent(
                this,
                WebSocketService::class.java
            ), serviceConnection, Context.BIND_AUTO_CREATE
        )
    }

    override fun onResume() {
        super.onResume()
        isVisibleToUser = true
        // This runs on every resume, including a return from the settings screen.
        checkAppUpdate()
    }

    override fun onPause() {
        super.onPause()
        isVisibleToUser = false
    }


    // The order of this list fixes the page indices: 0 home, 1 task, 2 market, 3 team, 4 mine. The
    // tab and setCurrentPage branches depend on this order.
    private fun initFragments() {
        val fragments: ArrayList<BaseFragment> = ArrayList()
        fragments.add(homeFragment)
        fragments.add(taskFragment)
        fragments.add(marketFragment)
        fragments.add(teamFragment)
        fragments.add(mineFragment)

        view_pager.adapter = BaseFragmentPagerAdapter(
            supportFragmentManager,
            fragments
        )
        // A limit of 5 is at least the four neighbours any page can have, so all five fragments
        // stay alive.
        view_pager.setOffscreenPageLimit(5)
    }

    fun setCurrentPage(index: Int) {
        // A sub index of -1 matches no branch, so the market page gets the ftcusdt line type.
        setCurrentPage(index, -1)
    }

    fun setCurrentPage(index: Int, subIndex: Int) {
        // This early return stops the listener's re-entry from looping. It also means the market
        // arguments are not rebuilt when the market page is already shown.
        if (index == view_pager.currentItem)
            return
        // For the market page, sub index 1 selects buy with scrolling and 2 selects sell, both
        // with ftcusdt. Sub index 3 gives btcusdt, 4 gives ethusdt, and any other value gives
        // ftcusdt. For example, setCurrentPage(2, 4) sets lineType to ethusdt without calling
        // buyOsell.
        if (index == 2) {
            val bundle = Bundle()
            if (subIndex == 1) {
                buyOsell(isBuy = true, isScroll = true)
                bundle.putString("lineType", "ftcusdt")
            } else if (subIndex == 2) {
                buyOsell(isBuy = false, isScroll = true)
                bundle.putString("lineType", "ftcusdt")
            } else if (subIndex == 3) {
                bundle.putString("lineType", "btcusdt")
            } else if (subIndex == 4) {
                bundle.putString("lineType", "ethusdt")
            } else {
                bundle.putString("lineType", "ftcusdt")
            }
            // The arguments replace those of the already-created injected fragment instance.
            marketFragment.arguments = bundle
        }
        view_pager.setCurrentItem(index)
        // For an index outside 0 to 4, no radio button is checked and no animation runs.
        if (index == 0) {
            rb_home.isChecked = true
            rg.toLargeAnim(rb_home)
        } else if (index == 1) {
            rb_task_store.isChecked = true
            rg.toLargeAnim(rb_task_store)
        } else if (index == 2) {
            rb_market.isChecked = true
            rg.toLargeAnim(rb_market)
        } else if (index == 3) {
            rb_reward.isChecked = true
            rg.toLargeAnim(rb_reward)
        } else if (index == 4) {
            rb_mine.isChecked = true
            rg.toLargeAnim(rb_mine)
        }
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_main
    }

    override fun injectActivity(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    // The back key sends the app to the home screen instead of closing this activity
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val i = Intent(Intent.ACTION_MAIN)
            // This intent launches the home screen, so the task stays in the background rather
            // than being finished.
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            i.addCategory(Intent.CATEGORY_HOME)
            startActivity(i)
            return true
        }
        return false
    }

    // For example, a press at 0 s shows the toast, and a second press at 1.5 s exits. A second
    // press at 2.5 s finds the flag already reset by the timer and shows the toast again.
    override fun exitOnClickTwice(keyCode: Int) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val timer = Timer()
            if (!isExitApp) {
                isExitApp = true
                showToast(resources.getString(R.string.main_quit))
                // TimerTask runs on the Timer's own thread, not the main thread.
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        isExitApp = false
                    }
                }, 2000L)
                return
            }
            activityController.exitApplication(true)
        }
    }


    fun checkAppUpdate() {
        // Nothing happens when the "version" preference is absent or empty.
        if (SPUtils.getInstance("version").getString("version") != null) {
            val netVersion: String = SPUtils.getInstance("version").getString("version")
            if (netVersion.length > 0
                && AppUtil.compareVersions("1.0.16", SPUtils.getInstance("version").getString("version")) == 1
            ) {
                mainPresenter.update()
            }
        }

    }

    override fun updateResult(data: UpdateData?) {
        updateData = data
        data?.let {
            requestPermission(it)
        }
    }

    private fun requestPermission(data: UpdateData) {
        // If permission is granted, the download starts. If it is denied, an alert sends the user
        // to settings with request code 201, and onActivityResult then retries, so the cycle
        // repeats until permission is granted.
        rxPermissions?.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)?.subscribe { aBoolean ->
            if (aBoolean) {
                initDialog(data.memo, data.url, data.version)
            } else {
                showAlertDialog(201)
            }
        }

    }

    // The dialog cannot be cancelled, so Settings is the only way to dismiss it.
    fun showAlertDialog(code: Int) {
        AlertDialog.Builder(this@MainActivity)
            .setMessage(resources.getString(R.string.need_permission))
            .setCancelable(false)
            .setPositiveButton("Setting",
                DialogInterface.OnClickListener { _, _ ->
                    toSystemSetting(code)
                }).setCancelable(false).create().show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 201 retries the storage permission for the stored update. Code 301 hands off to
        // homeFragment's step service permission request.
        if (requestCode == 201) {
            updateData?.let {
                requestPermission(it)
            }
        } else if (requestCode == 301) {
            homeFragment.requestStepServicePermission()
        }
    }

    fun toSystemSetting(requestCode: Int) {
        // This opens this app's details page in the system settings. The caller's request code
        // comes back in onActivityResult.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.parse("package:" + this.packageName)
        startActivityForResult(intent, requestCode)
    }

    private fun initDialog(memo: String, url: String, version: String) {
        // A missing "force_update" value defaults to "0", which means the update is not forced;
        // only the exact string "1" forces it.
        val isForce: Boolean = SPUtils.getInstance("force_update").getString("force_update", "0") == "1"
        UpdateManager.download(this@MainActivity, url, version , "" , isForce , true , "" , memo ,false)
    }

    override fun getPresenter(): BasePresenter<*> {
        return mainPresenter
    }

    fun buyOsell(isBuy: Boolean, isScroll: Boolean){
        marketFragment.buyOsell(isBuy, isScroll)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the bindService call made in initView.
        unbindService(serviceConnection)
    }

    // The callbacks only log; the binder is not kept.
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, iBinder: IBinder) {
            Log.e("MainActivity", "服务与活动成功绑定")
        }

        override fun onServiceDisconnected(name: ComponentName) {
            Log.e("MainActivity", "服务与活动成功断开")
        }
    }
    companion object {

        private val TAG = MainActivity::class.java.simpleName

        private const val KEY_INDEX = "key_index"

        private const val KEY_SUB_INDEX = "key_sub_index"

        /**
         * JvmOverloads generates the default-argument overloads for Java callers. The extras are
         * read back in onNewIntent.
         */
        @JvmOverloads
        fun launch(preActivity: Activity, index: Int = 0, subIndex : Int = -1) {
            preActivity.startActivity(
                Intent(preActivity, MainActivity::class.java)
                    .putExtra(KEY_INDEX, index).putExtra(KEY_SUB_INDEX, subIndex)
            )
        }

        fun reStart(context : Context){
            val intent = Intent(context, MainActivity::class.java)
            // NEW_TASK together with CLEAR_TASK removes the existing task, so MainActivity becomes
            // its only activity. NEW_TASK also allows starting from a non-activity context.
            intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }

        /**
         * Works like launch, with an extra "levelId" value added to the intent.
         */
        fun launchTask(preActivity: Activity, index: Int = 0, subIndex : Int = -1 , levelId : Int) {
            preActivity.startActivity(
                Intent(preActivity, MainActivity::class.java)
                    .putExtra(KEY_INDEX, index)
                    .putExtra(KEY_SUB_INDEX, subIndex)
                    .putExtra("levelId" , levelId)
            )
        }
        fun launchTask(preActivity: Activity , levelId: Int) {
            // Opens the home page with sub index -1.
            launchTask(preActivity, 0, -1, levelId)
        }
        fun launchTask(preActivity: Activity, index: Int , levelId: Int) {
            // The sub index is fixed at -1.
            launchTask(preActivity, index, -1, levelId = levelId)
        }
    }
}
