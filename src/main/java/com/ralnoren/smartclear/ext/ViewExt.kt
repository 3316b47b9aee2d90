/*
 * View helpers for visibility, debounced clicks, dp and screen size, and image loading. For image
 * loading, a file path is turned into a scaled bitmap or a video frame.
 */
package com.ralnoren.smartclear.ext

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.media.ThumbnailUtils
import android.provider.MediaStore
import android.util.TypedValue
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * INVISIBLE and GONE both read as not shown.
 */
val View.isShow: Boolean
    get() = visibility == View.VISIBLE

/**
 * A second tap within [interval] ms of the last handled one is ignored.
 */
fun View.setBlockingOnClickListener(interval: Long = 500, block: (View) -> Unit) {
    // lastClick is captured per listener and starts at 0, so the first tap passes. With 500 ms,
    // taps at t, t+300 and t+600 run the block for t and t+600 only.
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClick >= interval) {
            lastClick = now
            block(it)
        }
    }
}

fun Context.dp2px(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

fun Context.screenWidth(): Int = resources.displayMetrics.widthPixels

fun ImageView.loadImage(resId: Int) {
    setImageResource(resId)
}

fun ImageView.loadImage(drawable: Drawable?) {
    setImageDrawable(drawable)
}

/**
 * Shows an image file, or the first frame of a video file, scaled down to about 256 px.
 */
@Suppress("DEPRECATION")
fun ImageView.loadImage(path: String?) {
    if (path.isNullOrEmpty()) {
        setImageDrawable(null)
        return
    }
    // A path without a dot gives an empty extension and no MIME type, so it takes the image
    // branch.
    val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substringAfterLast('.', "").lowercase())
    if (mime?.startsWith("video") == true) {
        setImageBitmap(ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND))
        return
    }
    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(path, options)
    var sample = 1
    // inSampleSize doubles until both sides fit within 256. For example, a 3000x2000 image stops
    // at 16 and decodes to about 187x125.
    while (options.outWidth / sample > 256 || options.outHeight / sample > 256) sample *= 2
    setImageBitmap(BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample }))
}
