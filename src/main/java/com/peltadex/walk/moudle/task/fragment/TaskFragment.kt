/*
 * Shows the task list screen, using a TaskPresenter and TaskAdapter injected through
 * injectFragment. Each time the view loads, the refresh layout auto-refreshes, and its listener
 * asks the presenter for the task list and info. The presenter answers through the
 * TaskContact.IView callbacks, which update the tips text and an overlay of four views
 * (iv_receive, bg_new, gif, iv_get). Tapping a task either requests it directly, opens an exchange
 * dialog when the stored balance covers its cost, or opens a tips dialog that switches
 * MainActivity's page. dismissLoadingDialog stops the refresh header once loading ends.
 */
package com.peltadex.walk.moudle.task.fragment

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.peltadex.walk.R
import com.peltadex.walk.base.BaseFragment
import com.peltadex.walk.base.BasePresenter
import com.peltadex.walk.moudle.main.activity.MainActivity
import com.peltadex.walk.moudle.task.activity.MyTaskActivity
import com.peltadex.walk.moudle.task.adapter.TaskAdapter
import com.peltadex.walk.moudle.task.dialog.ExchangeTaskDialog
import com.peltadex.walk.moudle.task.dialog.TaskTispsDialog
import com.peltadex.walk.moudle.task.icontact.TaskContact
import com.peltadex.walk.moudle.task.presenter.TaskPresenter
import com.peltadex.walk.moudle.task.repository.response.Task
import com.peltadex.walk.tripartitetool.di.component.FragmentComponent
import com.peltadex.walk.utils.cache.UserInfoSPUtils
import com.peltadex.walk.utils.kt.click
import javax.inject.Inject

class TaskFragment : BaseFragment(), TaskContact.IView {

    @Inject
    lateinit var taskPresenter : TaskPresenter
    @Inject
    lateinit var taskAdapter : TaskAdapter

    override fun getAdapter(): TaskAdapter {
        return taskAdapter
    }

    /**
     * A type of "1" hides the same four overlay views that optIsReceive controls, then shows
     * tips15; any other type only shows tips12.
     */
    override fun receiveTaskSuccess(type : String){
        if (type == "1"){
            view!!.findViewById<ImageView>(R.id.iv_receive).visibility = View.GONE
            view!!.findViewById<View>(R.id.bg_new).visibility = View.GONE
            view!!.findViewById<SimpleDraweeView>(R.id.gif).visibility = View.GONE
            view!!.findViewById<ImageView>(R.id.iv_get).visibility = View.GONE
            showToast(resources.getString(R.string.taskFragment_tips15))
        }else{
            showToast(resources.getString(R.string.taskFragment_tips12))
        }

    }

    override fun optTipsSuccess(tips: String) {
        view!!.findViewById<TextView>(R.id.txt_tips3).text = resources.getString(R.string.taskFragment_tips6) + " " + tips
    }

