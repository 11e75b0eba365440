/*
 * Checks Android runtime permissions against the stored application context or a given one. An
 * empty permission name counts as granted. Arrays are checked in order, and the check stops at the
 * first denied permission; a null or empty array counts as all granted.
 */
package com.oblera.domain.messaging.utils

import android.content.Context
import android.content.pm.PackageManager

import com.oblera.domain.messaging.PermissionResolver

import androidx.core.content.ContextCompat

class MessagingPermissionResolver(private val applicationContext: Context) : PermissionResolver {
    override fun isPermissionGranted(permission: String) = isPermissionGranted(permission, applicationContext)

    override fun arePermissionsGranted(permissions: Array<String>?) = arePermissionsGranted(permissions, applicationContext)

    override fun isPermissionGranted(permission: String, context: Context) = permission.isEmpty()
        || ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    override fun arePermissionsGranted(permissions: Array<String>?, context: Context): Boolean {
        permissions?.let {
            for (permission in it) {
                if (!isPermissionGranted(permission, context)) {
                    return false
                }
            }
        }
        return true
    }
}
