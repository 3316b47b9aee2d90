/*
 * Shows app entries with their icon and label, and lets the user select apps by package name. The
 * selection lives in selectApps, which the caller reads. Every change to it reports its size
 * through selectSizeListener. setList replaces the shown apps, and updateSelect trims the
 * selection to packages that are still installed.
 */
package com.ralnoren.smartclear.module.clear.app

import android.content.Context
import android.content.pm.ApplicationInfo
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralnoren.smartclear.databinding.ItemAppBinding
import com.ralnoren.smartclear.utils.checkAppInstalled

class AppAdapter(private val selectSizeListener: (Int) -> Unit) :
    RecyclerView.Adapter<AppAdapter.AppViewHolder>() {
    private val apps = mutableListOf<ApplicationInfo>()
    /**
     * Keyed by package name, so selecting the same package twice keeps only one entry.
     */
    val selectApps = mutableSetOf<String>()

    class AppViewHolder(val viewBinding: ItemAppBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        return AppViewHolder(
            ItemAppBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return apps.size
    }

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        val info = apps[position]
        holder.viewBinding.apply {
            ivAppIcon.setImageDrawable(info.loadIcon(ivAppIcon.context.packageManager))
            tvAppName.text =
                info.loadLabel(tvAppName.context.packageManager).toString()
            cbApp.isChecked = selectApps.contains(info.packageName)
            root.setOnClickListener {
                if (selectApps.contains(info.packageName)) {
                    selectApps.remove(info.packageName)
                    // Flips the checkbox directly instead of rebinding the row.
                    cbApp.isChecked = false
                } else {
                    selectApps.add(info.packageName)
                    cbApp.isChecked = true
                }
                selectSizeListener(selectApps.size)
            }
        }
    }

    /**
     * For example, three selected packages where checkAppInstalled reports one as not installed
     * leave two, and the listener receives 2.
     */
    fun updateSelect(context: Context) {
        val temp = mutableListOf<String>()
        selectApps.forEach {
            if (checkAppInstalled(context, it)) {
                temp.add(it)
            }
        }
        selectApps.clear()
        selectApps.addAll(temp)
        selectSizeListener(selectApps.size)
    }

    fun setList(list: List<ApplicationInfo>?) {
        // A null or empty list leaves the current apps and the display unchanged.
        if (list.isNullOrEmpty()) return
        apps.clear()
        apps.addAll(list)
        this.notifyDataSetChanged()
    }
}