    /**
     * Zero shows the overlay; any other value, including a negative one, hides all four views.
     */
    override fun optIsReceive(isReceive: Int) {
        if (isReceive == 0){
            view!!.findViewById<ImageView>(R.id.iv_receive).visibility = View.VISIBLE
            view!!.findViewById<View>(R.id.bg_new).visibility = View.VISIBLE
            view!!.findViewById<SimpleDraweeView>(R.id.gif).visibility = View.VISIBLE
            view!!.findViewById<ImageView>(R.id.iv_get).visibility = View.VISIBLE
        }else{
            view!!.findViewById<ImageView>(R.id.iv_receive).visibility = View.GONE
            view!!.findViewById<View>(R.id.bg_new).visibility = View.GONE
            view!!.findViewById<SimpleDraweeView>(R.id.gif).visibility = View.GONE
            view!!.findViewById<ImageView>(R.id.iv_get).visibility = View.GONE
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val gif = view!!.findViewById<SimpleDraweeView>(R.id.gif)
        if (gif != null) {
            // Animated image loaded from a resource of this package by its id
            val controller = Fresco.newDraweeControllerBuilder()
                .setAutoPlayAnimations(true)
                .setUri(Uri.parse("res://" + baseActivity!!.packageName + "/" + R.drawable.ic_new_gift))
                .build()
            gif.controller = controller
        }
        view!!.findViewById<TextView>(R.id.tv_pagetitle).text = resources.getString(R.string.task_miner_rental)
        view!!.findViewById<ImageView>(R.id.back_bar).visibility = View.GONE
        // The cast requires this fragment to be hosted by MainActivity, and it throws
        // ClassCastException otherwise.
        val mainActivity : MainActivity = baseActivity as MainActivity
        click(view!!.findViewById(R.id.txt_next)){
            MyTaskActivity.launch(baseActivity, 0)
        }
        click(view!!.findViewById(R.id.iv_next)){
            MyTaskActivity.launch(baseActivity, 0)
        }
        initTaskList()
        // iv_get sends the same "1" type that receiveTaskSuccess checks before hiding the overlay.
        click(view!!.findViewById(R.id.iv_get)){
            taskPresenter.receiveTask("1")
        }
        click(view!!.findViewById(R.id.bt_buy)){
            mainActivity.setCurrentPage(2,1)
        }

        // post() queues the background choice on the view's message queue. Locale "en" picks
        // ic_new_en, and every other locale falls back to ic_new_id.
        view!!.findViewById<ImageView>(R.id.iv_receive).post {
            if (taskPresenter.locale == "en"){
                view!!.findViewById<ImageView>(R.id.iv_receive).background = resources.getDrawable(R.mipmap.ic_new_en)
            }else{
                view!!.findViewById<ImageView>(R.id.iv_receive).background = resources.getDrawable(R.mipmap.ic_new_id)
            }
        }

        // Tapping bg_new hides the overlay locally without a presenter call, so a later
        // optIsReceive(0) can show it again.
        view!!.findViewById<View>(R.id.bg_new).setOnClickListener {
            view!!.findViewById<ImageView>(R.id.iv_receive).visibility = View.GONE
            view!!.findViewById<View>(R.id.bg_new).visibility = View.GONE
            view!!.findViewById<SimpleDraweeView>(R.id.gif).visibility = View.GONE
            view!!.findViewById<ImageView>(R.id.iv_get).visibility = View.GONE
        }

    }

    private fun initTaskList(){
        taskAdapter.setUseDataBinding(true)
        view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = taskAdapter
        view!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        // A refresh reloads both the task list (true and an empty string) and the info request.
        // Load-more is turned off just below, so refresh is the only loading gesture.
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            taskPresenter.optTaskList(true,"")
            taskPresenter.info()
        }
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        taskAdapter.setOnItemChildClickListener { _, task, _, _ ->
            if (task!=null){
                // Finished tasks only show tips13 and send no request.
                if (task.isBuyFinish){
                    showToast(resources.getString(R.string.taskFragment_tips13))
                }else{
                    when (task.id) {
                        // Task id 1 is requested directly, with no balance check or confirmation.
                        1 -> {
                            taskPresenter.receiveTask(task.id.toString())
                        }
                        else -> {
                            // Both values are converted to Double before comparing. For example,
                            // balance 50 against exchange 30 opens the exchange dialog, while
                            // balance 20 or no stored user info opens the tips dialog.
                            if (UserInfoSPUtils.getUserInfo() != null && UserInfoSPUtils.getUserInfo()!!.balance.toDouble() >= task.exchange.toDouble()) {
                                showExchangeTaskDialog(task)
                            } else {
                                showTaskTipsDialog()
                            }

                        }
                    }
                }
                }
        }
    }

    private fun showExchangeTaskDialog(task: Task) {
        ExchangeTaskDialog.Builder(baseActivity)
            .setTask(task)
            .setConfirmListener(object : ExchangeTaskDialog.ConfirmListener {
                // The listener closes the dialog itself, then sends the id it was given to the
                // presenter as a string.
                override fun onConfirm(dialog: Dialog, id: Int) {
                    dialog.dismiss()
                    taskPresenter.receiveTask(id.toString())
                }
            }).build().show()
    }

    private fun showTaskTipsDialog() {
        val mainActivity : MainActivity = baseActivity as MainActivity
        TaskTispsDialog.Builder(baseActivity)
                .setConfirmListener(object : TaskTispsDialog.ConfirmListener {
                    // TaskTispsDialog dismisses itself after this callback returns, so only the
                    // page switch happens here, with the same arguments as bt_buy.
                    override fun onConfirm(dialog: Dialog) {
                        mainActivity.setCurrentPage(2,1)
                    }
                }).build().show()
    }

    override fun injectFragment(fragmentComponent: FragmentComponent?) {
        fragmentComponent?.inject(this)
    }

    override fun everyViewLoad() {
        super.everyViewLoad()
        // autoRefresh() fires the listener set in initTaskList, so the list and info reload each
        // time everyViewLoad runs.
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).let {
            it?.autoRefresh()
        }
    }

    override fun getLayoutResID(): Int {
        return R.layout.fragment_task
    }

    override fun getPresenter(): BasePresenter<*>? {
        return taskPresenter
    }

    override fun dismissLoadingDialog() {
        super.dismissLoadingDialog()
        // Ending both refresh and load-more here stops the header whenever the loading dialog
        // closes, whether a pull or autoRefresh started it.
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).let {
            it?.finishLoadMore()
            it?.finishRefresh()
        }

    }
}
