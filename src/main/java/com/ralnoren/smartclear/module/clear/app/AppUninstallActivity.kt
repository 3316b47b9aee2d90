/*
 * Lists installed apps from getAllApp and lets the user pick apps to uninstall. The adapter
 * reports its selection count through a callback that rewrites the button label. The list is
 * loaded in onResume, not in initView.
 */
package com.ralnoren.smartclear.module.clear.app

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralnoren.smartclear.base.BaseActivity
import com.ralnoren.smartclear.databinding.ActivityAppUninstallBinding
import com.ralnoren.smartclear.utils.ApkUtils
import com.ralnoren.smartclear.utils.ScreenUtil
import com.ralnoren.smartclear.utils.getAllApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AppUninstallActivity : BaseActivity<ActivityAppUninstallBinding>() {

    companion object {
        /**
         * A null context is ignored and nothing is started.
         */
        fun launch(context: Context?) {
            context?.run {
                startActivity(Intent(this, AppUninstallActivity::class.java))
            }
        }
    }

    private val appAdapter by lazy {
        AppAdapter {
            // With 3 apps selected the label gains the count, as 一键卸载(3个); at 0 it falls back to
            // the bare label.
            mViewBinding.btnUninstall.text = if (it > 0) "一键卸载(${it}个)" else "一键卸载"
        }
    }

    override fun ActivityAppUninstallBinding.initView() {
        setStatusBarMode(true)
        ScreenUtil.setStatusBarHeightToPadding(container)
        ivBack.setOnClickListener {
            finish()
        }
        btnUninstall.setOnClickListener {
            GlobalScope.launch(Dispatchers.Main) {
                for (packageName in appAdapter.selectApps) {
                    // Each selected package gets its own child coroutine on the main dispatcher,
                    // started in the order of selectApps.
                    launch { ApkUtils.uninstall(this@AppUninstallActivity, packageName) }
                }
            }
        }
        rvApps.run {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = appAdapter
        }
    }

    override fun initRequestData() {

    }

    override fun initLiveDataObserve() {

    }

    override fun onResume() {
        appAdapter.setList(getAllApp(this))
        // Runs after setList so that updateSelect works on the freshly loaded list.
        appAdapter.updateSelect(this)
        super.onResume()
    }
}
