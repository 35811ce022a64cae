/*
 * Shows a paged friend list for the type passed to launch. The type picks the page title and is
 * sent with each presenter request. Pull-to-refresh asks for data with true and load-more with
 * false. dismissLoadingDialog ends both refresh indicators. The adapter and presenter come from
 * injectActivity and must be injected before initView uses them.
 */
package com.peltadex.walk.moudle.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.peltadex.walk.R
import com.peltadex.walk.base.BaseActivity
import com.peltadex.walk.base.BasePresenter
import com.peltadex.walk.databinding.ActivityFriendListBinding
import com.peltadex.walk.moudle.home.adapter.FriendListAdapter
import com.peltadex.walk.moudle.home.icontact.FriendListContact
import com.peltadex.walk.moudle.home.presenter.FriendListPresenter
import com.peltadex.walk.moudle.home.repository.response.Friends
import com.peltadex.walk.tripartitetool.di.component.ActivityComponent

import kotlinx.android.synthetic.main.activity_friend_list.*
import kotlinx.android.synthetic.main.smartrefreshlayout_recyclerview.*
import kotlinx.android.synthetic.main.toolbar_layout_white.*

import javax.inject.Inject

class FriendListActivity : BaseActivity(), FriendListContact.IView {

    @Inject
    lateinit var friendListAdapter: FriendListAdapter
    @Inject
    lateinit var friendListPresenter: FriendListPresenter



    companion object {

        fun launch(context: Context,type:String) {
            // The type travels as the "type" extra and is read again on every refresh and
            // load-more.
            context.startActivity(Intent(context, FriendListActivity::class.java).putExtra("type",type))

        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarWhite()
        back_bar.setOnClickListener{finish()}

        // Types "1" to "8" each pick their own title. Any other value falls to the else branch,
        // including a missing extra, which comes back as null and equals none of them, so it gets
        // teamActivity_tips18.
        if (intent.getStringExtra("type")=="1"){
            tv_pagetitle.text=resources.getString(R.string.teamActivity_tips8)
        }
        else if (intent.getStringExtra("type")=="2"){
            tv_pagetitle.text=resources.getString(R.string.teamActivity_tips9)
        }
        else if (intent.getStringExtra("type")=="3"){
            tv_pagetitle.text=resources.getString(R.string.teamActivity_tips10)
        }
        else if (intent.getStringExtra("type")=="4"){
            tv_pagetitle.text=resources.getString(R.string.teamActivity_tips13)
        }
        else if (intent.getStringExtra("type")=="5"){
            tv_pagetitle.text=resources.getString(R.string.teamActivity_tips14)
        }
        else if (intent.getStringExtra("type")=="6"){
            tv_pagetitle.text=resources.getString(R.string.teamActivity_tips15)
        }
        else if (intent.getStringExtra("type")=="7"){
            tv_pagetitle.text=resources.getString(R.string.teamActivity_tips16)
        }
        else if (intent.getStringExtra("type")=="8"){
            tv_pagetitle.text=resources.getString(R.string.teamActivity_tips17)
        }
        else{
            tv_pagetitle.text=resources.getString(R.string.teamActivity_tips18)
        }


        friendListAdapter.setUseDataBinding(true)
        recyclerView.adapter = friendListAdapter
        recyclerView.layoutManager= LinearLayoutManager(this)
        // Load-more passes false and pull-to-refresh passes true, with the same type. That flag is
        // the only difference between the two requests.
        refreshLayout.setOnLoadMoreListener {
            friendListPresenter.optFriendList(intent.getStringExtra("type"),false)
        }
        refreshLayout.setOnRefreshListener {
            friendListPresenter.optFriendList(intent.getStringExtra("type"),true)
        }
        // autoRefresh runs the refresh listener, so the first page loads with no pull. The
        // listeners above must be set first, or this first load would not reach the presenter.
        refreshLayout.autoRefresh()

    }

    override fun dismissLoadingDialog() {
        super.dismissLoadingDialog()
        // Both are finished because this one hook ends both the refresh and the load-more cycles.
        refreshLayout.finishLoadMore()
        refreshLayout.finishRefresh()
    }

    override fun getPresenter(): BasePresenter<*> {
        // Hands the injected presenter to BaseActivity, so it must already be injected when
        // BaseActivity calls this.
        return friendListPresenter
    }

    override fun getAdapter(): FriendListAdapter {
        return friendListAdapter
    }

    override fun myFriendsSuccess(friends: Friends?) {

    }

    override fun getViewDataBinding(): ActivityFriendListBinding {
        // The cast holds only while getLayoutResID returns activity_friend_list, whose generated
        // binding class is ActivityFriendListBinding.
        return super.getViewDataBinding() as ActivityFriendListBinding
    }

    /**
     * With a null component nothing is injected, and the first use of friendListAdapter or
     * friendListPresenter throws.
     */
    override fun injectActivity(activityComponent: ActivityComponent?) {
        activityComponent?.inject(this)
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_friend_list
    }
}
