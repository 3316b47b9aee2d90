/*
 * Binds a mutable list of Music entries to rows and keeps a separate list of the selected entries.
 * Tapping a row toggles its entry in selectList, redraws that row and reports the new selection
 * size through selectListener. The bulk methods reset or delete the selection. musicList is the
 * very list the caller passed in, so removals here change the caller's list too.
 */
package com.ralnoren.smartclear.module.clear.audio

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralnoren.smartclear.R
import com.ralnoren.smartclear.databinding.ItemWxFileBinding
import com.ralnoren.smartclear.ext.loadImage
import com.ralnoren.smartclear.utils.FileUtils
import com.ralnoren.smartclear.utils.file.Music

class AudioFileAdapter(private val musicList: MutableList<Music>, private val selectListener: (Int) -> Unit) :
    RecyclerView.Adapter<AudioFileAdapter.FileHolder>() {

    /**
     * Checkbox state is read from this list on every bind, so the list must be changed before rows
     * are redrawn.
     */
    val selectList = mutableListOf<Music>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileHolder {
        return FileHolder(
            ItemWxFileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int = musicList.size

    override fun onBindViewHolder(holder: FileHolder, position: Int) {
        val music = musicList[position]
        holder.viewBinding.run {
            ivFileIcon.loadImage(R.drawable.ic_wx_audio)
            tvFileName.text = music.name
            // Treating duration as milliseconds, 125000 gives 2 minutes and 5 seconds, shown
            // without zero padding as 2 : 5.
            val minutes = music.duration / 1000 / 60
            val seconds = music.duration / 1000 % 60
            tvFileTime.text = "时长  $minutes : $seconds"
            cbFile.isChecked = selectList.contains(music)
            root.setOnClickListener {
                if (selectList.contains(music)) {
                    selectList.remove(music)
                } else {
                    selectList.add(music)
                }
                notifyItemChanged(position)
                selectListener(selectList.size)
            }
        }
    }

    /**
     * 设置全选状态
     */
    fun setAllSelectType(isAllSelect: Boolean): Int {
        // Clearing first means a true argument never adds duplicates, and false leaves the
        // selection empty.
        selectList.clear()
        if (isAllSelect) {
            selectList.addAll(musicList)
        }
        notifyDataSetChanged()
        return selectList.size
    }

    /**
     * 删除选择列表中的文件
     */
    fun deleteSelect() {
        // Removes each entry from musicList and deletes its file but notifies no rows;
        // AudioCleanActivity redraws the list right after.
        selectList.forEach {
            musicList.remove(it)
            FileUtils.delete(it.path)
        }
        selectList.clear()
        selectListener(0)
    }

    class FileHolder(val viewBinding: ItemWxFileBinding) :
        RecyclerView.ViewHolder(viewBinding.root)
}
