/*
 * Shows the income records list together with a total profit header. As on the account records
 * screen, an injected adapter feeds a RecyclerView in a SmartRefreshLayout whose refresh and
 * load-more gestures call optMyWalletList on the injected presenter with true and false, and an
 * automatic refresh on open loads the first page. The presenter also delivers totals through
 * optTotalProfit, and ending the base loading dialog stops both refresh indicators.
 */
package com.peltadex.walk.moudle.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.peltadex.walk.R
import com.peltadex.walk.base.BaseActivity
import com.peltadex.walk.base.BasePresenter
import com.peltadex.walk.moudle.mine.adapter.IncomeRecordAdapter
import com.peltadex.walk.moudle.mine.icontact.IncomeRecordContact
import com.peltadex.walk.moudle.mine.presenter.IncomeRecordPresenter
import com.peltadex.walk.tripartitetool.di.component.ActivityComponent
import com.peltadex.walk.utils.StringUtils
import com.peltadex.walk.utils.cache.SPUtils
import com.peltadex.walk.utils.kt.click
import javax.inject.Inject

/**
 *
 * 收益记录
 */
class IncomeRecordActivity : BaseActivity(), IncomeRecordContact.IView {

    @Inject
    lateinit var incomeRecordAdapter: IncomeRecordAdapter

    @Inject
    lateinit var  incomeRecordPresenter: IncomeRecordPresenter

    override fun getAdapter(): IncomeRecordAdapter {
        return incomeRecordAdapter
    }

    /**
     * The first value is shown through keep4Decimal, while the second is shown as given after an
     * approximately sign, the currency symbol saved under key symbol in the config SPUtils store,
     * and a space; with symbol $ and totalProfitRp 1.50 the line reads ≈$ 1.50.
     */
    override fun optTotalProfit(totalProfit: String?, totalProfitRp: String?) {
        findViewById<TextView>(R.id.txt_tips2).text = StringUtils.keep4Decimal(totalProfit)
        findViewById<TextView>(R.id.txt_tips3).text =
                "≈" +
                SPUtils.getInstance("config").getString("symbol") +
                " " +
                 totalProfitRp
    }


    override  fun initView(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.back_bar).click {
            finish()
        }
        findViewById<TextView>(R.id.tv_pagetitle).text = resources.getString(R.string.mineFragment_tips9)

        // Passes the toolbar to the base class, unlike the white status bar used by the account
        // records screen.
        setStatusBarTranslucent(findViewById<Toolbar>(R.id.toolbar))

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)

        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)

        incomeRecordAdapter.setUseDataBinding(true)

        recyclerView.adapter = incomeRecordAdapter

        recyclerView.layoutManager = LinearLayoutManager(this)

        refreshLayout.setOnLoadMoreListener{
            incomeRecordPresenter.optMyWalletList(false)
        }

        refreshLayout.setOnRefreshListener {
            incomeRecordPresenter.optMyWalletList(true)
        }

        // Fires the refresh listener above, so the first page loads without a pull; it must stay
        // after both listeners are set.
        refreshLayout.autoRefresh()
    }

    override fun dismissLoadingDialog() {
        super.dismissLoadingDialog()
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
    }

    override fun getPresenter(): BasePresenter<*> {
        return  incomeRecordPresenter
    }

    override fun injectActivity(activityComponent: ActivityComponent?) {
        activityComponent?.inject(this)
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_income_record
    }

    companion object {

        fun launch(context: Context) {
            val intent = Intent(context, IncomeRecordActivity::class.java)
            context.startActivity(intent)
        }
    }
}
