/*
 * Hosts a WebView that loads the URL passed in the launching intent, shows a toolbar with the
 * title (or only a back icon when the title is empty), and exposes a WebForJs bridge to page
 * script under the name android. The WebViewClient toggles a loading indicator and cancels on
 * certificate errors. The download listener sends .apk links to a browser after a storage
 * permission request and other files to an ACTION_VIEW intent. The chrome client keeps the page's
 * file callback in a field until onActivityResult delivers the picked image. Back presses and
 * finish() step back through WebView history first, while close() sets isClose so finish() really
 * ends the activity.
 */
package com.peltadex.walk.moudle.web

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.DownloadListener
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.tbruyelle.rxpermissions.RxPermissions
import com.peltadex.walk.R
import com.peltadex.walk.base.BaseActivity
import com.peltadex.walk.base.BasePresenter
import com.peltadex.walk.base.EmptyPresenter
import com.peltadex.walk.tripartitetool.di.component.ActivityComponent

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_web.*

import rx.functions.Action1

class WebActivity : BaseActivity() {

    @Inject
    lateinit var emptyPresenter: EmptyPresenter


    /**
     * FILECHOOSER_RESULTCODE pairs with mUploadMessage and REQUEST_SELECT_FILE pairs with
     * uploadMessage when onActivityResult routes a result.
     */
    companion object {
        private const val FILECHOOSER_RESULTCODE = 1
        const val REQUEST_SELECT_FILE = 100

        /**
         * The extra keys title and url must match the ones initView reads back.
         */
        fun launch(context: Context, title: String?, url: String?) {
            context.startActivity(Intent(context, WebActivity::class.java).putExtra("title", title).putExtra("url", url))
        }

    }

    /**
     * Created in initView and released and cleared in onDestroy; page script reaches this activity
     * through it.
     */
    private var webForJs: WebForJs? = null


