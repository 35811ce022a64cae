/*
 * A screen that shows a pull-to-refresh, pageable list of records. `launch` opens it. `initView`
 * sets up the back button, the title, the status bar and a vertical RecyclerView that uses the
 * injected adapter. Pull-down and load-more gestures both go to the presenter's
 * `optIncrementList`, and `autoRefresh` fetches the first page. When the presenter signals that
 * loading is done through `dismissLoadingDialog`, both refresh indicators are stopped.
 */
package com.peltadex.walk.moudle.task.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.peltadex.walk.R
import com.peltadex.walk.base.BaseActivity
import com.peltadex.walk.base.BasePresenter
import com.peltadex.walk.moudle.task.adapter.ValueAddedRecordAdapter
import com.peltadex.walk.moudle.task.icontact.ValueAddedRecordContact
import com.peltadex.walk.moudle.task.presenter.ValueAddedRecordPresenter
import com.peltadex.walk.tripartitetool.di.component.ActivityComponent
import com.peltadex.walk.utils.kt.click
import kotlinx.android.synthetic.main.activity_value_added_record.*
import javax.inject.Inject

class ValueAddedRecordActivity : BaseActivity(), ValueAddedRecordContact.IView {


    companion object {
        /**
         * Starts the screen with no extras, so the caller passes no data.
         */
        fun launch(context: Context) {
            val intent = Intent(context, ValueAddedRecordActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Both lateinit fields are filled only by `inject` in `injectActivity`. Reading either one
     * before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var valueAddedRecordAdapter: ValueAddedRecordAdapter

    @Inject
    lateinit var valueAddedRecordPresenter: ValueAddedRecordPresenter

    override fun getAdapter(): ValueAddedRecordAdapter {
        return valueAddedRecordAdapter
    }

    override fun initView(savedInstanceState: Bundle?) {
        back_bar.click {
            finish()
        }
        tv_pagetitle.text = resources.getString(R.string.myTaskActivity_tips11)

        setStatusBarWhite()
        valueAddedRecordAdapter.setUseDataBinding(true)
        recyclerView.adapter = valueAddedRecordAdapter
        recyclerView.layoutManager = LinearLayoutManager(this)
        // The flag tells the two gestures apart: false for load-more, true for pull-down refresh.
        refreshLayout.setOnLoadMoreListener {
            valueAddedRecordPresenter.optIncrementList(false)
        }
        refreshLayout.setOnRefreshListener {
            valueAddedRecordPresenter.optIncrementList(true)
        }
        // Triggers the refresh listener, so the first page loads the same way as a pull-down. Both
        // listeners must be set before this call.
        refreshLayout.autoRefresh()
    }

    /**
     * The same hook ends both the refresh and the load-more indicator, whichever gesture started
     * the request.
     */
    override fun dismissLoadingDialog() {
        super.dismissLoadingDialog()
        refreshLayout.finishLoadMore()
        refreshLayout.finishRefresh()
    }

    override fun getPresenter(): BasePresenter<*> {
        return valueAddedRecordPresenter
    }

    /**
     * If the component is null, injection is skipped and the lateinit fields stay unset.
     */
    override fun injectActivity(activityComponent: ActivityComponent?) {
        activityComponent?.inject(this)
    }


    override fun getLayoutResID(): Int {
        return R.layout.activity_value_added_record
    }
}
