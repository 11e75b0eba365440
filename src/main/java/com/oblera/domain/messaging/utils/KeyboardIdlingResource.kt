package com.oblera.domain.messaging.utils

import androidx.test.espresso.IdlingResource

/**
 * Idle while the soft keyboard is shown, so that a UI test can wait for the keyboard to appear
 * before it types.
 */
class KeyboardIdlingResource : IdlingResource {
    @Volatile
    private var shown = false
    private var callback: IdlingResource.ResourceCallback? = null

    override fun getName(): String = "KeyboardIdlingResource"

    override fun isIdleNow(): Boolean = shown

    override fun registerIdleTransitionCallback(callback: IdlingResource.ResourceCallback?) {
        this.callback = callback
    }

    fun keyboardShown() {
        shown = true
        callback?.onTransitionToIdle()
    }

    fun keyboardHide() {
        shown = false
    }
}
