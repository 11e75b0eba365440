/*
 * When invoked, passes the same list of integrations to every area adapter of the fragment.
 */
package com.fenlelia.messaging.core.conversation.ui

internal class UpdateIntegrationsAction(
    private val conversationFragment: ConversationFragment,
    private val integrations: List<Integration>,
) : Function0<Unit> {
    override fun invoke() {
        conversationFragment.areaAdapters.forEach {
            it.setIntegrations(integrations)
        }
    }
}
