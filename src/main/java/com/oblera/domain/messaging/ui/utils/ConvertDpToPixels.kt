package com.oblera.domain.messaging.ui.utils

import android.content.Context
import android.util.TypedValue

/**
 * A size in dp as whole pixels on the context's screen.
 */
fun convertDpToPixels(context: Context, dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
