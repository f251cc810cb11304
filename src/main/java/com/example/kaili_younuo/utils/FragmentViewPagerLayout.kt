/*
 * A ViewPager whose pages come from a fragment list it holds. Add the fragments with addFragment
 * first, then call setFragmentManagerUp to attach an adapter that reads the list by position and
 * size. Both calls return the pager, so they can be chained.
 */
package com.example.kaili_younuo.utils

import android.content.Context
import android.util.AttributeSet

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import java.util.ArrayList

open class FragmentViewPagerLayout(context: Context, attrs: AttributeSet?) :
    ViewPager(context, attrs) {

    private val fragmentList = ArrayList<Fragment>()

    inner class Adapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(i: Int): Fragment {
            return fragmentList[i]
        }

        override fun getCount(): Int {
            return fragmentList.size
        }

    }

    fun addFragment(fragment: Fragment): FragmentViewPagerLayout {
        fragmentList.add(fragment)
        return this
    }

    fun setFragmentManagerUp(fm: FragmentManager):FragmentViewPagerLayout{
        adapter = Adapter(fm)
        return this
    }

}
