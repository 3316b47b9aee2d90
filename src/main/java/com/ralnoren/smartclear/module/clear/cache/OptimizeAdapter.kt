/*
 * Shows CacheClearBean groups and their CacheItemBean entries in an expandable list, using one
 * shared row builder for both levels. A tick writes straight into the beans, keeps group and entry
 * flags in step and reports to onNodeCheck. It then redraws the whole list, so the boxes are
 * rebuilt from the beans.
 */
package com.ralnoren.smartclear.module.clear.cache

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import com.ralnoren.smartclear.databinding.ItemOptimizeBinding
import com.ralnoren.smartclear.ext.transformToSize
import com.ralnoren.smartclear.ext.transformToUnit

/**
 * Groups with their entries. onNodeCheck gets (group, child) after a tick; child is -1 when the
 * group's box ticked or unticked all its entries.
 */
class OptimizeAdapter(
    private val context: Context,
    var lists: List<CacheClearBean>,
    private val onNodeCheck: (Int, Int) -> Unit,
) : BaseExpandableListAdapter() {

    override fun getGroupCount() = lists.size

    override fun getChildrenCount(groupPosition: Int) = lists[groupPosition].cacheList.size

    override fun getGroup(groupPosition: Int) = lists[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int) =
        lists[groupPosition].cacheList[childPosition]

    override fun getGroupId(groupPosition: Int) = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()

    override fun hasStableIds() = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = true

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val bean = lists[groupPosition]
        return row(convertView, parent, bean.name, bean.size, bean.check) { check ->
            bean.check = check
            bean.cacheList.forEach { it.check = check }
            onNodeCheck(groupPosition, -1)
        }
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        val bean = lists[groupPosition]
        val item = bean.cacheList[childPosition]
        return row(convertView, parent, item.name, item.size, item.check) { check ->
            item.check = check
            // A group counts as ticked only when all its entries are. Unticking one entry clears
            // the group box, and a group with no entries reads as ticked.
            bean.check = bean.cacheList.all { it.check }
            onNodeCheck(groupPosition, childPosition)
        }
    }

    private fun row(convertView: View?, parent: ViewGroup?, name: String, size: Long, check: Boolean, onCheck: (Boolean) -> Unit): View {
        // A recycled convertView is rebound with bind rather than inflated again.
        val binding = convertView?.let { ItemOptimizeBinding.bind(it) }
            ?: ItemOptimizeBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.tvName.text = name
        binding.tvSize.text = size.transformToSize() + size.transformToUnit()
        binding.cbCheck.isChecked = check
        // The listener is replaced on every bind, so a recycled row does not call back for its
        // earlier bean. A CheckBox toggles before its click listener runs, so isChecked is already
        // the new state.
        binding.cbCheck.setOnClickListener {
            onCheck(binding.cbCheck.isChecked)
            notifyDataSetChanged()
        }
        return binding.root
    }
}
