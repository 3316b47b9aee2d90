/*
 * Lists nine fixed Wi-Fi check names and shows each row's state from one shared index,
 * checkingIndex. The caller drives it with setProgress, which maps a 0–100 percentage onto a row
 * index. setProgress refreshes only the row that just finished and the row that is now spinning.
 * reset returns every row to a hidden icon. One rotating animation is shared by whichever row is
 * current.
 */
package com.ralnoren.smartclear.module.wifi

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.ralnoren.smartclear.App
import com.ralnoren.smartclear.R
import com.ralnoren.smartclear.databinding.ItemSafeBinding
import com.ralnoren.smartclear.ext.hide
import com.ralnoren.smartclear.ext.loadImage
import com.ralnoren.smartclear.ext.show

class SafeAdapter : RecyclerView.Adapter<SafeAdapter.SafeHolder>() {

    class SafeHolder(val viewBinding: ItemSafeBinding) : RecyclerView.ViewHolder(viewBinding.root)

    private val safeList = listOf(
        "检查Wi-Fi是否加密",
        "检查是否为钓鱼Wi-Fi",
        "检测公共Wi-Fi",
        "检测广告安全",
        "检测是否遭受SSL中间人攻击",
        "检测是否遭受DNS劫持",
        "检测信号强度",
        "检测Arp是否异常",
        "检测是否遭受网页篡改",
    )

    /**
     * Loaded on first use and given a linear interpolator so the spin runs at a steady rate.
     */
    private val rotateAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(App.context, R.anim.rotate_anim).apply {
            interpolator = LinearInterpolator()
        }
    }

    // 正在检查的条目下标
    private var checkingIndex = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SafeHolder {
        return SafeHolder(
            ItemSafeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return safeList.size
    }

    override fun onBindViewHolder(holder: SafeHolder, position: Int) {
        val name = safeList[position]
        holder.viewBinding.tvName.text = name
        // Rows before checkingIndex show success. The row at checkingIndex spins. Later rows hide
        // their icon.
        when {
            // 已检查完毕
            position < checkingIndex -> {
                holder.viewBinding.ivState.show()
                // Stops any spin left on this view from when it was the current row or was
                // recycled from it.
                holder.viewBinding.ivState.clearAnimation()
                holder.viewBinding.ivState.loadImage(R.drawable.ic_safe_success)
            }
            // 加载中
            position == checkingIndex -> {
                holder.viewBinding.ivState.show()
                holder.viewBinding.ivState.startAnimation(rotateAnimation)
                holder.viewBinding.ivState.loadImage(R.drawable.ic_safe_loading)
            }
            // 未开始检查
            else -> {
                holder.viewBinding.ivState.hide()
            }
        }
    }


    /**
     * Integer division truncates the index. For example, with 9 rows, schedule 50 gives 9*50/100 =
     * 4, so row 3 is redrawn as done and row 4 starts spinning. At 100 the index is 9, past the
     * last row, so every row shows success.
     */
    fun setProgress(schedule: Int) {
        val index = itemCount * schedule / 100
        if (index != checkingIndex) {
            checkingIndex = index
            if (index > 0) {
                notifyItemChanged(index - 1)
            }
            notifyItemChanged(index)
        }
    }

    fun reset() {
        checkingIndex = -1
        notifyDataSetChanged()
    }
}
