/*
 * Scans WeChat folders into three parts and shows their sizes: cache files, rubbish files, and
 * other files grouped by kind. cacheFiles and rubbishFiles keep the last scan so the clean button
 * can delete whichever of the two is ticked. After cleaning, scan runs again 4000 ms later to
 * refresh the figures. Tapping a kind hands its files to WechatFileActivity through that
 * activity's shared LiveData.
 */
package com.ralnoren.smartclear.module.clear.wechat

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralnoren.smartclear.base.BaseActivity
import com.ralnoren.smartclear.databinding.ActivityWxCleanBinding
import com.ralnoren.smartclear.ext.hide
import com.ralnoren.smartclear.ext.show
import com.ralnoren.smartclear.ext.transformToSize
import com.ralnoren.smartclear.ext.transformToUnit
import com.ralnoren.smartclear.utils.FileUtils
import com.ralnoren.smartclear.utils.ScreenUtil
import com.ralnoren.smartclear.utils.file.FileManager
import com.ralnoren.smartclear.utils.postOnMainThread
import com.ralnoren.smartclear.utils.toast
import java.io.File

/**
 * The secure section is the cache plus the rubbish folders, safe to clean at once; the other
 * WeChat folders are listed by file kind, to be looked through in WechatFileActivity.
 */
class WechatCleanActivity : BaseActivity<ActivityWxCleanBinding>() {

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, WechatCleanActivity::class.java))
        }
    }

    private var cacheFiles = listOf<FileBean>()
    private var rubbishFiles = listOf<FileBean>()
    /**
     * The LiveData is set before launch, so the new screen's observer receives this kind's files
     * as the current value.
     */
    private val kindAdapter = WechatKindAdapter {
        WechatFileActivity.fileBeanLiveData.value = it.files
        WechatFileActivity.launch(this, it.name)
    }

    override fun ActivityWxCleanBinding.initView() {
        setStatusBarMode(true)
        ScreenUtil.setStatusBarHeightToPadding(appBar)
        ivBack.setOnClickListener { finish() }
        rvCache.layoutManager = LinearLayoutManager(this@WechatCleanActivity)
        rvCache.adapter = kindAdapter
        // The section box copies its state to both sub-boxes. Ticking a sub-box alone leaves the
        // section box as it was.
        cbSecureCache.setOnClickListener {
            cbCache.isChecked = cbSecureCache.isChecked
            cbRubbish.isChecked = cbSecureCache.isChecked
        }
        btnCacheClean.setOnClickListener {
            // Only the lists whose boxes are ticked are joined; for example, cache ticked and
            // rubbish unticked gives cacheFiles alone. With nothing ticked, the click ends without
            // showing the overlay.
            val ticked = (if (cbCache.isChecked) cacheFiles else listOf()) + (if (cbRubbish.isChecked) rubbishFiles else listOf())
            if (ticked.isEmpty()) return@setOnClickListener
            loading.root.show()
            // Deletes are issued right away in this click. The delayed block only rescans, toasts
            // and hides the overlay.
            ticked.forEach { FileUtils.delete(it.path) }
            postOnMainThread(4000) {
                scan()
                toast("清理完成")
                loading.root.hide()
            }
        }
        scan()
    }

    private fun scan() = with(mViewBinding) {
        // scan walks every folder again and replaces both lists, so the sizes on screen follow the
        // disk after a clean.
        cacheFiles = filesIn(listOf(CommonPath.wx_android_data_cache)) { ClearType.CACHE }
        rubbishFiles = with(CommonPath) {
            filesIn(listOf(wx_junk_crash, wx_junk_sql_trace, wx_junk_wxa_cache, wx_junk_web_net_file,
                wx_junk_check_res_update, wx_junk_map_logs, wx_junk_xlog)) { ClearType.DUSTBIN }
        }
        val kindDirs = with(CommonPath) {
            listOf(wx_android_data_download, wx_external_download, wx_download_wx, wx_pictures_wx, wx_tencent_MicroMsg) +
                wxAccounts().map { wx_android_data_path + it }
        }
        // Files under an "emoji" folder are emoji; the rest go by their extension.
        val kinds = filesIn(kindDirs) { if ("/emoji/" in it.invariantSeparatorsPath.lowercase()) ClearType.EMOJI else FileManager.typeOf(it) }
            .groupBy { it.type }.toSortedMap()
            .map { (type, files) -> FileBean(size = files.sumOf { it.size }, type = type, name = kindName(type), icon = FileManager.iconOf(type), files = files) }
        // The secure figure is cache plus rubbish. The headline total also adds every kind's size.
        val cacheSize = cacheFiles.sumOf { it.size }
        val rubbishSize = rubbishFiles.sumOf { it.size }
        val total = cacheSize + rubbishSize + kinds.sumOf { it.size }
        tvWxMemory.text = total.transformToSize()
        tvUnit.text = total.transformToUnit()
        showSize(tvSecureSize, cacheSize + rubbishSize)
        showSize(tvCacheSize, cacheSize)
        showSize(tvRubbishSize, rubbishSize)
        kindAdapter.setList(kinds)
    }

    /**
     * distinct drops repeated path strings, so a folder listed twice is walked once. A path with
     * no files under it adds nothing.
     */
    private fun filesIn(dirs: List<String>, type: (File) -> ClearType): List<FileBean> = dirs.distinct().flatMap { dir ->
        File(dir).walkTopDown().filter { it.isFile }.map { FileManager.toFileBean(it, type(it)) }.toList()
    }

    private fun showSize(view: TextView, size: Long) {
        // For example, 1536 bytes shows as 1.50KB, and 512 bytes as 512B.
        view.text = "${size.transformToSize()}${size.transformToUnit()}"
    }

    /**
     * Any type other than these four gets the generic file label.
     */
    private fun kindName(type: ClearType) = when (type) {
        ClearType.VIDEO -> "视频"
        ClearType.IMAGE -> "图片"
        ClearType.AUDIO -> "语音"
        ClearType.EMOJI -> "表情"
        else -> "文件"
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }
}
