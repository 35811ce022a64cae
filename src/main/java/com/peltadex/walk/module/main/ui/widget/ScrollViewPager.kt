/*
 * A ViewPager whose scrollable flag, false at first, controls paging. While the flag is false the
 * pager neither intercepts nor handles touches, so swipes cannot change pages, and setCurrentItem
 * jumps to the page without animation.
 */
package com.peltadex.walk.module.main.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class ScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    private var scrollable = false

    private fun setScrollablel(scrollable: Boolean) {
        this.scrollable = scrollable
    }

    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, scrollable)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning false leaves touches to the child pages.
        return scrollable
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return scrollable
    }

}
