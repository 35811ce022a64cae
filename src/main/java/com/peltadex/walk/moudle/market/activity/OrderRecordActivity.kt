/*
 * Shows a paged list of buy or sell order records and opens a detail screen when a record is
 * tapped. Whether rb_buy is checked at the moment decides which presenter call runs. Refreshes and
 * tab switches pass true, while load-more passes false. Nothing loads in initView, so the first
 * load comes from autoRefresh in onResume, and every return to this screen reloads the list.
 * Whenever the loading dialog is dismissed, both list indicators are closed as well.
 */
package com.peltadex.walk.moudle.market.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.htd.adapter.base.BaseQuickAdapter
import com.htd.adapter.base.BaseViewHolder
import com.peltadex.walk.R
import com.peltadex.walk.base.BaseActivity
import com.peltadex.walk.base.BasePresenter
import com.peltadex.walk.moudle.market.adapter.OrderRecordAdapter
import com.peltadex.walk.moudle.market.icontact.OrderRecordContact
import com.peltadex.walk.moudle.market.presenter.OrderRecordPresenter
import com.peltadex.walk.moudle.market.repository.response.OrderRecord
import com.peltadex.walk.tripartitetool.di.component.ActivityComponent
import com.peltadex.walk.utils.kt.click
import kotlinx.android.synthetic.main.activity_order_record.*
import javax.inject.Inject

class OrderRecordActivity : BaseActivity() ,OrderRecordContact.IView{

    @Inject
    lateinit var orderRecordPresenter: OrderRecordPresenter
    @Inject
    lateinit var orderRecordAdapter: OrderRecordAdapter




    override fun injectActivity(activityComponent: ActivityComponent?) {
        activityComponent?.inject(this)

    }
    override fun getAdapter(): OrderRecordAdapter = orderRecordAdapter

    override fun getLayoutResID(): Int {
        return R.layout.activity_order_record
    }

    override fun initView(savedInstanceState: Bundle?) {
        back_bar.click {
            finish()
        }

        tv_pagetitle.text = resources.getString(R.string.mineFragment_tips10)

        setStatusBarWhite()

        // Only the extra "1" preselects the sell tab. A missing extra or any other value leaves
        // the radio group as the layout set it. The change listener is attached further down, so
        // checking this here triggers no load.
        if(intent.getStringExtra("type") == "1"){
            rb_sell.isChecked = true
        }


        orderRecordAdapter.setUseDataBinding(true)

        recyclerView.adapter = orderRecordAdapter
        recyclerView.layoutManager = LinearLayoutManager(this)


        refreshLayout.setOnLoadMoreListener {
            if(rb_buy.isChecked){
                orderRecordPresenter.optBuyWscKRecord(false)
            }else{
                orderRecordPresenter.optSellWscKRecord(false)
            }
        }

        refreshLayout.setOnRefreshListener {
            if(rb_buy.isChecked){
                orderRecordPresenter.optBuyWscKRecord(true)
            }else{
                orderRecordPresenter.optSellWscKRecord(true)
            }
        }


        rg.setOnCheckedChangeListener{ _: RadioGroup, _: Int ->
            showLoadingDialogNow(true)
            // Old rows are cleared first so that records from the other tab are not shown while
            // the reload runs.
            orderRecordAdapter.clearDatas()
            if(rb_buy.isChecked){
                orderRecordPresenter.optBuyWscKRecord(true)
            }else{
                orderRecordPresenter.optSellWscKRecord(true)
            }
        }


        // Buy rows open details with "0" and sell rows with "1", taken from which tab is checked
        // at tap time rather than from the record.
        orderRecordAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener<OrderRecord> {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, t: OrderRecord?, view: View?, position: Int) {
                if(rb_buy.isChecked){
                    OrderDetailsActivity.launch(this@OrderRecordActivity,t?.orderno!!,"0")
                }else{
                    OrderDetailsActivity.launch(this@OrderRecordActivity,t?.orderno!!,"1")

                }



            }
        }




    }



    companion object {
        /**
         * type defaults to "0". Only "1" makes initView open on the sell tab.
         */
        fun launch(context: Context , type : String = "0"){
            context.startActivity(
                Intent(context,OrderRecordActivity::class.java).putExtra("type", type)
            )
        }
    }



    override fun getPresenter(): BasePresenter<*> {
        return orderRecordPresenter
    }


    override fun onResume() {
        super.onResume()
        // Starting a refresh runs the refresh listener above, which gives the first load and also
        // reloads after coming back from details.
        refreshLayout.autoRefresh()

    }




    /**
     * The refresh, load-more and tab-switch loads all end here, so both indicators are finished no
     * matter which one started.
     */
    override fun dismissLoadingDialog() {
        super.dismissLoadingDialog()
        refreshLayout.finishLoadMore()
        refreshLayout.finishRefresh()
    }




}
