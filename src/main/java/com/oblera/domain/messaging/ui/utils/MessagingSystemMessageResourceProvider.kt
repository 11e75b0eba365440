package com.oblera.domain.messaging.ui.utils

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes

/**
 * The resources that a system message of a conversation is drawn with, per message subtype.
 */
interface MessagingSystemMessageResourceProvider {

    @DrawableRes
    fun getLinearLayoutBackgroundDrawable(subType: String): Int

    @DrawableRes
    fun getLinkBackgroundDrawable(subType: String): Int

    @StyleRes
    fun getHeaderStyle(subType: String): Int

    @StyleRes
    fun getSubTextStyle(subType: String): Int

    @StyleRes
    fun getTextStyle(subType: String): Int

    @ColorRes
    fun getImageColor(subType: String): Int

    @StyleRes
    fun getLinkStyle(subType: String): Int
}
