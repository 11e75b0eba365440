/*
 * Loads the drawable resource initialBackgroundOut through the root view's context on every call,
 * as a no-argument function.
 */
package com.fenlelia.messaging.core.conversation.ui.renderers

import android.graphics.drawable.Drawable
import android.view.View

internal class InitialBackgroundOutLambda(
   private val rootView: View,
   private val initialBackgroundOut: Int
): Function0<Drawable?> {
   override fun invoke(): Drawable? = rootView.context.getDrawable(initialBackgroundOut)
}
