/*
 * Shows the details of one market order and lets the user act on it. launch passes the order
 * number and type as the "orderno" and "orderType" extras, and every later step reads them back
 * from the intent. initView sets the fixed labels for the type, and onResume and the countdown's
 * end both ask the presenter for fresh details. orderDetailSuccess then binds the result and sets
 * the status icon, colours and which buttons show. bt_pay either continues payment or cancels the
 * order, and the presenter's success callbacks either open the next screen or close this one.
 */
package com.peltadex.walk.moudle.market.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.peltadex.walk.R
import com.peltadex.walk.base.BaseActivity
import com.peltadex.walk.base.BasePresenter
import com.peltadex.walk.databinding.ActivityOrderDetailsBinding
import com.peltadex.walk.moudle.market.dialog.FeeTispsDialog
import com.peltadex.walk.moudle.market.icontact.OrderDetailsContact
import com.peltadex.walk.moudle.market.presenter.OrderDetailsPresenter
import com.peltadex.walk.moudle.market.repository.response.Buy
import com.peltadex.walk.moudle.market.repository.response.OrderDetails
import com.peltadex.walk.moudle.web.WebActivity
import com.peltadex.walk.tripartitetool.di.component.ActivityComponent
import com.peltadex.walk.utils.kt.click

import kotlinx.android.synthetic.main.activity_order_details.*

import javax.inject.Inject

class OrderDetailsActivity : BaseActivity(), OrderDetailsContact.IView {

    companion object {
        /**
         * Both extras are plain strings. Every check below compares "orderType" with "0" using
         * Kotlin's nullable String.equals, so a missing extra gives false and takes the same
         * branch as any other value.
         */
        fun launch(context: Context, orderno: String,orderType: String) =
            context.startActivity(Intent(context, OrderDetailsActivity::class.java).putExtra("orderno", orderno).putExtra("orderType", orderType))
    }

    /**
     * Set by injectActivity through the activity component. As a lateinit property, any use before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var orderDetailsPresenter: OrderDetailsPresenter

    /**
     * Builds a new dialog on each tap of txt_fee; no instance is kept.
     */
    private fun showFeeTispsDialog() {
        FeeTispsDialog.Builder(this).build().show()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarWhite()
        back_bar.click {
            finish()
        }

        txt_fee.click {
            showFeeTispsDialog()
        }

        // When the countdown runs out, the details are fetched again with the same flag mapping as
        // onResume, so the status shown after expiry comes from the server.
        cdv.setOnCountdownEndListener {
            if (intent.getStringExtra("orderType").equals("0")) {
                orderDetailsPresenter.orderDetail(intent.getStringExtra("orderno"), "1")
            } else {
                orderDetailsPresenter.orderDetail(intent.getStringExtra("orderno"), "0")
            }
        }

        // Only sets labels that depend on the order type. Whether bt_pay is visible is decided
        // later in orderDetailSuccess from the order status, so this text can be set while the
        // button is still hidden.
        if (intent.getStringExtra("orderType").equals("0")) {
            bt_pay.text = resources.getString(R.string.orderDetailsActivity_tips11)
            ll_sell1.visibility = View.GONE
            ll_sell2.visibility = View.GONE
            ll_sell3.visibility = View.GONE
            txt_tips1.text = resources.getString(R.string.orderDetailsActivity_tips3)
            txt_tips2.text = resources.getString(R.string.orderDetailsActivity_tips4)
            txt_tips4.text = resources.getString(R.string.orderDetailsActivity_tips5)
            txt_tips3.text = resources.getString(R.string.orderDetailsActivity_tips6)
        } else {
            txt_tips1.text = resources.getString(R.string.orderDetailsActivity_tips7)
            txt_tips2.text = resources.getString(R.string.orderDetailsActivity_tips8)
            txt_tips4.text = resources.getString(R.string.orderDetailsActivity_tips9)
            txt_tips3.text = resources.getString(R.string.orderDetailsActivity_tips10)
            ll_sell1.visibility = View.VISIBLE
            ll_sell2.visibility = View.VISIBLE
            ll_sell3.visibility = View.VISIBLE
            bt_pay.text = resources.getString(R.string.orderDetailsActivity_tips12)
        }
        tv_pagetitle.text = resources.getString(R.string.orderDetailsActivity_tips1)
        // One button, two actions. Type "0" goes to continuePay, whose success lands in
        // continuePaySuccess. Any other type goes to cancelOrder, whose success lands in
        // cancelOrderSuccess.
        bt_pay.click {
            if (intent.getStringExtra("orderType").equals("0")) {
                orderDetailsPresenter.continuePay(intent.getStringExtra("orderno"))
            } else {
                orderDetailsPresenter.cancelOrder(intent.getStringExtra("orderno"))
            }
        }
    }

    /**
     * Fetching here instead of in initView reloads the status each time the screen comes back, for
     * example after returning from BuyActivity. The flag is inverted against the type ("0" sends
     * "1", anything else sends "0") and must stay in step with the countdown listener.
     */
    override fun onResume() {
        super.onResume()
        if (intent.getStringExtra("orderType").equals("0")) {
            orderDetailsPresenter.orderDetail(intent.getStringExtra("orderno"), "1")
        } else {
            orderDetailsPresenter.orderDetail(intent.getStringExtra("orderno"), "0")
        }
    }

