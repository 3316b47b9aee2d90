// Stand-in for com.hjq.permissions.XXPermissions, not the real library: XXPermissions is not served by Maven
// Central. It asks the platform for what is not granted yet (all-files access through its settings page on
// Android 11+, the storage permissions below) and answers from the platform's grant state afterwards.
package com.hjq.permissions

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Collects permission names, requests the ungranted ones through a one-shot activity-result
 * launcher, then reports the grant state to the callback, through both onGranted and onDenied when
 * the result is mixed. Unlike the published library, missing all-files access on Android 11+
 * launches only its settings page, so other missing permissions come back denied without being
 * asked that round, and startPermissionActivity ignores its list and always opens the app details
 * page.
 */
class XXPermissions private constructor(private val activity: FragmentActivity) {
    private val permissions = mutableListOf<String>()

    fun permission(permission: String) = apply { permissions.add(permission) }

    fun permission(permissions: Array<String>) = apply { this.permissions.addAll(permissions) }

    fun request(callback: OnPermissionCallback) {
        val missing = permissions.filterNot(::isGranted)
        when {
            missing.isEmpty() -> answer(callback)
            allFilesAccess && Permission.MANAGE_EXTERNAL_STORAGE in missing -> launch(
                ActivityResultContracts.StartActivityForResult(),
                Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:${activity.packageName}")),
                callback
            )
            else -> launch(
                ActivityResultContracts.RequestMultiplePermissions(),
                missing.flatMap(::platformNames).distinct().toTypedArray(),
                callback
            )
        }
    }

    private fun <I, O> launch(contract: ActivityResultContract<I, O>, input: I, callback: OnPermissionCallback) {
        var launcher: ActivityResultLauncher<I>? = null
        launcher = activity.activityResultRegistry.register("XXPermissions#${sequence++}", contract) {
            launcher?.unregister()
            answer(callback)
        }
        launcher.launch(input)
    }

    private fun answer(callback: OnPermissionCallback) {
        val granted = permissions.filter(::isGranted)
        val denied = permissions - granted.toSet()
        if (granted.isNotEmpty()) callback.onGranted(granted.toMutableList(), denied.isEmpty())
        if (denied.isNotEmpty()) callback.onDenied(denied.toMutableList(), denied.any(::isRefusedForGood))
    }

    private fun isGranted(permission: String): Boolean =
        if (allFilesAccess && permission == Permission.MANAGE_EXTERNAL_STORAGE) Environment.isExternalStorageManager()
        else platformNames(permission).all {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }

    /** After a refusal the platform stops offering a rationale only when the user refused for good. */
    private fun isRefusedForGood(permission: String): Boolean =
        !(allFilesAccess && permission == Permission.MANAGE_EXTERNAL_STORAGE) &&
            platformNames(permission).any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }

    private fun platformNames(permission: String): List<String> =
        if (permission == Permission.MANAGE_EXTERNAL_STORAGE && !allFilesAccess)
            listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        else listOf(permission)

    companion object {
        private val allFilesAccess = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
        private var sequence = 0

        @JvmStatic
        fun with(activity: FragmentActivity) = XXPermissions(activity)

        @JvmStatic
        fun with(fragment: Fragment) = XXPermissions(fragment.requireActivity())

        /** Opens this app's details page in the system settings, where permissions are switched on by hand. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun startPermissionActivity(fragment: Fragment, permissions: List<String>) {
            fragment.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${fragment.requireContext().packageName}"))
            )
        }
    }
}
