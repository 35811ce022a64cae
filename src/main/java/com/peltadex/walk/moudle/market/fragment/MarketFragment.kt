/*
 * Runs the market screen: six K-line charts, one per period, a buy/sell form with derived totals,
 * and a web page loaded from the configured "ftc_introduce_url". History reaches the charts
 * through presenter callbacks such as optKlineSuccess. Live WebSocketData arrives through EventBus
 * on the main thread and patches the last candle of the chart whose period button is checked.
 * lineType, period, currPrice and the six lastId/lastAmount pairs are shared by these two paths
 * and by the input watchers. initView must run before any callback, because the handlers read the
 * views and adapters it sets up.
 */
package com.peltadex.walk.moudle.market.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.icechao.klinelib.formatter.DateFormatter
import com.icechao.klinelib.formatter.ValueFormatter
import com.icechao.klinelib.utils.DpUtil
import com.icechao.klinelib.utils.SlidListener
import com.icechao.klinelib.utils.Status
import com.icechao.klinelib.view.KChartView
import com.peltadex.walk.R
import com.peltadex.walk.base.BaseFragment
import com.peltadex.walk.base.BasePresenter
import com.peltadex.walk.databinding.FragmentMarketBinding
import com.peltadex.walk.moudle.login.repository.response.Info
import com.peltadex.walk.moudle.market.activity.BuyActivity
import com.peltadex.walk.moudle.market.activity.OrderRecordActivity
import com.peltadex.walk.moudle.market.adapter.MarketAdapter
import com.peltadex.walk.moudle.market.adapter.MarketBuySywAdapter
import com.peltadex.walk.moudle.market.adapter.MyKlineAdapter
import com.peltadex.walk.moudle.market.dialog.FeeTispsDialog
import com.peltadex.walk.moudle.market.dialog.MarketTispsDialog
import com.peltadex.walk.moudle.market.dialog.OrderWaitDialog
import com.peltadex.walk.moudle.market.dialog.SellDialog
import com.peltadex.walk.moudle.market.icontact.MarketContact
import com.peltadex.walk.moudle.market.presenter.MarketPresenter
import com.peltadex.walk.moudle.market.repository.response.Buy
import com.peltadex.walk.moudle.market.repository.response.Kline
import com.peltadex.walk.moudle.market.repository.response.Sell
import com.peltadex.walk.moudle.mine.activity.ReceivePaymentActivity
import com.peltadex.walk.tripartitetool.di.component.FragmentComponent
import com.peltadex.walk.utils.StringUtils
import com.peltadex.walk.utils.cache.SPUtils
import com.peltadex.walk.utils.date.DateUtil.getWeek
import com.peltadex.walk.utils.date.DateUtil.timeDay
import com.peltadex.walk.utils.date.DateUtil.timeHour
import com.peltadex.walk.utils.date.DateUtil.timeHourAndMin
import com.peltadex.walk.utils.date.DateUtil.timeMinute
import com.peltadex.walk.utils.date.DateUtil.timeMonth
import com.peltadex.walk.utils.date.DateUtil.timeMonthAndDayHourMintue
import com.peltadex.walk.utils.date.DateUtil.timeYearMonthAndDay
import com.peltadex.walk.utils.date.DateUtil.timeYearMonthDayHourMin
import com.peltadex.walk.utils.kt.click
import com.peltadex.walk.websocket.WebSocketData
import kotlinx.android.synthetic.main.fragment_market.*
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MarketFragment : BaseFragment(), MarketContact.IView {

    @Inject
    lateinit var marketPresenter: MarketPresenter
    @Inject
    lateinit var marketAdapter: MarketAdapter
    @Inject
    lateinit var marketBuySywAdapter: MarketBuySywAdapter
    /**
     * Estimated output of the tiers bought with the entered buy amount; the buy-number watcher
     * rebuilds it and calculateBuyPrice reads it.
     */
    var minIncome = 0.0
    /**
     * Line whose ticks and history this screen shows. onEvent matches it against the event
     * channel, the value formatter gives five decimals for "ftcusdt" and two for any other line,
     * and everyViewLoad may replace it from the arguments.
     */
    var lineType = "ftcusdt"
    var lineUrl = "kline"
    /**
     * Period sent with every history request. rg_line sets it together with the chart it shows,
     * e.g. the 15m button sets "15min" and shows chart 2.
     */
    var period = "1min"
    @Inject
    lateinit var kLineChartAdapter1: MyKlineAdapter
    @Inject
    lateinit var kLineChartAdapter2: MyKlineAdapter
    @Inject
    lateinit var kLineChartAdapter3: MyKlineAdapter
    @Inject
    lateinit var kLineChartAdapter4: MyKlineAdapter
    @Inject
    lateinit var kLineChartAdapter5: MyKlineAdapter
    @Inject
    lateinit var kLineChartAdapter6: MyKlineAdapter

    /**
     * Per chart, the ts of the last tick folded in, or the id of the last loaded candle; onEvent
     * compares it with each new tick's ts to tell a repeated ts from a new one.
     */
    var lastId1 = 0L
    var lastId2 = 0L
    var lastId3 = 0L
    var lastId4 = 0L
    var lastId5 = 0L
    var lastId6 = 0L
    /**
     * Per chart, the volume carried for that comparison. It is seeded from the last loaded candle
     * and updated as ticks are folded in.
     */
    var lastAmount1 = 0f
    var lastAmount2 = 0f
    var lastAmount3 = 0f
    var lastAmount4 = 0f
    var lastAmount5 = 0f
    var lastAmount6 = 0f
    var currPrice = "0"
    override fun getAdapter(): MarketAdapter {
        return marketAdapter
    }

    /**
     * Sets up the WebView shown on the introduction tab and loads its page.
     */
    @SuppressLint("RestrictedApi")
    private fun initWebSetting() {
        val settings = web.settings
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.javaScriptEnabled = true
        settings.setSupportZoom(false)
        settings.builtInZoomControls = true
        settings.setAppCacheEnabled(true)
        settings.allowFileAccess = true
        settings.domStorageEnabled = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.databaseEnabled = true
        settings.displayZoomControls = false
        settings.defaultTextEncodingName = "utf-8"
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH)//提高渲染的优先级
        // Assigning a WebViewClient, even an empty one, makes link navigation load inside this
        // WebView instead of being handed to another app.
        web.webViewClient = object : WebViewClient() {}
        // The URL is the config value plus "?locale=" plus the presenter's locale, e.g. base
        // "page" and locale "en" give "page?locale=en".
        web.loadUrl( SPUtils.getInstance("config").getString("ftc_introduce_url") + "?locale=" + marketPresenter.getLocale())
    }

    /**
     * Charts are set up before the adapters, the web view and the listeners. initListener ends by
     * registering the buy watcher, so buy totals work only after this runs. Chart 1 is the time
     * line, scaled on closes, with its selected-info box hidden; charts 2 to 6 draw candles.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initKline(kLineChartView1, Status.MaxMinCalcModel.CALC_CLOSE_WITH_LAST, Status.KlineStatus.TIME_LINE, true, kLineChartAdapter1)
        initKline(kLineChartView2, Status.MaxMinCalcModel.CALC_NORMAL_WITH_LAST, Status.KlineStatus.K_LINE, false, kLineChartAdapter2)
        initKline(kLineChartView3, Status.MaxMinCalcModel.CALC_NORMAL_WITH_LAST, Status.KlineStatus.K_LINE, false, kLineChartAdapter3)
        initKline(kLineChartView4, Status.MaxMinCalcModel.CALC_NORMAL_WITH_LAST, Status.KlineStatus.K_LINE, false, kLineChartAdapter4)
        initKline(kLineChartView5, Status.MaxMinCalcModel.CALC_NORMAL_WITH_LAST, Status.KlineStatus.K_LINE, false, kLineChartAdapter5)
        initKline(kLineChartView6, Status.MaxMinCalcModel.CALC_NORMAL_WITH_LAST, Status.KlineStatus.K_LINE, false, kLineChartAdapter6)

        initMarketAdapter()
        initWebSetting()
        initListener()

    }

    private fun initListener() {
        bt_order_record.click {
            OrderRecordActivity.launch(baseActivity)
        }
        // Buy or sell is chosen by comparing txt_buy_or_sell with the buy label that isShowBuy
        // writes, so both must use mineFragment_tips6 for the buy branch to be taken.
        bt_buy_sell.click {
            if (txt_buy_or_sell.text.toString() == resources.getString(R.string.mineFragment_tips6)) {
                // Buy rejects a price field of exactly "0" before it checks the amount. onEvent
                // fills that field from currRp3. Any other text, e.g. "0.0", passes this check.
                if (et_buy_price.text.toString() == "0") {
                    showToast(resources.getString(R.string.marketFragment_tips27))
                    return@click
                }
                if (et_buy_number.text.toString().isEmpty()) {
                    showToast(resources.getString(R.string.marketFragment_tips29))
                    return@click
                }
                // The order goes out at currPrice, not at the displayed price text, with an empty
                // third argument; a success comes back through preTradeSuccess.
                marketPresenter.preTrade(et_buy_number.text.toString(), currPrice, "")

            } else {
                // Sell checks the amount first and the price second, the reverse of the buy order,
                // and sends the password field; a success comes back through sellSuccess.
                if (et_sell_number.text.toString().isEmpty()) {
                    showToast(resources.getString(R.string.marketFragment_tips21))
                    return@click
                }
                if (et_sell_price.text.toString() == "0") {
                    showToast(resources.getString(R.string.marketFragment_tips23))
                    return@click
                }
                marketPresenter.sellWsc(et_sell_number.text.toString(), currPrice, et_pwd_sell.text.toString())
            }
        }

        // Asking the root ScrollView not to intercept lets the amount field keep its own drag
        // gestures. Returning false leaves the normal EditText handling of the touch in place.
        et_buy_number.setOnTouchListener { _, _ ->
            root.requestDisallowInterceptTouchEvent(true)
            false
        }
        et_sell_number.setOnTouchListener { _, _ ->
            root.requestDisallowInterceptTouchEvent(true)
            false
        }
        // Each edit of the sell amount recomputes the fee and the net income.
        et_sell_number.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                calculateFee()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })
        // Each period button sets period, then passes its own chart first, the other five charts
        // to hide, and its type number. The shown chart's data is then cleared and fetched again.
        rg_line.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_tsc -> {
                    lineUrl = "kline"
                    period = "1min"
                    showOrHideKlinView(kLineChartView1, kLineChartView2, kLineChartView3, kLineChartView4, kLineChartView5, kLineChartView6, kLineChartAdapter1, 1)
                }
                R.id.rb_15m -> {
                    lineUrl = "kline"
                    period = "15min"
                    showOrHideKlinView(kLineChartView2, kLineChartView1, kLineChartView3, kLineChartView4, kLineChartView5, kLineChartView6, kLineChartAdapter2, 2)
                }
                R.id.rb_60m -> {
                    lineUrl = "kline"
                    period = "60min"
                    showOrHideKlinView(kLineChartView3, kLineChartView2, kLineChartView1, kLineChartView4, kLineChartView5, kLineChartView6, kLineChartAdapter3, 3)
                }
                R.id.rb_1d -> {
                    lineUrl = "kline"
                    period = "1day"
                    showOrHideKlinView(kLineChartView4, kLineChartView2, kLineChartView3, kLineChartView1, kLineChartView5, kLineChartView6, kLineChartAdapter4, 4)
                }
                R.id.rb_1w -> {
                    lineUrl = "kline"
                    period = "1week"
                    showOrHideKlinView(kLineChartView5, kLineChartView2, kLineChartView3, kLineChartView4, kLineChartView1, kLineChartView6, kLineChartAdapter5, 5)
                }
                R.id.rb_1mon -> {
                    lineUrl = "kline"
                    period = "1mon"
                    showOrHideKlinView(kLineChartView6, kLineChartView2, kLineChartView3, kLineChartView4, kLineChartView5, kLineChartView1, kLineChartAdapter6, 6)
                }
            }
        }

        txt_shouxufei.click { showFeeTispsDialog() }
        rg_tab.setOnCheckedChangeListener { group, checkedId ->
            et_pwd_sell.setText("")
            // The checked tab gets 15sp text and the other two 13sp, and only one of the trade
            // panel, the buy/sell panel and the web view stays visible. The else branch covers
            // rb_introduce and any other id.
            when (checkedId) {
                R.id.rb_trade -> {
                    rb_trade.textSize = 15f
                    rb_buy_sell.textSize = 13f
                    rb_introduce.textSize = 13f
                    ll_trade.visibility = View.VISIBLE
                    ll_buy_sell.visibility = View.GONE
                    web.visibility = View.GONE
                }
                R.id.rb_buy_sell -> {
                    rb_trade.textSize = 13f
                    rb_buy_sell.textSize = 15f
                    rb_introduce.textSize = 13f
                    ll_trade.visibility = View.GONE
                    ll_buy_sell.visibility = View.VISIBLE
                    web.visibility = View.GONE
                }
                else -> {
                    rb_trade.textSize = 13f
                    rb_buy_sell.textSize = 13f
                    rb_introduce.textSize = 15f
                    ll_trade.visibility = View.GONE
                    ll_buy_sell.visibility = View.GONE
                    web.visibility = View.VISIBLE
                }
            }
        }
        txt_buy.setOnClickListener(BuyScrollClickListener(this))
        txt_sell.setOnClickListener(SellScrollClickListener(this))
        iv_buy.setOnClickListener {
            showMarketTipsDialog()
        }
        iv_sell.setOnClickListener {
            showMarketTipsDialog()
        }
        // The buy-amount watcher is registered here, once; each further call would attach one more
        // watcher.
        calculateBuyableTasksAndEstimatedRevenue()
    }

    /**
     * The active side gets white text and its highlighted icon, the other side gets gray text and
     * a gray icon, and the tab takes the active side's label. Checking rb_buy_sell, when it was
     * not already checked, fires rg_tab, which shows ll_buy_sell and clears the sell password.
     */
    fun initShellView(isBuy: Boolean) {
        if (isBuy) {
            cl_buy_sell.background = resources.getDrawable(R.mipmap.ic_buy)
            txt_buy.setCompoundDrawablesRelativeWithIntrinsicBounds(context.resources.getDrawable(R.mipmap.ic_my7), null, null, null)
            txt_buy.setTextColor(Color.parseColor("#ffffffff"))
            rb_buy_sell.text = resources.getString(R.string.mineFragment_tips6)
            txt_sell.setCompoundDrawablesRelativeWithIntrinsicBounds(context.resources.getDrawable(R.mipmap.ic_sell_gray), null, null, null)
            txt_sell.setTextColor(Color.parseColor("#FF6F6F6F"))
            rb_buy_sell.isChecked = true
        } else {
            cl_buy_sell.background = resources.getDrawable(R.mipmap.ic_sell)
            txt_sell.setCompoundDrawablesRelativeWithIntrinsicBounds(context.resources.getDrawable(R.mipmap.ic_my8), null, null, null)
            txt_sell.setTextColor(Color.parseColor("#ffffffff"))
            rb_buy_sell.text = resources.getString(R.string.mineFragment_tips7)
            txt_buy.setCompoundDrawablesRelativeWithIntrinsicBounds(context.resources.getDrawable(R.mipmap.ic_buy_gray), null, null, null)
            txt_buy.setTextColor(Color.parseColor("#FF6F6F6F"))
            rb_buy_sell.isChecked = true
        }
    }

    /**
     * Clears the selection crosshair on all six charts, then shows one and hides five with
     * INVISIBLE, which keeps their layout space. type picks which adapter is cleared and which
     * chart shows its loading view, so callers must pass the type that matches showKlineView.
     */
    fun showOrHideKlinView(showKlineView: KChartView, hideKlineView1: KChartView, hideKlineView2: KChartView, hideKlineView3: KChartView, hideKlineView4: KChartView, hideKlineView5: KChartView, kLineChartAdapter: MyKlineAdapter, type: Int) {
        showKlineView.hideSelectData()
        hideKlineView1.hideSelectData()
        hideKlineView2.hideSelectData()
        hideKlineView3.hideSelectData()
        hideKlineView4.hideSelectData()
        hideKlineView5.hideSelectData()
        showKlineView.visibility = View.VISIBLE
        hideKlineView1.visibility = View.INVISIBLE
        hideKlineView2.visibility = View.INVISIBLE
        hideKlineView3.visibility = View.INVISIBLE
        hideKlineView4.visibility = View.INVISIBLE
        hideKlineView5.visibility = View.INVISIBLE
        if (type == 1) {
            kLineChartAdapter1.clearDatas()
            view?.findViewById<KChartView>(R.id.kLineChartView1)?.justShowLoading()
        } else if (type == 2) {
            kLineChartAdapter2.clearDatas()
            view?.findViewById<KChartView>(R.id.kLineChartView2)?.justShowLoading()
        } else if (type == 3) {
            kLineChartAdapter3.clearDatas()
            view?.findViewById<KChartView>(R.id.kLineChartView3)?.justShowLoading()
        } else if (type == 4) {
            kLineChartAdapter4.clearDatas()
            view?.findViewById<KChartView>(R.id.kLineChartView4)?.justShowLoading()
        } else if (type == 5) {
            kLineChartAdapter5.clearDatas()
            view?.findViewById<KChartView>(R.id.kLineChartView5)?.justShowLoading()
        } else {
            kLineChartAdapter6.clearDatas()
            view?.findViewById<KChartView>(R.id.kLineChartView6)?.justShowLoading()
        }
        // The request is posted, so it runs after the visibility change is handled. It passes "0"
        // in the place where loadMoreKline passes a paging cursor.
        showKlineView.post {
            marketPresenter.optWscKlineList(lineType, period, "0")
        }

    }

    /**
     * Reads the tier config once and attaches a watcher that turns the buy amount into a list of
     * tiers and unit counts. The "task" unit costs, "produce" and "holds" JSON arrays are
     * reversed, so index 0 is the last configured entry. All three lists are indexed together and
     * must have the same length. If parsing throws or a list comes back null, the outer catch
     * leaves the field without a watcher.
     */
    fun calculateBuyableTasksAndEstimatedRevenue() {
        try {
            var buySywList = ArrayList<String>()
            var remainder = 0.0
            var taskList: MutableList<Number>? = Gson().fromJson(SPUtils.getInstance("config").getString("task"), object : TypeToken<MutableList<Number>>() {}.type)
            var produceList: MutableList<Number> = Gson().fromJson(SPUtils.getInstance("config").getString("produce"), object : TypeToken<MutableList<Number>>() {}.type)
            var holdList: MutableList<Number> = Gson().fromJson(SPUtils.getInstance("config").getString("holds"), object : TypeToken<MutableList<Number>>() {}.type)
            Collections.reverse(taskList)
            Collections.reverse(produceList)
            Collections.reverse(holdList)

            et_buy_number.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    try {
                        // The list is rebuilt from scratch on each edit, so it reflects only the
                        // current text.
                        buySywList.clear()
                        if (et_buy_number.text.toString().isNotEmpty() && et_buy_number.text.toString().length > 0) {
                            // Non-numeric text, e.g. ".", throws here, and the catch returns
                            // before the adapter is updated.
                            remainder = et_buy_number.text.toString().toDouble()
                            minIncome = 0.0
                            // spend the entered amount tier by tier, capped by each tier's hold limit
                            taskList?.forEachIndexed { index, i ->
                                if (remainder >= i.toDouble()) {
                                    // Takes the whole units the remainder can pay for, capped at
                                    // the tier's hold. Example: reversed task [100, 50, 10], holds
                                    // [1, 2, 5], produce [30, 12, 2], amount 260. Tier 3 takes 1
                                    // (260/100=2, capped to 1), income 30, 160 left. Tier 2 takes
                                    // 2, income 54, 60 left. Tier 1 takes 5, income 64, 10 left.
                                    if ((remainder / i.toDouble()).toInt() >= holdList[index].toInt()) {
                                        // Labels count down from the list size, so after the
                                        // reversal index 0 shows the highest number.
                                        buySywList.add(resources.getString(R.string.t9) + " " + (taskList?.size!! - index) + " x" + holdList[index].toInt())
                                        minIncome += holdList[index].toDouble() * produceList[index].toDouble()
                                        remainder -= holdList[index].toDouble() * i.toDouble()
                                    } else {
                                        // Below the cap, only whole units are taken. For example,
                                        // 70 left at cost 50 with hold 2 gives x1, adds one unit's
                                        // produce and leaves 20 for the next tier.
                                        buySywList.add(resources.getString(R.string.t9) + " " + (taskList?.size!! - index) + " x" + (remainder / i.toDouble()).toInt())
                                        minIncome += (remainder / i.toDouble()).toInt().toDouble() * produceList[index].toDouble()
                                        remainder -= (remainder / i.toDouble()).toInt() * i.toDouble()

                                    }
                                }
                            }
                        } else {
                            // Empty text resets both totals, so calculateBuyPrice below shows zero
                            // income.
                            minIncome = 0.0
                            remainder = 0.0
                        }
                    } catch (e: Exception) {
                        // Leaves afterTextChanged only; the adapter, the visibility and the totals
                        // keep their earlier state.
                        return
                    }
                    try {
                        // An empty list swaps the horizontal tier list for bt_empty. The totals
                        // are refreshed in either case.
                        marketBuySywAdapter.setNewData(buySywList)
                        if (buySywList.isEmpty()) {
                            rc_task.visibility = View.GONE
                            bt_empty.visibility = View.VISIBLE
                        } else {
                            rc_task.visibility = View.VISIBLE
                            bt_empty.visibility = View.GONE
                        }
                        calculateBuyPrice()
                    } catch (e: Exception) {
                    }

                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

            })
        } catch (e: Exception) {
        }
    }

    /**
     * Rebuilds the income and cost labels from minIncome and currPrice; a parse error leaves both
     * labels unchanged.
     */
    private fun calculateBuyPrice() {
        try {
            // Income shows minIncome in SYW, then the configured symbol with currPrice ×
            // minIncome; e.g. currPrice "0.5" and minIncome 64 give 32 before keep2Decimal.
            txt_total_income.text = StringUtils.keep2Decimal(minIncome.toString()) + " SYW" + "\n" + "≈" + SPUtils.getInstance("config").getString("symbol") + " " + StringUtils.keep2Decimal((currPrice.toDouble() * minIncome).toString())
            // Cost is currPrice × the entered amount, e.g. 0.5 × 260 = 130. It is shown only when
            // both the price text and the amount text are non-empty; otherwise the label shows the
            // symbol and "0".
            if (et_buy_price.text.toString().length > 0 && et_buy_number.text.toString().length > 0) {
                txt_total.text = SPUtils.getInstance("config").getString("symbol") + " " + StringUtils.keep2Decimal((currPrice.toDouble() * et_buy_number.text.toString().toDouble()).toString())
            } else {
                txt_total.text = SPUtils.getInstance("config").getString("symbol") + " " + "0"
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Switches the form between the five buy rows and the six sell rows. It also writes the button
     * label and the txt_buy_or_sell text that bt_buy_sell reads to choose its branch.
     */
    fun isShowBuy(isBuy: Boolean) {
        initShellView(isBuy)
        if (isBuy) {
            ll_buy1?.visibility = View.VISIBLE
            ll_buy2?.visibility = View.VISIBLE
            ll_buy3?.visibility = View.VISIBLE
            ll_buy4?.visibility = View.VISIBLE
            ll_buy5?.visibility = View.VISIBLE
            ll_sell6?.visibility = View.GONE
            ll_sell1?.visibility = View.GONE
            ll_sell2?.visibility = View.GONE
            ll_sell3?.visibility = View.GONE
            ll_sell4?.visibility = View.GONE
            ll_sell5?.visibility = View.GONE
            bt_buy_sell?.text = resources.getString(R.string.marketFragment_tips18)
            txt_buy_or_sell?.text = resources.getString(R.string.mineFragment_tips6)
        } else {
            ll_buy1?.visibility = View.GONE
            ll_buy2?.visibility = View.GONE
            ll_buy3?.visibility = View.GONE
            ll_buy4?.visibility = View.GONE
            ll_buy5?.visibility = View.GONE
            ll_sell6?.visibility = View.VISIBLE
            ll_sell1?.visibility = View.VISIBLE
            ll_sell2?.visibility = View.VISIBLE
            ll_sell3?.visibility = View.VISIBLE
            ll_sell4?.visibility = View.VISIBLE
            ll_sell5?.visibility = View.VISIBLE
            bt_buy_sell?.text = resources.getString(R.string.marketFragment_tips17)
            txt_buy_or_sell?.text = resources.getString(R.string.mineFragment_tips7)
        }

    }

    override fun preTradeSuccess(buy: Buy?) {
        // A null response shows nothing; otherwise the wait dialog starts.
        buy?.let { showOrderWaitDialog(it) }

    }

    /**
     * Each of the first five flags shows one period button when it is "1", in this order: 15m,
     * 60m, 1d, 1w, 1mon. The time-line button is never changed here. A null array changes nothing,
     * and an array shorter than five throws, with no catch.
     */
    override fun showKline(list: Array<String>?) {
        if (list != null) {
            if (list[0].equals("1")) {
                rb_15m.visibility = View.VISIBLE
            } else {
                rb_15m.visibility = View.GONE
            }
            if (list[1].equals("1")) {
                rb_60m.visibility = View.VISIBLE
            } else {
                rb_60m.visibility = View.GONE
            }
            if (list[2].equals("1")) {
                rb_1d.visibility = View.VISIBLE
            } else {
                rb_1d.visibility = View.GONE
            }
            if (list[3].equals("1")) {
                rb_1w.visibility = View.VISIBLE
            } else {
                rb_1w.visibility = View.GONE
            }
            if (list[4].equals("1")) {
                rb_1mon.visibility = View.VISIBLE
            } else {
                rb_1mon.visibility = View.GONE
            }

        }

    }

    /**
     * The dialog counts down buy.seconds and shows buy.number. When the countdown ends,
     * BuyActivity opens with the price, number and order number from the same response.
     */
    private fun showOrderWaitDialog(buy: Buy) {
        OrderWaitDialog.Builder(baseActivity)
                .setCountDownTimerListener(object : OrderWaitDialog.CountDownTimerListener {
                    override fun onCountDownTimerFinish(dialog: Dialog) {
                        BuyActivity.launch(baseActivity, buy.price, buy.number, buy.orderno)

                    }

                }).setCountDownTimer(buy.seconds)
                .setNumber(buy.number).build().show()
    }

    override fun getPresenter(): BasePresenter<*> {
        return marketPresenter
    }

    override fun injectFragment(fragmentComponent: FragmentComponent?) {
        fragmentComponent?.inject(this)
    }

    override fun getLayoutResID(): Int {
        return R.layout.fragment_market
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * The tier list scrolls horizontally and the market list vertically; both adapters use data
     * binding.
     */
    private fun initMarketAdapter() {
        marketBuySywAdapter.setUseDataBinding(true)
        rc_task.adapter = marketBuySywAdapter
        rc_task.layoutManager = LinearLayoutManager(baseActivity, LinearLayoutManager.HORIZONTAL, false)
        marketAdapter.setUseDataBinding(true)
        recyclerView.adapter = marketAdapter
        recyclerView.layoutManager = LinearLayoutManager(baseActivity)

    }

    /**
     * Confirm dismisses the dialog and then opens ReceivePaymentActivity. The presenter's
     * toReceivePaymentActivity callback also reaches this dialog.
     */
    private fun showMarketTipsDialog() {
        MarketTispsDialog.Builder(baseActivity)
                .setConfirmListener(object : MarketTispsDialog.ConfirmListener {
                    override fun onConfirm(dialog: Dialog) {
                        dialog.dismiss()
                        ReceivePaymentActivity.launch(baseActivity)

                    }

                }).build().show()
    }

    /**
     * Gives a chart the shared style and binds it to its adapter; only the calc model, the line or
     * candle state and the info-box flag differ between the six charts. The loading view is a
     * plain TextView, shown until optKlineSuccess calls hideLoading. The scale limits set at the
     * end allow zoom from 0.2× to 5×.
     */
    private fun initKline(kLineChartView: KChartView, model: Status.MaxMinCalcModel, klineStatus: Status.KlineStatus, isHideBoxInfo: Boolean, kLineChartAdapter: MyKlineAdapter) {
        val textView = TextView(baseActivity)
        textView.text = "Loading..."
        kLineChartView.setMaxMinCalcModel(model)
        kLineChartView.hideSelectData()
        kLineChartView.setKlineState(klineStatus)
        if (isHideBoxInfo) kLineChartView.hideSelectedInfoBox()
        kLineChartView.setAdapter(kLineChartAdapter)
                .setSelectedPointRadius(10f)
                .setSelectedPointColor(Color.BLUE)
                .setSelectedXLineColor(Color.BLUE)
                .setSelectedYLineColor(Color.BLUE)
                .setAnimLoadData(false)
                .setPriceLabelRightTextColor(Color.WHITE)
                .setPriceLabelInLineBoxRadius(DpUtil.Dp2Px(baseActivity, 5f))
                .setSelectedPriceBoxHorizentalPadding(5f)
                .setCommonTextColor(Color.WHITE)
                .setGridColumns(3)
                .setSelectedInfoLabels(arrayOf(
                        "${resources.getString(R.string.marketFragment_tips41)}  ",
                        "${resources.getString(R.string.marketFragment_tips42)}  ",
                        "${resources.getString(R.string.marketFragment_tips43)}  ",
                        "${resources.getString(R.string.marketFragment_tips44)}  ",
                        "${resources.getString(R.string.marketFragment_tips45)}  ",
                        "${resources.getString(R.string.marketFragment_tips46)}  ",
                        "${resources.getString(R.string.marketFragment_tips47)}  ",
                        "${resources.getString(R.string.marketFragment_tips48)}  "
                ))
                .setSelectInfoBoxColors(Color.GRAY, Color.GRAY, Color.WHITE)
                .setSelectInfoBoxPadding(DpUtil.Dp2Px(baseActivity, 5f))
                .setSelectInfoBoxMargin(DpUtil.Dp2Px(baseActivity, 2f))
                .setTimeLineEndColor(Color.BLUE)
                .setGridRows(3)
                .setSlidListener(object : SlidListener {
                    override fun onSlidRight() {
                    }

                    override fun onSlidLeft() {
                        // Swiping left asks for older history only when the chart holds 1 to 1999
                        // candles, so an empty chart, or one that has reached 2000 candles, stops
                        // paging. The cursor is the oldest candle's id divided by 1000, e.g. id
                        // 5000 sends "5".
                        val size = kLineChartAdapter.datas.size
                        if (size in 1..1999) {
                            marketPresenter.loadMoreKline(lineType, period, kLineChartAdapter.datas[0].id.div(1000).toString())
                        }
                    }
                })
                .setMacdStrokeModel(Status.HollowModel.INCREASE_HOLLOW)//set how to draw the macd line status(solid/hollow)
                .setCandleSolid(Status.HollowModel.NONE_HOLLOW)//set whether candle line is hollow or solid
                .setPriceLabelInLineClickable(true)
                .setLabelSpace(0f)//in LABEL_PUT_LEFT_OR_RIGHT model , set the space between the current value label and vertical label
                .setYLabelState(Status.YLabelModel.LABEL_WITH_GRID)//set the y label type
                .setOverScrollRange(baseActivity.window.windowManager.defaultDisplay.width.toFloat() / 6)
                .setLoadingView(textView)//set the custom loading View
                .setPriceLabelInLineMarginRight(200f)
                .showLoading()
                .setBetterX(true)
                .setValueFormatter(object : ValueFormatter() {
                    // Reads lineType at each draw, so once everyViewLoad changes the line, the
                    // next redraw uses the new precision: five decimals for "ftcusdt", e.g.
                    // 0.00123, and two otherwise, e.g. 0.00.
                    override fun format(value: Float): String {
                        if (lineType == "ftcusdt") {
                            return String.format(Locale.US, "%.05f", value)
                        } else {
                            return String.format(Locale.US, "%.02f", value)
                        }
                    }
                })
                .setVolFormatter(object : ValueFormatter() {
                    // Both branches format volume with five decimals.
                    override fun format(value: Float): String {
                        if (lineType == "ftcusdt") {
                            return String.format(Locale.US, "%.05f", value)
                        } else {
                            return String.format(Locale.US, "%.05f", value)
                        }
                    }
                })
                .setDateTimeFormatter(object : DateFormatter() {
                    // Day, week and month charts label the date only, the time line shows hour and
                    // minute, and 15m and 60m show month, day, hour and minute. The checked button
                    // is read at draw time; nothing is stored per chart.
                    override fun format(date: Date): String {
                        if (rb_1mon.isChecked || rb_1w.isChecked || rb_1d.isChecked)
                            return timeYearMonthAndDay(date)
                        else if (rb_tsc.isChecked)
                            return timeHourAndMin(date)
                        return timeMonthAndDayHourMintue(date)

                    }
                })
        kLineChartView.setScaleXMax(5f)
        kLineChartView.setScaleXMin(0.2f)

    }

    /**
     * Casts the base binding to this layout's type so onEvent can set its wd variable.
     */
    override fun getViewDataBinding(): FragmentMarketBinding {
        return super.getViewDataBinding() as FragmentMarketBinding
    }

    /**
     * Runs on the main thread, so it may touch views directly. Any exception inside, such as from
     * a bad number string, is swallowed, and the rest of that event is skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(webSocketDat: WebSocketData?) {


        if (webSocketDat != null) {
            try {
                // The time label uses the device clock when the event arrives, not a value from
                // the event. It updates for every non-null event, whether its channel matches or
                // not.
                tx_db_time.text = "GMT+8  " + timeYearMonthDayHourMin(Date())
                // Only the "SYW", "BTC" and "ETH" channels are used, each only while lineType is
                // its paired line; any other event ends after the time label.
                if ((webSocketDat.ch == "SYW" && lineType == "ftcusdt") ||
                        (webSocketDat.ch == "BTC" && lineType == "btcusdt") ||
                        (webSocketDat.ch == "ETH" && lineType == "ethusdt")) {
                    // currRp2 feeds the calculations, while currRp3 is only shown in the two price
                    // fields; the fee and buy totals are then recomputed with the new price.
                    currPrice = webSocketDat.currRp2
                    et_buy_price.text = webSocketDat.currRp3
                    et_sell_price.text = webSocketDat.currRp3
                    calculateFee()
                    calculateBuyPrice()
                    getViewDataBinding().wd = webSocketDat
                    // Only the chart of the checked period is patched, and only once it holds
                    // loaded candles; ticks that arrive before the first history page are dropped.
                    if (rb_tsc.isChecked) {
                        if (kLineChartAdapter1.count > 0) {
                            // If the tick's minute matches the last candle's, the tick is folded
                            // into that candle and its volume is replaced by the tick's vol.
                            // Otherwise a new one-tick candle is appended.
                            if (timeMinute(kLineChartAdapter1.getDate(kLineChartAdapter1.count - 1)) == timeMinute(Date(webSocketDat.ts))) {
                                val kline = updatekline(webSocketDat, kLineChartAdapter1)
                                lastId1 = webSocketDat.ts
                                lastAmount1 = webSocketDat.vol.toFloat()
                                kline.vol = webSocketDat.vol.toFloat()
                                kLineChartAdapter1.changeItem(kLineChartAdapter1.count - 1, kline)
                            } else {
                                val model = addkline(webSocketDat)
                                lastId1 = webSocketDat.ts
                                lastAmount1 = webSocketDat.vol.toFloat()
                                kLineChartAdapter1.addLast(model)
                            }

                        }
                    } else if (rb_15m.isChecked) {
                        // Volume folding works the same way here and for 60m, 1d, 1w and 1mon. A
                        // tick whose ts equals lastId2 adds its vol to the stored lastAmount2. A
                        // new ts first sets lastAmount2 to the candle's volume plus the tick's
                        // vol. Example: candle vol 10 and a new ts with vol 3 give 13; a repeat of
                        // that ts with vol 4 gives 17, while lastAmount2 stays 13.
                        if (kLineChartAdapter2.count > 0) {
                            if (timeMinute(kLineChartAdapter2.getDate(kLineChartAdapter2.count - 1)) == timeMinute(Date(webSocketDat.ts))) {
                                val kline = updatekline(webSocketDat, kLineChartAdapter2)
                                if (lastId2 == webSocketDat.ts) {
                                    kline.vol = lastAmount2 + webSocketDat.vol.toFloat()
                                } else {
                                    lastId2 = webSocketDat.ts
                                    lastAmount2 = kLineChartAdapter2.datas[kLineChartAdapter2.count - 1].vol + webSocketDat.vol.toFloat()
                                    kline.vol = lastAmount2
                                }
                                kLineChartAdapter2.changeItem(kLineChartAdapter2.count - 1, kline)
                            } else {
                                // A tick in a new minute opens a candle only when that minute is a
                                // multiple of 15, e.g. minute "30". Minute "31" is folded into the
                                // current candle instead.
                                if (timeMinute(Date(webSocketDat.ts)).toInt() % 15 == 0) {
                                    val model = addkline(webSocketDat)
                                    lastId2 = webSocketDat.ts
                                    lastAmount2 = webSocketDat.vol.toFloat()
                                    kLineChartAdapter2.addLast(model)
                                } else {
                                    val kline = updatekline(webSocketDat, kLineChartAdapter2)
                                    if (lastId2 == webSocketDat.ts) {
                                        kline.vol = lastAmount2 + webSocketDat.vol.toFloat()
                                    } else {
                                        lastId2 = webSocketDat.ts
                                        lastAmount2 = kLineChartAdapter2.datas[kLineChartAdapter2.count - 1].vol + webSocketDat.vol.toFloat()
                                        kline.vol = lastAmount2
                                    }
                                    kLineChartAdapter2.changeItem(kLineChartAdapter2.count - 1, kline)
                                }
                            }
                        }
                    } else if (rb_60m.isChecked) {
                        if (kLineChartAdapter3.count > 0) {
                            // The 60m chart buckets by timeHour: a tick in the same hour is folded
                            // in, and a new hour appends a candle.
                            if (timeHour(kLineChartAdapter3.getDate(kLineChartAdapter3.count - 1)) == timeHour(Date(webSocketDat.ts))) {
                                val kline = updatekline(webSocketDat, kLineChartAdapter3)
                                if (lastId3 == webSocketDat.ts) {
                                    kline.vol = lastAmount3 + webSocketDat.vol.toFloat()
                                } else {
                                    lastId3 = webSocketDat.ts
                                    lastAmount3 = kLineChartAdapter3.datas[kLineChartAdapter3.count - 1].vol + webSocketDat.vol.toFloat()
                                    kline.vol = lastAmount3
                                }
                                kLineChartAdapter3.changeItem(kLineChartAdapter3.count - 1, kline)
                            } else {
                                val model = addkline(webSocketDat)
                                lastId3 = webSocketDat.ts
                                lastAmount3 = webSocketDat.vol.toFloat()
                                kLineChartAdapter3.addLast(model)
                            }

                        }
                    } else if (rb_1w.isChecked) {
                        if (kLineChartAdapter5.count > 0) {
                            // On the week chart, a new candle can start only when getWeek returns
                            // 1, and only if the day differs from the last candle's. For any other
                            // getWeek value the tick is folded into the last candle.
                            if (getWeek(Date(webSocketDat.ts)) == 1) {
                                if (timeDay(kLineChartAdapter5.getDate(kLineChartAdapter5.count - 1)) == timeDay(Date(webSocketDat.ts))) {
                                    val kline = updatekline(webSocketDat, kLineChartAdapter5)
                                    if (lastId5 == webSocketDat.ts) {
                                        kline.vol = lastAmount5 + webSocketDat.vol.toFloat()
                                    } else {
                                        lastId5 = webSocketDat.ts
                                        lastAmount5 = kLineChartAdapter5.datas[kLineChartAdapter5.count - 1].vol + webSocketDat.vol.toFloat()
                                        kline.vol = lastAmount5
                                    }
                                    kLineChartAdapter5.changeItem(kLineChartAdapter5.count - 1, kline)
                                } else {
                                    val model = addkline(webSocketDat)
                                    lastId5 = webSocketDat.ts
                                    lastAmount5 = webSocketDat.vol.toFloat()
                                    kLineChartAdapter5.addLast(model)
                                }
                            } else {
                                val kline = updatekline(webSocketDat, kLineChartAdapter5)
                                if (lastId5 == webSocketDat.ts) {
                                    kline.vol = lastAmount5 + webSocketDat.vol.toFloat()
                                } else {
                                    lastId5 = webSocketDat.ts
                                    lastAmount5 = kLineChartAdapter5.datas[kLineChartAdapter5.count - 1].vol + webSocketDat.vol.toFloat()
                                    kline.vol = lastAmount5
                                }
                                kLineChartAdapter5.changeItem(kLineChartAdapter5.count - 1, kline)
                            }

                        }
                    } else if (rb_1mon.isChecked) {
                        if (kLineChartAdapter6.count > 0) {
                            // On the month chart, a new candle can start only on day "01", and
                            // only when the month differs from the last candle's; on other days
                            // the tick is folded in.
                            if (timeDay(Date(webSocketDat.ts)) == "01") {
                                if (timeMonth(kLineChartAdapter6.getDate(kLineChartAdapter6.count - 1)) == timeMonth(Date(webSocketDat.ts))) {
                                    val kline = updatekline(webSocketDat, kLineChartAdapter6)
                                    if (lastId6 == webSocketDat.ts) {
                                        kline.vol = lastAmount6 + webSocketDat.vol.toFloat()
                                    } else {
                                        lastId6 = webSocketDat.ts
                                        lastAmount6 = kLineChartAdapter6.datas[kLineChartAdapter6.count - 1].vol + webSocketDat.vol.toFloat()
                                        kline.vol = lastAmount6
                                    }
                                    kLineChartAdapter6.changeItem(kLineChartAdapter6.count - 1, kline)
                                } else {
                                    val model = addkline(webSocketDat)
                                    lastId6 = webSocketDat.ts
                                    lastAmount6 = webSocketDat.vol.toFloat()
                                    kLineChartAdapter6.addLast(model)
                                }
                            } else {
                                val kline = updatekline(webSocketDat, kLineChartAdapter6)
                                if (lastId6 == webSocketDat.ts) {
                                    kline.vol = lastAmount6 + webSocketDat.vol.toFloat()
                                } else {
                                    lastId6 = webSocketDat.ts
                                    lastAmount6 = kLineChartAdapter6.datas[kLineChartAdapter6.count - 1].vol + webSocketDat.vol.toFloat()
                                    kline.vol = lastAmount6
                                }
                                kLineChartAdapter6.changeItem(kLineChartAdapter6.count - 1, kline)
                            }

                        }
                    } else if (rb_1d.isChecked) {
                        if (kLineChartAdapter4.count > 0) {
                            // The day chart buckets by timeDay: a tick on the same day is folded
                            // in, and a new day appends a candle.
                            if (timeDay(kLineChartAdapter4.getDate(kLineChartAdapter4.count - 1)) == timeDay(Date(webSocketDat.ts))) {
                                val kline = updatekline(webSocketDat, kLineChartAdapter4)
                                if (lastId4 == webSocketDat.ts) {
                                    kline.vol = lastAmount4 + webSocketDat.vol.toFloat()
                                } else {
                                    lastId4 = webSocketDat.ts
                                    lastAmount4 = kLineChartAdapter4.datas[kLineChartAdapter4.count - 1].vol + webSocketDat.vol.toFloat()
                                    kline.vol = lastAmount4
                                }
                                kLineChartAdapter4.changeItem(kLineChartAdapter4.count - 1, kline)
                            } else {
                                val model = addkline(webSocketDat)
                                lastId4 = webSocketDat.ts
                                lastAmount4 = webSocketDat.vol.toFloat()
                                kLineChartAdapter4.addLast(model)
                            }

                        }
                    }

                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Builds the replacement for the last candle: open and id are kept, close takes the tick, and
     * high and low widen only when the tick passes them. Example: last high 5, low 3, tick close 6
     * give high 6, low 3, close 6. vol is left for the caller to set. The adapter must not be
     * empty.
     */
    private fun updatekline(webSocketDat: WebSocketData, kLineChartAdapter: MyKlineAdapter): Kline {
        val kline = Kline()
        if (webSocketDat.close.toFloat() <= kLineChartAdapter.getItem(kLineChartAdapter.count - 1).high)
            kline.high = kLineChartAdapter.getItem(kLineChartAdapter.count - 1).high
        else
            kline.high = webSocketDat.close.toFloat()
        if (webSocketDat.close.toFloat() >= kLineChartAdapter.getItem(kLineChartAdapter.count - 1).low)
            kline.low = kLineChartAdapter.getItem(kLineChartAdapter.count - 1).low
        else
            kline.low = webSocketDat.close.toFloat()
        kline.open = kLineChartAdapter.getItem(kLineChartAdapter.count - 1).open
        kline.close = webSocketDat.close.toFloat()
        kline.id = kLineChartAdapter.getItem(kLineChartAdapter.count - 1).id
        return kline
    }

    /**
     * A new candle starts flat at the tick's close, with id set to the tick's ts and volume set to
     * its vol.
     */
    private fun addkline(webSocketDat: WebSocketData): Kline {
        val model = Kline()
        model.high = webSocketDat.close.toFloat()
        model.low = webSocketDat.close.toFloat()
        model.open = webSocketDat.close.toFloat()
        model.close = webSocketDat.close.toFloat()
        model.id = webSocketDat.ts
        model.vol = webSocketDat.vol.toFloat()
        return model
    }

    /**
     * The first visible load shows chart 1's loading view and requests history for the current
     * line and period.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        view?.findViewById<KChartView>(R.id.kLineChartView1)?.justShowLoading()
        marketPresenter.optWscKlineList(lineType, period, "0")
    }

    override fun everyViewLoad() {
        super.everyViewLoad()
        // MainActivity.setCurrentPage puts the line into the arguments; another line reloads the chart.
        val type = arguments?.getString("lineType") ?: lineType
        if (type != lineType) {
            lineType = type
            marketPresenter.optWscKlineList(lineType, period, "0")
        }
        // Each time the page is shown, it refreshes trades, checks the buy/sell tab after layout
        // and clears both amount fields. Clearing the fields fires their watchers, which reset the
        // tier list and the fee labels.
        marketPresenter.allTrade(true)
        view?.findViewById<RadioButton>(R.id.rb_buy_sell)?.post {
            view?.findViewById<RadioButton>(R.id.rb_buy_sell)?.isChecked = true
        }
        view?.findViewById<EditText>(R.id.et_buy_number)?.setText("")
        view?.findViewById<EditText>(R.id.et_sell_number)?.setText("")
    }

    /**
     * Sell-side fee and net income: fee = service_charge × amount, gross = currPrice × amount, net
     * = gross − currPrice × fee. Example: charge 0.05, amount 100, price 2 give fee 5 SYW, gross
     * 200 and net 190. An empty amount shows zeros; a non-numeric charge or amount leaves the
     * labels unchanged.
     */
    fun calculateFee() {
        try {
            val feeStr = SPUtils.getInstance("config").getString("service_charge")
            if (et_sell_number.text.toString().isNotEmpty() && et_sell_number.text.toString().length > 0) {
                var totalPrice = (currPrice.toDouble()) * (et_sell_number.text.toString().toDouble())
                var fee = (feeStr.toDouble()) * (et_sell_number.text.toString().toDouble())
                txt_shouxufei.text = StringUtils.keep2Decimal(fee.toString()) + " SYW"
                txt_shouyi.text = SPUtils.getInstance("config").getString("symbol") + " " + StringUtils.keep2Decimal((totalPrice - (currPrice.toDouble() * fee)).toString())
            } else {
                txt_shouxufei.text = "0" + " SYW"
                txt_shouyi.text = SPUtils.getInstance("config").getString("symbol") + " " + "0"
            }
        } catch (e: Exception) {
        }
    }

    private fun showFeeTispsDialog() {
        FeeTispsDialog.Builder(baseActivity).build().show()
    }

    /**
     * The target chart is picked from the period button checked when the response arrives, not
     * from the request. The last candle seeds lastId and lastAmount so live ticks continue from
     * it. An empty list changes nothing, e.g. a page past the oldest history. With isAddDatas the page
     * is added and the chart scrolls back to origin after layout; otherwise the data is replaced.
     */
    override fun optKlineSuccess(klines: List<Kline>?, isAddDatas: Boolean) {
        if (!klines.isNullOrEmpty()) {
            if (rb_tsc.isChecked) {
                // Indexing at size - 1 relies on the guard above, which rules out a null or empty
                // list.
                lastId1 = klines[klines.size - 1].id
                lastAmount1 = klines[klines.size - 1].vol
                if (isAddDatas) {
                    kLineChartAdapter1.addItems(klines)
                    kLineChartView1.post {
                        kLineChartView1.scrollTo(0, 0)
                    }
                } else {
                    kLineChartAdapter1.resetData(klines, true)
                }
                kLineChartView1.hideLoading()
            } else if (rb_15m.isChecked) {
                lastId2 = klines[klines.size - 1].id
                lastAmount2 = klines[klines.size - 1].vol
                if (isAddDatas) {
                    kLineChartAdapter2.addItems(klines)
                    kLineChartView2.post {
                        kLineChartView2.scrollTo(0, 0)
                    }
                } else {
                    kLineChartAdapter2.resetData(klines, true)
                }
                kLineChartView2.hideLoading()
            } else if (rb_60m.isChecked) {
                lastId3 = klines[klines.size - 1].id
                lastAmount3 = klines[klines.size - 1].vol
                if (isAddDatas) {
                    kLineChartAdapter3.addItems(klines)
                    kLineChartView3.post {
                        kLineChartView3.scrollTo(0, 0)
                    }
                } else {
                    kLineChartAdapter3.resetData(klines, true)
                }
                kLineChartView3.hideLoading()
            } else if (rb_1d.isChecked) {
                lastId4 = klines[klines.size - 1].id
                lastAmount4 = klines[klines.size - 1].vol
                if (isAddDatas) {
                    kLineChartAdapter4.addItems(klines)
                    kLineChartView4.post {
                        kLineChartView4.scrollTo(0, 0)
                    }
                } else {
                    kLineChartAdapter4.resetData(klines, true)
                }
                kLineChartView4.hideLoading()
            } else if (rb_1w.isChecked) {
                lastId5 = klines[klines.size - 1].id
                lastAmount5 = klines[klines.size - 1].vol
                if (isAddDatas) {
                    kLineChartAdapter5.addItems(klines)
                    kLineChartView5.post {
                        kLineChartView5.scrollTo(0, 0)
                    }
                } else {
                    kLineChartAdapter5.resetData(klines, true)
                }
                kLineChartView5.hideLoading()
            } else {
                lastId6 = klines[klines.size - 1].id
                lastAmount6 = klines[klines.size - 1].vol
                if (isAddDatas) {
                    kLineChartAdapter6.addItems(klines)
                    kLineChartView6.post {
                        kLineChartView6.scrollTo(0, 0)
                    }
                } else {
                    kLineChartAdapter6.resetData(klines, true)
                }
                kLineChartView6.hideLoading()
            }
        }
    }

    /**
     * A null info leaves the balance label unchanged.
     */
    override fun infoSuccess(info: Info?) {
        if (info != null) {
            txt_banlance.text = info.balanceStr
        }
    }

    /**
     * Clears both sell inputs; clearing the amount fires calculateFee, which then shows zeros. The
     * confirmation dialog appears only when the response and its number are both non-null.
     */
    override fun sellSuccess(sell: Sell?) {
        et_sell_number.setText("")
        et_pwd_sell.setText("")
        if (sell != null && sell.number != null)
            showSellDialog(sell.number)
    }

    /**
     * Confirm opens the order history with "1" as its argument.
     */
    private fun showSellDialog(number: String) {
        SellDialog.Builder(baseActivity).setNumber(number)
                .setConfirmListener(
                        object : SellDialog.ConfirmListener {
                            override fun onConfirm(dialog: Dialog) {
                                OrderRecordActivity.launch(baseActivity, "1")
                            }

                        }
                ).build().show()
    }

    override fun toReceivePaymentActivity() {
        showMarketTipsDialog()
    }

    /**
     * Switches the form side, checks the buy/sell tab and, when isScroll is set, scrolls root to
     * its bottom. The scroll is posted on ll_buy5 or ll_sell5 so it runs after the rows just made
     * visible are laid out; scrolling earlier would stop short of them.
     */
    fun buyOsell(isBuy: Boolean, isScroll: Boolean) {
        isShowBuy(isBuy)
        view?.findViewById<RadioButton>(R.id.rb_buy_sell)?.isChecked = true
        if (isScroll) {
            if (isBuy) {
                view?.findViewById<LinearLayout>(R.id.ll_buy5)?.post {
                    view?.findViewById<ScrollView>(R.id.root)?.fullScroll(ScrollView.FOCUS_DOWN)
                }
            } else {
                view?.findViewById<LinearLayout>(R.id.ll_sell5)?.post {
                    view?.findViewById<ScrollView>(R.id.root)?.fullScroll(ScrollView.FOCUS_DOWN)
                }
            }
        }
    }

}
