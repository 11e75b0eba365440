/*
 * Keyboard animator for a window that builds its transitions on itself and on a scene root found
 * above the window's content view.
 */
package com.fenlelia.messaging.core.conversation.ui.views

import android.view.View
import android.view.ViewGroup
import android.view.Window

/**
 * Simple implementation of [KeyboardAnimator].
 */
internal class SimpleKeyboardAnimator(window: Window) : KeyboardAnimator(window) {
  /**
   * Resolved once on first use, without locking; null if the content view is missing or its parent
   * is not a ViewGroup.
   */
  val sceneRoot: ViewGroup? by lazy(mode = LazyThreadSafetyMode.NONE) {
    window.decorView.findViewById<View>(android.R.id.content)
        ?.parent as? ViewGroup
  }

  override fun createTransition(): SceneTransition? {
    return SceneTransition(this)
  }
}
