/*
 * Exception for a push message that failed to parse, keeping its cause.
 */
package at.syrodor.notifications

class PushMessageException(from: String?, throwable: Throwable?) :
    Exception("Error parsing Push Message ${from?.let { "from: $it" }}", throwable)
