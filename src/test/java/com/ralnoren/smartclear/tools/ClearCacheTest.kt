/*
 * Exercises the junk-clean list screen, ClearInfoActivity, with its group and child ticks, the
 * size formatting helpers, and the clean animation screen under Robolectric. Files of known sizes
 * are written under the shadowed external storage. Because the scan does not finish within one
 * looper drain, loaded waits through waitFor until the loading overlay is GONE. Rows are reached
 * by expanding a group and mapping packed positions to on-screen children, then ticked through
 * their checkbox. The adapter's lists keep the check flags, and the header shows the ticked total.
 */
package com.ralnoren.smartclear.tools

import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.ExpandableListView
import com.ralnoren.smartclear.MainActivity
import com.ralnoren.smartclear.resetEventBus
import com.ralnoren.smartclear.databinding.ItemOptimizeBinding
import com.ralnoren.smartclear.ext.transformToSize
import com.ralnoren.smartclear.ext.transformToUnit
import com.ralnoren.smartclear.module.clear.ClearFragment
import com.ralnoren.smartclear.module.clear.cache.ClearCacheActivity
import com.ralnoren.smartclear.module.clear.cache.ClearInfoActivity
import com.ralnoren.smartclear.module.clear.cache.OptimizeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ClearCacheTest {
    @After
    fun tearDown() = resetEventBus()

    /**
     * Polls every 50 ms for at most 15 seconds of real time, draining the main looper between
     * checks so results posted from other threads land. The final assert fails the test if check
     * never held.
     */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!check() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(check())
    }

    private fun file(path: String, size: Int) = File(Environment.getExternalStorageDirectory(), path).apply {
        parentFile!!.mkdirs()
        // Writes size zero bytes, so each file's length is exactly the size the adapter should
        // report.
        writeBytes(ByteArray(size))
    }

    /**
     * The overlay goes GONE when a scan ends; called again after a clean, this waits for the
     * rescan.
     */
    private fun ClearInfoActivity.loaded(): OptimizeAdapter {
        waitFor { mViewBinding.loading.root.visibility == View.GONE }
        return mViewBinding.rvClear.expandableListAdapter as OptimizeAdapter
    }

    /**
     * getChildAt counts only children on screen, so the flat-list position is offset by
     * firstVisiblePosition. Expanding and idling first makes the child rows exist.
     */
    private fun ExpandableListView.row(group: Int, child: Int): View {
        expandGroup(group)
        shadowOf(Looper.getMainLooper()).idle()
        val flat = getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child))
        return getChildAt(flat - firstVisiblePosition)
    }

    @Test
    fun clearTileListsFilesTicksTotalAndCleans() {
        ShadowEnvironment.addExternalDir("emulated")
        val log = file("logs/a.log", 1024)
        val apk = file("Download/b.apk", 2048)
        val other = file("Android/data/com.other.app/cache/c.bin", 4096)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = main.supportFragmentManager.findFragmentByTag("ClearFragment") as ClearFragment
        fragment.mViewBinding.tvHomeClear.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ClearInfoActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(ClearInfoActivity::class.java, intent).setup().get()
        val adapter = activity.loaded()
        // Group 0 lists the app's own external cache dir first, then the other app's data folder
        // with its byte total. Group 1 took a.log and group 2 took b.apk.
        assertEquals(main.externalCacheDir!!.path, adapter.lists[0].cacheList[0].path)
        assertEquals("com.other.app", adapter.lists[0].cacheList[1].name)
        assertEquals(4096L, adapter.lists[0].cacheList[1].size)
        assertEquals(listOf("a.log" to 1024L), adapter.lists[1].cacheList.map { it.name to it.size })
        assertEquals(listOf("b.apk" to 2048L), adapter.lists[2].cacheList.map { it.name to it.size })

        ItemOptimizeBinding.bind(activity.mViewBinding.rvClear.row(1, 0)).cbCheck.performClick()
        ItemOptimizeBinding.bind(activity.mViewBinding.rvClear.row(2, 0)).cbCheck.performClick()
        // Ticking a group's only child ticks the group too. The header sums the ticks, 1024 + 2048
        // = 3072 bytes, shown as 3.00 and KB.
        assertTrue(adapter.lists[1].check)
        assertEquals("3.00", activity.mViewBinding.tvMemory.text.toString())
        assertEquals("KB", activity.mViewBinding.tvUnit.text.toString())

        activity.mViewBinding.btnStartClear.performClick()
        activity.loaded()
        assertFalse(log.exists() || apk.exists())
        assertTrue(other.exists())
        // Only ticked entries are deleted. The rescan leaves both groups empty and the total at 0,
        // while the unticked other app's file remains.
        assertTrue(adapter.lists[1].cacheList.isEmpty() && adapter.lists[2].cacheList.isEmpty())
        assertEquals("0", activity.mViewBinding.tvMemory.text.toString())
    }

    @Test
    fun groupBoxTicksAllAndNothingTickedDeletesNothing() {
        val logs = listOf(file("x.log", 10), file("y.tmp", 20))
        val activity = Robolectric.buildActivity(ClearInfoActivity::class.java).setup().get()
        val adapter = activity.loaded()
        val list = activity.mViewBinding.rvClear
        val groupBox = ItemOptimizeBinding.bind(list.getChildAt(list.getFlatListPosition(
            ExpandableListView.getPackedPositionForGroup(1)) - list.firstVisiblePosition)).cbCheck
        // One tap on the group box ticks both children, 10 + 20 = 30 bytes, shown as 30. A second
        // tap unticks them, leaving 0 bytes in unit B.
        groupBox.performClick()
        assertTrue(adapter.lists[1].cacheList.all { it.check })
        assertEquals("30", activity.mViewBinding.tvMemory.text.toString())
        groupBox.performClick()
        assertFalse(adapter.lists[1].cacheList.any { it.check })
        assertEquals("B", activity.mViewBinding.tvUnit.text.toString())

        // With nothing ticked, cleaning neither shows the overlay nor deletes a file.
        activity.mViewBinding.btnStartClear.performClick()
        assertEquals(View.GONE, activity.mViewBinding.loading.root.visibility)
        assertTrue(logs.all { it.exists() })
    }

    @Test
    fun cleanTappedBeforeTheGroupsLoadDoesNothing() {
        val controller = Robolectric.buildActivity(ClearInfoActivity::class.java).create()
        // The tap lands after create but before start and resume, while no group exists yet. It
        // has no effect, and loading still ends with three groups.
        controller.get().mViewBinding.btnStartClear.performClick()
        val adapter = controller.start().resume().get().mViewBinding.rvClear.expandableListAdapter as OptimizeAdapter
        waitFor { adapter.lists.size == 3 }
    }

    @Test
    fun sizeUnitsAtBoundaries() {
        val sizes = listOf(0L, 1023L, 1024L, 1024L * 1024, 1024L * 1024 * 1024)
        // Under 1024, the count shows whole bytes with unit B; from each power of 1024, it shows
        // two decimals in the next unit.
        assertEquals(listOf("0", "1023", "1.00", "1.00", "1.00"), sizes.map { it.transformToSize() })
        assertEquals(listOf("B", "B", "KB", "MB", "GB"), sizes.map { it.transformToUnit() })
    }

    @Test
    fun cleanAnimationReachesHundredAndToasts() {
        val app = RuntimeEnvironment.getApplication()
        ClearCacheActivity.launch(app)
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(ClearCacheActivity::class.java, intent).setup().get()
        // The main thread stalls past the last tick: progress still stops at 100, with one toast.
        Thread.sleep(11_000)
        // The icon ends a full turn back, at -360 degrees.
        waitFor { activity.mViewBinding.tvProgress.text == "100 %" }
        assertEquals(-360f, activity.mViewBinding.ivClearCache.rotation)
        assertEquals("清理完成", ShadowToast.getTextOfLatestToast())
        assertEquals(1, ShadowToast.shownToastCount())
    }
}
