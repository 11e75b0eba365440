/*
 * Maps a type string to drawable, style and dimension resource ids, as the return annotations
 * require.
 */
package com.oblera.domain.messaging.ui.utils;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StyleRes;

@SuppressWarnings("unused")
public interface MessagingIntegrationActionResourceProvider {

    @DrawableRes
    int getBackgroundDrawable(String type);

    @StyleRes
    int getStyle(String type);

    @DimenRes
    int getHeight(String type);
}
