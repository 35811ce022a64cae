/*
 * Shows the team screen and loads its data through pull-to-refresh. The refresh listener asks the
 * injected presenter for team data, which comes back through myTeamSuccess into the data binding.
 * When the loading dialog is dismissed, the refresh spinner is stopped as well. Rows open the
 * friend list with a numeric string, scroll the page to its end, or return to MainActivity. The
 * invite button builds a share text from the cached invite URL, the user's invite code and the
 * presenter's locale. teamPresenter is lateinit, so injectActivity must have run before initView
 * or any click uses it.
 */
package com.peltadex.walk.moudle.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.peltadex.walk.R
import com.peltadex.walk.base.BaseActivity
import com.peltadex.walk.base.BasePresenter
import com.peltadex.walk.databinding.ActivityTeamBinding
import com.peltadex.walk.moudle.home.icontact.TeamContact
import com.peltadex.walk.moudle.home.presenter.TeamPresenter
import com.peltadex.walk.moudle.home.repository.response.MyTeam
import com.peltadex.walk.moudle.main.activity.MainActivity
import com.peltadex.walk.tripartitetool.di.component.ActivityComponent
import com.peltadex.walk.utils.cache.SPUtils
import com.peltadex.walk.utils.cache.UserSPUtils
import com.peltadex.walk.utils.kt.click

import javax.inject.Inject

class TeamActivity : BaseActivity(), TeamContact.IView {
    companion object {
        //启动器
        fun launch(context: Context) {
            // Passes no extras; the screen gets all of its data from the refresh started in
            // initView.
            context.startActivity(Intent(context, TeamActivity::class.java))
        }
    }

    /**
     * Filled by injectActivity and handed to the base class through getPresenter.
     */
    @Inject lateinit var teamPresenter: TeamPresenter

    /**
     * 分享
     */
    fun share(title: String, text: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain" // 纯文本
        intent.putExtra(Intent.EXTRA_TEXT, text)
        // The chooser lets the user pick the target app, with title as its heading.
        startActivityForResult(Intent.createChooser(intent, title), 605)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarTranslucent(findViewById<Toolbar>(R.id.toolbar))
        findViewById<ImageView>(R.id.back_bar).setOnClickListener { finish() }
        getViewDataBinding().rp = "SYW"
        findViewById<TextView>(R.id.tv_pagetitle).run {
            text = this@TeamActivity.resources.getString(R.string.teamActivity_tips1)
        }
        findViewById<ConstraintLayout>(R.id.ll_friend1).click { FriendListActivity.launch(this@TeamActivity, "1")}
        findViewById<ConstraintLayout>(R.id.ll_friend2).click { FriendListActivity.launch(this@TeamActivity, "2")}
        findViewById<ConstraintLayout>(R.id.ll_friend3).click { FriendListActivity.launch(this@TeamActivity, "3")}
        // Unlike the other rows, this one opens no list; it scrolls the ScrollView down to its
        // end.
        findViewById<ConstraintLayout>(R.id.ll_friend4).click { findViewById<ScrollView>(R.id.scrollView).fullScroll(View.FOCUS_DOWN)}

        // cl1 to cl9 pass "1" to "9", and ll_friend1 to ll_friend3 reuse "1" to "3", so both rows
        // for the same number open the same list.
        findViewById<ConstraintLayout>(R.id.cl1).click { FriendListActivity.launch(this@TeamActivity, "1")}
        findViewById<ConstraintLayout>(R.id.cl2).click { FriendListActivity.launch(this@TeamActivity, "2")}
        findViewById<ConstraintLayout>(R.id.cl3).click { FriendListActivity.launch(this@TeamActivity, "3")}
        findViewById<ConstraintLayout>(R.id.cl4).click { FriendListActivity.launch(this@TeamActivity, "4")}
        findViewById<ConstraintLayout>(R.id.cl5).click { FriendListActivity.launch(this@TeamActivity, "5")}
        findViewById<ConstraintLayout>(R.id.cl6).click { FriendListActivity.launch(this@TeamActivity, "6")}
        findViewById<ConstraintLayout>(R.id.cl7).click { FriendListActivity.launch(this@TeamActivity, "7")}
        findViewById<ConstraintLayout>(R.id.cl8).click { FriendListActivity.launch(this@TeamActivity, "8")}
        findViewById<ConstraintLayout>(R.id.cl9).click { FriendListActivity.launch(this@TeamActivity, "9")}
        findViewById<TextView>(R.id.bt_invite).click {
            // The text is the config invite_url, then the invite code, then "?locale=" and the
            // locale. If no user is cached, the template writes the literal "null" in place of the
            // code.
            share(
                    resources.getString(R.string.homeFragment_tips2),
                    "${SPUtils.getInstance("config").getString("invite_url")}${UserSPUtils.getUser()?.invite_code}?locale=${teamPresenter.locale}"
            )
        }
        // Finishes this screen after launching MainActivity with 3, so Back does not return here.
        findViewById<TextView>(R.id.bt_more).click { MainActivity.launch(this@TeamActivity, 3); finish() }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener { teamPresenter.myTeam() }
        // autoRefresh fires the listener set on the line above, so that listener must be
        // registered first; this call starts the first load.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }

    override fun dismissLoadingDialog() {
        super.dismissLoadingDialog()
        // Ties the spinner to the loading dialog, so one end-of-load signal clears both.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
    }

    override fun getLayoutResID() = R.layout.activity_team

    override fun getViewDataBinding(): ActivityTeamBinding {
        // The cast holds because getLayoutResID returns activity_team, whose generated binding
        // class is ActivityTeamBinding.
        return super.getViewDataBinding() as ActivityTeamBinding
    }

    override fun getPresenter(): BasePresenter<*> = teamPresenter

    override fun injectActivity(activityComponent: ActivityComponent?) {
        activityComponent?.inject(this)
    }

    override fun myTeamSuccess(myTeam: MyTeam?) {
        // A null result is passed on as is, and the layout's binding expressions receive null.
        getViewDataBinding().myTeam = myTeam
    }
}
