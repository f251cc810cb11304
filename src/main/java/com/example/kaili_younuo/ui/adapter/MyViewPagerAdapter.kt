/*
 * Serves a ViewPager2 from a fixed list of Fragments: createFragment returns the list entry at the
 * page position, and the item count is the list size.
 */
package com.example.kaili_younuo.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyViewPagerAdapter(activity: FragmentActivity, val list: List<Fragment>) : FragmentStateAdapter(activity) {


    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        return list[position]
    }
}
