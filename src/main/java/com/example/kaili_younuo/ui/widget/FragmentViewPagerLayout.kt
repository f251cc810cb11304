/*
 * Pages through fragments held in a list that the inner Adapter reads on every call, so the pages
 * follow the order of the addFragment calls. Both builder methods return this view so calls can be
 * chained.
 */
package com.example.kaili_younuo.ui.widget

import android.content.Context
import android.util.AttributeSet

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

class FragmentViewPagerLayout(context : Context,attrs : AttributeSet?) : ViewPager(context,attrs){
    private val fragmentList: MutableList<Fragment> = ArrayList()
    inner class Adapter(fm : FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getCount(): Int {
            return fragmentList.size
        }


    }

    /**
     * 添加Fragment
     */
    fun addFragment(fragment: Fragment) : FragmentViewPagerLayout{
        fragmentList.add(fragment)
        return this@FragmentViewPagerLayout
    }

    /**
     * 设置fragment管理器
     */
    fun setFragmentManagerUp(fm : FragmentManager) : FragmentViewPagerLayout {
        // Add all fragments before this call: ViewPager throws if the adapter count changes
        // without notifyDataSetChanged, and nothing here calls it.
        adapter = Adapter(fm)
        return this@FragmentViewPagerLayout
    }
}
