/*
 * Shows a paged list of step records keyed to a date held in the txt_date view, which also serves
 * as the query state. A pull-to-refresh resets that date to today, and picking a date in the popup
 * replaces it. Both paths clear the adapter and call stepsList with true, while load-more calls it
 * with false using whatever date is currently shown. The presenter writes dates back through
 * lastDate, and dismissLoadingDialog stops both refresh indicators.
 */
package com.peltadex.walk.moudle.mine.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bruce.pickerview.popwindow.DatePickerPopWin
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.peltadex.walk.R
import com.peltadex.walk.base.BaseActivity
import com.peltadex.walk.base.BasePresenter
import com.peltadex.walk.moudle.mine.adapter.StepsRecordAdapter
import com.peltadex.walk.moudle.mine.icontact.StepsRecordContact
import com.peltadex.walk.moudle.mine.presenter.StepsRecordPresenter
import com.peltadex.walk.tripartitetool.di.component.ActivityComponent
import com.peltadex.walk.utils.date.DateUtil
import com.peltadex.walk.utils.kt.click
import javax.inject.Inject

class StepsRecordActivity : BaseActivity(),StepsRecordContact.IView {
    @Inject
    lateinit var stepsRecordAdapter: StepsRecordAdapter
    @Inject
    lateinit var stepsRecordPresenter: StepsRecordPresenter
    override fun getAdapter() = stepsRecordAdapter
    /**
     * Overwrites the shown date with the value the presenter reports, so the next load-more
     * request sends this date instead of the one first picked; a null leaves the text empty.
     */
    override fun lastDate(lastDate: String?) {
        findViewById<TextView>(R.id.txt_date).text = lastDate
    }

    override fun getLayoutResID(): Int  = R.layout.activity_steps_record

    override fun getPresenter(): BasePresenter<*> = stepsRecordPresenter

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarWhite()
        findViewById<ImageView>(R.id.back_bar).click {
            finish()
        }
        // Today's date is shown before any request, so both the picker and the first load have a
        // starting value.
        findViewById<TextView>(R.id.txt_date).text = DateUtil.currentYearMonthDay()
        findViewById<ImageView>(R.id.title_right).click {
            dataDialog()
        }
        findViewById<TextView>(R.id.tv_pagetitle).text = resources.getString(R.string.mineFragment_tips23)
        initList()
    }

    private fun initList(){
        stepsRecordAdapter.setUseDataBinding(true)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = stepsRecordAdapter
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        // Load-more keeps the existing rows, passes false and reads the date straight from the
        // view, so each page uses whatever date lastDate last wrote there.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            stepsRecordPresenter.stepsList(findViewById<TextView>(R.id.txt_date).text.toString(),false)
        }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            // The rows are cleared and the date is reset to today before the request, so rows from
            // an earlier picked date are not mixed into the new list.
            stepsRecordAdapter.clearDatas()
            findViewById<TextView>(R.id.txt_date).text = DateUtil.currentYearMonthDay()
            stepsRecordPresenter.stepsList(findViewById<TextView>(R.id.txt_date).text.toString(),true)
        }
        // This is called after both listeners are set, so the refresh listener fires and performs
        // the first load.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }


    override fun injectActivity(activityComponent: ActivityComponent?) {
        activityComponent?.inject(this)
    }
    private fun dataDialog() {
        // Opens a date popup preset to the shown date, with the year wheel running from 2021 to
        // one year past the current year.
        DatePickerPopWin.Builder(this, object : DatePickerPopWin.OnDatePickedListener{
            override fun onDatePickCompleted(
                year: Int,
                month: Int,
                day: Int,
                dateDesc: String?
            ) {
                // formats the picked date as yyyy-MM-dd
                findViewById<TextView>(R.id.txt_date).text = "$year-${if (month < 10) "0$month" else "$month"}-${if (day < 10) "0$day" else "$day"}"
                // With the padding above, month 3 and day 7 become 03 and 07, while 11 stays 11.
                // The list is then cleared and reloaded from the picked date with true, just as a
                // refresh does.
                stepsRecordAdapter.clearDatas()
                stepsRecordPresenter.stepsList(findViewById<TextView>(R.id.txt_date).text.toString(),true)
            }
        })
            .textConfirm(resources.getString(R.string.label_confirm)) //text of confirm button
            .textCancel(resources.getString(R.string.cancel)) //text of cancel button
            .btnTextSize(16) // button text size
            .viewTextSize(25) // pick view text size
            .colorCancel(Color.parseColor("#999999")) //color of cancel button
            .colorConfirm(Color.parseColor("#FF115FCE"))//color of confirm button
            .minYear(2021) //min year in loop
            .maxYear(DateUtil.currentYear().toInt() + 1) // max year in loop
            .showDayMonthYear(false) // shows like dd mm yyyy
            .dateChose(findViewById<TextView>(R.id.txt_date).text.toString()) // date chose when init popwindow
            .build()
            .showPopWin(this);
    }

    /**
     * Both finish calls run on every dismissal, since this one method ends either kind of request.
     */
    override fun dismissLoadingDialog() {
        super.dismissLoadingDialog()
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
    }
    companion object {
        /**
         * Starts the screen with no extras, because it always begins from today's date.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, StepsRecordActivity::class.java))
        }
    }
}
