/*
 * Static wrappers that construct or call Android framework types that exist only on newer platform
 * versions: window insets animations, bubble metadata builders, insets builders and application
 * exit info. noOp has an empty body, and stringifyExitInfo calls toString and keeps no result.
 */
package unnamed;

import android.app.ApplicationExitInfo;
import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.Insets;
import android.graphics.drawable.Icon;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class AndroidApiCompat2 {
    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static Notification.BubbleMetadata.Builder createBubbleMetadataBuilder(PendingIntent intent, Icon icon) {
        return new Notification.BubbleMetadata.Builder(intent, icon);
    }

    /**
     * typeMask selects the WindowInsets types the animation covers; durationMillis is its expected
     * length in milliseconds.
     */
    public static WindowInsetsAnimation createWindowInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static final void noOp() {
    }

    public static final void stringifyExitInfo(ApplicationExitInfo applicationExitInfo) {
        applicationExitInfo.toString();
    }

    /**
     * type is a WindowInsets.Type mask, and the builder keeps the given insets for those types.
     */
    public static final void setInsets(WindowInsets.Builder builder, int type, Insets insets) {
        builder.setInsets(type, insets);
    }
}
