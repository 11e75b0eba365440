package com.oblera.domain.messaging.ui.actions

/**
 * Tells the screens that listen (the conversation) that an integration's web flow reached its
 * callback url. The locator shares one manager, so the web view and the conversation meet here.
 */
class IntegrationListenerManager {

    private val integrationListenerList = mutableListOf<IntegrationListener>()

    fun add(integrationListener: IntegrationListener) {
        if (!integrationListenerList.contains(integrationListener)) integrationListenerList.add(integrationListener)
    }

    fun remove(integrationListener: IntegrationListener) {
        integrationListenerList.remove(integrationListener)
    }

    fun execute() {
        integrationListenerList.toList().forEach { it.onIntegrationFinished() }
    }

    interface IntegrationListener {
        fun onIntegrationFinished()
    }
}
