/*
 * Shows the invite-rewards screen: a reward list, three summary figures, an embedded invite-task
 * web page and an invite button that shares the user's invite link. initView wires the title bar,
 * the button, the list and the WebView, then asks the presenter for the reward list. The presenter
 * reports the summary figures back through invitationPrizeSuccess. The invite button asks for
 * storage-write permission. If it is granted, a poster dialog opens and shares an image, falling
 * back to a text link; if it is refused, the text link is shared straight away.
 */
package com.peltadex.walk.moudle.home.activity

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tbruyelle.rxpermissions.RxPermissions
import com.peltadex.walk.R
import com.peltadex.walk.base.BaseActivity
import com.peltadex.walk.base.BasePresenter
import com.peltadex.walk.moudle.home.adapter.InvitationPrizeAdapter
import com.peltadex.walk.moudle.home.dialog.PosterDialog
import com.peltadex.walk.moudle.home.icontact.InvitationPrizeContact
import com.peltadex.walk.moudle.home.presenter.InvitationPrizePresenter
import com.peltadex.walk.tripartitetool.di.component.ActivityComponent
import com.peltadex.walk.utils.ShareUtils
import com.peltadex.walk.utils.cache.SPUtils
import com.peltadex.walk.utils.cache.UserSPUtils
import com.peltadex.walk.utils.kt.click
import javax.inject.Inject

/**
 * The injected adapter and presenter are lateinit, so injectActivity must fill them before
 * initView reads them, or Kotlin throws UninitializedPropertyAccessException.
 */
class InvitationPrizeActivity : BaseActivity(), InvitationPrizeContact.IView {

    @Inject
    lateinit var invitationPrizeAdapter: InvitationPrizeAdapter

    @Inject
    lateinit var invitationPrizePresenter: InvitationPrizePresenter

    /**
     * Stays null until initView runs, which is why the click handler reaches it through a safe
     * call.
     */
    var rxPermissions: RxPermissions? = null
    override fun getAdapter(): InvitationPrizeAdapter {
        return invitationPrizeAdapter
    }

    override fun initView(savedInstanceState: Bundle?) {
        rxPermissions = RxPermissions(this)
        findViewById<TextView>(R.id.tv_pagetitle).text =
            resources.getString(R.string.invitationPrizeActivity_tips1)
        findViewById<TextView>(R.id.title_right).text =
            resources.getString(R.string.invitationPrizeActivity_tips2)
        findViewById<TextView>(R.id.title_right).setVisibility(View.VISIBLE)
        findViewById<ImageView>(R.id.back_bar).click {
            finish()
        }
        findViewById<TextView>(R.id.title_right).click {
            InvitationRecordActivity.launch(this)
        }
        findViewById<TextView>(R.id.bt_invite).click {
            // RxPermissions emits a Boolean for whether the single storage permission was granted;
            // true leads to the poster, false to the plain-text share below.
            this.rxPermissions?.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)?.subscribe {
                if (it!!) {
                    showPosterDialog()
                } else {
                    // The link is the cached invite_url with the user's invite code and a locale
                    // query appended, e.g. "base/" + "AB12" + "en" gives "base/AB12?locale=en";
                    // with no stored user the template inserts the text "null" in place of the
                    // code.
                    share(
                        resources.getString(R.string.homeFragment_tips2),
                        "${SPUtils.getInstance("config").getString("invite_url")}${UserSPUtils.getUser()?.invite_code}?locale=${
                            invitationPrizePresenter.getLocale()
                        }"
                    )
                }
            }
        }

        invitationPrizeAdapter.setUseDataBinding(true)
        // Only the tapped reward's id reaches the presenter; the adapter, view and position
        // arguments are ignored.
        invitationPrizeAdapter.setOnItemChildClickListener { _, reward, _, _ -> invitationPrizePresenter.draw(reward.id) }
        findViewById<RecyclerView>(R.id.recyclerView).adapter = invitationPrizeAdapter
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        initWebSetting()
        invitationPrizePresenter?.rewardList()
    }

    private fun initWebSetting() {

        // JavaScript, DOM storage and database are on so the page's scripts can run, and
        // LOAD_NO_CACHE makes every load fetch from the network instead of the cache.
        findViewById<WebView>(R.id.web_invite).settings.run {
            javaScriptCanOpenWindowsAutomatically = true
            useWideViewPort = true
            loadWithOverviewMode = true
            setJavaScriptEnabled(true)
            setSupportZoom(false)
            builtInZoomControls = true
            setAppCacheEnabled(true)
            setAllowFileAccess(true)
            setDomStorageEnabled(true)
            cacheMode = WebSettings.LOAD_NO_CACHE
            setDatabaseEnabled(true)
            displayZoomControls = false
            defaultTextEncodingName = "utf-8"
            setRenderPriority(WebSettings.RenderPriority.HIGH)
        }
        findViewById<WebView>(R.id.web_invite).webViewClient = object : WebViewClient() {
            // Keep every navigation inside this WebView
            override fun shouldOverrideUrlLoading(p0: WebView?, p1: String?): Boolean {
                // When the WebView argument is null nothing loads, yet true is still returned, so
                // that navigation is dropped.
                p0?.loadUrl(p1)
                return true
            }
        }

        // The page address is the cached invite_task_url plus the same locale query the invite
        // link uses.
        findViewById<WebView>(R.id.web_invite).loadUrl("${SPUtils.getInstance("config").getString("invite_task_url")}?locale=${invitationPrizePresenter.getLocale()}")

    }


    /**
     * Each argument goes straight into its TextView, so a null value clears that field.
     */
    override fun invitationPrizeSuccess(
        friends: String?,
        totalProfit: String?,
        one_reward: String?
    ) {
        findViewById<TextView>(R.id.txt_total).text = totalProfit
        findViewById<TextView>(R.id.txt_friends).text = friends
        findViewById<TextView>(R.id.txt_one_reward).text = one_reward
    }


    override fun getPresenter(): BasePresenter<*> {
        return invitationPrizePresenter
    }

    override fun injectActivity(activityComponent: ActivityComponent?) {
        activityComponent?.inject(this)

    }

    override fun getLayoutResID(): Int {
        return R.layout.fragment_invitation_prize
    }
    /**
     * A null uri from the dialog falls back to the same text link the refused-permission path
     * shares, so both paths send identical text.
     */
    fun showPosterDialog() {
        PosterDialog.Builder(this)
            .setConfirmListener(object : PosterDialog.ConfirmListener {
                override fun onConfirm(dialog: Dialog, uri: Uri?) {
                    if (uri != null) {
                        ShareUtils.shareImage(
                            this@InvitationPrizeActivity,
                            uri,
                            resources.getString(R.string.homeFragment_tips2)
                        )
                    } else {
                        share(
                            resources.getString(R.string.homeFragment_tips2),
                            "${SPUtils.getInstance("config").getString("invite_url")}${UserSPUtils.getUser()?.invite_code}?locale=${
                                invitationPrizePresenter.getLocale()
                            }"
                        )
                    }
                }
            })
            .build().show()

    }
    /**
     * The title only labels the system chooser; the shared text travels alone in EXTRA_TEXT with
     * MIME type text/plain.
     */
    fun share(title: String?, text: String?) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type="text/plain"
        intent.putExtra(Intent.EXTRA_TEXT,text)
        startActivityForResult(Intent.createChooser(intent,title),605)

    }
    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, InvitationPrizeActivity::class.java))
        }
    }

}
