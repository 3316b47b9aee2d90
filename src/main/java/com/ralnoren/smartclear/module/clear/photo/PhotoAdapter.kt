/*
 * Binds a list of image file paths to grid rows with a checkbox each. The selection is kept as a
 * list of paths, so rows with equal paths share one selection state. Each tap or select-all change
 * reports the new selected count through selectListener or the return value, and deleteSelect
 * reports zero.
 */
package com.ralnoren.smartclear.module.clear.photo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralnoren.smartclear.databinding.ItemPhotoBinding
import com.ralnoren.smartclear.ext.loadImage
import com.ralnoren.smartclear.utils.FileUtils

class PhotoAdapter(val list: ArrayList<String>, private val selectListener: ((Int) -> Unit)) :
    RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder>() {

    val selectList = mutableListOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val binding = ItemPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PhotoViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        val path = list[position]
        with(holder.viewBinding) {
            ivPhoto.loadImage(list[position])
            cbPhoto.isChecked = selectList.contains(path)
            root.setOnClickListener {
                if (selectList.contains(path)) {
                    selectList.remove(path)
                } else {
                    selectList.add(path)
                }
                // Rebinds this row so its checkbox matches the toggled state; position is the one
                // captured at bind time.
                notifyItemChanged(position)
                selectListener.invoke(selectList.size)
            }
        }
    }

    fun setAllSelectType(isAllSelect: Boolean): Int {
        selectList.clear()
        if (isAllSelect) {
            selectList.addAll(list)
        }
        notifyDataSetChanged()
        return selectList.size
    }

    /**
     * Removes each selected path from list and deletes its file, but does not notify the adapter,
     * so the caller must refresh the rows afterwards.
     */
    fun deleteSelect() {
        selectList.forEach {
            list.remove(it)
            FileUtils.delete(it)
        }
        selectList.clear()
        selectListener.invoke(0)
    }

    class PhotoViewHolder(val viewBinding: ItemPhotoBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
