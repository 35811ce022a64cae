/*
 * Drives a home screen that counts steps from the device step counter, shows earnings and step
 * progress from the presenter, and shows live market quotes that arrive over the event bus. Once
 * permission is granted, setupService registers sensorEventListener, which keeps sensorCounter
 * current. A Timer started in initView compares that reading with allSteps and actual_steps, which
 * profitSuccess and refreshProfit set, and uploads through homePresenter. Banner ads and the
 * market list are read as JSON from the "config" preferences. onDestroy stops the timer and the
 * sensor listener.
 */
package com.peltadex.walk.moudle.home.fragment

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tbruyelle.rxpermissions.RxPermissions
import com.peltadex.walk.R
import com.peltadex.walk.base.BaseFragment
import com.peltadex.walk.base.BasePresenter
import com.peltadex.walk.moudle.home.activity.InvitationPrizeActivity
import com.peltadex.walk.moudle.home.activity.MessageActivity
import com.peltadex.walk.moudle.home.activity.TeamActivity
import com.peltadex.walk.moudle.home.adapter.HomeAdapter
import com.peltadex.walk.moudle.home.adapter.ImageNetAdapter
import com.peltadex.walk.moudle.home.dialog.PlayerDialog
import com.peltadex.walk.moudle.home.dialog.StepTispsDialog
import com.peltadex.walk.moudle.home.icontact.HomeContact
import com.peltadex.walk.moudle.home.presenter.HomePresenter
import com.peltadex.walk.moudle.home.repository.response.Banner as AdBanner
import com.peltadex.walk.moudle.home.repository.response.Msg
import com.peltadex.walk.moudle.home.repository.response.Profit
import com.peltadex.walk.moudle.main.activity.MainActivity
import com.peltadex.walk.moudle.mine.activity.NoticeCenterActivity
import com.peltadex.walk.moudle.task.activity.MyTaskActivity
import com.peltadex.walk.moudle.web.WebActivity
import com.peltadex.walk.step.service.StepService
import com.peltadex.walk.step.utils.StepCountCheckUtil
import com.peltadex.walk.tripartitetool.di.component.FragmentComponent
import com.peltadex.walk.utils.AppUtil
import com.peltadex.walk.utils.cache.SPUtils
import com.peltadex.walk.utils.click.OneClickUtil
import com.peltadex.walk.utils.kt.click
import com.peltadex.walk.websocket.WebSocketData
import com.peltadex.walk.widget.CircularProgressView
import com.peltadex.walk.widget.MyMarqueeView
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnBannerListener

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rx.functions.Action1

/**
 * Screen-level view for HomeContact: the presenter calls back into profitSuccess and
 * refreshProfit, and the event bus delivers quotes to onKLineData.
 */
class HomeFragment : BaseFragment(), HomeContact.HomeView {

    /**
     * Filled by injectFragment; this lateinit field cannot be used before that call.
     */
    @Inject
    lateinit var homePresenter: HomePresenter

    //步数
    var timer: Timer? = null
    /**
     * Set only in setupService, so it stays null and onDestroy's unregister does nothing when the
     * sensor was never started.
     */
    var sensorManager: SensorManager? = null
    /**
     * Latest raw step-counter reading, or -1 before the first sensor event. Volatile because the
     * sensor callback writes it and the Timer thread reads it.
     */
    @Volatile var sensorCounter: Int = -1
    /**
     * Reading the timer last acted on, so an unchanged counter is not uploaded twice.
     */
    var sensorCounterChange: Int = -1


    /**
     * Created in initView before requestStepServicePermission runs. Before that, the safe calls
     * make a request do nothing.
     */
    private var rxPermissions: RxPermissions? = null

