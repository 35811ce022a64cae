/*
 * Runs the start-up screen. It switches the environment constants, asks the presenter for
 * configuration, then reacts to the presenter's callbacks by opening the main page, opening the
 * welcome page or showing a retry label. The retry label sends the same getConfig request again.
 * Both navigation paths finish this activity, so back does not return here.
 */
package com.peltadex.walk.moudle.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.peltadex.walk.R
import com.peltadex.walk.base.BaseActivity
import com.peltadex.walk.base.BasePresenter
import com.peltadex.walk.constants.EnvironmentConstants
import com.peltadex.walk.moudle.main.activity.MainActivity
import com.peltadex.walk.tripartitetool.di.component.ActivityComponent
import com.peltadex.walk.utils.kt.click
import javax.inject.Inject

class SplashActivity : BaseActivity(), SplashContact.SplashView {

    @Inject
    lateinit var splashPresenter: SplashPresenter


    override fun initView(savedInstanceState: Bundle?) {

        EnvironmentConstants.switchToCurrentEnvironment()

        splashPresenter.getConfig()

        findViewById<TextView>(R.id.tv_retry).click {
            splashPresenter.getConfig()
        }

    }

    override fun getLayoutResID() = R.layout.activity_splash

    override fun getPresenter(): BasePresenter<*> = splashPresenter

    override fun injectActivity(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun toMainPage() {
        MainActivity.launch(this)
        finish()
    }

    /**
     * Reads a private preference flag that defaults to true when never written, so a fresh install
     * counts as first use.
     */
    override fun isFirstUse(): Boolean {
        return getSharedPreferences("use_info", Context.MODE_PRIVATE).getBoolean("is_first_use", true)
    }

    override fun toWelcomePage() {
        startActivity(Intent(this, WelcomeActivity::class.java))
        finish()
    }

    /**
     * A timeout is handled the same way as a failure: the retry label is shown.
     */
    override fun timeOut() {
        retry()
    }

    override fun retry() {
        // Posting to the view's queue makes the visibility change run on the main thread, so this
        // callback may be invoked from another thread; the ?. calls skip it if the view is absent.
        findViewById<TextView>(R.id.tv_retry)?.post {
            findViewById<TextView>(R.id.tv_retry)?.visibility = View.VISIBLE
        }
    }
}
