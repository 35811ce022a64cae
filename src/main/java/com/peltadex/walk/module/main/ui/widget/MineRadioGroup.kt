/*
 * Adds scale pulse animations for the group's RadioButtons. Each method animates scaleX and scaleY
 * together in one AnimatorSet, so the button grows or shrinks evenly. toLargeAnim peaks at 1.2 and
 * returns to 1 over 500 ms, and toSmallAnim goes from 1.2 down to 1 over 300 ms.
 */
package com.peltadex.walk.module.main.ui.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RadioButton
import android.widget.RadioGroup

class MineRadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RadioGroup(context, attrs) {
    /**
     * Starts at -1, the value RadioGroup itself uses for no checked button, but this field is kept
     * apart from the group's own checked state.
     */
    var checkedId = -1

    //放大动画
    fun toLargeAnim(mRbView: RadioButton) {
        // The three keyframes 1, 1.2, 1 make the button end at its normal size, so it never stays
        // enlarged.
        val animatorX = ObjectAnimator.ofFloat(mRbView, "scaleX", 1f, 1.2f, 1f)
        animatorX.duration = 500
        val animatorY = ObjectAnimator.ofFloat(mRbView, "scaleY", 1f, 1.2f, 1f)
        animatorY.duration = 500
        val animatorSet = AnimatorSet()
        animatorSet.play(animatorX).with(animatorY)
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.start()
    }

    //变回原形动画
    private fun toSmallAnim(mRbView: RadioButton?) {
        // With two keyframes the animation starts at 1.2, so a button at scale 1 first jumps to
        // 1.2 and then shrinks to 1.
        val animatorX = ObjectAnimator.ofFloat(mRbView, "scaleX", 1.2f, 1f)
        animatorX.duration = 300
        val animatorY = ObjectAnimator.ofFloat(mRbView, "scaleY", 1.2f, 1f)
        animatorY.duration = 300
        val animatorSet = AnimatorSet()
        animatorSet.play(animatorX).with(animatorY)
        animatorSet.start()
    }

}
