package com.oblera.domain.messaging.ui.utils

import android.content.Context
import android.graphics.Typeface

/**
 * The typefaces of a partner's name in the inbox: highlighted (unread conversation) or default.
 */
interface MessagingInboxTypefaceProvider {

    val highlightedPartnerTextStyle: Int

    val defaultPartnerTextStyle: Int

    fun getHighlightedPartnerTypeFace(context: Context): Typeface?

    fun getDefaultPartnerTypeFace(context: Context): Typeface?
}
