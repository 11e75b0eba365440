package com.oblera.domain.messaging.ui.base.error

/**
 * Shows every failure as the error made from it.
 */
class DefaultErrorFactory : ErrorFactory {
    override fun create(throwable: Throwable): UiError = UiError(throwable)

    companion object {
        fun create(): ErrorFactory = DefaultErrorFactory()
    }
}
