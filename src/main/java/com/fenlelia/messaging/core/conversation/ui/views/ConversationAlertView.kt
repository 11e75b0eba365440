package com.fenlelia.messaging.core.conversation.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The conversation's alert box: the conversation screen shows it by expanding it (then runs the
 * given action, e.g. tracking that the alert was shown) and hides it by collapsing it.
 */
class ConversationAlertView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    fun expand(onExpanded: () -> Unit) {
        visibility = VISIBLE
        onExpanded()
    }

    fun collapse() {
        visibility = GONE
    }
}
