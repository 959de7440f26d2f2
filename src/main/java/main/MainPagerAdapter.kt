/*
 * Supplies the main pager's four fragments, building a week page from today's date when that page
 * is created.
 */
package main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import user.UserFragment
import util.weekBasedYear
import util.weekOfYear
import weekview.WeekFragment
import weekview.WeekTimes
import java.time.LocalDate

/**
 * Pages 0 to 2: the previous, the current and the next week; page 3: the user.
 */
class MainPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 4

    override fun createFragment(position: Int): Fragment {
        if (position == 3) return UserFragment()
        // Position 0 shifts today back one week, 1 keeps it and 2 moves it ahead one. Because
        // now() is read at creation, a page recreated later can show a different week.
        val day = LocalDate.now().plusWeeks(position - 1L)
        return WeekFragment.newInstance(WeekTimes(day.weekBasedYear(), day.weekOfYear()))
    }
}
