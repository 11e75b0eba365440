/*
 * Exception for messaging failures that carries an isShowErrorOffline flag, which callers read
 * through isShowErrorOffline() to decide how the error is presented.
 */
package com.oblera.domain.messaging

open class MessagingException : RuntimeException {
    private val isShowErrorOffline: Boolean

    constructor() {
        isShowErrorOffline = true
    }

    constructor(throwable: Throwable) : super(throwable) {
        isShowErrorOffline = true
    }

    /**
     * Only this constructor lets the caller set the flag; every other constructor sets it to true.
     */
    constructor(cause: Throwable, isShowErrorOffline: Boolean) : super(cause) {
        this.isShowErrorOffline = isShowErrorOffline
    }

    constructor(string: String) : super(string) {
        isShowErrorOffline = true
    }

    fun isShowErrorOffline(): Boolean {
        return isShowErrorOffline
    }

}
