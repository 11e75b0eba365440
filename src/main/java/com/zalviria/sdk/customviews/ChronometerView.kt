package com.zalviria.sdk.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.Chronometer

/**
 * Custom view that is used to display a timer
 */
class ChronometerView(context: Context, attrs: AttributeSet?)
    : Chronometer(context, attrs, DEFAULT_STYLE) {

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
