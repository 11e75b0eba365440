/*
 * Contract for checking whether one permission, or every permission in an array, is granted, with
 * or without a Context argument.
 */
package com.oblera.domain.messaging;

import android.content.Context;

public interface PermissionResolver {

  boolean isPermissionGranted(String permission, Context context);

  boolean arePermissionsGranted(String[] permissions, Context context);

  boolean isPermissionGranted(String permission);

  boolean arePermissionsGranted(String[] permissions);
}
