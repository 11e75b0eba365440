/*
 * Loads a drawable resource through ContextCompat for the given context. The !! turns a missing
 * drawable into a NullPointerException instead of a null.
 */
package com.oblera.domain.messaging.ui.conversation.renderers

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Reads the message rows' background drawables.
 */
class DrawableProviderWrapper {

    fun getDrawable(context: Context, @DrawableRes drawableRes: Int): Drawable =
        ContextCompat.getDrawable(context, drawableRes)!!
}
