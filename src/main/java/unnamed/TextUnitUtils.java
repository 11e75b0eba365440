/*
 * Collects unrelated helpers: a composable placeholder surface, a duration formatter, float-bit
 * packing into a long, and an ordinal-to-value lookup.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.view.View;
import android.view.ViewParent;

import java.net.ProtocolException;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import okhttp3.Protocol;

public abstract class TextUnitUtils {
    /**
     * Same shape as ContentContainer (the result header's surface), but without data parameters:
     * the header's placeholder while the search list loads.
     */
    public static final void ScaffoldSpacer(Modifier composeModifier, Composer composer, int flags) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-52001899);
        // Or-ing in 6 sets bit 1, so dirty & 3 equals 2 exactly when bit 0 of flags is clear. Only
        // then, and only if the composer is skipping, is the body skipped.
        int dirty = flags | 6;
        if (((dirty & 3) != 2 || !composerImpl.getSkipping())) {
            Modifier modifierCompanion = Modifier.Companion;
            // The placeholder surface holds no content (the first commit's content lambda,
            // BitmapUtils.defaultLambda, stands in no file).
            Surfaces.surface(SemanticsTags.heightIn(modifierCompanion, Float.NaN, 56.0f), null, 0L, 0L, 0.0f, 0.0f, null,
                    (kotlin.jvm.functions.Function2) (contentComposer, contentFlags) -> kotlin.Unit.INSTANCE, composerImpl, 12582912);
            // After composing, the parameter becomes Modifier.Companion, and that is the value
            // restarts receive.
            composeModifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = composeModifier;
            scope.updateScope((kotlin.jvm.functions.Function2) (restartComposer, ignoredFlags) -> {
                // Setting bit 1 of flags through | 1 makes dirty & 3 equal 3, so a restarted call
                // never skips.
                ScaffoldSpacer(restartModifier, (Composer) restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    public static final String formatDuration(long nanos) {
        String format;
        // Each branch adds or subtracts half a unit so that truncating division rounds half away
        // from zero. For example, 1,499,999 ns gives 1 ms. The cutoffs of 999,500 keep 999,500 ns
        // from printing as 1000 µs; it prints as 1 ms instead.
        if (nanos <= -999500000) {
            format = ((nanos - 500000000) / 1000000000 + " s ");
        } else if (nanos <= -999500) {
            format = ((nanos - 500000) / 1000000 + " ms");
        } else if (nanos <= 0) {
            format = ((nanos - 500) / 1000 + " µs");
        } else if (nanos < 999500) {
            format = ((nanos + 500) / 1000 + " µs");
        } else if (nanos < 999500000) {
            format = ((nanos + 500000) / 1000000 + " ms");
        } else {
            format = ((nanos + 500000000) / 1000000000 + " s ");
        }
        // Right-aligns the text to six characters. Each unit takes three characters (" ms", " µs",
        // " s "), so the columns line up.
        return String.format("%6s", Arrays.copyOf(new Object[]{format}, 1));
    }

    public static final long packInt(int value) {
        // The int becomes a float, and 1 << 32 is the tag. For example, 2 gives 0x40000000 |
        // 0x100000000 = 0x140000000.
        return packFloatBits(value, 4294967296L);
    }

    public static final long packFloatBits(float value, long type) {
        // The mask drops the sign extension of negative float bits, which would otherwise
        // overwrite the tag in the high word.
        return type | Float.floatToRawIntBits(value) & 4294967295L;
    }

    public static int findMatchingIndex(int ordinal) {
        // Ordinals 0 to 5 return ordinal + 1, so 3 gives 4. Any other ordinal falls through to 1.
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int index = 0; index < 6; index++) {
            int value = values[index];
            if (value == 0) {
                throw null;
            }
            if (value - 1 == ordinal) {
                return value;
            }
        }
        return 1;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is unchecked and erased, so th is thrown unchanged and the method never
        // returns normally.
        throw (T) th;
    }
}
