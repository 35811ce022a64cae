/*
 * Shows the message list screen: a title bar above a container holding one message list fragment.
 * The base activity inflates the layout, then the view setup sets the title, wires the back button
 * to close the screen and puts the fragment into the container. The top-right title action calls
 * allRead on that same fragment instance, so it acts on the list the user sees.
 */
package com.peltadex.walk.moudle.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.peltadex.walk.R
import com.peltadex.walk.base.BaseActivity
import com.peltadex.walk.base.BasePresenter
import com.peltadex.walk.base.EmptyPresenter
import com.peltadex.walk.moudle.home.fragment.MessageFragment
import com.peltadex.walk.tripartitetool.di.component.ActivityComponent
import com.peltadex.walk.utils.kt.click
import kotlinx.android.synthetic.main.activity_message.*

import javax.inject.Inject

class MessageActivity : BaseActivity() {

    @Inject
    lateinit var emptyPresenter: EmptyPresenter

    companion object {
        @JvmStatic
        fun launch(preActivity: Context) {
            preActivity.startActivity(Intent(preActivity, MessageActivity::class.java))
        }
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_message
    }

    override fun initView(savedInstanceState: Bundle?) {

        setStatusBarWhite()
        back_bar.click { finish() }
        // One instance is both captured by the click handler below and committed to the container.
        val messageFragment = MessageFragment.newInstance(1)
        title_right.click {
            messageFragment.allRead()
        }
        tv_pagetitle.text = resources.getString(R.string.messageActivity_tips1)
        // replace removes whatever fragment the container already holds before adding this one.
        supportFragmentManager.beginTransaction().replace(R.id.fl, messageFragment).commit()

    }

    override fun getPresenter(): BasePresenter<*> {
        return emptyPresenter
    }

    override fun injectActivity(activityComponent: ActivityComponent?) {
        // With a null component nothing is injected, and reading emptyPresenter afterwards throws
        // UninitializedPropertyAccessException.
        activityComponent?.inject(this)
    }

}
