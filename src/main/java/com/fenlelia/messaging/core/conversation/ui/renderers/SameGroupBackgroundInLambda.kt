/*
 * Loads the drawable resource sameGroupBackgroundIn through the root view's context on every call,
 * as a no-argument function for callers.
 */
package com.fenlelia.messaging.core.conversation.ui.renderers

import android.graphics.drawable.Drawable
import android.view.View

internal class SameGroupBackgroundInLambda(
   private val rootView: View,
   private val sameGroupBackgroundIn: Int
): Function0<Drawable?> {
   override fun invoke(): Drawable? = rootView.context.getDrawable(sameGroupBackgroundIn)
}
