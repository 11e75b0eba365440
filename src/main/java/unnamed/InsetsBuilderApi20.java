/*
 * Builds an InsetsHolder from a WindowInsets plus stored zone, stable, body and detail values. A
 * builder starts either from an existing holder's platform insets or from empty insets made
 * through reflection. onRight replaces the system window insets and onLeft stores the stable
 * insets. buildParams then wraps the platform insets in a new holder and sets the stored values on
 * its impl. The reflective lookups are cached in static fields shared by all instances.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

public final class InsetsBuilderApi20 extends FocusRegionBuilder {
    /**
     * Result of looking up the CONSUMED field; null when that lookup failed.
     */
    public static Field consumedField;
    /**
     * Set after the first lookup attempt, whether it succeeded or failed, so a failed lookup is
     * never retried.
     */
    public static boolean consumedFieldLoaded;
    /**
     * Cached the same one-time way as consumedField, for the WindowInsets(Rect) constructor.
     */
    public static Constructor consumedConstructor;
    public static boolean constructorLoaded;
    public WindowInsets platformInsets;
    public MarginInsets stableInsets;

    public InsetsBuilderApi20(InsetsHolder insets) {
        super(insets);
        this.platformInsets = insets.toWindowInsets();
    }

    public InsetsBuilderApi20() {
        // With no source holder the builder starts from empty insets, which are null if both
        // reflective paths fail.
        this.platformInsets = createPlatformInsets();
    }

    // Builds empty platform insets through reflection: a copy of the CONSUMED constant,
    // or else the Rect constructor.
    private static WindowInsets createPlatformInsets() {
        if (!consumedFieldLoaded) {
            try {
                consumedField = WindowInsets.class.getDeclaredField("CONSUMED");
            } catch (ReflectiveOperationException ignored) {
            }
            consumedFieldLoaded = true;
        }
        Field field = consumedField;
        if (field != null) {
            try {
                WindowInsets consumed = (WindowInsets) field.get(null);
                if (consumed != null) {
                    // Returns a new WindowInsets built from the constant, not the constant itself.
                    return new WindowInsets(consumed);
                }
            } catch (ReflectiveOperationException ignored) {
            }
        }
        // Fallback for when the field is absent, unreadable or null: build insets from an empty
        // Rect instead.
        if (!constructorLoaded) {
            try {
                consumedConstructor = WindowInsets.class.getConstructor(Rect.class);
            } catch (ReflectiveOperationException ignored) {
            }
            constructorLoaded = true;
        }
        Constructor constructor = consumedConstructor;
        if (constructor != null) {
            try {
                return (WindowInsets) constructor.newInstance(new Rect());
            } catch (ReflectiveOperationException ignored) {
            }
        }
        // Both paths failed, so platformInsets becomes null and onRight will ignore its input.
        return null;
    }

    @Override
    public InsetsHolder buildParams() {
        applyOverrides();
        InsetsHolder insets = InsetsHolder.fromWindowInsets(this.platformInsets, null);
        MarginInsets[] overrides = this.zoneOverrides;
        InsetsImpl impl = insets.impl;
        impl.setZoneOverrides(overrides);
        impl.setStableInsets(this.stableInsets);
        // Root insets are cleared on every built holder, whatever the source was.
        impl.setRootInsets(null);
        impl.setBodyRects(this.bodyRects);
        impl.setDetailRects(this.detailRects);
        return insets;
    }

    @Override
    public void onLeft(MarginInsets left) {
        this.stableInsets = left;
    }

    @Override
    public void onRight(MarginInsets right) {
        WindowInsets origPlatformInsets = this.platformInsets;
        // If platformInsets is null because reflection failed, the system window values are
        // dropped.
        if (origPlatformInsets != null) {
            // replaceSystemWindowInsets returns a new instance, so the field is reassigned for
            // buildParams to see the new values.
            this.platformInsets = origPlatformInsets.replaceSystemWindowInsets(right.left, right.top, right.right, right.bottom);
        }
    }
}
