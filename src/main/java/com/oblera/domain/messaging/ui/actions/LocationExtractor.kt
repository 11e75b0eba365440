package com.oblera.domain.messaging.ui.actions

import android.content.Intent
import com.oblera.domain.messaging.ui.location.model.Location
import unnamed.getParcelableCompat

/**
 * The location that the location picker handed back in its result, or null without one.
 */
class LocationExtractor {
    fun execute(intent: Intent?): Location? = intent?.extras?.getParcelableCompat<Location>("LOCATION_DATA")
}
