/*
 * A foreground service that counts steps from the device's step sensors and keeps today's count in
 * persistent storage. onCreate registers a broadcast receiver, registers the sensor listener on a
 * separate thread, and loads today's stored count into currentStep. onStartCommand builds the
 * ongoing notification and enters the foreground. Each sensor event updates currentStep, and then
 * saveStepData writes it to storage, refreshes the notification title and posts the entity on
 * EventBus. Clock and screen broadcasts also trigger saves, and the count is reloaded when the
 * date changes.
 */
package com.peltadex.walk.step.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Binder
import android.os.Build
import android.os.IBinder

import com.peltadex.walk.R
import com.peltadex.walk.moudle.main.activity.MainActivity
import com.peltadex.walk.step.bean.StepEntity
import com.peltadex.walk.step.constant.ConstantData
import com.peltadex.walk.step.dao.StepDataDaoUtils
import com.peltadex.walk.step.utils.TimeUtil

import java.text.SimpleDateFormat
import java.util.Date

import org.greenrobot.eventbus.EventBus

class StepService : Service(), SensorEventListener {

    /**
     * Returned from onBind; its getService gives bound clients this service instance.
     */
    private val mBinder = StepBinder()
    /**
     * Created in onStartCommand and reused by setStepBuilder for every title update; until then
     * setStepBuilder's null assertion throws and is swallowed.
     */
    private var builder: Notification.Builder? = null
    private var nfIntent: Intent? = null
    private var notificationManager: NotificationManager? = null

    private var sensorManager: SensorManager? = null
    /**
     * Date string from TimeUtil that keys today's stored record; saveStepData reads and writes the
     * record for this date.
     */
    private var currentDate: String? = null
    private var mInfoReceiver: BroadcastReceiver? = null
    // 0: 计步传感器, 1: 步行检测传感器, -1: 无
    private var stepSensor = -1
    /**
     * For the step counter, the first reading becomes the baseline in hasStepCount, and
     * previousStepCount holds how many steps past that baseline are already in currentStep.
     */
    private var hasRecord = false
    private var hasStepCount = 0
    private var previousStepCount = 0
    /**
     * Today's total, seeded from storage by initTodayData and shown in the notification title.
     */
    private var currentStep = 0

    override fun onCreate() {
        super.onCreate()
        initBroadcastReceiver()
        // Sensor lookup and listener registration run on a new thread, so onCreate does not wait
        // for them before loading today's data.
        Thread { getStepDetector() }.start()
        initTodayData()
    }

    override fun onBind(intent: Intent): IBinder? {
        return mBinder
    }

    private inner class StepBinder : Binder() {
        fun getService(): StepService {
            return this@StepService
        }

    }

    @Suppress("DEPRECATION")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = Notification.Builder(applicationContext, ConstantData.CHANNEL_ID)

            val notificationChannel = NotificationChannel(ConstantData.CHANNEL_ID, ConstantData.CHANNEL_NAME, NotificationManager.IMPORTANCE_MIN)
            //是否会有灯光
            notificationChannel.enableLights(false)
            notificationChannel.setShowBadge(false)

            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_SECRET
            //向通知管理器注册通道
            notificationManager?.createNotificationChannel(notificationChannel)

