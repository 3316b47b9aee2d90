/*
 * Shows one list of files from the shared fileBeanLiveData and lets the user tick them singly or
 * all at once, then deletes the ticked ones. The adapter reports its selection count, which the
 * delete button shows. After a delete, the remaining list is written back to the LiveData, whose
 * observer rebuilds the adapter and the total.
 */
package com.ralnoren.smartclear.module.clear.wechat

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralnoren.smartclear.base.BaseActivity
import com.ralnoren.smartclear.databinding.ActivityWxFileBinding
import com.ralnoren.smartclear.ext.hide
import com.ralnoren.smartclear.ext.show
import com.ralnoren.smartclear.ext.transformToSize
import com.ralnoren.smartclear.ext.transformToUnit
import com.ralnoren.smartclear.utils.ScreenUtil
import com.ralnoren.smartclear.utils.postOnMainThread
import com.ralnoren.smartclear.utils.toast

/**
 * Lists the files last set in fileBeanLiveData and deletes the ticked ones.
 */
class WechatFileActivity : BaseActivity<ActivityWxFileBinding>() {

    companion object {
        /**
         * Lives in the companion, so it is shared by all instances and keeps its last value after
         * this screen closes.
         */
        val fileBeanLiveData = MutableLiveData<List<FileBean>?>()

        fun launch(context: Context, title: String = "大文件") {
            context.startActivity(Intent(context, WechatFileActivity::class.java).putExtra("title", title))
        }
    }

    private val fileAdapter = WechatFileAdapter { showSelect(it) }

    override fun ActivityWxFileBinding.initView() {
        setStatusBarMode(true)
        ScreenUtil.setStatusBarHeightToPadding(appBar)
        ivBack.setOnClickListener { finish() }
        tvTitle.text = intent.getStringExtra("title")
        rvWx.layoutManager = LinearLayoutManager(this@WechatFileActivity)
        rvWx.adapter = fileAdapter
        // Ticking selects every listed file and unticking clears the selection. The returned count
        // updates the button.
        cbWxCheck.setOnCheckedChangeListener { _, isChecked -> showSelect(fileAdapter.setAllSelectType(isChecked)) }
        btnWxClean.setOnClickListener {
            if (fileAdapter.selectList.isEmpty()) return@setOnClickListener
            loading.root.show()
            postOnMainThread(4000) {
                toast("删除完成")
                loading.root.hide()
            }
            // Files are removed before the 4000 ms delay ends. The delay only times the overlay
            // and the toast.
            fileAdapter.deleteSelect()
            // The remaining files go back through the LiveData, which redraws.
            fileBeanLiveData.value = fileAdapter.list.toList()
        }
    }

    private fun showSelect(count: Int) {
        mViewBinding.btnWxClean.text = if (count > 0) "删除 ($count)" else "删除"
    }

    override fun initLiveDataObserve() {
        // Each new value replaces the adapter list and clears its selection. The total is then
        // summed from what the adapter holds.
        fileBeanLiveData.observe(this) {
            fileAdapter.setList(it.orEmpty())
            val total = fileAdapter.list.sumOf { file -> file.size }
            mViewBinding.tvAllSize.text = "共 ${total.transformToSize()}${total.transformToUnit()}"
        }
    }

    override fun initRequestData() {
    }
}
