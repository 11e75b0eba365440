/*
 * Loads the drawable resource sameGroupBackgroundOut through the root view's context on every
 * call, as a no-argument function for callers.
 */
package com.fenlelia.messaging.core.conversation.ui.renderers

import android.graphics.drawable.Drawable
import android.view.View

internal class SameGroupBackgroundOutLambda(
   private val rootView: View,
   private val sameGroupBackgroundOut: Int
): Function0<Drawable?> {
   override fun invoke(): Drawable? = rootView.context.getDrawable(sameGroupBackgroundOut)
}
