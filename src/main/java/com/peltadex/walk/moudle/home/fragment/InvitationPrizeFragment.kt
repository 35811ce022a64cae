/*
 * Shows the user's invitation reward totals and lets them share a personal invite link. The
 * injected presenter is asked for the figures in everyViewLoad and answers through
 * invitationPrizeSuccess, which fills the three text views. The invite button builds a link from
 * the cached invite_url, the user's invite code and the presenter's locale, then hands it to the
 * system share chooser.
 */
package com.peltadex.walk.moudle.home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.peltadex.walk.R
import com.peltadex.walk.base.BaseFragment
import com.peltadex.walk.base.BasePresenter
import com.peltadex.walk.moudle.home.activity.InvitationRecordActivity
import com.peltadex.walk.moudle.home.adapter.InvitationPrizeAdapter
import com.peltadex.walk.moudle.home.icontact.InvitationPrizeContact
import com.peltadex.walk.moudle.home.presenter.InvitationPrizePresenter
import com.peltadex.walk.tripartitetool.di.component.FragmentComponent
import com.peltadex.walk.utils.cache.SPUtils
import com.peltadex.walk.utils.cache.UserSPUtils
import com.peltadex.walk.utils.kt.click
import kotlinx.android.synthetic.main.fragment_invitation_prize.*
import javax.inject.Inject

class InvitationPrizeFragment :BaseFragment(),InvitationPrizeContact.IView {

    @Inject
    lateinit var invitationPrizeAdapter: InvitationPrizeAdapter

    @Inject
    lateinit var invitationPrizePresenter: InvitationPrizePresenter

    override fun getAdapter(): InvitationPrizeAdapter {
        return invitationPrizeAdapter
    }

    /**
     * Values are shown as given, so a null argument leaves that text view empty.
     */
    override fun invitationPrizeSuccess(friends: String?, totalProfit: String?, oneReward: String?) {
        txt_total.text=totalProfit
        txt_friends.text=friends
        txt_one_reward.text=oneReward
    }


    protected override fun initView( savedInstanceState: Bundle?) {
        tv_pagetitle.text=resources.getString(R.string.invitationPrizeActivity_tips1)

        title_right.text=resources.getString(R.string.invitationPrizeActivity_tips2)
        // The right-hand title text opens the invitation record screen.
        title_right.visibility=View.VISIBLE

        back_bar.visibility=View.GONE

        title_right.click {
            InvitationRecordActivity.launch(baseActivity)
        }

        bt_invite.click {
            val title=resources.getString(R.string.homeFragment_tips2)
            // The pieces are joined without separators, so with invite_url "U/", invite code "A1"
            // and locale "en" the link is "U/A1?locale=en".
            val messageUrl=
                    SPUtils.getInstance("config").getString("invite_url")+""+(UserSPUtils.getUser()?.invite_code)+
                            "?locale=" +invitationPrizePresenter.locale
            share(title,messageUrl)
        }

    }



    override fun everyViewLoad() {
        super.everyViewLoad()
        invitationPrizePresenter.rewardList()
    }


    protected override fun getPresenter(): BasePresenter<*>? {
        return  invitationPrizePresenter
    }


    protected override fun injectFragment(fragmentComponent: FragmentComponent?) {
        fragmentComponent?.inject(this)
    }

    /**
     * Only the link goes into EXTRA_TEXT as plain text, and the title is used only as the chooser
     * heading; the user picks the target app.
     */
    fun share(title: String,messageUrl:String){
        val intent= Intent(Intent.ACTION_SEND)
        intent.setType("text/plain")
        intent.putExtra(Intent.EXTRA_TEXT,messageUrl)
        startActivityForResult(Intent.createChooser(intent,title),605)
    }

    override fun getLayoutResID(): Int {
        return R.layout.fragment_invitation_prize
    }
}
