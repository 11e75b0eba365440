package com.oblera.domain.messaging.usecases

/**
 * A part that keeps state of the logged-in user and drops it when the session ends; one that
 * keeps none does nothing.
 */
interface CloseSession {
    fun closeSession() {
    }
}
