package com.oblera.domain.messaging.ui.utils

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes

/**
 * The resources that an integration provider's button is drawn with, per style name.
 */
interface MessagingIntegrationProviderResourceProvider {

    @DrawableRes
    fun getBackgroundDrawable(style: String?): Int

    @StyleRes
    fun getStyle(style: String?): Int

    fun getHeight(style: String?): Int
}
