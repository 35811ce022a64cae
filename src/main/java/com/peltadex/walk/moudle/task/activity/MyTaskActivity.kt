/*
 * Shows the user's task list and an income panel, with actions to withdraw earnings, open record
 * screens and share an invite. Dagger fills the presenter and adapter, then initView wires the
 * buttons, the two radio tabs and pull-to-refresh, and asks the presenter for the first page. The
 * presenter reports back through optMyTaskInfo, extractSuccess and dismissLoadingDialog, which
 * write into the data binding or stop the refresh indicators. Sharing starts with a storage
 * permission request: if granted, the poster dialog opens; if denied, or the poster gives no
 * image, a plain-text invite link is shared.
 */
package com.peltadex.walk.moudle.task.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.tbruyelle.rxpermissions.RxPermissions
import com.peltadex.walk.R
import com.peltadex.walk.base.BaseActivity
import com.peltadex.walk.base.BasePresenter
import com.peltadex.walk.databinding.ActivityMyTaskBinding
import com.peltadex.walk.moudle.home.dialog.PosterDialog
import com.peltadex.walk.moudle.task.adapter.MyTaskAdapter
import com.peltadex.walk.moudle.task.icontact.MyTaskContact
import com.peltadex.walk.moudle.task.presenter.MyTaskPresenter
import com.peltadex.walk.moudle.task.repository.response.MyTaskInfo
import com.peltadex.walk.tripartitetool.di.component.ActivityComponent
import com.peltadex.walk.utils.ShareUtils
import com.peltadex.walk.utils.cache.SPUtils
import com.peltadex.walk.utils.cache.UserSPUtils
import com.peltadex.walk.utils.kt.click
import rx.functions.Action1
import javax.inject.Inject

class MyTaskActivity : BaseActivity(),MyTaskContact.IView {

    companion object {
        /**
         * A type of 1 opens the screen with the income tab checked; any other value, including the
         * default 0 read in initView, keeps the layout's initial tab.
         */
        fun launch(context: Context,type: Int) {
            context.startActivity(
                Intent(context, MyTaskActivity::class.java).putExtra("type",type)
            )
        }
    }

    /**
     * Set by injectActivity; as a lateinit field it throws if getPresenter or initView reads it
     * before injection.
     */
    @Inject
    lateinit var myTaskPresenter: MyTaskPresenter

    @Inject
    lateinit var myTaskAdapter: MyTaskAdapter

    override fun getLayoutResID(): Int = R.layout.activity_my_task

    override fun getViewDataBinding(): ActivityMyTaskBinding = super.getViewDataBinding() as ActivityMyTaskBinding

    override fun getPresenter(): BasePresenter<*> = myTaskPresenter

    override fun injectActivity(activityComponent: ActivityComponent?) {
        activityComponent?.inject(this)
    }

    override fun getAdapter(): MyTaskAdapter = myTaskAdapter

    /**
     * Replaces the whole bound object, so a null clears what the layout shows.
     */
    override fun optMyTaskInfo(myTaskInfo: MyTaskInfo?) {
        getViewDataBinding().myTaskInfo=myTaskInfo
    }

