/*
 * Lists every image path found by FileManager in a four-column staggered grid and lets the user
 * delete a selection. The delete button label mirrors the selected count, fed both by the
 * adapter's callback and by the select-all checkbox. Deleting shows a loading overlay and removes
 * the files and rows at once. The overlay is hidden with a toast 4000 ms later.
 */
package com.ralnoren.smartclear.module.clear.photo

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ralnoren.smartclear.base.BaseActivity
import com.ralnoren.smartclear.databinding.ActivityPhotoListBinding
import com.ralnoren.smartclear.ext.hide
import com.ralnoren.smartclear.ext.show
import com.ralnoren.smartclear.utils.ScreenUtil
import com.ralnoren.smartclear.utils.postOnMainThread
import com.ralnoren.smartclear.utils.toast
import com.ralnoren.smartclear.utils.file.FileManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class PhotoListActivity : Hilt_PhotoListActivity<ActivityPhotoListBinding>() {

    companion object {

        fun launch(context: Context) {
            context.startActivity(Intent(context, PhotoListActivity::class.java))
        }
    }

    private var mAdapter: PhotoAdapter? = null

    override fun ActivityPhotoListBinding.initView() {
        setStatusBarMode(true)
        ScreenUtil.setStatusBarHeightToPadding(appBar)
        ivBack.setOnClickListener {
            finish()
        }
        getImageData()
        // Unchecking clears every selection, including rows picked one by one, because
        // setAllSelectType always clears before refilling.
        cbSelectAll.setOnCheckedChangeListener { _, isChecked ->
            val selectNum = mAdapter?.setAllSelectType(isChecked) ?: 0
            btnCleanPhoto.text = if (selectNum > 0) "删除图片($selectNum 张)" else "删除图片"
        }
        btnCleanPhoto.setOnClickListener {
            // Also returns when the adapter is null, since isNullOrEmpty is true for a null list.
            if (mAdapter?.selectList.isNullOrEmpty()) return@setOnClickListener
            loading.root.show()
            // Scheduled before the deletion but runs 4000 ms later, after deleteSelect has already
            // removed the paths and the rows were redrawn.
            postOnMainThread(4000) {
                toast("删除完成")
                loading.root.hide()
            }
            mAdapter?.deleteSelect()
            mAdapter?.notifyDataSetChanged()
        }
    }

    override fun initRequestData() {
    }

    override fun initLiveDataObserve() {
    }

    private fun getImageData() {
        val imageList = arrayListOf<String>()
        // A null FileManager instance, folder list or image list contributes nothing, leaving the
        // grid empty rather than failing. Each path is the folder dir joined to the file name with
        // a slash.
        FileManager.getInstance()
            ?.getImageFolders(this)
            ?.forEach {
                it.imageList?.map { name ->
                    it.dir + "/" + name
                }?.let { list ->
                    imageList.addAll(list)
                }
            }
        with(mViewBinding.rvPhotoList) {
            layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
            mAdapter = PhotoAdapter(imageList, ::selectListener)
            adapter = mAdapter
        }
    }

    private fun selectListener(selectSize: Int) {
        mViewBinding.btnCleanPhoto.text = if (selectSize > 0) "删除图片($selectSize 张)" else "删除图片"
    }
}
