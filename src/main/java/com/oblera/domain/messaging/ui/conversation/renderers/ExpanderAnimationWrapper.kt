package com.oblera.domain.messaging.ui.conversation.renderers

import android.view.View
import com.oblera.domain.messaging.ui.utils.views.ExpanderAnimation

/**
 * Expands and collapses a message row's status and date through ExpanderAnimation.
 */
class ExpanderAnimationWrapper {

    fun expand(view: View?) = ExpanderAnimation.expand(view)

    fun collapse(view: View?) = ExpanderAnimation.collapse(view)
}
