/*
 * Collects feedback text and submits it through the injected presenter. A text watcher updates a
 * length counter out of 300 and makes the confirm button clickable, with a matching background,
 * only when the trimmed text reaches 6 characters. Tapping the button hands the text to feedBack,
 * and the presenter reports back through feedBackSuccess, which shows a toast and closes the
 * screen.
 */
package com.peltadex.walk.moudle.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.peltadex.walk.R
import com.peltadex.walk.base.BaseActivity
import com.peltadex.walk.base.BasePresenter
import com.peltadex.walk.moudle.mine.icontact.FeedBackContact
import com.peltadex.walk.moudle.mine.presenter.FeedBackPresenter
import com.peltadex.walk.tripartitetool.di.component.ActivityComponent
import com.peltadex.walk.utils.kt.click
import javax.inject.Inject

class FeedBackActivity : BaseActivity(), FeedBackContact.IView {

    @Inject
    lateinit var feedBackPresenter: FeedBackPresenter

    override fun initView(savedInstanceState: Bundle?) {

        setStatusBarWhite()

        findViewById<TextView>(R.id.tv_pagetitle).text = "意见反馈"

        findViewById<ImageView>(R.id.back_bar).click {
            finish()
        }

        findViewById<EditText>(R.id.ed_content).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val content = findViewById<EditText>(R.id.ed_content).text.toString()
                // submitting needs at least 6 non-blank characters
                if (content.trim().length >= 6) {
                    findViewById<TextView>(R.id.btn_confirm).isClickable = true
                    findViewById<TextView>(R.id.btn_confirm).background = resources.getDrawable(R.drawable.shape_login)
                } else {
                    findViewById<TextView>(R.id.btn_confirm).isClickable = false
                    findViewById<TextView>(R.id.btn_confirm).background = resources.getDrawable(R.drawable.shape_grey_rounded_radius22)
                }
                // The counter shows the raw length, spaces included, while the button check trims
                // first: typing two spaces, ab and two spaces shows 6/300 yet keeps the button
                // off, since trimming leaves 2 characters.
                findViewById<TextView>(R.id.txt_lenght).text = findViewById<EditText>(R.id.ed_content).text.toString().length.toString() + "/300"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // Sends the text as typed, with no trim, so surrounding spaces reach the presenter.
        findViewById<TextView>(R.id.btn_confirm).click {
            feedBackPresenter.feedBack(findViewById<EditText>(R.id.ed_content).text.toString())
        }
        // Setting the listener made the button clickable; it stays off until 6 characters are typed.
        findViewById<TextView>(R.id.btn_confirm).isClickable = false
    }

    override fun getPresenter(): BasePresenter<*> {
        return feedBackPresenter
    }

    override fun injectActivity(activityComponent: ActivityComponent?) {
        activityComponent?.inject(this)
    }

    /**
     * Called through the view contract once submission succeeds; finish closes this screen and
     * returns to whichever screen launched it.
     */
    override fun feedBackSuccess() {
        showToast("提交成功")
        finish()
    }


    override fun getLayoutResID(): Int {
        return R.layout.activity_feed_back
    }

    companion object {

        /**
         * Starts the screen with no extras, since it needs no input to open.
         */
        fun launch(context: Context) {
            val intent = Intent(context, FeedBackActivity::class.java)
            context.startActivity(intent)
        }
    }

}
