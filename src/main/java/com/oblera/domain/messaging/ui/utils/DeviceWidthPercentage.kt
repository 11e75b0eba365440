package com.oblera.domain.messaging.ui.utils

import android.content.Context

/**
 * The given percentage of the device's width, in pixels (a message bubble's width).
 */
fun getDeviceWidthPercentageInPixels(context: Context, percentage: Int): Int =
    context.resources.displayMetrics.widthPixels * percentage / 100
