/*
 * Tests the clean screens end to end. Files are written under Robolectric's external storage. A
 * tile click or a launch call on the real MainActivity then starts a list activity. The tests
 * check the rows listed, the delete-button labels, the order in which rows go and the loading
 * view. Durations come from ShadowMediaMetadataRetriever, so a file with no metadata reads as
 * zero. The last test checks millisToVideoTime on its own.
 */
package com.ralnoren.smartclear.files

import android.app.Activity
import android.media.MediaMetadataRetriever.METADATA_KEY_DURATION
import android.os.Environment
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralnoren.smartclear.MainActivity
import com.ralnoren.smartclear.R
import com.ralnoren.smartclear.databinding.FragmentClearBinding
import com.ralnoren.smartclear.ext.isShow
import com.ralnoren.smartclear.module.clear.ClearFragment
import com.ralnoren.smartclear.module.clear.apk.ApkCleanActivity
import com.ralnoren.smartclear.module.clear.audio.AudioCleanActivity
import com.ralnoren.smartclear.module.clear.photo.PhotoListActivity
import com.ralnoren.smartclear.module.clear.video.VideoListActivity
import com.ralnoren.smartclear.utils.VideoUtil
import com.ralnoren.smartclear.resetEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FileCleanTest {

    @After
    fun tearDown() = resetEventBus()

    /**
     * Creates the parent folders and writes 64 zero bytes, so each file exists and has a non-zero
     * size.
     */
    private fun file(path: String) =
        File(Environment.getExternalStorageDirectory(), path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(64)) }

    /** Starts the real MainActivity, runs [start] on it and opens the activity it started. */
    private fun <T : Activity> open(cls: Class<T>, start: (MainActivity) -> Unit): T {
        ShadowEnvironment.addExternalDir("emulated") // all-files access is asked about an external dir
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        start(main)
        shadowOf(getMainLooper()).idle()
        // MainActivity may have started other activities first. The queue of started intents is
        // read until one for cls appears, and first throws if the queue runs out without one.
        val intent = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == cls.name }
        // The target activity is built from that intent, and the looper is drained again so work
        // it posted during setup has run.
        return Robolectric.buildActivity(cls, intent).setup().get().also { shadowOf(getMainLooper()).idle() }
    }

    /**
     * Clicks the view of ClearFragment's binding that pick returns, for example the video tile.
     */
    private fun tile(main: MainActivity, pick: FragmentClearBinding.() -> View) =
        (main.supportFragmentManager.findFragmentByTag("ClearFragment") as ClearFragment).mViewBinding.pick().performClick()

    /**
     * Throws when no view holder is laid out at that position.
     */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Collects the texts of attached children only, as a set, so row order does not matter.
     */
    private fun texts(rv: RecyclerView, id: Int) =
        (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(id).text.toString() }.toSet()

    /** A ticked row leaves the list at once, not after the delay. */
    private fun deleteFirstRow(rv: RecyclerView, btn: Button) {
        val count = rv.childCount
        rv.row(0).performClick()
        btn.performClick()
        // After 100 ms the row must already be gone, while the delay is still running. The 4 s
        // idle afterwards lets the delay finish before the next step.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(count - 1, rv.childCount)
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4))
    }

    /** Select all shows the count; delete removes the files and rows at once, and loading after the delay. */
    private fun selectAllAndDelete(rv: RecyclerView, all: CheckBox, btn: Button, loading: View, label: String, vararg files: File) {
        all.performClick()
        assertEquals(label, btn.text.toString())
        btn.performClick()
        assertTrue(loading.isShow)
        // The files are gone right after the click, before the looper runs, so deleting happens
        // inside the click itself.
        files.forEach { assertFalse(it.exists()) }
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(0, rv.childCount)
        // The loading view stays up after the rows are gone and hides only once the 4 s idle has
        // passed the delay.
        assertTrue(loading.isShow)
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertFalse(loading.isShow)
    }

    @Test
    fun videoTileListsVideosWithDurationsAndDeletes() {
        val a = file("Movies/a.mp4")
        val b = file("DCIM/b.mp4")
        val other = file("Movies/notes.txt")
        // Only a gets a duration. b has no metadata, so getVideoTime returns 0 and b shows 00:00.
        ShadowMediaMetadataRetriever.addMetadata(a.path, METADATA_KEY_DURATION, "65000")
        val activity = open(VideoListActivity::class.java) { tile(it) { tvHomeVideo } }
        with(activity.mViewBinding) {
            // 65000 ms shows as 01:05.
            assertEquals(setOf("01:05", "00:00"), texts(rvVideoList, R.id.tv_time))
            deleteFirstRow(rvVideoList, btnCleanVideo)
            // One row is already gone, so select-all ticks the single remaining video and the
            // label reads 1 条. Both videos must be gone by the end.
            selectAllAndDelete(rvVideoList, cbSelectAll, btnCleanVideo, loading.root, "删除视频(1 条)", a, b)
        }
        // The .txt file is not a video, so it is never listed and survives the delete-all.
        assertTrue(other.exists())
    }

    @Test
    fun photoTileListsImagesTicksOneAndDeletes() {
        val p1 = file("Pictures/p1.jpg")
        val p2 = file("DCIM/Camera/p2.png")
        val activity = open(PhotoListActivity::class.java) { tile(it) { tvHomePhoto } }
        with(activity.mViewBinding) {
            assertEquals(2, rvPhotoList.adapter!!.itemCount)
            // Delete with nothing ticked shows no loading view.
            btnCleanPhoto.performClick()
            assertFalse(loading.root.isShow)
            // Ticking and then unticking the same row brings the label back to plain 删除图片 with no
            // count.
            rvPhotoList.row(0).performClick()
            assertEquals("删除图片(1 张)", btnCleanPhoto.text.toString())
            rvPhotoList.row(0).performClick()
            assertEquals("删除图片", btnCleanPhoto.text.toString())
            deleteFirstRow(rvPhotoList, btnCleanPhoto)
            selectAllAndDelete(rvPhotoList, cbSelectAll, btnCleanPhoto, loading.root, "删除图片(1 张)", p1, p2)
        }
    }

    @Test
    fun audioLaunchListsMusicWithDurationAndDeletes() {
        val song = file("Music/song.mp3")
        ShadowMediaMetadataRetriever.addMetadata(song.path, METADATA_KEY_DURATION, "125000")
        val activity = open(AudioCleanActivity::class.java) { AudioCleanActivity.launch(it) }
        with(activity.mViewBinding) {
            val row = rvAudio.row(0)
            assertEquals("song.mp3", row.findViewById<TextView>(R.id.tv_file_name).text.toString())
            // 125000 ms shows here as "2 : 5", with minutes and seconds unpadded, a different
            // format from millisToVideoTime.
            assertEquals("时长  2 : 5", row.findViewById<TextView>(R.id.tv_file_time).text.toString())
            selectAllAndDelete(rvAudio, cbAudioCheck, btnAudioClean, loading.root, "删除 (1)", song)
        }
    }

    @Test
    fun apkLaunchListsUnreadableApkByFileNameAndDeletes() {
        val apk = file("Download/fake.apk")
        // A .zip next to the apk checks that only the apk extension is listed.
        file("Download/fake.zip")
        val activity = open(ApkCleanActivity::class.java) { ApkCleanActivity.launch(it) }
        with(activity.mViewBinding) {
            assertEquals(1, rvApk.adapter!!.itemCount)
            val row = rvApk.row(0)
            // 64 zero bytes can't be read as an archive, so the label falls back to the file name.
            assertEquals("fake.apk", row.findViewById<TextView>(R.id.tv_file_name).text.toString())
            // The time text follows the yyyy-MM-dd HH:mm pattern that getApkFiles uses.
            assertTrue(row.findViewById<TextView>(R.id.tv_file_time).text.matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d")))
            selectAllAndDelete(rvApk, cbApkCheck, btnApkClean, loading.root, "删除 (1)", apk)
        }
    }

    @Test
    fun millisToVideoTimeFormatsSecondsMinutesAndHours() {
        assertEquals("00:05", VideoUtil.millisToVideoTime(5_000))
        assertEquals("02:05", VideoUtil.millisToVideoTime(125_000))
        // Under an hour both parts are padded to two digits. 3725000 ms is 3725 s, which is 1 h, 2
        // min and 5 s, and only the hour is left unpadded.
        assertEquals("1:02:05", VideoUtil.millisToVideoTime(3_725_000))
    }
}
