/*
 * Unchecked exception for a failed conversion, carrying only a message.
 */
package at.syrodor.addetail.converter

class ConvertException(
    text: String
) : RuntimeException(text)
