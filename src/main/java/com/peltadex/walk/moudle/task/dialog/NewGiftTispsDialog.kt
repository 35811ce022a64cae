/*
 * A centred, full-width dialog with two formatted text lines, a close icon and a confirm button.
 * The Builder carries only an optional ConfirmListener. The init block sets up the window, formats
 * `tv1` and `tv2` through FontUtil, dismisses on close, and on confirm hands the dialog to the
 * listener without closing it. `getLocale` turns the saved language choice from SPUtil into a
 * language tag string.
 */
package com.peltadex.walk.moudle.task.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import com.github.jokar.multilanguages.library.MultiLanguage
import com.peltadex.walk.R
import com.peltadex.walk.utils.FontUtil
import com.peltadex.walk.utils.bitmap.DpUtil
import com.peltadex.walk.utils.kt.click
import com.peltadex.walk.utils.language.SPUtil
import kotlinx.android.synthetic.main.dialog_new_gift_tips.*

class NewGiftTispsDialog private constructor(builder: Builder) : Dialog(builder.context, R.style.AppTheme_MyDialog) {


    init {
        setContentView(R.layout.dialog_new_gift_tips)
        val window = this.window!!
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp!!.gravity = Gravity.CENTER
        window.setAttributes(lp)
        val language = getLocale()
        if (language == "en") {
        }
        // Each line is built by FontUtil from a resource string, a literal, a red colour and a
        // size of 13dp converted to pixels.
        tv1.text = FontUtil.setTextMediumAndBig(context.resources.getString(R.string.home_dialog_tv1),"3000%",  context.resources.getColor(R.color.font_red), DpUtil.dp2px(context, 13f))
        tv2.text = FontUtil.setTextMediumAndBig(context.resources.getString(R.string.home_dialog_tv2),"90%",  context.resources.getColor(R.color.font_red), DpUtil.dp2px(context, 13f))
        iv_close.click{
            dismiss()
        }
        // Does nothing when no listener is set. Otherwise the listener gets the dialog and must
        // dismiss it itself.
        btn_confirm.click{
            builder.getConfirmListener()?.apply {
                this.onConfirm(this@NewGiftTispsDialog)
            }
        }





    }


     // Saved values 1, 2 and 3 map to fixed tags. Value 0 follows the system locale. Any other
     // value falls back to "id-ID".
     fun getLocale(): String {
        val locale = when (SPUtil.getInstance(context).selectLanguage) {
            1 -> {//英文
                "en"
            }
            2 -> {//印度尼西亚
                "id-ID"
            }
            3 -> {//中文
                "zh-CN"
            }
            0 -> {
                val local = MultiLanguage.getSystemLocal(context)
                // The system language is tested by suffix, so "zh" gives "zh-CN" and "en" gives
                // "en". Any other language, for example "fr", gives "id-ID".
                if (local.language.endsWith("zh")) {
                    "zh-CN"
                } else if (local.language.endsWith("en")) {
                    "en"
                } else {
                    "id-ID"
                }
            }

            else -> {
                "id-ID"
            }

        }
        return locale
    }



    // The listener is looked up through this builder when confirm is clicked, so setting it after
    // `build` still takes effect.
    class Builder constructor(val context: Context) {

        private var confirmListener: ConfirmListener? = null

        fun getConfirmListener(): ConfirmListener? {
            return confirmListener
        }

        fun setConfirmListener(confirmListener: ConfirmListener): Builder {
            this.confirmListener = confirmListener
            return this
        }


        fun build(): NewGiftTispsDialog {
            return NewGiftTispsDialog(this)
        }
    }

    interface ConfirmListener {
        fun onConfirm(dialog: Dialog)
    }
}
