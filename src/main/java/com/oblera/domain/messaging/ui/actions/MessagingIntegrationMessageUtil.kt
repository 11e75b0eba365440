/*
 * Implements IntegrationMessageUtil by forwarding each extraction call to the same-named method on
 * the given Message, returning its nullable string unchanged.
 */
package com.oblera.domain.messaging.ui.actions

import com.oblera.domain.messaging.model.Message

class MessagingIntegrationMessageUtil : IntegrationMessageUtil {
  override fun extractImage(message: Message): String? = message.extractImage()

  override fun extractHeader(message: Message): String? = message.extractHeader()

  override fun extractText(message: Message): String? = message.extractText()

  override fun extractSubText(message: Message): String? = message.extractSubText()

  override fun extractLinkLabel(message: Message): String? = message.extractLinkLabel()

  override fun extractLinkUrl(message: Message): String? = message.extractLinkUrl()

  override fun extractIntegrationName(message: Message): String? = message.extractIntegrationName()

  /**
   * Several key values differ from their constant names, such as LINK_URL being "link" and
   * INTEGRATION_NAME being "scope", so search by value.
   */
  companion object {
    const val IMAGE = "image"
    const val HEADER = "header"
    const val TEXT = "text"
    const val SUB_TEXT = "subText"
    const val LINK_URL = "link"
    const val LINK_LABEL = "label"
    const val INTEGRATION_NAME = "scope"
  }
}
