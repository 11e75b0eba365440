package com.oblera.domain.messaging.ui.actions

import android.content.Context
import android.content.pm.PackageManager

/**
 * Tells whether the app declares a permission in its manifest. A declared camera permission must
 * be granted before another app may take a picture for this one.
 */
class PermissionChecker {

    fun execute(context: Context, permission: String): Boolean =
        try {
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
                .requestedPermissions.orEmpty().contains(permission)
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    companion object {
        @JvmStatic
        fun create(): PermissionChecker = PermissionChecker()
    }
}
