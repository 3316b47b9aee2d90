/*
 * Lists music files from FileManager in a RecyclerView and deletes the ones the user selects. Row
 * taps and the select-all checkbox both change the adapter's selection, and each path writes the
 * count into the delete button label. Deletion goes through the adapter, which removes entries
 * from the same list it displays.
 */
package com.ralnoren.smartclear.module.clear.audio

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralnoren.smartclear.base.BaseActivity
import com.ralnoren.smartclear.databinding.ActivityAudioCleanBinding
import com.ralnoren.smartclear.ext.hide
import com.ralnoren.smartclear.ext.show
import com.ralnoren.smartclear.utils.ScreenUtil
import com.ralnoren.smartclear.utils.file.FileManager
import com.ralnoren.smartclear.utils.postOnMainThread
import com.ralnoren.smartclear.utils.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class AudioCleanActivity : Hilt_AudioCleanActivity<ActivityAudioCleanBinding>() {

    companion object {
        fun launch(context: Context?) {
            context?.run {
                startActivity(Intent(this, AudioCleanActivity::class.java))
            }
        }
    }

    /**
     * Nullable because it is only created inside initView; the click listeners reach it through
     * safe calls.
     */
    private var fileAdapter: AudioFileAdapter? = null

    override fun ActivityAudioCleanBinding.initView() {
        setStatusBarMode(true)
        ScreenUtil.setStatusBarHeightToPadding(appBar)
        ivBack.setOnClickListener {
            finish()
        }
        // When FileManager gives no instance or no list, an empty list is used and the screen
        // shows no rows.
        val musicList = FileManager.getInstance()?.getMusics(this@AudioCleanActivity) ?: mutableListOf()
        rvAudio.run {
            layoutManager = LinearLayoutManager(this@AudioCleanActivity)
            fileAdapter = AudioFileAdapter(musicList){
                btnAudioClean.text = if (it > 0) "删除 ($it)" else "删除"
            }
            adapter = fileAdapter
        }
        cbAudioCheck.setOnCheckedChangeListener { _, isChecked ->
            val selectCount = fileAdapter?.setAllSelectType(isChecked)  ?: 0
            btnAudioClean.text = if (selectCount > 0) "删除 ($selectCount)" else "删除"
            fileAdapter?.notifyDataSetChanged()
        }
        btnAudioClean.setOnClickListener {
            fileAdapter?.run {
                // With nothing selected a tap does nothing: no loading view and no toast.
                if (selectList.isNotEmpty()) {
                    loading.root.show()
                    // Scheduled before deleteSelect; the shortened list is redrawn at once and the
                    // loading view is hidden after 4000 ms.
                    postOnMainThread(4000) {
                        toast("删除完成")
                        loading.root.hide()
                    }
                    deleteSelect()
                    this.notifyDataSetChanged()
                }
            }
        }
    }

    override fun initRequestData() {
        
    }

    override fun initLiveDataObserve() {
        
    }
}
