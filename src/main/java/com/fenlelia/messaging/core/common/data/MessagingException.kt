/*
 * Runtime exception with an isShowErrorOffline flag that defaults to true and that only the
 * cause-and-flag constructor can change.
 */
package com.fenlelia.messaging.core.common.data

open class MessagingException: RuntimeException {
    constructor() : super()
    constructor(throwable: Throwable) : super(throwable)
    constructor(cause: Throwable, showError: Boolean) : super(cause) {
        isShowErrorOffline = showError
    }

    constructor(string: String) : super(string)

    var isShowErrorOffline = true
        private set
}
