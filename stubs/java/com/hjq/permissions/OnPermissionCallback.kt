// Stand-in for com.hjq.permissions.OnPermissionCallback (XXPermissions), not the real library: XXPermissions is
// not served by Maven Central.
package com.hjq.permissions

interface OnPermissionCallback {
    /** [permissions] are the granted ones; [all] is true when every requested one is granted. */
    fun onGranted(permissions: MutableList<String>, all: Boolean)

    /** [permissions] are the refused ones; [never] is true when one of them is refused for good. */
    fun onDenied(permissions: MutableList<String>, never: Boolean)
}
