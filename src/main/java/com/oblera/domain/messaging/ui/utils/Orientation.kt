package com.oblera.domain.messaging.ui.utils

import android.content.Context
import android.content.res.Configuration

/**
 * The screen is in portrait; without a context it is not.
 */
fun Context?.isPortrait(): Boolean =
    this != null && resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
