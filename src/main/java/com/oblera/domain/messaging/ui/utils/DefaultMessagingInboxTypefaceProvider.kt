package com.oblera.domain.messaging.ui.utils

import android.content.Context
import android.graphics.Typeface

/**
 * The inbox writes a partner's name in the system font: bold where the row highlights it, regular
 * otherwise.
 */
open class DefaultMessagingInboxTypefaceProvider : MessagingInboxTypefaceProvider {
    override val highlightedPartnerTextStyle: Int = Typeface.BOLD

    override val defaultPartnerTextStyle: Int = Typeface.NORMAL

    override fun getHighlightedPartnerTypeFace(context: Context): Typeface? = null

    override fun getDefaultPartnerTypeFace(context: Context): Typeface? = null
}
