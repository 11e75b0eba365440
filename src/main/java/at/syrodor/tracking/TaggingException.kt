/*
 * Exception for tagging failures, built from either a cause or a message.
 */
package at.syrodor.tracking

class TaggingException : Exception {

    constructor(throwable: Throwable) : super(throwable)

    constructor(msg: String) : super(msg)
}
