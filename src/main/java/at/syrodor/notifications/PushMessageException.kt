package at.syrodor.notifications

import unnamed.FieldFormatter

/**
 * The sender is only added to the message when from is non-null; otherwise the text ends in
 * "null".
 */
class PushMessageException(from: String?, throwable: Throwable?) :
    Exception("Error parsing Push Message ${from?.let { FieldFormatter.format(it, "from") }}", throwable)