    override fun getLayoutResID(): Int = R.layout.activity_order_details

    /**
     * buy may be null, in which case a null url is passed on. This screen finishes either way once
     * the web page is launched.
     */
    override fun buySuccess(buy: Buy?) {
        WebActivity.launch(this, "Pay", buy?.url)
        finish()
    }

    /**
     * Needs both a non-null orderno and an orderDetail already bound by orderDetailSuccess. If
     * details have not loaded yet, the call does nothing. The price and coin come from the bound
     * entity's price1 and coin1, not from the intent.
     */
    override fun continuePaySuccess(orderno: String?) {
        orderno?.let {
            getViewDataBinding().let {
                it.orderDetail?.let { entity ->
                    BuyActivity.launch(
                        this,
                        entity.price1,
                        entity.coin1,
                        orderno
                    )
                }
            }
        }
    }

    /**
     * Hands the injected presenter to BaseActivity, so it is only valid after injectActivity has
     * run.
     */
    override fun getPresenter(): BasePresenter<*> = orderDetailsPresenter

    override fun injectActivity(activityComponent: ActivityComponent?) {
        activityComponent?.inject(this)
    }

    /**
     * The binding is set even when orderDetails is null, but the view changes below run only for
     * non-null details. A status with no matching branch leaves every view as the last call set
     * it.
     */
    override fun orderDetailSuccess(orderDetails: OrderDetails?) {
        getViewDataBinding().orderDetail = orderDetails
        orderDetails?.let {
            // In the type "0" branch, only status 1 shows bt_pay and the countdown. Only status 3
            // shows ll_failure.
            if (intent.getStringExtra("orderType").equals("0")) {
                if (it.status == 0) {
                    iv_status.background = resources.getDrawable(R.drawable.ic_order_details5)
                    bt_pay.visibility = View.GONE
                    ll_countdown.visibility = View.GONE
                    ll_failure.visibility = View.GONE
                    // Prefixes the coin value and a space to the status text. Statuses 1 and -1 in
                    // this branch show only the resource string.
                    txt_tatus.text = it.coin + " " + resources.getString(R.string.orderDetailsActivity_tips13)
                    txt_tatus_str.setTextColor(Color.parseColor("#FFED647D"))
                    txt_tatus.setTextColor(Color.parseColor("#FFED647D"))
                    txt_tatus.background = resources.getDrawable(R.drawable.shape_order_details3)
                } else if (it.status == 1) {
                    bt_pay.visibility = View.VISIBLE
                    ll_countdown.visibility = View.VISIBLE
                    // expire_seconds is padded by two seconds and then turned into milliseconds.
                    // For example, 60 gives (60 + 2) * 1000 = 62000 ms before the end listener
                    // refetches. A value of 0 or below starts no countdown.
                    if (it.expire_seconds > 0) {
                        cdv.start((it.expire_seconds + 2) * 1000)
                    }
                    ll_failure.visibility = View.GONE
                    iv_status.background = resources.getDrawable(R.drawable.ic_order_details3)
                    txt_tatus.text = resources.getString(R.string.orderDetailsActivity_tips14)
                    txt_tatus_str.setTextColor(Color.parseColor("#FF43B353"))
                    txt_tatus.setTextColor(Color.parseColor("#FF43B353"))
                    txt_tatus.background = resources.getDrawable(R.drawable.shape_order_details1)
                } else if (it.status == 2) {
                    bt_pay.visibility = View.GONE
                    ll_countdown.visibility = View.GONE
                    ll_failure.visibility = View.GONE
                    iv_status.background = resources.getDrawable(R.drawable.ic_order_details4)
                    txt_tatus.text = it.coin + " " + resources.getString(R.string.orderDetailsActivity_tips15)
                    txt_tatus_str.setTextColor(Color.parseColor("#FF115FCE"))
                    txt_tatus.setTextColor(Color.parseColor("#FF115FCE"))
                    txt_tatus.background = resources.getDrawable(R.drawable.shape_order_details2)
                } else if (it.status == 3) {
                    bt_pay.visibility = View.GONE
                    ll_countdown.visibility = View.GONE
                    iv_status.background = resources.getDrawable(R.drawable.ic_order_details7)
                    txt_tatus.text = it.coin + " " + resources.getString(R.string.orderDetailsActivity_tips16)
                    txt_tatus_str.setTextColor(Color.parseColor("#FFA8A8A8"))
                    txt_tatus.setTextColor(Color.parseColor("#FFA8A8A8"))
                    txt_tatus.background = resources.getDrawable(R.drawable.shape_order_details4)
                    ll_failure.visibility = View.VISIBLE
                } else if (it.status == -1) {
                    bt_pay.visibility = View.GONE
                    ll_countdown.visibility = View.GONE
                    iv_status.background = resources.getDrawable(R.drawable.ic_order_details8)
                    txt_tatus.text = resources.getString(R.string.orderDetailsActivity_tips25)
                    txt_tatus_str.setTextColor(Color.parseColor("#FFA8A8A8"))
                    txt_tatus.setTextColor(Color.parseColor("#FFA8A8A8"))
                    txt_tatus.background = resources.getDrawable(R.drawable.shape_order_details4)
                    ll_failure.visibility = View.GONE
                }
            } else {
                // In this branch the countdown is always hidden. bt_pay shows only for status 0,
                // ll_failure only for statuses 2 and 4. The amount prefixes the text for statuses
                // 0, 1 and 3, and the coin for -1, 2 and 4.
                ll_countdown.visibility = View.GONE
                if (it.status == -1) {
                    bt_pay.visibility = View.GONE
                    ll_failure.visibility = View.GONE
                    iv_status.background = resources.getDrawable(R.drawable.ic_order_details7)
                    txt_tatus.text = it.coin + " " + resources.getString(R.string.orderDetailsActivity_tips17)
                    txt_tatus_str.setTextColor(Color.parseColor("#FFA8A8A8"))
                    txt_tatus.setTextColor(Color.parseColor("#FFA8A8A8"))
                    txt_tatus.background = resources.getDrawable(R.drawable.shape_order_details4)
                } else if(it.status == 0){
                    ll_failure.visibility = View.GONE
                    bt_pay.visibility = View.VISIBLE
                    iv_status.background = resources.getDrawable(R.drawable.ic_order_details5)
                    // Statuses 0 and 1 share the tips13 text and differ only in colour, icon,
                    // background and whether bt_pay is shown.
                    txt_tatus.text = it.amount + " " + resources.getString(R.string.orderDetailsActivity_tips13)
                    txt_tatus_str.setTextColor(Color.parseColor("#FFED647D"))
                    txt_tatus.setTextColor(Color.parseColor("#FFED647D"))
                    txt_tatus.background = resources.getDrawable(R.drawable.shape_order_details3)
                }else if(it.status == 1){
                    ll_failure.visibility = View.GONE
                    bt_pay.visibility = View.GONE
                    iv_status.background = resources.getDrawable(R.drawable.ic_order_details3)
                    txt_tatus.text = it.amount + " " + resources.getString(R.string.orderDetailsActivity_tips13)
                    txt_tatus_str.setTextColor(Color.parseColor("#FF43B353"))
                    txt_tatus.setTextColor(Color.parseColor("#FF43B353"))
                    txt_tatus.background = resources.getDrawable(R.drawable.shape_order_details1)
                }else if(it.status == 2){
                    bt_pay.visibility = View.GONE
                    iv_status.background = resources.getDrawable(R.drawable.ic_order_details7)
                    txt_tatus.text = it.coin + " " + resources.getString(R.string.orderDetailsActivity_tips17)
                    txt_tatus_str.setTextColor(Color.parseColor("#FFA8A8A8"))
                    txt_tatus.setTextColor(Color.parseColor("#FFA8A8A8"))
                    txt_tatus.background = resources.getDrawable(R.drawable.shape_order_details4)
                    ll_failure.visibility = View.VISIBLE
                }else if(it.status == 3){
                    ll_failure.visibility = View.GONE
                    bt_pay.visibility = View.GONE
                    iv_status.background = resources.getDrawable(R.drawable.ic_order_details4)
                    txt_tatus.text = it.amount + " " + resources.getString(R.string.orderDetailsActivity_tips15)
                    txt_tatus_str.setTextColor(Color.parseColor("#FF115FCE"))
                    txt_tatus.setTextColor(Color.parseColor("#FF115FCE"))
                    txt_tatus.background = resources.getDrawable(R.drawable.shape_order_details2)
                } else if(it.status == 4){
                    ll_failure.visibility = View.VISIBLE
                    bt_pay.visibility = View.GONE
                    iv_status.background = resources.getDrawable(R.drawable.ic_order_details7)
                    txt_tatus.text = it.coin + " " + resources.getString(R.string.orderDetailsActivity_tips17)
                    txt_tatus_str.setTextColor(Color.parseColor("#FFA8A8A8"))
                    txt_tatus.setTextColor(Color.parseColor("#FFA8A8A8"))
                    txt_tatus.background = resources.getDrawable(R.drawable.shape_order_details4)
                }
            }
        }
    }

    /**
     * cdv is stopped before the base teardown, so a running countdown cannot reach its end
     * listener and request details for a destroyed screen.
     */
    override fun onDestroy() {
        cdv?.let {
            it.stop()
        }
        super.onDestroy()
    }

    /**
     * Casts the base binding to the type generated for activity_order_details, the layout returned
     * by getLayoutResID. A different layout would make this cast throw ClassCastException.
     */
    override fun getViewDataBinding(): ActivityOrderDetailsBinding {
        return super.getViewDataBinding() as ActivityOrderDetailsBinding
    }

    /**
     * Shows the tips18 toast and closes the screen, so the cancelled order is not redrawn here.
     */
    override fun cancelOrderSuccess() {
        showToast(resources.getString(R.string.orderDetailsActivity_tips18))
        finish()
    }


}
