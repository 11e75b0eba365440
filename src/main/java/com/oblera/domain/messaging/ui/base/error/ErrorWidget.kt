package com.oblera.domain.messaging.ui.base.error

/**
 * The view in which a screen shows its errors.
 */
interface ErrorWidget {
    fun showError(error: UiError?)
}
