/*
 * A no-argument callback that does nothing when invoked.
 */
package com.fenlelia.messaging.core.conversation.ui

object ImagePreviewPagerNoOpCallback : Function0<Unit> {
    override fun invoke() = Unit
}
