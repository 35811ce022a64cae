/*
 * Serves a fixed, ordered list of BaseFragment pages to a view pager, where page position indexes
 * straight into the list and the page count equals its size.
 */
package com.peltadex.walk.moudle.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.peltadex.walk.base.BaseFragment

class BaseFragmentPagerAdapter(fm: FragmentManager, private val fragmentList: List<BaseFragment>):FragmentPagerAdapter(fm){

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }
}
