package com.oblera.domain.messaging.utils

import android.graphics.Bitmap

object ImageOperations {

    /**
     * Scales the bitmap down, keeping its proportions, so that its longer side is at most
     * maxResolution pixels; a bitmap that already fits is returned as it is.
     */
    fun scaleDownIfNeeded(bitmap: Bitmap, maxResolution: Float): Bitmap {
        val longerSide = maxOf(bitmap.width, bitmap.height)
        if (longerSide <= maxResolution) return bitmap
        val ratio = maxResolution / longerSide
        val width = maxOf(1, Math.round(bitmap.width * ratio))
        val height = maxOf(1, Math.round(bitmap.height * ratio))
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }
}
