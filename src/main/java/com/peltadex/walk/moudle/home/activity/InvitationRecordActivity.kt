/*
 * Shows the invitation record list inside a SmartRefreshLayout that supports both pull-to-refresh
 * and load-more. Both gestures call the presenter's myTeamContribution with "0"; the Boolean is
 * true for refresh and false for load-more. autoRefresh at the end of initView triggers the first
 * load through the refresh path. The dismissLoadingDialog override stops both refresh and
 * load-more indicators whenever the base activity hides its loading dialog.
 */
package com.peltadex.walk.moudle.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.peltadex.walk.R
import com.peltadex.walk.base.BaseActivity
import com.peltadex.walk.base.BasePresenter
import com.peltadex.walk.moudle.home.adapter.InvitationRecordAdapter
import com.peltadex.walk.moudle.home.icontact.InvitationRecordContact
import com.peltadex.walk.moudle.home.presenter.InvitationRecordPresenter
import com.peltadex.walk.tripartitetool.di.component.ActivityComponent
import com.peltadex.walk.utils.kt.click
import javax.inject.Inject

/**
 * Dagger fills the adapter and presenter through injectActivity, and both must be set before
 * initView binds the list.
 */
class InvitationRecordActivity : BaseActivity(), InvitationRecordContact.IView {
    @Inject
    lateinit var invitationRecordAdapter: InvitationRecordAdapter

    @Inject
    lateinit var invitationRecordPresenter: InvitationRecordPresenter

    override fun getAdapter(): InvitationRecordAdapter {
        return this.invitationRecordAdapter
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarWhite()
        findViewById<ImageView>(R.id.back_bar).click { finish() }
        findViewById<TextView>(R.id.tv_pagetitle).text =
            resources.getString(R.string.invitationRecordActivity_tips1)

        invitationRecordAdapter.setUseDataBinding(true)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = invitationRecordAdapter
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)

        // The load-more and refresh calls below differ only in the Boolean, false here and true
        // there.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            invitationRecordPresenter.myTeamContribution("0", false)

        }

        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            invitationRecordPresenter.myTeamContribution("0", true)

        }

        // autoRefresh plays the refresh animation and fires the refresh listener, so the first
        // page loads exactly as a manual pull would.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }

    /**
     * Finishing both states here ties the spinners to the end of the loading dialog, so whichever
     * gesture started a request, its indicator stops when that dialog closes.
     */
    override fun dismissLoadingDialog() {
        super.dismissLoadingDialog()
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
    }

    override fun getPresenter(): BasePresenter<*> {
        return invitationRecordPresenter

    }

    override fun injectActivity(activityComponent: ActivityComponent?) {
        activityComponent?.inject(this)

    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_invitation_record
    }

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, InvitationRecordActivity::class.java))
        }
    }
}
