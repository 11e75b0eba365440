/*
 * Returns a lambda that makes a new WindowAnimator for the given window each time it is invoked.
 */
package com.fenlelia.messaging.core.conversation.ui.attachmentpreview

import android.view.Window
import com.fenlelia.messaging.core.conversation.ui.views.WindowAnimator

private fun WindowAnimatorCreated(window: Window) = { WindowAnimator(window) }
