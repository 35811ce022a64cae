/*
 * Shows the account records list: the injected adapter feeds a RecyclerView inside a
 * SmartRefreshLayout, and pull-to-refresh or load-more gestures ask the injected presenter for
 * data with optMyWalletList, passing true to refresh and false to load more. The screen starts a
 * refresh as soon as it opens, and ending the base loading dialog also ends both refresh
 * indicators.
 */
package com.peltadex.walk.moudle.mine.activity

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
import com.peltadex.walk.moudle.mine.adapter.AccountRecordAdapter
import com.peltadex.walk.moudle.mine.icontact.AccountRecordContact
import com.peltadex.walk.moudle.mine.presenter.AccountRecordPresenter
import com.peltadex.walk.tripartitetool.di.component.ActivityComponent
import com.peltadex.walk.utils.kt.click
import javax.inject.Inject

/**
 *
 * 账户记录
 */
class AccountRecordActivity : BaseActivity(), AccountRecordContact.IView {

    @Inject
    lateinit var accountRecordAdapter: AccountRecordAdapter

    /**
     * Returns the same instance that initView binds to the RecyclerView, so whatever fills this
     * adapter changes the shown list.
     */
    override fun getAdapter(): AccountRecordAdapter {
        return accountRecordAdapter
    }

    @Inject
    lateinit var  accountRecordPresenter: AccountRecordPresenter

    override  fun initView(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.back_bar).click {
            finish()
        }
        findViewById<TextView>(R.id.tv_pagetitle).text = resources.getString(R.string.mineFragment_tips8)

        setStatusBarWhite()

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)

        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)

        accountRecordAdapter.setUseDataBinding(true)

        recyclerView.adapter = accountRecordAdapter

        recyclerView.layoutManager = LinearLayoutManager(this)

        // Both listeners must be set before autoRefresh below, since that call fires the refresh
        // listener to load the first page.
        refreshLayout.setOnLoadMoreListener {
            accountRecordPresenter.optMyWalletList(false)
        }

        refreshLayout.setOnRefreshListener {
            accountRecordPresenter.optMyWalletList(true)
        }

        refreshLayout.autoRefresh()
    }

    /**
     * Stops both the load-more and the refresh animation, because the code does not track which
     * gesture started the request.
     */
    override fun dismissLoadingDialog() {
        super.dismissLoadingDialog()
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
    }

    override fun getPresenter(): BasePresenter<*> {
        return  accountRecordPresenter
    }

    /**
     * The lateinit fields are only usable after this injection; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun injectActivity(activityComponent: ActivityComponent?) {
        activityComponent?.inject(this)
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_account_record
    }

    companion object {

        fun launch(context: Context) {
            val intent = Intent(context, AccountRecordActivity::class.java)
            context.startActivity(intent)
        }
    }
}
