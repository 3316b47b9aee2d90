/*
 * Hosts four tab fragments under a bottom navigation bar and swaps between them through the
 * support fragment manager. Each fragment is created lazily on first use and added once to
 * fl_container. After that it is only hidden or shown, so its state survives tab switches.
 * currentFragment remembers which one is visible, so the next switch knows what to hide.
 */
package com.ralnoren.smartclear

import androidx.fragment.app.Fragment
import com.ralnoren.smartclear.base.BaseActivity
import com.ralnoren.smartclear.databinding.ActivityMainBinding
import com.ralnoren.smartclear.module.calender.CalenderFragment
import com.ralnoren.smartclear.module.clear.ClearFragment
import com.ralnoren.smartclear.module.news.NewsFragment
import com.ralnoren.smartclear.module.weather.WeatherFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {
    /**
     * Null until the first call to show; after that it always holds the fragment shown last.
     */
    private var currentFragment: Fragment? = null

    private val clearFragment: ClearFragment by lazy {  ClearFragment() }
    private val weatherFragment: WeatherFragment by lazy {  WeatherFragment() }
    private val newsFragment: NewsFragment by lazy {  NewsFragment() }
    private val calenderFragment: CalenderFragment by lazy {  CalenderFragment() }


    override fun initRequestData() {
    }

    override fun initLiveDataObserve() {
    }


    override fun ActivityMainBinding.initView() {
        // The home tab is shown first; currentFragment is still null here, so nothing is hidden.
        show(clearFragment)
        bnvMain.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.navigation_calender -> {
                    show(calenderFragment)
                    return@setOnItemSelectedListener true
                }
                R.id.navigation_home -> {
                    show(clearFragment)
                    return@setOnItemSelectedListener true
                }
                R.id.navigation_news -> {
                    show(newsFragment)
                    return@setOnItemSelectedListener true
                }
                R.id.navigation_weather -> {
                    show(weatherFragment)
                    return@setOnItemSelectedListener true
                }
            }
            // Unknown item ids return false, so the bar does not mark them selected and the
            // visible fragment stays the same.
            false
        }
        // A launch for one tab (see CalenderFragment.launch) opens on that tab.
        if (intent.hasExtra("tab")) bnvMain.selectedItemId = intent.getIntExtra("tab", R.id.navigation_home)
    }

    //切换到新闻界面
    fun switchNews() {
        // Setting selectedItemId fires the listener set in initView, which then calls
        // show(newsFragment).
        mViewBinding.bnvMain.selectedItemId = R.id.navigation_news
    }

    private fun show(target: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // Skipped only on the first call, when no fragment is visible yet.
        currentFragment?.let {
            transaction.hide(it)
        }
        // isAdded is false only the first time a given fragment is shown. Its tag is then the
        // class simple name, for example "NewsFragment".
        if (target.isAdded) {
            transaction.show(target)
        } else {
            transaction.add(R.id.fl_container, target, target::class.java.simpleName)
        }
        // This commit does not throw if the activity's state is already saved, but the change can
        // then be lost on restore.
        transaction.commitAllowingStateLoss()
        currentFragment = target
    }
}
