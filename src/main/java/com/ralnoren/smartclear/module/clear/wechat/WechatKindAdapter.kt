/*
 * Shows one row per FileBean kind from a list the adapter keeps for itself. setList swaps in a new
 * list and redraws every row, and onBindViewHolder reads from that same list. A tapped row passes
 * its kind to the callback given to the constructor. The checkbox that the shared item layout
 * contains is hidden in every row.
 */
package com.ralnoren.smartclear.module.clear.wechat

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralnoren.smartclear.databinding.ItemWxFileBinding
import com.ralnoren.smartclear.ext.hide
import com.ralnoren.smartclear.ext.loadImage
import com.ralnoren.smartclear.ext.transformToSize
import com.ralnoren.smartclear.ext.transformToUnit

/**
 * The file kinds for rvCache, one row per kind with its count and size; a tap hands the kind over.
 */
class WechatKindAdapter(private val onKindClick: (FileBean) -> Unit) :
    RecyclerView.Adapter<WechatKindAdapter.KindHolder>() {

    /**
     * setList copies the caller's list into this one, so later changes to the caller's list don't
     * show until setList is called again.
     */
    private val kinds = mutableListOf<FileBean>()

    class KindHolder(val viewBinding: ItemWxFileBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KindHolder =
        KindHolder(ItemWxFileBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = kinds.size

    override fun onBindViewHolder(holder: KindHolder, position: Int) {
        val kind = kinds[position]
        holder.viewBinding.run {
            ivFileIcon.loadImage(kind.icon)
            tvFileName.text = kind.name
            // The count is the number of entries in kind.files. The two extensions turn kind.size
            // into a number and a unit, which are written next to each other.
            tvFileTime.text = "${kind.files.size} 个文件  ${kind.size.transformToSize()}${kind.size.transformToUnit()}"
            cbFile.hide()
            // The listener is set again on every bind, so a recycled row always reports the kind
            // now at its position.
            root.setOnClickListener { onKindClick(kind) }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<FileBean>) {
        kinds.clear()
        kinds.addAll(list)
        notifyDataSetChanged()
    }
}
