package com.oblera.domain.messaging.ui.base.error

/**
 * An error as the messaging screens show it, made from the failure that caused it.
 */
class UiError(val throwable: Throwable)
