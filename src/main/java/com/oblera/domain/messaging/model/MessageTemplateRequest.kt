/*
 * Carries the inputs for a message template request. Item id, item type and partner id are
 * required, while the conversation, message, category, owner, template and language fields default
 * to null.
 */
package com.oblera.domain.messaging.model

data class MessageTemplateRequest(val itemId: String,
                                  val itemType: String,
                                  val partnerId: String,
                                  val conversationId: String? = null,
                                  val messageId: String? = null,
                                  val itemCategoryIds: List<String>? = null,
                                  val itemOwnerId: String? = null,
                                  val itemOwnerType: String? = null,
                                  val templateId: String? = null,
                                  val language: String? = null)