    private var title: String = ""
    private var url: String? = null
    /**
     * Set only by close(); while it is false, finish() goes back in WebView history instead of
     * ending the activity.
     */
    private var isClose = false
    override fun initView(savedInstanceState: Bundle?) {
        window.setFormat(PixelFormat.TRANSLUCENT)
        swipeBackLayout.setEnableGesture(false)
        title = intent.getStringExtra("title")
        url = intent.getStringExtra("url")
        // An empty title hides the toolbar and shows only the floating back icon; any other title
        // shows the toolbar with that text.
        if (title.isEmpty()) {
            toolbar.visibility = View.GONE
            iv_back.visibility = View.VISIBLE
        } else {
            toolbar.visibility = View.VISIBLE
            iv_back.visibility = View.GONE
        }
        // Both back controls call finish(), so they step back through page history before closing.
        back_bar.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@WebActivity.finish()
            }
        })
        iv_back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@WebActivity.finish()
            }
        })
        tv_pagetitle.text = title
        setWebAndChormeClient()
        initWebSetting()
        webForJs = WebForJs(this)
        Log.d("WebActivity", "initView: ---------" + url)
        // Page script calls the bridge as window.android; it is attached before loadUrl so the
        // first page can already see it.
        web.addJavascriptInterface(webForJs, "android")
        web.loadUrl(url)

    }

    /**
     * Example: after the page navigated from A to B, the first finish() shows A again and the
     * second ends the activity, unless close() has set isClose.
     */
    override fun finish() {
        if (web.canGoBack() && !isClose) {
            web.goBack()
        } else {
            super.finish()
        }
    }

    /**
     * Bridge calls arrive off the UI thread, so the flag change and finish are posted to it;
     * isClose makes finish() skip the history check.
     */
    fun close() {
        runOnUiThread(object : Runnable {
            override fun run() {
                isClose = true
                this@WebActivity.finish()
            }

        })
    }

    override fun getLayoutResID(): Int = R.layout.activity_web

    override fun getPresenter(): BasePresenter<*> {
        return emptyPresenter
    }

    private fun initWebSetting() {
        val webSettings = web.getSettings()
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        webSettings.setUseWideViewPort(true)
        webSettings.setLoadWithOverviewMode(true)

        webSettings.setJavaScriptEnabled(true)
        webSettings.setSupportZoom(false)
        webSettings.setBuiltInZoomControls(true)
        webSettings.setAppCacheEnabled(true)
        webSettings.setAllowFileAccess(true)
        webSettings.setDomStorageEnabled(true)
        // Pages are always fetched from the network, while app cache, DOM storage and database
        // stay enabled for page script.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        webSettings.setDatabaseEnabled(true)
        //不显示webview缩放按钮
        webSettings.setDisplayZoomControls(false)
        webSettings.setDefaultTextEncodingName("utf-8")
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
    }

    /**
     * 利用浏览器进行下载
     * */
    private fun openBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.setData(Uri.parse(url))
        startActivity(intent)
        dismissLoadingDialog()
    }

    private fun downloadByBrowser(downloadUrl: String) {
        // The browser opens only when storage permission is granted; a denial does nothing.
        val mRxPermissions = RxPermissions(this)
        mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(object : Action1<Boolean> {
                    override fun call(aBoolean: Boolean?) {
                        if (aBoolean!!) {
                            openBrowser(downloadUrl)
                        }
                    }

                })
    }

    private fun setWebAndChormeClient() {
        // The WebView handles no downloads itself: URLs ending in .apk go through the permission
        // request to a browsable intent, and all other URLs go to a plain ACTION_VIEW intent.
        web.setDownloadListener(object : DownloadListener {
            override fun onDownloadStart(url: String, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
                //该段的调用会出现调起第三方浏览器下载
                if (url.endsWith(".apk")) {
                    downloadByBrowser(url)
                } else {
                    toWebDownload(url)
                }
            }
        })
        web.webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The indicator is shown at every page start and hidden at every finish, so each
                // redirect toggles it too.
                loading.visibility = View.VISIBLE
            }

            override fun onPageFinished(p0: WebView?, p1: String?) {
                super.onPageFinished(p0, p1)
                loading.visibility=View.GONE
            }

            override fun onReceivedSslError(webView: WebView?, sslErrorHandler: SslErrorHandler?, sslError: SslError?) {
                if (sslErrorHandler != null) {
                    // Canceling stops the load on any certificate error, so a page with an invalid
                    // certificate is never shown.
                    sslErrorHandler.cancel()
                }
            }

        }


        web.webChromeClient = object : WebChromeClient() {
            // These are plain methods, not overrides; older WebViews find them by name. This path
            // stores the single-Uri callback in mUploadMessage and always asks for images.
            fun openFileChooser(uploadMsg: ValueCallback<Uri>?) {
                mUploadMessage = uploadMsg
                val i = Intent(Intent.ACTION_GET_CONTENT)
                i.addCategory(Intent.CATEGORY_OPENABLE)
                i.type = "image/*"
                this@WebActivity.startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE)
            }

            fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?) {
                openFileChooser(uploadMsg)
            }
            // For Android 5.0+
            override fun onShowFileChooser(mWebView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?): Boolean {
                // A callback still pending is answered with null first, because the WebView waits
                // for each callback to be answered before it opens another chooser.
                if (uploadMessage != null) {
                    uploadMessage?.onReceiveValue(null)
                    uploadMessage = null
                }
                uploadMessage = filePathCallback
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "image/*"
                try {
                    // Returning true promises that onActivityResult will answer the callback; if
                    // no picker app exists, the callback is dropped and false tells the WebView
                    // the chooser did not open.
                    startActivityForResult(intent, REQUEST_SELECT_FILE)
                    return true
                } catch (e: ActivityNotFoundException) {
                    uploadMessage = null
                    Log.d("TAG", "REQUEST_SELECT_FILE: -----------" + e)
                    return false
                }
            }

        }
    }

    private var mUploadMessage: ValueCallback<Uri>? = null

    var uploadMessage: ValueCallback<Array<Uri>>? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // The API level decides which callback is answered, matching the chooser path that level
        // uses; a result with another request code, or with no pending callback, is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode != REQUEST_SELECT_FILE) return
            if (uploadMessage == null) return

            // parseResult turns a canceled pick into null, which tells the page that no file was
            // chosen; clearing the field lets the next chooser start fresh.
            uploadMessage!!.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent))
            uploadMessage = null
        } else {
            if (requestCode != FILECHOOSER_RESULTCODE) return
            if (mUploadMessage == null) return
            // A canceled or empty result gives a null Uri, which is passed on to mean no
            // selection.
            val resultUri = intent?.data
            mUploadMessage!!.onReceiveValue(resultUri)
            mUploadMessage = null
        }
    }

    override fun injectActivity(activityComponent: ActivityComponent?) {
        activityComponent?.inject(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key steps through history without checking isClose; with no history left it
        // falls back to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && web.canGoBack()) {
            web.goBack()
            return true
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

    override fun onDestroy() {
        if (web != null) {
            // The WebView is detached from its parent before it is stopped and destroyed, and the
            // bridge is released so a pending countdown cannot close a finished activity.
            val parent = web.parent as ViewGroup?
            parent?.removeView(web)
            web.stopLoading()
            web.settings.javaScriptEnabled = false
            web.clearHistory()
            web.clearView()
            web.removeAllViews()
            web.destroy()
        }
        if (webForJs != null) {
            webForJs!!.release()
        }
        webForJs = null
        super.onDestroy()
    }

    /**
     * Opens a fixed external link in whatever app handles it; page script reaches this through the
     * bridge.
     */
    fun toTelegram() {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse("https://t.me/ExampleGroup")
        startActivity(intent)
    }

    fun toTelegramPlanoly() {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse("https://t.me/ExampleChannel")
        startActivity(intent)
    }

    /**
     * Hands each non-.apk download URL to whichever app handles ACTION_VIEW for it.
     */
    fun toWebDownload(url:String){
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(url)
        startActivity(intent)
    }


}