            // The channel is created before the notification is built, so this id refers to an
            // existing channel.
            builder?.setChannelId(ConstantData.CHANNEL_ID)
        } else {
            builder = Notification.Builder(applicationContext)
        }
        // Must be set before setStepBuilder, which wraps it in the PendingIntent.
        nfIntent = Intent(this, MainActivity::class.java)

        setStepBuilder()

        // Uses the same NOTIFY_ID that setStepBuilder notifies, so title updates replace this
        // foreground notification.
        startForeground(ConstantData.NOTIFY_ID, builder!!.build())
        return Service.START_STICKY
    }

    /**
     * 初始化广播
     */
    private fun initBroadcastReceiver() {
        try {
            // 注册广播
            val filter = IntentFilter()
            filter.addAction(Intent.ACTION_SCREEN_OFF)
            filter.addAction(Intent.ACTION_SHUTDOWN)
            filter.addAction(Intent.ACTION_USER_PRESENT)
            filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
            filter.addAction(Intent.ACTION_DATE_CHANGED)
            filter.addAction(Intent.ACTION_TIME_CHANGED)
            filter.addAction(Intent.ACTION_TIME_TICK)
            mInfoReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    val action = intent.action
                    when (action) {
                        // The time tick arrives each minute, so the new-day check runs about once
                        // a minute.
                        Intent.ACTION_DATE_CHANGED, Intent.ACTION_TIME_CHANGED, Intent.ACTION_TIME_TICK -> {
                            // Saving first gives the old date's record its final count before
                            // isNewDay may reload currentStep for a new date.
                            saveStepData()
                            isNewDay()
                        }
                        // These events only persist the current count.
                        Intent.ACTION_CLOSE_SYSTEM_DIALOGS, Intent.ACTION_USER_PRESENT, Intent.ACTION_SHUTDOWN, Intent.ACTION_SCREEN_OFF -> saveStepData()
                        else -> {
                        }
                    }
                }
            }
            registerReceiver(mInfoReceiver, filter)
        } catch (ignored: Exception) {

        }

    }

    /**
     * 初始化当天数据
     */
    private fun initTodayData() {
        try {
            currentDate = TimeUtil.getCurrentDate()
            // 获取当前数据
            val entity = StepDataDaoUtils.getCurDataByDate(currentDate!!)
            // Steps are stored as a string; with no record for the date the count starts at 0.
            currentStep = if (null == entity) 0 else entity.steps!!.toInt()
        } catch (e: Exception) {
        }
    }

    /**
     * 判断是否开启了新的一天
     */
    private fun isNewDay() {
        try {
            val time = "00:00"
            // Reloads when the clock reads 00:00 or when TimeUtil's date no longer matches
            // currentDate.
            if (time == SimpleDateFormat("HH:mm").format(Date()) || currentDate != TimeUtil.getCurrentDate()) {
                initTodayData()
            }
        } catch (e: Exception) {
        }
    }

    private fun getStepDetector() {
        try {
            if (sensorManager != null) {
                sensorManager = null
            }
            // 获取传感器管理器的实例
            sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
            // Step sensor types exist from KitKat onward; below it no listener is registered,
            // stepSensor stays -1 and onSensorChanged ignores events.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                addCountStepListener()
            }
        } catch (ignored: Exception) {

        }

    }

    private fun addCountStepListener() {
        try {
            val countSensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
            val detector = sensorManager!!.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)
            // The counter is preferred over the detector; stepSensor records which one was
            // registered so onSensorChanged reads its values correctly.
            if (countSensor != null) {
                stepSensor = 0
                sensorManager!!.registerListener(this, countSensor, SensorManager.SENSOR_DELAY_NORMAL)
            } else if (detector != null) {
                stepSensor = 1
                sensorManager!!.registerListener(this, detector, SensorManager.SENSOR_DELAY_NORMAL)
            }
        } catch (e: Exception) {
        }

    }

    /**
     * 重写的方法
     */
    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null) {
            return
        }

        when (stepSensor) {
            0 -> {
                // 获取从开机至今共走了多少步
                val tempStep = event.values[0].toInt()
                /**
                 * 首次回调时记录传感器的初始步数，之后以此为基准计算增量
                 */
                if (!hasRecord) {
                    // Example: with 500 stored and a first reading of 10000, the baseline is 10000
                    // and currentStep stays 500.
                    hasRecord = true
                    hasStepCount = tempStep
                } else {
                    // Example continued: a reading of 10030 gives 30, so currentStep becomes 530;
                    // then 10035 gives 35 and adds 5.
                    val thisStepCount = tempStep - hasStepCount
                    // Only the increase since the last event is added, so after initTodayData
                    // resets currentStep for a new day, counting continues from there.
                    currentStep += thisStepCount - previousStepCount
                    previousStepCount = thisStepCount
                }
                saveStepData()
            }
            1 ->
                // 获取当前传感器返回的临时步数
                if (event.values[0] == 1.0f) {
                    // 步数自增
                    currentStep++
                    // 数据存储
                    saveStepData()
                }
            else -> {
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {

    }

    /**
     * 数据存储
     */
    private fun saveStepData() {
        try {
            // 获取当天的数据，用于更新
            var entity: StepEntity? = StepDataDaoUtils.getCurDataByDate(currentDate!!)
            if (null == entity) {
                entity = StepEntity()
                entity.curDate = currentDate
                entity.steps = currentStep.toString()
                StepDataDaoUtils.updateOrInsertCurData(entity)
            } else {
                entity.steps = currentStep.toString()
                StepDataDaoUtils.updateOrInsertCurData(entity)
            }

            setStepBuilder()

            // Subscribers receive the updated entity after every save.
            EventBus.getDefault().post(entity)

        } catch (ignored: Exception) {

        }

    }

    private fun setStepBuilder() {

        try {

            // Tapping the notification starts MainActivity through nfIntent.
            val pendingIntent = PendingIntent.getActivity(this, 0, nfIntent, 0)
            //获取pendingIntent,点击的时候启动的程序包名
            val icon = BitmapFactory.decodeResource(resources,
                    R.drawable.ic_logo)
            val builder = builder!!.setContentIntent(pendingIntent)
                    //设置点击跳转
                    .setLargeIcon(icon)

                    .setContentTitle(resources.getString(R.string.homeFragment_tips15) + currentStep + resources.getString(R.string.homeFragment_tips8))

                    .setSmallIcon(R.drawable.ic_logo)
                    //设置通知小ICON(传入资源id)
                    .setContentText(resources.getString(R.string.homeFragment_tips16))

            val notification = builder.build()
            // Same id as the foreground notification, so the visible one is replaced.
            notificationManager?.notify(ConstantData.NOTIFY_ID, notification)
        } catch (ignored: Exception) {

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Leaves the foreground, stops sensor callbacks and removes the receiver; any failure
            // is swallowed.
            stopForeground(true)
            sensorManager?.unregisterListener(this)
            unregisterReceiver(mInfoReceiver)
        } catch (ignored: Exception) {

        }

    }

    override fun onUnbind(intent: Intent?): Boolean {
        return super.onUnbind(intent)
    }
}
