/*
 * Turns a colour resource into its ARGB int through ContextCompat for the given context. The class
 * and method are open, so a subclass can supply other colours.
 */
package com.oblera.domain.messaging.ui.conversation.renderers

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Resolves colour resources.
 */
open class ColorProviderWrapper {
    @ColorInt
    open fun getColor(context: Context, @ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    companion object {
        @JvmStatic
        fun create() = ColorProviderWrapper()
    }
}
