/*
 * Shows a paged list of messages with pull-to-refresh and load-more. lazyLoad triggers an
 * automatic refresh, which asks the presenter for the first page; load-more asks for the next page
 * only while baseActivity.fid is non-empty. Tapping an item either opens its link in a web view or
 * asks the presenter to mark it read. The presenter then calls readMessageSuccess, which updates
 * the row and opens the detail screen. The dismissLoadingDialog override also ends both refresh
 * and load-more animations, so every finished request stops the spinners.
 */
package com.peltadex.walk.moudle.home.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.peltadex.walk.R
import com.peltadex.walk.base.BaseFragment
import com.peltadex.walk.base.BasePresenter
import com.peltadex.walk.moudle.home.activity.MessageDetailActivity
import com.peltadex.walk.moudle.home.adapter.MessageAdapter
import com.peltadex.walk.moudle.home.icontact.MsgContact
import com.peltadex.walk.moudle.home.presenter.MsgPresenter
import com.peltadex.walk.moudle.home.repository.response.Msg
import com.peltadex.walk.moudle.web.WebActivity
import com.peltadex.walk.tripartitetool.di.component.FragmentComponent
import kotlinx.android.synthetic.main.fragment_message.*
import javax.inject.Inject

class MessageFragment:BaseFragment(),MsgContact.IView{

    companion object {
        @JvmStatic
        fun newInstance(type:Int)=
                MessageFragment().apply {
                    arguments = Bundle().apply {
                        putInt("type",type)
                    }
                }
    }



    @Inject lateinit var  messageAdapter: MessageAdapter


    @Inject lateinit var msgPresenter: MsgPresenter

    override fun getAdapter(): MessageAdapter {
        return messageAdapter

    }

    /**
     * The row is replaced with status set to 1 so the list shows it as read before the detail
     * screen opens; a null message does nothing.
     */
    override fun readMessageSuccess(message: Msg?, position: Int) {
        if (message != null) {
            message.status=1
            messageAdapter.replaceItem(position,message)


            val title=resources.getString(R.string.messageActivity_tips3)
            MessageDetailActivity.launch(baseActivity,message,title)
        }
    }


    protected override fun initView( savedInstanceState: Bundle?) {

        recyclerView.adapter=messageAdapter
        // Data binding is enabled on the adapter before the list gets its layout manager.
        messageAdapter.setUseDataBinding(true)
        recyclerView.layoutManager = LinearLayoutManager(baseActivity)

        // Pulling down reloads from the first page, which is the presenter's true case.
        refreshLayout.setOnRefreshListener {
            msgPresenter.optMsgList(true)
        }

        // Messages with a link open in the web view, others are marked as read first
        messageAdapter.setOnItemClickListener { _, data, _, position ->
            when(data.href!=null){
                true->data.href?.let {
                    WebActivity.launch(baseActivity,resources.getString(R.string.messageActivity_tips3),it)
                }
                false->msgPresenter.readMessage(data,position)
            }


        }
        refreshLayout.setOnLoadMoreListener {
            when(baseActivity.fid.isNotEmpty()){
                true->msgPresenter.optMsgList(false)
                // With an empty fid there is nothing more to load, so only the load-more animation
                // is stopped.
                false-> dismissLoadingDialog()
            }

        }



    }


    /**
     * The presenter receives only the id of the first item in the list; with an empty list no
     * request is made.
     */
    fun allRead() {
        when(messageAdapter.data.isNotEmpty()){
            true->msgPresenter.allRead(messageAdapter.data[0].id)
            false->{}
        }
    }

    protected override fun getPresenter(): BasePresenter<*>? {
        return  msgPresenter
    }




    protected override fun injectFragment(fragmentComponent: FragmentComponent?) {
        fragmentComponent?.inject(this)
    }


    override fun lazyLoad() {
        super.lazyLoad()
        refreshLayout?.autoRefresh()

    }

    override fun dismissLoadingDialog() {
        super.dismissLoadingDialog()
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
    }

    override fun getLayoutResID(): Int {
        return R.layout.fragment_message
    }

}
