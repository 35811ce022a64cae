/*
 * Gives page script methods that act on WebActivity: closing it, opening fixed links, opening
 * further WebActivity pages, switching to MainActivity, and closing after a delay. Each call casts
 * the held activity to WebActivity, so it must be built with one. The activity owns this object:
 * it creates it in initView and calls release() in onDestroy, which drops the activity and cancels
 * any timer.
 */
package com.peltadex.walk.moudle.web

import android.app.Activity
import android.os.CountDownTimer
import android.webkit.JavascriptInterface

import com.tbruyelle.rxpermissions.RxPermissions
import com.peltadex.walk.R
import com.peltadex.walk.moudle.main.activity.MainActivity

import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class WebForJs(context: Activity?) {
    private var countDownTimer: CountDownTimer? = null
    /**
     * Nulled by release(), so the null-checked bridge methods do nothing after the activity is
     * destroyed.
     */
    private var context: Activity? = null
    private val mRxPermissions: RxPermissions


    init {
        this.context = context
        // RxPermissions needs the activity, so a null context throws here.
        mRxPermissions = RxPermissions(this.context!!)
    }

    @JavascriptInterface
    fun close() {
        if (context != null) {
            (context as WebActivity).close()
        }
    }

    @JavascriptInterface
    fun toTelegram() {
        (context as WebActivity).toTelegram()
    }


    @JavascriptInterface
    fun toTelegramPlanoly() {
        (context as WebActivity).toTelegramPlanoly()
    }

    /**
     * 访问其他页面
     */
    @JavascriptInterface
    fun toWebPage(url: String) {
        if (context != null) {
            // Opens a new WebActivity with a fixed title from string resources, leaving the
            // current page underneath.
            WebActivity.launch(context!!, context!!.resources.getString(R.string.Instruction_details), url)
        }
    }

    /**
     * 访问其他页面
     */
    @JavascriptInterface
    fun toWebPageTitle(url: String, title: String) {
        if (context != null) {
            WebActivity.launch(context!!, title, url)
        }
    }

    /**
     * 跳转vip页面
     */
    @JavascriptInterface
    fun toVipPage() {
        if (context != null) {
            // Starts MainActivity with argument 1, then closes this page without stepping through
            // its history.
            MainActivity.launch(context!!, 1)
            (context as WebActivity).close()
        }
    }

    @JavascriptInterface
    fun toDepositOrWthdrawalRecordActivity(time: String) {
        // time is a delay in milliseconds; when it runs out, the activity is closed on the main
        // thread. Example: "3000" closes it about three seconds later. A non-numeric value throws
        // NumberFormatException, which the empty catch swallows.
        try {
            if (this.context != null) {
                // The timer is built only once; later calls restart it with the first delay and
                // ignore the new time.
                if (countDownTimer == null) {
                    countDownTimer = object : CountDownTimer(time.toLong(), 1000) {
                        override fun onFinish() {
                            // The emitted value is never read; the emission only moves delivery
                            // onto the main thread before close().
                            Observable.create(object : Observable.OnSubscribe<Any> {
                                override fun call(subscriber: Subscriber<in Any>) {
                                    subscriber.onNext("image.getAbsolutePath()")
                                }
                            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(object : Subscriber<Any>() {
                                        override fun onNext(t: Any?) {
                                            if (context != null) {
                                                (context as WebActivity).close()
                                            }

                                        }

                                        override fun onCompleted() {
                                        }

                                        override fun onError(e: Throwable) {
                                        }

                                    })
                        }

                        override fun onTick(l: Long) {

                        }
                    }
                }
                countDownTimer!!.start()
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Called from onDestroy; canceling stops a pending delayed close, and clearing context makes
     * the null-checked bridge calls do nothing.
     */
    fun release() {
        this.context = null
        if (this.countDownTimer != null) {
            this.countDownTimer!!.cancel()
            this.countDownTimer = null
        }
    }
}
