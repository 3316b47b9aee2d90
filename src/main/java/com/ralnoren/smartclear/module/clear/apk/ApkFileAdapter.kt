/*
 * Lists APK entries and tracks the ones the user has picked in selectList, which the hosting
 * screen also reads. Tapping a row toggles its entry and reports the new count through
 * selectListener. setAllSelectType and deleteSelect change the whole selection at once and also
 * return or report the count.
 */
package com.ralnoren.smartclear.module.clear.apk

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralnoren.smartclear.databinding.ItemWxFileBinding
import com.ralnoren.smartclear.ext.loadImage
import com.ralnoren.smartclear.utils.FileUtils
import com.ralnoren.smartclear.utils.file.ApkBean

class ApkFileAdapter(
    private val apkList: MutableList<ApkBean>,
    private val selectListener: (Int) -> Unit
) :
    RecyclerView.Adapter<ApkFileAdapter.FileHolder>() {
    /**
     * Lookups and removals here rely on how ApkBean defines equality.
     */
    val selectList: MutableList<ApkBean> = mutableListOf()

    class FileHolder(val viewBinding: ItemWxFileBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileHolder {
        return FileHolder(
            ItemWxFileBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return apkList.size
    }

    override fun onBindViewHolder(holder: FileHolder, position: Int) {
        val apkBean = apkList[position]
        holder.viewBinding.apply {
            ivFileIcon.loadImage(apkBean.appIcon)
            tvFileName.text = apkBean.appName
            tvFileTime.text = apkBean.times
            cbFile.isChecked = selectList.contains(apkBean)
            root.setOnClickListener {
                if (selectList.contains(apkBean)) {
                    selectList.remove(apkBean)
                } else {
                    selectList.add(apkBean)
                }
                notifyItemChanged(position)
                selectListener(selectList.size)
            }
        }
    }

    /**
     * Clears first so that select-all never adds an entry twice: with 10 files, checking returns
     * 10 and unchecking returns 0.
     */
    fun setAllSelectType(isAllSelect: Boolean): Int {
        selectList.clear()
        if (isAllSelect) selectList.addAll(apkList)
        this.notifyDataSetChanged()
        return selectList.size
    }

    /**
     * Removes each selected entry from the shown list and deletes its file by path, then empties
     * the selection and reports zero.
     */
    fun deleteSelect() {
        selectList.forEach {
            apkList.remove(it)
            FileUtils.delete(it.path)
        }
        selectList.clear()
        selectListener(0)
    }
}
