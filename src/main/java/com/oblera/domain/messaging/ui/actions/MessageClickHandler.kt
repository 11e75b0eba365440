package com.oblera.domain.messaging.ui.actions

/**
 * Handles a click on a message. The object locator only builds it through create() and no file
 * calls a member of it, so it holds none.
 */
interface MessageClickHandler {
    companion object {
        @JvmStatic
        fun create(): MessageClickHandler = object : MessageClickHandler {}
    }
}
