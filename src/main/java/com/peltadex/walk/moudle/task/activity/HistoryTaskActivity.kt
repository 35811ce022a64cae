/*
 * Shows a history task list that can be pulled to refresh and paged with load-more, using an
 * injected adapter and presenter. initView binds the adapter to the RecyclerView and routes
 * refresh and load-more gestures to the presenter. Refresh passes true and load-more passes false.
 * Whenever the loading dialog is dismissed, both indicators are stopped.
 */
package com.peltadex.walk.moudle.task.activity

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
import com.peltadex.walk.moudle.task.adapter.HistoryTaskAdapter
import com.peltadex.walk.moudle.task.icontact.HistoryTaskContact
import com.peltadex.walk.moudle.task.presenter.HistoryTaskPresenter
import com.peltadex.walk.tripartitetool.di.component.ActivityComponent
import com.peltadex.walk.utils.kt.click

import javax.inject.Inject

class HistoryTaskActivity : BaseActivity(), HistoryTaskContact.IView {

    companion object {
        /**
         * Starts the screen with a bare intent; no extras are passed.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, HistoryTaskActivity::class.java))
        }
    }

    @Inject
    lateinit var historyTaskAdapter: HistoryTaskAdapter

    /**
     * BaseActivity reaches the injected adapter and presenter through these overrides. Both are
     * lateinit, so injectActivity must run before either is read.
     */
    override fun getAdapter(): HistoryTaskAdapter = historyTaskAdapter

    @Inject
    lateinit var historyTaskPresenter: HistoryTaskPresenter

    override fun getPresenter(): BasePresenter<*> = historyTaskPresenter

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarWhite()
        findViewById<TextView>(R.id.tv_pagetitle).text = resources.getString(R.string.myTaskActivity_tips2)
        findViewById<ImageView>(R.id.back_bar).click {
            finish()
        }
        historyTaskAdapter.setUseDataBinding(true)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = historyTaskAdapter
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        // Load-more and refresh call the same presenter method. Only the boolean differs: false
        // here, true below.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            historyTaskPresenter.optHistoryTaskList(false)
        }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            historyTaskPresenter.optHistoryTaskList(true)
        }
        // Runs the refresh listener programmatically, so the first page loads through the same
        // path as a manual pull, with true.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }

    override fun dismissLoadingDialog() {
        super.dismissLoadingDialog()
        // Stops both indicators because either refresh or load-more may be the one in progress
        // when loading ends.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
    }

    override fun injectActivity(activityComponent: ActivityComponent?) {
        // When the component is null nothing is injected. The first read of either lateinit field
        // then throws UninitializedPropertyAccessException.
        activityComponent?.inject(this)
    }

    override fun getLayoutResID(): Int = R.layout.activity_history_task

}
