/*
 * Float constants: zoom time 500, multipliers 0.75 and 1.25, and an automatic minimum zoom of -1.
 */
package com.oblera.domain.messaging.ui.utils.views;

public final class TouchImageViewKt {
    public static final float ZOOM_TIME = 500.0F;
    public static final float SUPER_MIN_MULTIPLIER = 0.75F;
    public static final float SUPER_MAX_MULTIPLIER = 1.25F;
    public static final float AUTOMATIC_MIN_ZOOM = -1.0F;
}
