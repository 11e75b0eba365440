/*
 * Unchecked exception for a widget that has no conversion, carrying only a message.
 */
package at.syrodor.addetail.converter

class WidgetConvertNotImplementedException(
    text: String
) : RuntimeException(text)
