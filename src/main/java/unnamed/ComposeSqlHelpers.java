/*
 * Pairs an int kind with a Rect whose visible bounds depend on that kind, alongside static helpers
 * for packing two floats into a long, testing bit masks and joining strings with plus signs.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.text.input.KeyboardActionHandler;

import androidx.compose.ui.Modifier;

import android.graphics.Rect;

import at.syrodor.designsystem.icon.IconSize;

import java.io.EOFException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.builders.ListBuilder;

public final class ComposeSqlHelpers {
    public static final int NINE = 9;
    public static final int SIX = 6;
    public static final int TEN = 10;
    public static final int FIVE = 5;
    public static final int FIFTEEN = 15;

    public final int kind;
    public final Rect bounds;

    public ComposeSqlHelpers(int kind, Rect bounds) {
        this.kind = kind;
        this.bounds = bounds;
    }

    /**
     * Kind 0 returns the rect even when empty; any other kind yields null for an empty rect.
     */
    public final Rect getVisibleBounds() {
        switch (this.kind) {
            case 0:
                return this.bounds;
            default:
                return this.bounds.isEmpty() ? null : this.bounds;
        }
    }

    // Packs two floats into one long, the first one in the high 32 bits.
    public static final long packFloats(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        // Masking the low word keeps a negative second float from sign-extending over the first
        // float's high bits.
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    public static final boolean hasFlag(int value, int mask) {
        return (value & mask) != 0;
    }

    /**
     * The plus goes in only after existing content, so appending "a" then "b" to an empty builder
     * gives "a+b".
     */
    public static final void appendWithPlus(String value, StringBuilder builder) {
        if (builder.length() > 0) {
            builder.append('+');
        }

        builder.append(value);
    }

}
