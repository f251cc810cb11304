/*
 * Serves a ViewPager from a fixed list of Fragments: each page position maps straight to the list
 * index, and the page count is the list size.
 */
package com.example.kaili_younuo.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * viewpager 适配器
 */
class MyPagerAdapter(fm: FragmentManager, private val mDatas: List<Fragment>)
    : FragmentStatePagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return mDatas[position]
    }

    override fun getCount(): Int {
        return mDatas.size
    }
}
