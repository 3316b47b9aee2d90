/*
 * Shows Wi-Fi connection details as label/value rows in a RecyclerView. The name, IP address and
 * BSSID are read from WifiUtils when the adapter is built and read again on each reset. Each row
 * binds the pair's first element to tvName and its second to tvDesc.
 */
package com.ralnoren.smartclear.module.wifi

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralnoren.smartclear.databinding.ItemWifiInfoBinding
import com.ralnoren.smartclear.utils.WifiUtils

class InfoAdapter : RecyclerView.Adapter<InfoAdapter.InfoHolder>() {

    /**
     * The three label/value pairs stay in this fixed order. Their values are read only at
     * construction, so they do not change until reset is called.
     */
    private val infoList = mutableListOf(
        "Wi-Fi名称" to WifiUtils.getName(),
        "分配的IP地址" to WifiUtils.getIpAddress(),
        "Mac地址" to WifiUtils.getBssid(),
    )


    class InfoHolder(val viewBinding: ItemWifiInfoBinding) :
        RecyclerView.ViewHolder(viewBinding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoHolder {
        val binding = ItemWifiInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InfoHolder(binding)
    }

    override fun getItemCount(): Int {
        return infoList.size
    }

    override fun onBindViewHolder(holder: InfoHolder, position: Int) {
        val pair = infoList[position]

        holder.viewBinding.apply {
            tvName.text = pair.first
            tvDesc.text = pair.second
        }
    }


    /**
     * Rebuilds the pairs from fresh WifiUtils reads, then redraws every row because any of the
     * values may have changed.
     */
    fun reset() {
        infoList.clear()
        infoList.addAll(
            listOf(
                "Wi-Fi名称" to WifiUtils.getName(),
                "分配的IP地址" to WifiUtils.getIpAddress(),
                "Mac地址" to WifiUtils.getBssid(),
            )
        )
        notifyDataSetChanged()
    }
}
