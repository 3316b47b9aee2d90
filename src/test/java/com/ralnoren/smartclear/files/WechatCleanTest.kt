/*
 * Drives the storage-cleaning screens reached from the home tiles. It builds real files of exact
 * sizes on Robolectric's external storage, then checks the sizes, lists, deletions and loading
 * overlay each screen shows. Each test runs in one order: @Before empties the CommonPath folders,
 * file() lays out the fixture, and fromTile starts MainActivity, taps one ClearFragment tile and
 * builds the screen from the intent that tile started. The overlay is hidden by delayed
 * main-looper work, so tests advance the looper clock with idleFor to see it go.
 */
package com.ralnoren.smartclear.files

import android.app.Activity
import android.os.Environment
import android.os.Looper.getMainLooper
import android.view.View
import com.ralnoren.smartclear.MainActivity
import com.ralnoren.smartclear.databinding.FragmentClearBinding
import com.ralnoren.smartclear.ext.isShow
import com.ralnoren.smartclear.module.clear.ClearFragment
import com.ralnoren.smartclear.module.clear.wechat.CommonPath
import com.ralnoren.smartclear.module.clear.wechat.WechatCleanActivity
import com.ralnoren.smartclear.module.clear.wechat.WechatFileActivity
import com.ralnoren.smartclear.resetEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.io.RandomAccessFile
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class WechatCleanTest {

    @After
    fun tearDown() = resetEventBus()

    /** CommonPath keeps the storage path it read first, so its folders are emptied before each test. */
    @Before
    fun clearWechatFolders() = with(CommonPath) {
        listOf(wx_android_data, wx_external_download, wx_pictures_wx, wx_tencent_MicroMsg).forEach { File(it).deleteRecursively() }
    }

    /**
     * setLength grows a new file to exactly size bytes without writing a buffer, so the 11 and 12
     * MB files below cost no memory. The parents are made first because every path here is nested.
     */
    private fun file(path: String, size: Long) =
        File(path).apply { parentFile!!.mkdirs(); RandomAccessFile(this, "rw").use { it.setLength(size) } }

    /**
     * Draining the looper after the click lets any posted navigation run. The sequence then reads
     * started intents one at a time until one names cls, skipping any other intent the tile fired
     * first. If none matches, generateSequence ends on null and first fails the test. The screen
     * is then built from that intent, and the looper is drained again so its first scan has filled
     * the views.
     */
    private fun <T : Activity> fromTile(cls: Class<T>, pick: FragmentClearBinding.() -> View): T {
        ShadowEnvironment.addExternalDir("emulated") // all-files access is asked about an external dir
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.supportFragmentManager.findFragmentByTag("ClearFragment") as ClearFragment).mViewBinding.pick().performClick()
        shadowOf(getMainLooper()).idle()
        val intent = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == cls.name }
        return Robolectric.buildActivity(cls, intent).setup().get().also { shadowOf(getMainLooper()).idle() }
    }

    @Test
    fun wechatTileShowsSizesCleansTickedSectionAndOpensKind() {
        val cache = file(CommonPath.wx_android_data_cache + "/c.tmp", 1024)
        val rubbish = file(CommonPath.wx_junk_crash + "/crash.log", 2048)
        val image = file(CommonPath.wx_android_data_path + "a".repeat(32) + "/image2/p.jpg", 1024)
        // Only 32-character folders under MicroMsg are accounts, so this one is not scanned.
        file(CommonPath.wx_android_data_path + "short/image2/q.jpg", 1024)
        file(CommonPath.wx_pictures_wx + "/v.mp4", 1024)
        val activity = fromTile(WechatCleanActivity::class.java) { tvHomeWx }
        with(activity.mViewBinding) {
            // 5.00KB is 1024 + 2048 + 1024 + 1024 = 5120 bytes, which is every file except the one
            // in the short folder.
            assertEquals("5.00KB", "${tvWxMemory.text}${tvUnit.text}")
            assertEquals(listOf("3.00KB", "1.00KB", "2.00KB"), listOf(tvSecureSize, tvCacheSize, tvRubbishSize).map { it.text.toString() })
            assertEquals(2, rvCache.adapter!!.itemCount)
            // Row 1 is the image kind: it opens WechatFileActivity and puts only the 32-character
            // account's p.jpg into the shared fileBeanLiveData.
            rvCache.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            assertEquals(WechatFileActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            assertEquals(listOf(image.path), WechatFileActivity.fileBeanLiveData.value!!.map { it.path })

            // With no section ticked, the clean button does nothing, not even the overlay. Ticking
            // cbRubbish then makes it delete the crash log at once, while the cache file stays.
            btnCacheClean.performClick()
            assertFalse(loading.root.isShow)
            cbRubbish.performClick()
            btnCacheClean.performClick()
            assertTrue(loading.root.isShow)
            assertFalse(rubbish.exists())
            assertTrue(cache.exists())
            // Four seconds of looper time run the delayed hide of the overlay, after which rubbish
            // reads 0B.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4))
            assertFalse(loading.root.isShow)
            assertEquals(listOf("1.00KB", "1.00KB", "0B"), listOf(tvSecureSize, tvCacheSize, tvRubbishSize).map { it.text.toString() })
        }
    }

    @Test
    fun noWechatFolderShowsZeroAndNoKinds() {
        // Nothing is created after @Before empties the folders, so every size reads 0B and no kind
        // is listed.
        with(fromTile(WechatCleanActivity::class.java) { tvHomeWx }.mViewBinding) {
            assertEquals("0B", "${tvWxMemory.text}${tvUnit.text}")
            assertEquals("0B", tvSecureSize.text.toString())
            assertEquals(0, rvCache.adapter!!.itemCount)
        }
    }

    @Test
    fun bigFileTileListsOnlyBigFilesAndDeletesTickedOnes() {
        val root = Environment.getExternalStorageDirectory().path
        // 11L shl 20 is 11 × 1,048,576 bytes, or 11.00MB. With 12.00MB below, the listed total is
        // 23.00MB; the 1 KB small.zip is too small to be listed.
        val big = file("$root/Download/big.zip", 11L shl 20)
        val bigger = file("$root/Movies/bigger.mp4", 12L shl 20)
        file("$root/Download/small.zip", 1024)
        with(fromTile(WechatFileActivity::class.java) { tvBigFile }.mViewBinding) {
            assertEquals(2, rvWx.adapter!!.itemCount)
            assertEquals("共 23.00MB", tvAllSize.text.toString())
            btnWxClean.performClick()
            assertFalse(loading.root.isShow)
            // Row 0 holds bigger.mp4, as the deletion below shows, and the button label then
            // counts one ticked file.
            rvWx.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            shadowOf(getMainLooper()).idle()
            assertEquals("删除 (1)", btnWxClean.text.toString())
            btnWxClean.performClick()
            assertTrue(loading.root.isShow)
            assertFalse(bigger.exists())
            assertTrue(big.exists())
            // After 100 ms, the list and total already show only big.zip, while the overlay stays
            // up until the four-second mark.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
            assertEquals(1, rvWx.childCount)
            assertEquals("共 11.00MB", tvAllSize.text.toString())
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4))
            assertFalse(loading.root.isShow)
        }
    }
}
