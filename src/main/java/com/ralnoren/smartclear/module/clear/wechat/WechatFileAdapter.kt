/*
 * Holds the file list and the ticked subset as two mutable lists exposed to callers. Tapping a row
 * toggles its bean in selectList and reports the new count to selectListener. setList and
 * setAllSelectType reset the selection, and deleteSelect drops the ticked beans from list and
 * passes their paths to FileUtils.delete.
 */
package com.ralnoren.smartclear.module.clear.wechat

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralnoren.smartclear.databinding.ItemWxFileBinding
import com.ralnoren.smartclear.ext.loadImage
import com.ralnoren.smartclear.ext.transformToSize
import com.ralnoren.smartclear.ext.transformToUnit
import com.ralnoren.smartclear.utils.FileUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Rows of files for rvWx; the selection is kept in selectList, like the other cleaners' adapters.
 */
class WechatFileAdapter(private val selectListener: (Int) -> Unit) :
    RecyclerView.Adapter<WechatFileAdapter.FileHolder>() {

    val list = mutableListOf<FileBean>()
    val selectList = mutableListOf<FileBean>()
    /**
     * Times use the device locale, and Date reads modifiedDate as milliseconds since the epoch.
     */
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

    class FileHolder(val viewBinding: ItemWxFileBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileHolder =
        FileHolder(ItemWxFileBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: FileHolder, position: Int) {
        val bean = list[position]
        holder.viewBinding.run {
            ivFileIcon.loadImage(bean.icon)
            tvFileName.text = bean.name
            tvFileTime.text = "${format.format(Date(bean.modifiedDate))}  ${bean.size.transformToSize()}${bean.size.transformToUnit()}"
            cbFile.isChecked = selectList.contains(bean)
            root.setOnClickListener {
                // remove returns false when the bean was not ticked, so this one line toggles.
                // Matching goes through FileBean's equals.
                if (!selectList.remove(bean)) selectList.add(bean)
                // Only this row is redrawn, which refreshes its check box from selectList.
                notifyItemChanged(position)
                selectListener(selectList.size)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(files: List<FileBean>) {
        list.clear()
        list.addAll(files)
        // A new list always starts with nothing ticked.
        selectList.clear()
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setAllSelectType(isAllSelect: Boolean): Int {
        selectList.clear()
        if (isAllSelect) selectList.addAll(list)
        notifyDataSetChanged()
        return selectList.size
    }

    /** Deletes the ticked files and drops them from list; the caller redraws. */
    fun deleteSelect() {
        selectList.forEach {
            list.remove(it)
            FileUtils.delete(it.path)
        }
        selectList.clear()
        // Reports zero so the caller's count display resets.
        selectListener(0)
    }
}
