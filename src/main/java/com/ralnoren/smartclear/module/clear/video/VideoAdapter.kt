/*
 * Shows videos in a RecyclerView grid, each row with a thumbnail, a duration and a checkbox, and
 * tracks the chosen videos in selectList. Tapping a row adds or removes its video, redraws that
 * row and reports the new selected count through selectListener. setAllSelectType fills or empties
 * the selection in one step and returns the count. deleteSelect removes each selected video from
 * list, deletes its file, clears the selection and reports zero. It does not notify the adapter,
 * so the caller must redraw the rows afterwards.
 */
package com.ralnoren.smartclear.module.clear.video

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralnoren.smartclear.databinding.ItemImgVideoBinding
import com.ralnoren.smartclear.ext.loadImage
import com.ralnoren.smartclear.utils.FileUtils
import com.ralnoren.smartclear.utils.VideoUtil
import com.ralnoren.smartclear.utils.file.Video

class VideoAdapter(val list: ArrayList<Video>, private val selectListener: (Int) -> Unit) :
    RecyclerView.Adapter<VideoAdapter.VideoViewHolder>() {

    /**
     * The click handler, setAllSelectType and deleteSelect all share this selection; membership is
     * tested with contains, so it depends on Video's equality.
     */
    val selectList = mutableListOf<Video>()

    class VideoViewHolder(val viewBinding: ItemImgVideoBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        return VideoViewHolder(
            ItemImgVideoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val video = list[position]
        with(holder.viewBinding) {
            ivImg.loadImage(video.path)
            // The duration is read from the file on every bind.
            tvTime.text = VideoUtil.millisToVideoTime(VideoUtil.getVideoTime(video.path))
            // The checkbox is set from selectList on every bind, so a recycled holder never shows
            // the tick of an earlier row.
            cbImg.isChecked = selectList.contains(video)
            root.setOnClickListener {
                if (selectList.contains(video)) {
                    selectList.remove(video)
                } else {
                    selectList.add(video)
                }
                notifyItemChanged(position)
                selectListener(selectList.size)
            }
        }
    }

    /**
     * 全选 全不选
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setAllSelectType(isAllSelect: Boolean): Int {
        selectList.clear()
        // With isAllSelect false the selection stays empty, so the result is either 0 or
        // list.size.
        if (isAllSelect) selectList.addAll(list)
        notifyDataSetChanged()
        return selectList.size
    }

    /**
     * 删除所选视频
     */
    @SuppressLint("NotifyDataSetChanged")
    fun deleteSelect() {
        // Removing from list while looping is allowed because the loop runs over selectList, a
        // separate collection.
        for (video in selectList) {
            list.remove(video)
            FileUtils.delete(video.path)
        }
        selectList.clear()
        selectListener(0)
    }
}
