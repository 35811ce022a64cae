/*
 * Shows four radio buttons for the app language and checks the one matching the saved choice. When
 * the user changes the choice, it saves the index and restarts MainActivity. The isClick flag
 * keeps the initial programmatic check from being treated as a user choice.
 */
package com.peltadex.walk.moudle.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.peltadex.walk.R
import com.peltadex.walk.base.BaseActivity
import com.peltadex.walk.base.BasePresenter
import com.peltadex.walk.base.EmptyPresenter
import com.peltadex.walk.moudle.main.activity.MainActivity
import com.peltadex.walk.tripartitetool.di.component.ActivityComponent
import com.peltadex.walk.utils.kt.click
import com.peltadex.walk.utils.language.LocalManageUtil
import com.peltadex.walk.utils.language.SPUtil
import kotlinx.android.synthetic.main.activity_language.*

import javax.inject.Inject

class LanguageActivity : BaseActivity() {
    @Inject
    lateinit var emptyPresenter: EmptyPresenter

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, LanguageActivity::class.java))
        }
    }

    /**
     * Stays false until the first checked-change event has passed, so that event never saves a
     * language.
     */
    var isClick = false
    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarWhite()
        back_bar.click {
            finish()
        }
        tv_pagetitle.text = resources.getString(R.string.label_languge)
        // The posted block runs after initView returns, when the listener below is already
        // registered. Its programmatic check therefore reaches the listener while isClick is still
        // false.
        rb3.post {
            runOnUiThread {
//                选中已保存语言对应的按钮
                if ((SPUtil.getInstance(this).selectLanguage == 0)) {
                    rb1.isChecked = true
                } else if ((SPUtil.getInstance(this).selectLanguage == 1)) {
                    rb2.isChecked = true
                } else if ((SPUtil.getInstance(this).selectLanguage == 2)) {
                    rb3.isChecked = true
                } else {
                    rb4.isChecked = true
                }
            }
        }
        rg.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb1 -> {
                    if (isClick) {
                        selectLanguage(0)
                    }
                }

                R.id.rb2 -> {
                    if (isClick) {
                        selectLanguage(1)
                    }
                }
                R.id.rb3 -> {
                    if (isClick) {
                        selectLanguage(2)
                    }
                }
                R.id.rb4 -> {
                    if (isClick) {
                        selectLanguage(3)
                    }
                }

            }
            // This is set after the when, so the event from the initial check only flips the flag.
            // Every later change saves a language.
            isClick = true
        }

    }

    /**
     * Button indices 0–3 match rb1–rb4. The choice is saved before MainActivity.reStart, so the
     * restart reads the new value.
     */
    private fun selectLanguage(select: Int) {
        LocalManageUtil.saveSelectLanguage(this, select)//保存选择
        MainActivity.reStart(this)
    }


    override fun getPresenter(): BasePresenter<*> {
        return emptyPresenter
    }

    override fun injectActivity(activityComponent: ActivityComponent?) {
        activityComponent?.inject(this)
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_language
    }

}
