/*
 * Shows the invitation and team screen: it binds the layout, wires tap targets to open a friend
 * list with a numeric string, shows the invite link and code, and offers copy and share actions.
 * Data flows from pull-to-refresh to teamPresenter.myTeam(), and the result comes back through
 * myTeamSuccess into the data binding. The same share text (the config invite_url, the user's
 * invite_code, then "?locale=" and the presenter locale) is built in three places and must be kept
 * in step. injectFragment must fill teamPresenter before initView reads its locale, or the
 * lateinit access throws.
 */
package com.peltadex.walk.moudle.home.fragment

import android.Manifest
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tbruyelle.rxpermissions.RxPermissions
import com.peltadex.walk.R
import com.peltadex.walk.base.BaseFragment
import com.peltadex.walk.base.BasePresenter
import com.peltadex.walk.databinding.ActivityTeamBinding
import com.peltadex.walk.moudle.home.activity.FriendListActivity
import com.peltadex.walk.moudle.home.activity.InvitationPrizeActivity
import com.peltadex.walk.moudle.home.activity.TeamActivity
import com.peltadex.walk.moudle.home.dialog.PosterDialog
import com.peltadex.walk.moudle.home.icontact.TeamContact
import com.peltadex.walk.moudle.home.presenter.TeamPresenter
import com.peltadex.walk.moudle.home.repository.response.MyTeam
import com.peltadex.walk.tripartitetool.di.component.FragmentComponent
import com.peltadex.walk.utils.ShareUtils
import com.peltadex.walk.utils.cache.SPUtils
import com.peltadex.walk.utils.cache.UserSPUtils
import com.peltadex.walk.utils.kt.click

import javax.inject.Inject

class TeamFragment :BaseFragment(),TeamContact.IView{
    var rxPermissions: RxPermissions? = null
    @Inject
    lateinit var teamPresenter: TeamPresenter
    /**
     * Sends plain text through a system chooser; the title is only the chooser's heading and is
     * not added to the intent.
     */
    fun share(title : String, text : String){
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, text)

        startActivityForResult(Intent.createChooser(intent, title), 605)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Permission requests for the poster button go through the host activity.
        rxPermissions = RxPermissions(baseActivity)

        view!!.findViewById<ImageView>(R.id.back_bar).visibility=View.GONE
        getViewDataBinding().rp="SYW"
        view!!.findViewById<TextView>(R.id.tv_pagetitle).setText(resources.getString(R.string.teamActivity_tips1))
        // ll_friend1 to ll_friend3 pass "1" to "3" to the friend list, while ll_friend4 scrolls
        // this screen to its bottom instead.
        view!!.findViewById<ConstraintLayout>(R.id.ll_friend1).click {
            FriendListActivity.launch(baseActivity,"1")
        }
        view!!.findViewById<ConstraintLayout>(R.id.ll_friend2).click {
            FriendListActivity.launch(baseActivity,"2")
        }
        view!!.findViewById<ConstraintLayout>(R.id.ll_friend3).click {
            FriendListActivity.launch(baseActivity,"3")
        }
        view!!.findViewById<ConstraintLayout>(R.id.ll_friend4).click {
            view!!.findViewById<ScrollView>(R.id.scrollView).fullScroll(ScrollView.FOCUS_DOWN)
        }
        // cl1 to cl9 each pass their own digit, "1" to "9".
        view!!.findViewById<ConstraintLayout>(R.id.cl1).click {
            FriendListActivity.launch(baseActivity,"1")
        }
        view!!.findViewById<ConstraintLayout>(R.id.cl2).click {
            FriendListActivity.launch(baseActivity,"2")
        }
        view!!.findViewById<ConstraintLayout>(R.id.cl3).click {
            FriendListActivity.launch(baseActivity,"3")
        }
        view!!.findViewById<ConstraintLayout>(R.id.cl4).click {
            FriendListActivity.launch(baseActivity,"4")
        }
        view!!.findViewById<ConstraintLayout>(R.id.cl5).click {
            FriendListActivity.launch(baseActivity,"5")
        }
        view!!.findViewById<ConstraintLayout>(R.id.cl6).click {
            FriendListActivity.launch(baseActivity,"6")
        }
        view!!.findViewById<ConstraintLayout>(R.id.cl7).click {
            FriendListActivity.launch(baseActivity,"7")
        }
        view!!.findViewById<ConstraintLayout>(R.id.cl8).click {
            FriendListActivity.launch(baseActivity,"8")
        }
        view!!.findViewById<ConstraintLayout>(R.id.cl9).click {
            FriendListActivity.launch(baseActivity,"9")
        }


