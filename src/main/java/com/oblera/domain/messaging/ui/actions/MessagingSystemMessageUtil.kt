package com.oblera.domain.messaging.ui.actions

import com.oblera.domain.messaging.model.message.Message

/*
 * Accessors for system message attributes; all return null when anything is missing, except the
 * subtype. Several keys share their values with the integration keys, so the same attribute map
 * serves both message kinds.
 */

const val SYSTEM_MESSAGE_LINK_LABEL = "label"

const val SYSTEM_MESSAGE_TEXT = "text"

const val SYSTEM_MESSAGE_SUB_TEXT = "subText"

const val SYSTEM_MESSAGE_SUBTYPE = "subtype"

const val SYSTEM_MESSAGE_LINK_URL = "link"

const val SYSTEM_MESSAGE_IMAGE = "image"

const val SYSTEM_MESSAGE_HEADER = "header"

fun Message?.extractSystemMessageText(): String? = this?.typeAttributes?.get(SYSTEM_MESSAGE_TEXT)

fun Message?.extractSystemMessageSubText(): String? = this?.typeAttributes?.get(SYSTEM_MESSAGE_SUB_TEXT)

fun Message?.extractSystemMessageLinkUrl(): String? = this?.typeAttributes?.get(SYSTEM_MESSAGE_LINK_URL)

fun Message?.extractSystemMessageLinkLabel(): String? = this?.typeAttributes?.get(SYSTEM_MESSAGE_LINK_LABEL)

fun Message?.extractSystemMessageImage(): String? = this?.typeAttributes?.get(SYSTEM_MESSAGE_IMAGE)

fun Message?.extractSystemMessageHeader(): String? = this?.typeAttributes?.get(SYSTEM_MESSAGE_HEADER)

/** Never null: a missing message, map or key all give "", so callers can compare directly. */
fun Message?.extractSystemMessageSubtype(): String = this?.typeAttributes?.get(SYSTEM_MESSAGE_SUBTYPE) ?: ""
