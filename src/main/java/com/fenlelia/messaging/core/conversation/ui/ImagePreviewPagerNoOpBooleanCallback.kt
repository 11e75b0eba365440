/*
 * A boolean callback that ignores its argument and does nothing.
 */
package com.fenlelia.messaging.core.conversation.ui

object ImagePreviewPagerNoOpBooleanCallback : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) = Unit
}
