/*
 * Shows a dialog configured through its nested Builder: callers chain setters, call build(), and
 * the constructor reads the Builder once to set the layout, window size and gravity, animation,
 * bind hooks, texts and cancelability. Both bind hooks run during construction, after the layout
 * is set, so they can find and wire views in it. Full-screen mode is applied in two places: window
 * flags and insets handling in the constructor, and system UI flags each time the dialog starts.
 */
package com.peltadex.walk.dialog

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.peltadex.walk.R

/**
 * The constructor is private, so instances come only from Builder.build().
 */
class CommonDialog private constructor(
    val builder: Builder
) : Dialog(builder.context, R.style.DialogStyle) {

    init {
        setContentView(builder.layoutRes ?: R.layout.dialog_tips)
        val layoutParams = window?.attributes
        layoutParams?.gravity = builder.gravity
        // Width always fills the window; gravity then decides where the content sits, for example
        // Gravity.BOTTOM for a bottom sheet look.
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT

        if (builder.isFullScreen) {
            layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            // 设置全屏
            window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // 消费系统窗口insets
                ViewCompat.setOnApplyWindowInsetsListener(window!!.decorView) { _, insets ->
                    insets.consumeSystemWindowInsets()
                }
            }
        } else {
            layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // Writing the attributes back makes the window apply the edited gravity, width and height.
        window?.attributes = layoutParams
        builder.animStyle?.let { window?.setWindowAnimations(it) }
        // The lambda hook runs before the BindListener; the lambda defaults to doing nothing, and
        // the BindListener call is skipped when none was set.
        builder.bindListener(this, window!!.decorView)
        builder.bind?.bind(this, window!!.decorView)
        // Texts are set only if the layout has views with these ids, since findViewById returns
        // null otherwise.
        findViewById<TextView>(R.id.txt_title)?.text = builder.title
        findViewById<TextView>(R.id.txt_content)?.text = builder.content
        setCancelable(builder.cancelable)
    }

    override fun onStart() {
        super.onStart()

        if (builder.isFullScreen)
            // Set in onStart so the flags are applied on every show; builder.isFullScreen is read
            // again here, so changing it on the Builder after build() changes this step.
            window!!.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN // hide nav bar
                        or View.SYSTEM_UI_FLAG_IMMERSIVE)

    }

    interface BindListener {
        fun bind(dialog: CommonDialog, view: View)
    }

    /**
     * Holds settings until build(); each setter returns the same Builder so calls chain.
     */
    class Builder(val context: Context) {
        var content = ""
            private set
        var title = ""
            private set
        var cancelable = true
            private set
        var layoutRes: Int? = null
            private set
        var animStyle: Int? = null
            private set
        var gravity = Gravity.CENTER
            private set
        /**
         * Unlike the other settings, this has a public setter and can also be assigned directly.
         */
        var isFullScreen = false
        var bindListener: (CommonDialog, View) -> Unit = { _, _ -> }
            private set
        var bind: BindListener? = null
            private set

        fun setContent(content: String): Builder {
            this.content = content
            return this
        }

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setLayoutRes(layoutRes: Int) = this.apply { this.layoutRes = layoutRes }
        fun setAnimStyle(animStyle: Int) = this.apply { this.animStyle = animStyle }
        fun setBindListener(block: ((CommonDialog, View) -> Unit)) =
            this.apply { this.bindListener = block }

        /**
         * The two overloads fill separate fields, so a lambda and a BindListener can both be set
         * and both run.
         */
        fun setBindListener(bind: BindListener) = this.apply { this.bind = bind }

        fun setCancelable(cancelable: Boolean) = this.apply { this.cancelable = cancelable }
        fun setGravity(gravity: Int) = this.apply { this.gravity = gravity }
        fun setIsFullScreen(isFullScreen: Boolean) =
            this.apply { this.isFullScreen = isFullScreen }

        /**
         * Each call creates a new dialog that keeps a reference to this Builder.
         */
        fun build() = CommonDialog(this)
    }
}
