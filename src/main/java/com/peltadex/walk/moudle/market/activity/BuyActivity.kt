/*
 * Shows a checkout screen for one order whose price, quantity and order number arrive as intent
 * extras, and submits the purchase through BuyPresenter. initView shows the unit price and the
 * price times quantity with the cached currency symbol, prefills the contact fields from the
 * "config" preferences, and binds a single-choice bank list. The shared channel field is set
 * either by tapping a bank row or by the presenter's channelSuccess callback. The buy button reads
 * that field. If it is empty the button only requests the channel list; otherwise it sends the
 * order with the typed contact details. The presenter answers through the IView callbacks: a
 * successful buy opens a web page and closes this screen, a pre-trade result shows a countdown
 * dialog, and toReceivePaymentActivity shows a confirmation that leads to ReceivePaymentActivity.
 */
package com.peltadex.walk.moudle.market.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.htd.adapter.base.BaseQuickAdapter
import com.htd.adapter.base.BaseViewHolder
import com.peltadex.walk.R
import com.peltadex.walk.base.BaseActivity
import com.peltadex.walk.base.BasePresenter
import com.peltadex.walk.moudle.market.dialog.MarketTispsDialog
import com.peltadex.walk.moudle.market.dialog.OrderWaitDialog
import com.peltadex.walk.moudle.market.icontact.BuyContact
import com.peltadex.walk.moudle.market.presenter.BuyPresenter
import com.peltadex.walk.moudle.market.repository.response.Buy
import com.peltadex.walk.moudle.mine.activity.ReceivePaymentActivity
import com.peltadex.walk.moudle.mine.adapter.BankAdapter
import com.peltadex.walk.moudle.mine.repository.response.Bank
import com.peltadex.walk.moudle.web.WebActivity
import com.peltadex.walk.tripartitetool.di.component.ActivityComponent
import com.peltadex.walk.utils.StringUtils
import com.peltadex.walk.utils.cache.SPUtils
import com.peltadex.walk.utils.cache.UserSPUtils
import com.peltadex.walk.utils.kt.click
import javax.inject.Inject

/**
 * 支付页面（wsc支付）
 */

class BuyActivity : BaseActivity()  ,BuyContact.IView{

    @Inject
    lateinit var buyPresenter:BuyPresenter

    @Inject
    lateinit var bankAdapter: BankAdapter

    /**
     * Code of the chosen payment channel. The empty string means none is chosen yet, and the buy
     * button then fetches channels instead of buying.
     */
    var channel=""
    override fun getPresenter(): BasePresenter<*> {
        return buyPresenter
    }

    override fun getAdapter(): BankAdapter {
        return bankAdapter
    }

    companion object {
        fun launch(context: Context,price:String,number:String,orderno:String) {
            context.startActivity(
                Intent(context, BuyActivity::class.java)
                    .putExtra("price",price)
                    .putExtra("number",number)
                    .putExtra("orderno",orderno)
            )
        }
    }
    override fun showErrorMsg(errorCode: Int, msg: String?) {
        super.showErrorMsg(errorCode, msg)
    }

    override fun preTradeSuccess(buy: Buy?) {
        // A null result shows nothing.
        buy?.let { showOrderWaitDialog(it)  }
    }

    override fun channelSuccess(channel: String?) {
        // A null channel keeps the earlier selection, so a previous list tap is not cleared.
        channel?.let {
            this.channel=it
        }
    }

    override fun toReceivePaymentActivity() {
        showMarketTipsDialog()
    }

    override fun injectActivity(activityComponent: ActivityComponent?) {
        activityComponent?.inject(this)
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_buy
    }


    /**
     * Finishing here means that going back from the web page skips this screen.
     */
    override fun buySuccess(buy: Buy?) {
        WebActivity.launch(this,"Pay",buy?.url)
        finish()
    }

/**
 * 确定弹窗
 */
    private fun showMarketTipsDialog() {
        // On confirm, the dialog is dismissed before ReceivePaymentActivity starts, so it is not
        // left open behind the new screen.
        MarketTispsDialog.Builder(this)
            .setConfirmListener(object : MarketTispsDialog.ConfirmListener {
                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    ReceivePaymentActivity.launch(this@BuyActivity)
                }
            })
            .build().show()
    }
