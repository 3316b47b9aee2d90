/*
 * Shows the APK files returned by FileManager in a list where the user can pick files and delete
 * them. The adapter owns the selection and reports its size through a callback, which the screen
 * turns into the delete button's label. The select-all checkbox and the delete button both work
 * through that same adapter. Deleting shows a loading overlay that a delayed main-thread task
 * hides.
 */
package com.ralnoren.smartclear.module.clear.apk

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralnoren.smartclear.base.BaseActivity
import com.ralnoren.smartclear.databinding.ActivityApkCleanBinding
import com.ralnoren.smartclear.ext.hide
import com.ralnoren.smartclear.ext.show
import com.ralnoren.smartclear.utils.ScreenUtil
import com.ralnoren.smartclear.utils.file.FileManager
import com.ralnoren.smartclear.utils.postOnMainThread
import com.ralnoren.smartclear.utils.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class ApkCleanActivity : Hilt_ApkCleanActivity<ActivityApkCleanBinding>() {
    /**
     * Null until initView builds it, so the listeners reach it through safe calls.
     */
    private var fileAdapter: ApkFileAdapter? = null
    override fun ActivityApkCleanBinding.initView() {
        setStatusBarMode(isDarkFont = true)
        ScreenUtil.setStatusBarHeightToPadding(appBar)

        ivBack.setOnClickListener {
            finish()
        }

        // Falls back to an empty list when FileManager has no instance, so the screen still opens,
        // just with no rows.
        val apkFiles = FileManager.getInstance()?.getApkFiles(this@ApkCleanActivity) ?: mutableListOf()
        rvApk.layoutManager = LinearLayoutManager(this@ApkCleanActivity)
        fileAdapter = ApkFileAdapter(apkFiles) {
            // Receives the selection size: three picked files give the label with (3), and zero
            // gives the plain label.
            btnApkClean.text = if (it > 0) "删除 ($it)" else "删除"
        }
        rvApk.adapter = fileAdapter

        cbApkCheck.setOnCheckedChangeListener { _, isChecked ->
            val selectSize = fileAdapter?.setAllSelectType(isChecked) ?: 0
            btnApkClean.text = if (selectSize > 0) "删除 ($selectSize)" else "删除"
            fileAdapter?.notifyDataSetChanged()
        }

        btnApkClean.setOnClickListener {
            val adapter = fileAdapter ?: return@setOnClickListener
            // With nothing selected, the tap shows no overlay and deletes nothing.
            if (adapter.selectList.isEmpty()) return@setOnClickListener
            loading.root.show()
            // The delayed block runs 4000 ms later, while deleteSelect below and the redraw run at
            // once.
            postOnMainThread(4000) {
                toast("删除完成")
                loading.root.hide()
            }
            adapter.deleteSelect()
            adapter.notifyDataSetChanged()
        }
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {

    }

    companion object {
        fun launch(context: Context?) {
            context ?: return
            val intent = Intent(context, ApkCleanActivity::class.java)
            context.startActivity(intent)
        }
    }
}