    /**
     * 步数服务权限申请
     * 1、使用动态权限适配
     */
    fun requestStepServicePermission() {
        // From Q onward, step counting also needs ACTIVITY_RECOGNITION, so both permissions are
        // requested together. The single Boolean is true only when every requested permission is
        // granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            rxPermissions?.request(
                Manifest.permission.ACTIVITY_RECOGNITION,
                Manifest.permission.BODY_SENSORS
            )?.subscribe(Action1<Boolean> { aBoolean ->// 申请权限成功
                if (aBoolean) {
                    // Starts the sensor first, then reports the granted state to the presenter as
                    // "1".
                    startStepService()
                    homePresenter.stepsPower("1")
                } else {// 申请权失败
                    // On refusal the presenter receives "0" and MainActivity shows its alert 301.
                    homePresenter.stepsPower("0")
                    (baseActivity as MainActivity).showAlertDialog(301)
                }
            })
        } else {

            // Before Q only BODY_SENSORS is requested. The outcome handling matches the branch
            // above.
            rxPermissions?.request(
                Manifest.permission.BODY_SENSORS
            )?.subscribe(Action1<Boolean> { aBoolean ->// 申请权限成功
                if (aBoolean) {
                    startStepService()
                    homePresenter.stepsPower("1")
                } else {// 申请权失败
                    homePresenter.stepsPower("0")
                    (baseActivity as MainActivity).showAlertDialog(301)
                }
            })
        }
    }

    /**
     *
     * 启动步数服务
     */
    private fun startStepService() {
        // 启动传感器 支持启动判断
        if (StepCountCheckUtil.isSupportStepCounterSensor(baseActivity)) {
            // Registers the fragment's own listener before the service starts. Both happen only
            // when the device reports a step-counter sensor.
            setupService()
            baseActivity.startService(Intent(baseActivity, StepService::class.java))
        }
    }

    /**
     * Stores each step-counter value. TYPE_STEP_COUNTER reports a running total since the last
     * reboot, so the value only grows until the device restarts.
     */
    var sensorEventListener: SensorEventListener = object : SensorEventListener {
        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        }

        // The float reading is truncated to Int. For example, 5321.0 becomes 5321.
        override fun onSensorChanged(event: SensorEvent?) {
            if (event != null) {
                Log.d("okhttpss", "onSensorChanged: ------" + event.values[0].toInt())
                sensorCounter = event.values[0].toInt()
            }
        }
    }

    /**
     * 初始化传感器
     */
    private fun setupService() {
        // The sensor service is kept in the field so onDestroy can unregister the same listener.
        sensorManager =
            baseActivity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        sensorManager?.registerListener(
            sensorEventListener,
            sensor,
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }



    /**
     * Runs on the main thread (ThreadMode.MAIN), so the view updates below happen on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKLineData(message: WebSocketData?) {
        // Any exception, for example requireView() after the view is gone, is caught and dropped.
        // The remaining updates for that message are skipped.
        try {
            if (message != null) {
                // The adapter rows come from initAdapter. With no rows there is nothing to match,
                // and the header quotes are left as they are too.
                if (homeAdapter.data.isEmpty()) {
                    return
                }
                // Every row whose ch equals the message's ch takes its close and amount, and the
                // list is redrawn for each match.
                for ((index, data) in homeAdapter.data.withIndex()) {
                    if (message.ch == data.ch) {
                        val item = homeAdapter.getItem(index)
                        item?.close = message.close
                        item?.amount = message.amount
                        homeAdapter.notifyDataSetChanged()
                    }
                }

                // Three fixed channels also feed the header quotes. isUp picks one of two colors
                // for the rise and price texts.
                if (message.ch == "BTC") {
                    requireView().findViewById<TextView>(R.id.txt_btc_rase).text = message.riseStr
                    requireView().findViewById<TextView>(R.id.txt_btc_price).text = message.currStr
                    requireView().findViewById<TextView>(R.id.txt_rp1).text = message.currRp

                    if (!message.isUp) {
                        requireView().findViewById<TextView>(R.id.txt_btc_rase).setTextColor(Color.parseColor("#ffed647d"))
                        requireView().findViewById<TextView>(R.id.txt_btc_price).setTextColor(Color.parseColor("#ffed647d"))
                    } else {
                        requireView().findViewById<TextView>(R.id.txt_btc_rase).setTextColor(Color.parseColor("#FF43B353"))
                        requireView().findViewById<TextView>(R.id.txt_btc_price).setTextColor(Color.parseColor("#FF43B353"))
                    }

                } else if (message.ch == "SYW") {
                    requireView().findViewById<TextView>(R.id.txt_wsc_rase).text = message.riseStr
                    requireView().findViewById<TextView>(R.id.txt_wsc_price).text = message.currStr4
                    requireView().findViewById<TextView>(R.id.txt_rp2).text = message.currRp
                    if (!message.isUp) {
                        requireView().findViewById<TextView>(R.id.txt_wsc_rase).setTextColor(Color.parseColor("#ffed647d"))
                        requireView().findViewById<TextView>(R.id.txt_wsc_price).setTextColor(Color.parseColor("#ffed647d"))
                    } else {
                        requireView().findViewById<TextView>(R.id.txt_wsc_rase).setTextColor(Color.parseColor("#FF43B353"))
                        requireView().findViewById<TextView>(R.id.txt_wsc_price).setTextColor(Color.parseColor("#FF43B353"))
                    }
                } else if (message.ch == "ETH") {
                    requireView().findViewById<TextView>(R.id.txt_eth_rase).text = message.riseStr
                    requireView().findViewById<TextView>(R.id.txt_eth_price).text = message.currStr
                    requireView().findViewById<TextView>(R.id.txt_rp3).text = message.currRp
                    if (!message.isUp) {
                        requireView().findViewById<TextView>(R.id.txt_eth_rase).setTextColor(Color.parseColor("#ffed647d"))
                        requireView().findViewById<TextView>(R.id.txt_eth_price).setTextColor(Color.parseColor("#ffed647d"))
                    } else {
                        requireView().findViewById<TextView>(R.id.txt_eth_rase).setTextColor(Color.parseColor("#FF43B353"))
                        requireView().findViewById<TextView>(R.id.txt_eth_price).setTextColor(Color.parseColor("#FF43B353"))
                    }

                }

            }
        } catch (e: Exception) {
        }
    }

    /**
     * Today's step count from the server. Volatile because the Timer thread reads it to build the
     * upload value.
     */
    @Volatile var actual_steps = 0
    /**
     * Handles the full profit response. It sets up the notice marquee (once per instance), the
     * step baselines the timer needs, the chat links, the target-based progress ring, earnings,
     * and the unread badges.
     */
    override fun profitSuccess(profit: Profit?) {
        profit?.let {
            try {
                initNotice(it.notice_list)
                // allSteps stops being -1 here, which lets the timer begin uploading.
                allSteps = it.all_steps
                actual_steps = it.actual_steps
                requireView().findViewById<TextView>(R.id.txt_today_setup).text =
                    actual_steps.toString()
                // Each chat icon is hidden when its link is null or empty.
                if (it.whatsapp.isNullOrEmpty()) requireView().findViewById<SimpleDraweeView>(R.id.wa).visibility =
                    View.GONE
                else requireView().findViewById<SimpleDraweeView>(R.id.wa).visibility =
                    View.VISIBLE
                if (it.tg.isNullOrEmpty()) requireView().findViewById<SimpleDraweeView>(R.id.tg).visibility =
                    View.GONE
                else requireView().findViewById<SimpleDraweeView>(R.id.tg).visibility =
                    View.VISIBLE

                // A null link becomes the text "null". toWhatsAppOrTelegramApp ignores that text
                // because it does not start with http.
                whatsapp = it.whatsapp.toString()
                telegram = it.tg.toString()

                // Later refreshProfit calls reuse this target.
                taskSteps = it.steps
                // A target of 0 leaves the ring untouched, which avoids dividing by zero. For
                // example, 3500 of 5000 steps gives (3500/5000.0)*100 = 70. Reaching or passing
                // the target pins the ring at 100.
                if (taskSteps > 0) {
                    if (it.actual_steps >= taskSteps) {
                        requireView().findViewById<CircularProgressView>(R.id.progress)
                            .setProgress(100)
                    } else
                        requireView().findViewById<CircularProgressView>(R.id.progress)
                            .setProgress(((it.actual_steps / taskSteps.toDouble()) * 100).toInt())
                }

                requireView().findViewById<TextView>(R.id.txt_task_steps).text = "/" + it.steps
                requireView().findViewById<TextView>(R.id.txt_income).text = it.today_profit
                requireView().findViewById<TextView>(R.id.txt_income_rp).text = it.today_profit_rp
                requireView().findViewById<TextView>(R.id.txt_income_total).text =
                    it.total_profit
                requireView().findViewById<TextView>(R.id.txt_income_rp_total).text =
                    it.total_profit_rp

                // A count of 0 hides the badge. Any other count is shown as its number.
                if (it.unread == 0) {
                    requireView().findViewById<TextView>(R.id.txt_count).text = "0"
                    requireView().findViewById<TextView>(R.id.txt_count).visibility = View.GONE
                } else {
                    requireView().findViewById<TextView>(R.id.txt_count).text =
                        it.unread.toString()
                    requireView().findViewById<TextView>(R.id.txt_count).visibility = View.VISIBLE
                }


                // The red dot shows whenever notice_read is non-zero.
                if (it.notice_read == 0) {
                    requireView().findViewById<View>(R.id.view_circle_red).visibility = View.GONE
                } else {
                    requireView().findViewById<View>(R.id.view_circle_red).visibility =
                            View.VISIBLE
                }
            }catch (exception:Exception){

            }
        }
    }

    /**
     * Lighter update: it refreshes earnings and the step baselines but not the notices, links or
     * target. If no profitSuccess has set taskSteps yet, it is still 0 and the ring is not
     * touched.
     */
    override fun refreshProfit(profit: Profit?) {
        profit?.let {
            requireView().findViewById<TextView>(R.id.txt_income).text = it.today_profit
            requireView().findViewById<TextView>(R.id.txt_income_rp).text = it.today_profit_rp
            requireView().findViewById<TextView>(R.id.txt_income_total).text =
                it.total_profit
            requireView().findViewById<TextView>(R.id.txt_income_rp_total).text =
                it.total_profit_rp

            allSteps = it.all_steps
            actual_steps = it.actual_steps
            requireView().findViewById<TextView>(R.id.txt_today_setup).text =
                actual_steps.toString()
            if (taskSteps > 0) {
                if (it.actual_steps >= taskSteps) {
                    requireView().findViewById<CircularProgressView>(R.id.progress)
                        .setProgress(100)
                } else
                    requireView().findViewById<CircularProgressView>(R.id.progress)
                        .setProgress(((it.actual_steps / taskSteps.toDouble()) * 100).toInt())
            }
        }
    }

    /**
     * 任务步数
     */
    var taskSteps = 0
    /**
     * Guards initNotice so the marquee list is filled only on the first profit response.
     */
    var isInitNotice = false
    /**
     * Shows the notice titles in the marquee. Tapping any item opens the notice centre, whatever
     * its position.
     */
    fun initNotice(notices: List<Msg>) {
        if (isInitNotice) return
        isInitNotice = true
        val list = ArrayList<Msg>()
        list.addAll(notices)
        val strList = ArrayList<String>()
        list.forEach {
            strList.add(it.title)
        }
        requireView().findViewById<MyMarqueeView>(R.id.marqueeView).startWithList(strList)
        requireView().findViewById<MyMarqueeView>(R.id.marqueeView)
            .setOnItemClickListener { position, textView ->
                NoticeCenterActivity.launch(baseActivity)
            }
    }


    @Inject
    lateinit var homeAdapter: HomeAdapter
    /**
     * Exposes the injected adapter.
     */
    override fun getAdapter(): HomeAdapter {
        return homeAdapter
    }

    /**
     * The most recent dialog from showPlayerDialog. Pausing acts only on this one.
     */
    var playerDialog: PlayerDialog? = null

    /**
     * Pauses playback before the fragment pauses.
     */
    override fun onPause() {
        playerDialog?.pause()
        super.onPause()
    }

    /**
     * Builds a new dialog on every tap and replaces the previous reference.
     */
    private fun showPlayerDialog() {
        playerDialog = PlayerDialog.Builder(baseActivity).build()
        playerDialog?.show()
    }

    /**
     * When a pager hides this page, the fragment does not pause, so the player is paused here
     * instead.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser) {
            playerDialog?.pause()
        }
    }

    private fun showStepTispsDialog() {
        StepTispsDialog.Builder(baseActivity).build().show()
    }

    /**
     * Only text starting with http is opened, through ACTION_VIEW. null, empty and any other text
     * are ignored.
     */
    fun toWhatsAppOrTelegramApp(url: String?) {
        if (url != null) {
            if (url.startsWith("http")) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(url)
                startActivity(intent)
            }
        }
    }

    /**
     * Order matters here. rxPermissions must exist before the permission request. The timer starts
     * before the JSON setup. initListener runs last, after the views it binds are configured.
     */
    override fun initView(savedInstanceState: Bundle?) {
        rxPermissions = RxPermissions(baseActivity)
        requestStepServicePermission()
        requireView().findViewById<SimpleDraweeView>(R.id.sd_step).controller =
            Fresco.newDraweeControllerBuilder()
                .setAutoPlayAnimations(true)
                .setUri(Uri.parse("res://" + baseActivity.packageName + "/" + R.drawable.ic_steps_anim))
                .build()

        requireView().findViewById<TextView>(R.id.txt_tips4).text =
            resources.getString(R.string.homeFragment_tips13) + "($)"

        requireView().findViewById<TextView>(R.id.txt_tips5).text =
            resources.getString(R.string.homeFragment_tips14) + "($)"

        // The "en" locale gets one set of icons and backgrounds. Every other locale gets the other
        // set.
        if (homePresenter.getLocale() == "en") {
            requireView().findViewById<SimpleDraweeView>(R.id.wa).controller =
                Fresco.newDraweeControllerBuilder()
                    .setAutoPlayAnimations(true)
                    .setUri(Uri.parse("res://" + baseActivity.packageName + "/" + R.drawable.ic_whatsapp_en))
                    .build()
            requireView().findViewById<SimpleDraweeView>(R.id.tg).controller =
                Fresco.newDraweeControllerBuilder()
                    .setAutoPlayAnimations(true)
                    .setUri(Uri.parse("res://" + baseActivity.packageName + "/" + R.drawable.ic_telegram_en))
                    .build()

            requireView().findViewById<LinearLayout>(R.id.bt_novice_welfare)
                .setBackgroundResource(R.mipmap.home_left_en)
            requireView().findViewById<LinearLayout>(R.id.bt_invite_a_prize)
                .setBackgroundResource(R.mipmap.home_right_en)

        } else {
            requireView().findViewById<SimpleDraweeView>(R.id.wa).controller =
                Fresco.newDraweeControllerBuilder()
                    .setAutoPlayAnimations(true)
                    .setUri(Uri.parse("res://" + baseActivity.packageName + "/" + R.drawable.ic_whatsapp_id))
                    .build()
            requireView().findViewById<SimpleDraweeView>(R.id.tg).controller =
                Fresco.newDraweeControllerBuilder()
                    .setAutoPlayAnimations(true)
                    .setUri(Uri.parse("res://" + baseActivity.packageName + "/" + R.drawable.ic_telegram_id))
                    .build()

            requireView().findViewById<LinearLayout>(R.id.bt_novice_welfare)
                .setBackgroundResource(R.mipmap.home_left_id)
            requireView().findViewById<LinearLayout>(R.id.bt_invite_a_prize)
                .setBackgroundResource(R.mipmap.home_right_id)

        }
        // Begins periodic step uploads. Their conditions are checked on each run.
        initTimer()

        // Both parsers share one Gson instance. If the banner setup throws, the market list is
        // never set up either.
        try {
            val gson = Gson()
            bannerAndNotices(gson)
            initAdapter(gson)
        } catch (e: Exception) {

        }
        initListener()

    }

    /**
     * Filled by profitSuccess and read when the icons are tapped, so a tap before any response
     * passes "" and does nothing.
     */
    var whatsapp: String = ""
    var telegram: String = ""
    private fun initListener() {
        requireView().findViewById<SimpleDraweeView>(R.id.wa).click {
            whatsapp.let {
                toWhatsAppOrTelegramApp(it)
            }
        }
        requireView().findViewById<SimpleDraweeView>(R.id.tg).click {
            telegram.let {
                toWhatsAppOrTelegramApp(it)
            }
        }

        // Opens the calculator page from the stored calculator_url, with the current locale
        // appended as a query parameter.
        requireView().findViewById<ConstraintLayout>(R.id.cl_jisuanqi).click {
            WebActivity.launch(
                baseActivity,
                resources.getString(R.string.homeFragment_tips20),
                SPUtils.getInstance("config").getString("calculator_url") + "?locale=" + homePresenter.getLocale()
            )
        }

        // Casting here assumes MainActivity hosts this fragment. Several click handlers below use
        // it.
        val mainActivity = baseActivity as MainActivity

        requireView().findViewById<CircularProgressView>(R.id.progress).click {
            showStepTispsDialog()
        }

        // Most destinations below open only when isLogin() returns true.
        requireView().findViewById<ImageView>(R.id.iv_message).click {
            if (baseActivity.isLogin()) MessageActivity.launch(baseActivity)
        }

        requireView().findViewById<ImageView>(R.id.iv_notice).click {
            if (baseActivity.isLogin()) NoticeCenterActivity.launch(baseActivity)
        }

        requireView().findViewById<TextView>(R.id.bt_my_task).click {
            if (baseActivity.isLogin()) MyTaskActivity.launch(baseActivity, 0)
        }

        // These three views all lead to the same MainActivity page.
        requireView().findViewById<TextView>(R.id.txt_rp2).click {
            if (baseActivity.isLogin()) mainActivity.setCurrentPage(2, 5)
        }

        requireView().findViewById<LinearLayout>(R.id.ll_ftc1).click {
            if (baseActivity.isLogin()) mainActivity.setCurrentPage(2, 5)
        }

        requireView().findViewById<TextView>(R.id.txt_wsc_price).click {
            if (baseActivity.isLogin()) mainActivity.setCurrentPage(2, 5)
        }
        // This button needs no login. It runs the update check and then switches the page.
        requireView().findViewById<LinearLayout>(R.id.bt_novice_welfare).click {
            mainActivity.checkAppUpdate()
            mainActivity.setCurrentPage(1)
        }

        requireView().findViewById<LinearLayout>(R.id.bt_invite_a_prize).click {
            if (baseActivity.isLogin()) InvitationPrizeActivity.launch(baseActivity)
        }

        requireView().findViewById<ImageView>(R.id.iv_play).click {
            showPlayerDialog()
        }


    }

    /**
     * Uploads step changes on a background Timer thread. The first run comes after 10 s, then
     * every upload_time seconds (default 10, so every 10000 ms).
     */
    private fun initTimer() {
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            // Skips until the account is logged in, allSteps has come from the server, and the
            // sensor has reported.
            override fun run() {
                //步数上传
                if (baseActivity.isLoginAccount() && allSteps != -1 && sensorCounter != -1) {
                    // An unchanged reading is skipped. The reading is then recorded even when
                    // neither branch below uploads, for example when sensorCounter equals
                    // allSteps.
                    if (sensorCounterChange == sensorCounter) {
                        return
                    }
                    sensorCounterChange = sensorCounter
                    // When the reading is above the server total, it is sent for both values with
                    // flag "1". For example, a reading of 8000 against 5000 sends ("1", "8000",
                    // "8000", "1").
                    if (sensorCounter > allSteps) {

                        homePresenter.uploadSteps(
                            "1",
                            sensorCounter.toString(),
                            sensorCounter.toString(),
                            "1"
                        )
                    } else if (sensorCounter < allSteps) {
                        // When the reading is below the server total, actual_steps is added to the
                        // first value. For example, 3000 against 5000 with actual_steps 1200 sends
                        // ("1", "4200", "3000", "0").
                        homePresenter.uploadSteps(
                            "1",
                            (sensorCounter + actual_steps).toString(),
                            sensorCounter.toString(),
                            "0"
                        )
                    }
                }
            }
        }, 10000, SPUtils.getInstance("config").getInt("upload_time", 10) * 1000L)
    }


    /**
     * Server-side step total, or -1 until a profit response arrives. The timer waits for this
     * value.
     */
    @Volatile var allSteps = -1


    /**
     * Builds one WebSocketData row per market name stored as a JSON string array under "markets".
     * onKLineData later fills each row by matching ch. Missing JSON gives null from Gson, which
     * leaves the list empty.
     */
    private fun initAdapter(gson: Gson?) {
        homeAdapter.setUseDataBinding(true)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(baseActivity, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = homeAdapter
        val markets = SPUtils.getInstance("config").getString("markets")
        val marketNames: List<String>? =
            gson?.fromJson(markets, object : TypeToken<List<String>>() {}.type)

        val list = ArrayList<WebSocketData>()
        marketNames?.forEach {
            list.add(WebSocketData(it))
        }
        homeAdapter.setNewData(list)
    }

    /**
     * Debounces banner taps. When check() returns true, the tap is dropped.
     */
    var oneClickUtil = OneClickUtil("banner")
    /**
     * Sets the banner size and loads its slides from the "adlist" JSON in the "config"
     * preferences.
     */
    private fun bannerAndNotices(gson: Gson?) {
        // banner 高度按 702:240 比例
        requireView().findViewById<Banner<*, *>>(R.id.banner).post {
            val layoutParams =
                requireView().findViewById<Banner<*, *>>(R.id.banner).layoutParams as LinearLayout.LayoutParams
            layoutParams.height =
                (requireView().findViewById<Banner<*, *>>(R.id.banner).width * 240) / 702
            requireView().findViewById<Banner<*, *>>(R.id.banner).layoutParams = layoutParams
        }

        val banners = SPUtils.getInstance("config").getString("adlist")
        SPUtils.getInstance("config").getString("notices")

        // A missing or null "adlist" entry makes this null. It is still handed to ImageNetAdapter.
        val adlist: List<AdBanner>? =
            gson?.fromJson(banners, object : TypeToken<List<AdBanner>>() {}.type)

        requireView().findViewById<Banner<*, *>>(R.id.banner).isAutoLoop(true)

        requireView().findViewById<Banner<*, *>>(R.id.banner).setIndicator(
            RectangleIndicator(baseActivity), true
        )
        val bannerAdapter = ImageNetAdapter(adlist)
        // A tap does nothing unless the user is logged in, the tap passes the debounce, and the
        // slide has a non-empty url.
        bannerAdapter.setOnBannerListener(OnBannerListener<AdBanner> { data, position ->
            if (!baseActivity.isLogin()) {
                return@OnBannerListener
            }
            if (oneClickUtil.check())
                return@OnBannerListener

            if (adlist?.get(position)?.url != null) {
                if (adlist[position].url.isNotEmpty()) {
                    // Fixed keywords map to screens. Any other url opens in WebActivity only if it
                    // contains "http" somewhere.
                    if ("team_activity" == adlist[position].url)
                        TeamActivity.launch(baseActivity)
                    else if ("invite_activity" == adlist[position].url)
                        MainActivity.launch(baseActivity, 3)
                    else if ("trading_activity" == adlist[position].url)
                        MainActivity.launch(baseActivity, 2)
                    else if ("task_activity" == adlist[position].url)
                        MainActivity.launch(baseActivity, 1)
                    else if ("user_activity" == adlist[position].url)
                        MainActivity.launch(baseActivity, 4)
                    else {
                        if (adlist[position].url.indexOf("http") != -1)
                            WebActivity.launch(baseActivity, "", adlist[position].url)
                    }
                }
            }
        })
        // The adapter is attached last, after auto-loop, the indicator and the click handling are
        // configured.
        AppUtil.setAdapter(requireView().findViewById<Banner<*, *>>(R.id.banner), bannerAdapter)

    }

    override fun getPresenter(): BasePresenter<*> {
        return homePresenter
    }

    /**
     * Fills homePresenter and homeAdapter. Neither lateinit field may be used until this runs.
     */
    override fun injectFragment(fragmentComponent: FragmentComponent?) {
        fragmentComponent?.inject(this)
    }

    override fun getLayoutResID(): Int {
        return R.layout.fragment_home
    }

    /**
     * Opts this fragment in to event-bus registration. Without it, onKLineData would receive no
     * quotes.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Stops the upload timer and the sensor listener this fragment registered. Both calls tolerate
     * null fields.
     */
    override fun onDestroy() {
        timer?.cancel()
        sensorManager?.unregisterListener(sensorEventListener)
        super.onDestroy()
    }

    /**
     * On each view load, profit is requested only for a logged-in account on a device with a step
     * counter. Otherwise allSteps stays at its last value.
     */
    override fun everyViewLoad() {
        super.everyViewLoad()
        if (baseActivity.isLoginAccount()) {
            if (StepCountCheckUtil.isSupportStepCounterSensor(baseActivity)) {
                homePresenter.profit("1")
            }
        }
    }
}
