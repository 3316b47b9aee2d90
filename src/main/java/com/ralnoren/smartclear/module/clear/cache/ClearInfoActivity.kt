/*
 * Shows cache groups from PhoneOptimizeViewModel in an expandable list, with the total size of
 * checked items, and deletes the checked files when the button is pressed. Data flows from
 * optimize() into the getAll() LiveData, and its observer hides the loading view, gives the groups
 * to the adapter and recomputes the total. If any file was deleted, optimize() runs again to
 * rescan. The first flag decides whether the first group's first entry is zeroed after that
 * rescan.
 */
package com.ralnoren.smartclear.module.clear.cache

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.ralnoren.smartclear.base.BaseActivity
import com.ralnoren.smartclear.databinding.ActivityClearInfoBinding
import com.ralnoren.smartclear.ext.hide
import com.ralnoren.smartclear.ext.setBlockingOnClickListener
import com.ralnoren.smartclear.ext.show
import com.ralnoren.smartclear.ext.transformToSize
import com.ralnoren.smartclear.ext.transformToUnit
import com.ralnoren.smartclear.utils.FileUtils
import com.ralnoren.smartclear.utils.ScreenUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class ClearInfoActivity : Hilt_ClearInfoActivity<ActivityClearInfoBinding>() {

    companion object {
        fun launch(context: Context?) {
            context?.startActivity(Intent(context, ClearInfoActivity::class.java))
        }
    }

    private val mViewModel by viewModels<PhoneOptimizeViewModel>()
    /**
     * Any check change re-sums the checked sizes through displayClear.
     */
    private val optimizeAdapter by lazy {
        OptimizeAdapter(
            this,
            arrayListOf(),
            onNodeCheck = { _, _ ->
                displayClear()

            },
        )
    }

    /**
     * Set false once the first group is checked at clear time, and never set back here.
     */
    var first = true

    override fun ActivityClearInfoBinding.initView() {
        val viewBinding = this
        ScreenUtil.setStatusBarHeightToPadding(viewBinding.appBar)
        viewBinding.ivBack.setOnClickListener { finish() }
        viewBinding.rvClear.setAdapter(optimizeAdapter)
        // Returning true consumes the click, so expanding and collapsing happen only through these
        // calls.
        viewBinding.rvClear.setOnGroupClickListener { parent, _, groupPosition, _ ->
            if (parent.isGroupExpanded(groupPosition)) {
                viewBinding.rvClear.collapseGroup(groupPosition)
            } else {
                viewBinding.rvClear.expandGroup(groupPosition)
            }
            optimizeAdapter.notifyDataSetChanged()
            true
        }
        // Deletes each checked item's path inside the click handler; the counter rises per item
        // whatever delete returns.
        viewBinding.btnStartClear.setBlockingOnClickListener {
            viewBinding.loading.root.show()
            var deleted = 0
            // Before the groups have loaded there is nothing to check or delete.
            if (optimizeAdapter.lists.firstOrNull()?.check == true) {
                first = false
            }
            optimizeAdapter.lists.forEach { bean ->
                bean.cacheList.filter { it.check }.forEach { item ->
                    FileUtils.delete(item.path)
                    deleted++
                }
            }
            // With nothing checked, only the loading view is hidden; otherwise the observer hides
            // it after the rescan.
            if (deleted != 0) {
                mViewModel.optimize()
            } else
                viewBinding.loading.root.hide()
        }
        // The loading view stays up until the observer receives the first scan.
        viewBinding.loading.root.show()
        mViewModel.optimize()
    }

    override fun initRequestData() {
    }

    override fun initLiveDataObserve() {
        mViewModel.getAll().observe(this) {
            mViewBinding.loading.root.hide()
            // Once the first group has been cleaned, reset its first entry
            if (!first) {
                // This needs at least one group holding at least one item. The first group and its
                // first entry then show 0 and are unchecked.
                it[0].size = 0
                it[0].check = false
                it[0].cacheList[0].check = false
                it[0].cacheList[0].size = 0
            }
            optimizeAdapter.lists = it
            displayClear()
            optimizeAdapter.notifyDataSetChanged()
        }

    }

    private fun displayClear() {
        val value = mViewModel.getAll().value
        // Sums only checked item sizes, not group sizes: checked sizes [100, 0] and [50] give 150.
        // A null LiveData value gives 0.
        val size = value?.map { bean ->
            bean.cacheList.filter { it.check }.sumOf { it.size }
        }?.sum() ?: 0L
        mViewBinding.tvMemory.text = size.transformToSize()
        mViewBinding.tvUnit.text = size.transformToUnit()
    }

}
