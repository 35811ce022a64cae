/*
 * Shows notices in a RecyclerView with pull-to-refresh and load-more, with noticeCenterPresenter
 * loading the data. The injected NoticeAdapter is both the list's adapter and the one getAdapter
 * returns. Tapping a row sends it to noticeCenterPresenter.noticeRead, and the noticeReand
 * callback opens MessageDetailActivity. Each onResume starts a refresh. dismissLoadingDialog ends
 * both the refresh and load-more indicators.
 */
package com.peltadex.walk.moudle.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.htd.adapter.base.BaseQuickAdapter
import com.htd.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.peltadex.walk.R
import com.peltadex.walk.base.BaseActivity
import com.peltadex.walk.base.BasePresenter
import com.peltadex.walk.moudle.home.activity.MessageDetailActivity
import com.peltadex.walk.moudle.home.repository.response.Msg
import com.peltadex.walk.moudle.mine.adapter.NoticeAdapter
import com.peltadex.walk.moudle.mine.icontact.NoticeCenterContact
import com.peltadex.walk.moudle.mine.presenter.NoticeCenterPresenter
import com.peltadex.walk.tripartitetool.di.component.ActivityComponent
import com.peltadex.walk.utils.kt.click
import kotlinx.android.synthetic.main.activity_notice_center.*

import javax.inject.Inject

class NoticeCenterActivity : BaseActivity(), NoticeCenterContact.IView {


    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, NoticeCenterActivity::class.java))
        }
    }

    @Inject
    lateinit var noticeCenterPresenter: NoticeCenterPresenter

    @Inject
    lateinit var noticeAdapter: NoticeAdapter
    /**
     * Returns the same injected instance that is attached to recyclerView below.
     */
    override fun getAdapter(): NoticeAdapter {
        return noticeAdapter
    }

    /**
     * A null message does nothing; otherwise the detail screen opens with the tips3 string.
     */
    override fun noticeReand(msg: Msg?) {
        msg?.let {
            MessageDetailActivity.launch(this, it, resources.getString(R.string.noticeCenterActivity_tips3))
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarTranslucent(toolbar)
        back_bar.click {
            finish()
        }
        noticeAdapter.setUseDataBinding(true)
        noticeAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<Msg> {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                item: Msg?, view: View?, position: Int
            ) {
                // The tapped item is passed on as is, even when it is null.
                noticeCenterPresenter.noticeRead(item)
            }
        })
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = noticeAdapter
        refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // Load-more passes false; the refresh listener below passes true.
                noticeCenterPresenter.optNoticeList(false)
            }
        })
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(p0: RefreshLayout) {
                noticeCenterPresenter.optNoticeList(true)
            }
        })
    }
    override fun onResume() {
        super.onResume()
        // This runs on every resume, including after returning from the detail screen. The refresh
        // listener then calls optNoticeList(true) again.
        refreshLayout.autoRefresh()
    }
    override fun dismissLoadingDialog() {
        // Both indicators are stopped here because either a refresh or a load-more may have
        // started the request.
        super.dismissLoadingDialog()
        refreshLayout.finishLoadMore()
        refreshLayout.finishRefresh()
    }

    override fun getPresenter(): BasePresenter<*> {
        return noticeCenterPresenter
    }

    override fun injectActivity(activityComponent: ActivityComponent?) {
        activityComponent?.inject(this)
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_notice_center
    }
}
