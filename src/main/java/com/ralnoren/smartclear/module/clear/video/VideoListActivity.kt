/*
 * Screen that lists the device's videos in a four-column staggered grid and deletes the selected
 * ones. initView sets up the back, select-all and delete controls and builds the adapter through
 * getVideoData; mAdapter is null until then, which is why every use of it is a safe call. The
 * selected count comes back through selectListener or through setAllSelectType's return value and
 * is written into the delete button's label. Deleting shows the loading view, runs the adapter's
 * deletion synchronously on the main thread, and a delayed post later hides the view and shows a
 * toast.
 */
package com.ralnoren.smartclear.module.clear.video

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ralnoren.smartclear.base.BaseActivity
import com.ralnoren.smartclear.databinding.ActivityVideoListBinding
import com.ralnoren.smartclear.ext.hide
import com.ralnoren.smartclear.ext.show
import com.ralnoren.smartclear.utils.ScreenUtil
import com.ralnoren.smartclear.utils.file.FileManager
import com.ralnoren.smartclear.utils.postOnMainThread
import com.ralnoren.smartclear.utils.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class VideoListActivity : Hilt_VideoListActivity<ActivityVideoListBinding>() {

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, VideoListActivity::class.java))
        }

    }

    override fun ActivityVideoListBinding.initView() {

        setStatusBarMode(true)
        ScreenUtil.setStatusBarHeightToPadding(appBar)
        ivBack.setOnClickListener { finish() }
        // This sets mAdapter before any of the listeners below can run.
        getVideoData()
        cbSelectAll.setOnCheckedChangeListener { _, isChecked ->
            val selectSize = mAdapter?.setAllSelectType(isChecked) ?: 0
            // For example, selecting all of 12 videos gives selectSize 12 and the label 删除视频(12
            // 条); unchecking gives 0 and the plain label.
            btnCleanVideo.text = if (selectSize > 0) "删除视频($selectSize 条)" else "删除视频"
        }
        btnCleanVideo.setOnClickListener {
            // When nothing is selected, or there is no adapter yet, neither the loading view nor
            // the deletion happens.
            if (mAdapter?.selectList.isNullOrEmpty()) return@setOnClickListener
            with(loading.root) {
                show()
            }
            // Runs 4000 ms later, after deleteSelect below has already finished, so this is where
            // loading is hidden.
            postOnMainThread(4000) {
                toast("删除完成")
                with(loading.root) {
                    hide()
                }
            }
            mAdapter?.deleteSelect()
            // The list shrank, so the rows are redrawn at once.
            mAdapter?.notifyDataSetChanged()
        }
    }

    private var mAdapter: VideoAdapter? = null

    @SuppressLint("WrongConstant")
    private fun getVideoData() {
        // If FileManager has no instance, an empty list is used and the grid stays empty.
        val videos = FileManager.getInstance()?.getVideos(this) ?: arrayListOf()
        with(mViewBinding.rvVideoList) {
            layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
            // The adapter keeps this same list object, so the removals in deleteSelect shrink what
            // the grid shows.
            mAdapter = VideoAdapter(videos, ::selectListener)
            adapter = mAdapter
        }
    }

    @SuppressLint("SetTextI18n")
    private fun selectListener(selectSize: Int) {
        // This applies the same label rule as the select-all handler, for counts from row taps and
        // the zero sent after deletion.
        mViewBinding.btnCleanVideo.text = if (selectSize > 0) "删除视频($selectSize 条)" else "删除视频"
    }


    /**
     * Left empty, because the data is loaded in initView.
     */
    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }

}