    /**
     * Only extract_amount is reset to "0"; the object is assigned back to the binding so the
     * layout picks up the change. With no info bound yet, nothing changes but the toast still
     * shows.
     */
    override fun extractSuccess() {
        val myTaskInfo = getViewDataBinding().myTaskInfo
        myTaskInfo?.extract_amount="0"
        getViewDataBinding().myTaskInfo = myTaskInfo
        showToast(resources.getString(R.string.myTaskActivity_tips18))
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_pagetitle).text=resources.getString(R.string.myTaskActivity_tips1)
        findViewById<ImageView>(R.id.back_bar).click {
            finish()
        }
        findViewById<TextView>(R.id.bt_value_added).click {
            ValueAddedRecordActivity.launch(this@MyTaskActivity)
        }
        findViewById<TextView>(R.id.txt_next).click {
            HistoryTaskActivity.launch(this@MyTaskActivity)
        }
        findViewById<ImageView>(R.id.iv_next).click {
            HistoryTaskActivity.launch(this@MyTaskActivity)
        }
        findViewById<TextView>(R.id.bt_get).click {
            myTaskPresenter.extract()
        }
        // Created here, before the invite handler below can run, since the field starts out null.
        rxPermissions = RxPermissions(this)
        findViewById<TextView>(R.id.bt_invite).click {

            Log.d("TAG", "initView: -------------")
            // With storage access the poster is shared, otherwise only the invite link
            rxPermissions?.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                ?.subscribe(object : Action1<Boolean> {
                    override fun call(aBoolean: Boolean) {
                        // The emitted value is true only when the storage permission is granted.
                        if (aBoolean == true) {
                            showPosterDialog()
                        }else{
                            // The link is the config invite_url, then the user's invite_code, then
                            // a locale query taken from the presenter.
                            share(resources.getString(R.string.homeFragment_tips2),"${SPUtils.getInstance("config").getString("invite_url")}${UserSPUtils.getUser()?.invite_code}?locale=${myTaskPresenter.getLocale()}")
                        }
                    }

                })
        }

        // rb_task shows the refreshable list and hides the scroll view; any other checked id does
        // the reverse.
        findViewById<RadioGroup>(R.id.rg).setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                if (checkedId == R.id.rb_task){
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility=View.VISIBLE
                    findViewById<ScrollView>(R.id.sc).visibility=View.GONE
                }else{
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility=View.GONE
                    findViewById<ScrollView>(R.id.sc).visibility=View.VISIBLE
                }
            }
        })
        // Posted so the check runs after this setup finishes; since the listener above is already
        // registered, checking rb_income also switches the visible pane.
        findViewById<RadioButton>(R.id.rb_income).post {
            if (intent.getIntExtra("type",0)==1){
                findViewById<RadioButton>(R.id.rb_income).isChecked=true
            }
        }
        // Data binding is switched on before the adapter is attached to the list.
        myTaskAdapter.setUseDataBinding(true)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = myTaskAdapter
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)

        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // Load-more passes false and refresh passes true; both pass "0" as the second
                // argument.
                myTaskPresenter.optMyTaskList(false,"0")
            }
        })
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                myTaskPresenter.optMyTaskList(true,"0")
            }
        })
        // First page, requested the same way as a pull-to-refresh.
        myTaskPresenter.optMyTaskList(true,"0")

        // The currency symbol from the config store, bound for the layout to display.
        getViewDataBinding().rp = SPUtils.getInstance("config").getString("symbol")
    }

     var rxPermissions: RxPermissions?=null

    /**
     * On confirm, a non-null uri shares the poster image. A null uri falls back to the same text
     * link used when the permission is denied.
     */
    fun showPosterDialog() {
        PosterDialog.Builder(this)
            .setConfirmListener(object : PosterDialog.ConfirmListener {
                override fun onConfirm(dialog: Dialog, uri: Uri?) {
                    if (uri != null) {
                        ShareUtils.shareImage(this@MyTaskActivity,uri,resources.getString(R.string.homeFragment_tips2))
                    } else {
                        share(resources.getString(R.string.homeFragment_tips2),"${SPUtils.getInstance("config").getString("invite_url")}${UserSPUtils.getUser()?.invite_code}?locale=${myTaskPresenter.getLocale()}")
                    }
                }
            }).build().show()
    }



    /**
     * The title only labels the chooser; the shared content is the text, sent as a plain-text
     * ACTION_SEND with request code 605.
     */
    fun share(title: String,text:String) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, text)
        startActivityForResult(Intent.createChooser(shareIntent, title), 605)
    }

    /**
     * Both indicators are stopped, so the call works whether a refresh or a load-more started the
     * request.
     */
    override fun dismissLoadingDialog() {
        super.dismissLoadingDialog()
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
    }
}
