package com.fenlelia.messaging.core.conversation.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Has no behaviour of its own beyond ConstraintLayout.
 */
class ConversationAlertView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
}
