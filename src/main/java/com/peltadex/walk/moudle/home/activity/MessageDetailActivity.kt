/*
 * Shows one message's title, time and HTML body, drawing the message from one of two sources
 * chosen by the "id" extra. When launch passes no id (the default empty string), the Msg
 * serialized into the intent is rendered at once. Otherwise the presenter is asked to mark that
 * notice read, and its noticeReand callback renders the Msg it supplies. Both paths configure the
 * same WebView through initWebSetting and load the body with loadDataWithBaseURL.
 */
package com.peltadex.walk.moudle.home.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.net.http.SslError
import android.webkit.SslErrorHandler

import com.peltadex.walk.R
import com.peltadex.walk.base.BaseActivity
import com.peltadex.walk.base.BasePresenter
import com.peltadex.walk.moudle.home.icontact.MessageDetailContact
import com.peltadex.walk.moudle.home.presenter.MessageDetailPresenter
import com.peltadex.walk.moudle.home.repository.response.Msg
import com.peltadex.walk.tripartitetool.di.component.ActivityComponent
import com.peltadex.walk.utils.kt.click
import kotlinx.android.synthetic.main.activity_message_detail.*

import javax.inject.Inject

class MessageDetailActivity : BaseActivity(), MessageDetailContact.IView {

    @Inject
    lateinit var messageDetailPresenter: MessageDetailPresenter

    override fun injectActivity(activityComponent: ActivityComponent?) {
        activityComponent?.inject(this)
    }

    override fun getPresenter(): BasePresenter<*> {
        return messageDetailPresenter
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_message_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarWhite()
        back_bar.click { finish() }
        tv_pagetitle.text = intent.getStringExtra("title")
        // For example, launch(ctx, msg, "Notice") leaves the id as "" and takes this local branch,
        // while any non-empty id goes through the presenter.
        if(intent.getStringExtra("id").isEmpty()){
            // The cast depends on launch having stored a Msg under KEY_DATA; a missing extra makes
            // it throw.
            val item = intent.getSerializableExtra(KEY_DATA) as Msg
            txt_content.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?
                ): Boolean {
                    // Returning true marks the navigation as handled here, so the link opens in
                    // this same view rather than another app.
                    view?.loadUrl(url)
                    return true
                }
            }
            initWebSetting()
            item.run {
                txt_message_title.text = title
                txt_time.text = cdate
                // A null MIME type makes the WebView treat the content as text/html; with a null
                // base URL, relative links resolve against about:blank.
                txt_content.loadDataWithBaseURL(null, content, null, "UTF-8", null)
            }
        }else{
            // Nothing is rendered yet; the view is filled only when the presenter calls
            // noticeReand.
            messageDetailPresenter.noticeRead(intent.getStringExtra("id"))
        }



    }
    /**
     * Applies the script, zoom, storage and cache settings to txt_content, then installs a client
     * that reacts to certificate errors.
     */
    private fun initWebSetting(){
        txt_content.settings.apply {
            javaScriptCanOpenWindowsAutomatically = true
            loadWithOverviewMode = true
            useWideViewPort = true
            // 设置默认编码
            defaultTextEncodingName = "utf-8"
            // 设置 WebView 能不能使用js脚本
            setJavaScriptEnabled(true)
            // 是否支持缩放，默认为true。
            setSupportZoom(false)
            // 设置内置的缩放控件。true：若支持缩放，则使用该控件。false：不使用内置的缩放控件。
            setBuiltInZoomControls(true)
            // 开启 application Cache 功能
            setAppCacheEnabled(true)
            // 允许访问文件
            setAllowFileAccess(true)
            // 开启 DOM storage API 功能
            setDomStorageEnabled(true)
            setDisplayZoomControls(false)
            // 不使用缓存
            setCacheMode(WebSettings.LOAD_NO_CACHE)
            setDatabaseEnabled(true)
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            // 设置插件支持
            setPluginState(WebSettings.PluginState.ON)
            // mixedContentMode exists only from API 21, so older devices skip this assignment.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
        }
        txt_content.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // cancel() aborts the load, so a page whose certificate check fails shows nothing.
                handler?.cancel()
            }
        }
    }

    companion object {
        const val KEY_DATA = "key_data"

        @JvmStatic
        fun launch(preActivity: Context?,item:Msg,title:String,s:String = "") {
            // A null context makes the call do nothing.
            if (preActivity!=null){
                // initView reads the item back with getSerializableExtra and the title and id with
                // getStringExtra.
                preActivity.startActivity(Intent(preActivity, MessageDetailActivity::class.java)
                    .putExtra(KEY_DATA,item).putExtra("title",title).putExtra("id",s))
            }

        }
    }

    /**
     * Presenter callback that runs after the notice is marked read. A null item still configures
     * the WebView but leaves the title, time and body unset.
     */
    override fun noticeReand(item: Msg?) {
        txt_content.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?
            ): Boolean {
                view?.loadUrl(url)
                return true
            }
        }
        initWebSetting()
        item?.run {
            txt_message_title.text = title
            txt_time.text = cdate
            txt_content.loadDataWithBaseURL(null, content, null, "UTF-8", null)
        }
    }
}
