package com.fenlelia.messaging.core.integration.ui

/**
 * Presents a conversation's integrations; messagingModule binds it and no caller presents through it yet.
 */
interface IntegrationPresenter