/**
 * 预支付弹窗
 */
    private fun showOrderWaitDialog(buy: Buy) {
        // The countdown length comes from buy.seconds. The finish callback is empty, so nothing
        // happens in this screen when the countdown ends.
        OrderWaitDialog.Builder(this)
            .setCountDownTimerListener(object : OrderWaitDialog.CountDownTimerListener {
                override fun onCountDownTimerFinish(dialog: Dialog) {
                }
            }).setCountDownTimer(buy.seconds)
            .setNumber(buy.number)
            .build().show()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarWhite()
        findViewById<ImageView>(R.id.back_bar).click {
            finish()
        }
        findViewById<TextView>(R.id.tv_pagetitle).setText(resources.getString(R.string.buyActivity_tips1))

        findViewById<TextView>(R.id.txt_price).setText(SPUtils.getInstance("config").getString("symbol")+" "+StringUtils.keep2Decimal(intent.getStringExtra("price")) )
        findViewById<TextView>(R.id.txt_number).setText(intent.getStringExtra("number"))
        // Total is price times quantity as doubles. For example, price "1.5" and number "3" give
        // 4.5, which keep2Decimal then formats. txt_total1 shows the same value.
        findViewById<TextView>(R.id.txt_total).setText(SPUtils.getInstance("config").getString("symbol")+" "+StringUtils.keep2Decimal((intent.getStringExtra("price")!!.toDouble()*intent.getStringExtra("number")!!.toDouble()).toString()) )
        findViewById<TextView>(R.id.txt_total1).setText(SPUtils.getInstance("config").getString("symbol")+" "+StringUtils.keep2Decimal(  (intent.getStringExtra("price")!!.toDouble()*intent.getStringExtra("number")!!.toDouble()).toString()))
        findViewById<EditText>(R.id.ed_name).setText(SPUtils.getInstance("config").getString("pname",""))
        findViewById<EditText>(R.id.ed_email).setText(SPUtils.getInstance("config").getString("email",""))
        val mobile= SPUtils.getInstance("config").getString("mobile","")
        // The phone field falls back to the stored user's username when no mobile number is
        // cached.
        if (mobile.isEmpty())
        {
            findViewById<EditText>(R.id.ed_phone).setText(UserSPUtils.getUser().username)
        }
        else{
            findViewById<EditText>(R.id.ed_phone).setText(SPUtils.getInstance("config").getString("mobile",""))

        }
        // Posting to the view defers the locale check and background change until the view has
        // been attached. The locale "id-ID" selects bg_buy_id, and any other locale selects
        // bg_buy_en.
        findViewById<ImageView>(R.id.bg).post(){
            if (buyPresenter.getLocale()=="id-ID")
            {
                findViewById<ImageView>(R.id.bg).setBackground(resources.getDrawable(R.mipmap.bg_buy_id))
            }
            else{
                findViewById<ImageView>(R.id.bg).setBackground(resources.getDrawable(R.mipmap.bg_buy_en))

            }
        }
        bankAdapter.setUseDataBinding(true)
        findViewById<RecyclerView>(R.id.bank_lisk).setAdapter(bankAdapter)
        findViewById<RecyclerView>(R.id.bank_lisk).setLayoutManager(LinearLayoutManager(this))
        bankAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<Bank> {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>?,
                item: Bank,
                view: View?,
                position: Int
            ) {
                // Keeps a single selection by checking only the tapped position and unchecking all
                // the others. notifyDataSetChanged then redraws every row, so the previously
                // checked row also clears.
                bankAdapter.data.forEachIndexed { index, bank ->
                    bank.checked = index == position
                }
                bankAdapter.notifyDataSetChanged()
                channel=item.code
            }
        })

        findViewById<TextView>(R.id.bt_buy).click{
            // The first tap with no channel only asks the presenter for channels. Once
            // channelSuccess fills the field, a second tap places the order.
            if (channel.isNullOrEmpty())
            { buyPresenter.channelList()
                return@click
            }
            val orderno=intent.getStringExtra("orderno")
            val name=findViewById<EditText>(R.id.ed_name).text.toString()
            val email=findViewById<EditText>(R.id.ed_email).text.toString()
            val phone=findViewById<EditText>(R.id.ed_phone).text.toString()
            // The order uses the current text of the editable fields, not the prefilled values.
            buyPresenter.buyWsc(orderno,channel,name,email,phone)
        }

    }
}