        //邀请地址
        view!!.findViewById<TextView>(R.id.txt_url).text=SPUtils.getInstance("config").getString("invite_url")+""+UserSPUtils.getUser()?.invite_code+"?locale="+teamPresenter.locale
        //邀请码
        view!!.findViewById<TextView>(R.id.txt_code).text=UserSPUtils.getUser()?.invite_code
        //邀请好友
        view!!.findViewById<TextView>(R.id.bt_invite_poster).click {
            // RxPermissions emits true only when both storage permissions are granted; otherwise
            // the poster is skipped and the invite link is shared as text. A null user or
            // invite_code puts the literal text "null" where the code would go.
            rxPermissions?.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)?.subscribe{
                if (it){
                    showPosterDialog()
                }else{
                   share(resources.getString(R.string.homeFragment_tips2),SPUtils.getInstance("config").getString("invite_url")+""+UserSPUtils.getUser()?.invite_code+"?locale="+teamPresenter.locale)
                }
            }
        }
        //复制邀请码
        view!!.findViewById<ImageView>(R.id.iv_copy_code).click {
            // Copies what the view currently shows, so it matches the text set above rather than
            // rebuilding it.
            copy(view!!.findViewById<TextView>(R.id.txt_code).text.toString())
        }
        //复制邀请地址
        view!!.findViewById<ImageView>(R.id.iv_copy_url).click {
            copy(view!!.findViewById<TextView>(R.id.txt_url).text.toString())
        }
        //更多活动
        view!!.findViewById<TextView>(R.id.bt_more).click {
            InvitationPrizeActivity.launch(baseActivity)
        }


        // Each refresh asks the presenter for the team again; load-more is turned off, so this
        // view never pages.
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener { teamPresenter.myTeam() }
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
    }
    /**
     * If baseActivity or the clipboard service is null, nothing is copied, but the toast is still
     * shown.
     */
    fun copy(content:String) {
        val cm = baseActivity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        cm?.primaryClip = ClipData.newPlainText("Label", content)
        showToast(resources.getString(R.string.teamActivity_tips25))
    }

    override fun everyViewLoad() {
        super.everyViewLoad()
        // autoRefresh fires the refresh listener set in initView, so each load of the view calls
        // myTeam().
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }
    override fun dismissLoadingDialog() {
        super.dismissLoadingDialog()
        // Ends the refresh spinner whenever the base loading dialog closes, so it stops after both
        // successful and failed loads.
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
    }
    override fun getViewDataBinding(): ActivityTeamBinding {
        // The cast holds only while getLayoutResID returns activity_team, whose binding class is
        // ActivityTeamBinding.
        return super.getViewDataBinding() as ActivityTeamBinding
    }
    override fun getPresenter(): BasePresenter<*> {
        // Hands the injected presenter to the base class.
        return teamPresenter
    }

    override fun myTeamSuccess(myTeam: MyTeam) {
        // Setting the binding variable lets the layout's expressions show the team data.
        getViewDataBinding().myTeam = myTeam
    }

    override fun injectFragment(fragmentComponent: FragmentComponent?) {
        // With a null component nothing is injected, and teamPresenter stays uninitialized.
        fragmentComponent?.inject(this)
    }
    companion object {
        /**
         * Opens TeamActivity rather than adding this fragment directly.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, TeamActivity::class.java))
        }
    }
    fun showPosterDialog(){
        // When the user confirms, an image URI is shared as an image; with no URI, it falls back
        // to the same text share as a denied permission.
        PosterDialog.Builder(baseActivity).setConfirmListener(object : PosterDialog.ConfirmListener{
            override fun onConfirm(dialog: Dialog, uri: Uri?) {
                if (uri!=null){
                    ShareUtils.shareImage(baseActivity,uri,resources.getString(R.string.homeFragment_tips2))
                }else{
                    share(resources.getString(R.string.homeFragment_tips2),SPUtils.getInstance("config").getString("invite_url")+""+UserSPUtils.getUser()?.invite_code+"?locale="+teamPresenter.locale)
                }
            }
        }).build().show()
    }

    override fun getLayoutResID(): Int {
        // The layout must match the ActivityTeamBinding cast and contain every view id looked up
        // in initView.
        return R.layout.activity_team
    }
}
