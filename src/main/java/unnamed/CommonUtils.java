/*
 * Static helpers that share no state except the cached tracing fields. RemoteImageContent records
 * which arguments changed and fills omitted ones from a defaults bitmask. It then either draws a
 * local preview image in inspection mode or hands everything to RemoteImageLoader.load, and
 * registers itself for restart on every path. isTracingEnabled asks Trace directly, or below API
 * 29 through reflection cached in static fields. The abstract members are left to subclasses.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.compose.foundation.ImageKt;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;

import androidx.compose.foundation.text.selection.Direction;

import at.syrodor.designsystem.utils.remoteimage.ImageTransition;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

public abstract class CommonUtils {
    /**
     * Holds Trace.TRACE_TAG_APP, read by reflection on the first isTracingEnabled call below API
     * 29; it is set before isTagEnabledMethod is cached, so a cached method finds this tag already
     * loaded.
     */
    public static long traceTagApp;
    /**
     * Reflective handle to Trace.isTagEnabled(long), looked up once and then reused; null until
     * isTracingEnabled has run below API 29.
     */
    public static Method isTagEnabledMethod;
    public static Method beginSectionMethod;
    public static Method endSectionMethod;
    public static Method setTraceTagMethod;

    /**
     * Composable that shows the image at url; changed carries per-argument change bits and
     * defaults carries omitted-argument bits, and both are replayed on restart.
     */
    public static final void RemoteImageContent(String url, String error, Modifier modifier, ContentScale scale,
            ImageTransition transition, OptionalContent errorImage, boolean circular,
            kotlin.jvm.functions.Function0 onClick, Composer composer, int changed, int defaults) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1435017701);
        int dirty;
        // Each argument owns a bit field in changed; when the caller leaves it empty, the composer
        // compares the argument, so a changed url adds 4 to dirty and an unchanged one adds 2.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(url) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(error) ? 32 : 16;
        }
        // Set bits in defaults mark omitted arguments: 4 modifier, 8 scale, 0x10 transition, 0x20
        // errorImage, 0x40 circular, 0x100 onClick; url and error cannot be omitted. An omitted
        // argument gets a fixed dirty value instead of a comparison.
        int modifierDefault = defaults & 4;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        int scaleDefault = defaults & 8;
        ContentScale actualScale;
        if (scaleDefault != 0) {
            dirty |= 0xc00;
            actualScale = scale;
        } else if ((changed & 0xc00) == 0) {
            actualScale = scale;
            dirty |= composerImpl.changed(scale) ? 2048 : 1024;
        } else {
            actualScale = scale;
        }
        int transitionDefault = defaults & 0x10;
        if (transitionDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            // Transition is compared by enum ordinal, with -1 standing in for null.
            dirty |= composerImpl.changed(transition == null ? -1 : transition.ordinal()) ? 16384 : 8192;
        }
        int errorImageDefault = defaults & 0x20;
        int errorImageBits = 196608;
        if (errorImageDefault == 0) {
            if ((0x30000 & changed) == 0) {
                // Bit 0x40000 in changed selects an identity comparison (changedInstance) for
                // errorImage instead of changed.
                errorImageBits = ((0x40000 & changed) == 0 ? composerImpl.changed(errorImage)
                        : composerImpl.changedInstance(errorImage)) ? 131072 : 65536;
                dirty |= errorImageBits;
            }
        } else {
            dirty |= errorImageBits;
        }
        int circularDefault = defaults & 0x40;
        if (circularDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changed(circular) ? 1048576 : 524288;
        }
        int flags = 0xc00000 | dirty;
        int onClickDefault = defaults & 0x100;
        if (onClickDefault != 0) {
            flags = 0x6c00000 | dirty;
        } else if ((0x6000000 & changed) == 0) {
            flags |= composerImpl.changedInstance(onClick) ? 67108864 : 33554432;
        }
        kotlin.jvm.functions.Function0 actualOnClick;
        ImageTransition actualTransition;
        OptionalContent actualErrorImage;
        // The body runs unless the masked flags equal 38347922 and the composer allows skipping;
        // otherwise the group is skipped.
        if (((flags & 0x2492493) != 38347922 || !composerImpl.getSkipping())) {
            // Defaults are substituted only on this path, so an omitted circular becomes true and
            // an omitted errorImage or onClick becomes null.
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (scaleDefault != 0) {
                actualScale = ContentScale.Companion.getFit();
            }
            if (transitionDefault != 0) {
                actualTransition = ImageTransition.NONE;
            } else {
                actualTransition = transition;
            }
            if (errorImageDefault != 0) {
                actualErrorImage = null;
            } else {
                actualErrorImage = errorImage;
            }
            if (circularDefault != 0) {
                circular = true;
            }
            if (onClickDefault != 0) {
                actualOnClick = null;
            } else {
                actualOnClick = onClick;
            }
            // In inspection mode no remote load starts: a local painter is drawn instead, and
            // scale, transition, circular and onClick are not used.
            if (composerImpl.consume(InspectionModeKt.getLocalInspectionMode())) {
                composerImpl.startReplaceableGroup(1492556208);
                Painter painter;
                // A null errorImage fails the instanceof test, so the placeholder is drawn;
                // otherwise its typeId is loaded as the painter resource.
                if (actualErrorImage instanceof OptionalContent) {
                    composerImpl.startReplaceableGroup(-367490572);
                    painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(actualErrorImage.typeId, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceableGroup(-367489054);
                    // placeholder drawable resource
                    painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231039, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                }
                ImageKt.Image(painter, null, actualModifier, null, null, 0.0F, null, composerImpl,
                        0x38 | flags & 0x380, 120);
                composerImpl.endReplaceGroup();
                // This branch returns early, so it must end the restart group and register its
                // restart lambda here; falling through would end the group a second time at the
                // bottom.
                androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    final Modifier restartModifier = actualModifier;
                    final ContentScale restartScale = actualScale;
                    final ImageTransition restartTransition = actualTransition;
                    final OptionalContent restartErrorImage = actualErrorImage;
                    final boolean restartCircular = circular;
                    final kotlin.jvm.functions.Function0 restartOnClick = actualOnClick;
                    // Replays the call with the resolved arguments and the original defaults mask,
                    // which substitutes the same defaults again, and with changed passed through
                    // updateChangedFlags after bit 0 is set.
                    scope.updateScope((kotlin.jvm.functions.Function2<Object, Integer, kotlin.Unit>) (recomposer, forced) -> {
                        RemoteImageContent(url, error, restartModifier, restartScale, restartTransition, restartErrorImage, restartCircular, restartOnClick,
                                (Composer) recomposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                        return kotlin.Unit.INSTANCE;
                    });
                    return;
                }
                return;
            }
            composerImpl.startReplaceableGroup(1492885831);
            composerImpl.endReplaceGroup();
            // Flags are remapped to load's parameter list: the first six argument fields stay in
            // place, while circular moves up two fields (shift 6) and onClick up one (shift 3),
            // past the two null arguments.
            RemoteImageLoader.load(url, error, actualModifier, actualScale, actualTransition, actualErrorImage, null,
                    null, circular, actualOnClick, composerImpl,
                    0x7fffe & flags | 0xe000000 & flags << 6 | flags << 3 & 0x70000000, 1216);
        } else {
            // Skipped: defaults are not applied, and the raw arguments go to the restart lambda.
            composerImpl.skipToGroupEnd();
            actualOnClick = onClick;
            actualTransition = transition;
            actualErrorImage = errorImage;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = actualModifier;
            final ContentScale restartScale = actualScale;
            final ImageTransition restartTransition = actualTransition;
            final OptionalContent restartErrorImage = actualErrorImage;
            final boolean restartCircular = circular;
            final kotlin.jvm.functions.Function0 restartOnClick = actualOnClick;
            scope.updateScope((kotlin.jvm.functions.Function2<Object, Integer, kotlin.Unit>) (recomposer, forced) -> {
                RemoteImageContent(url, error, restartModifier, restartScale, restartTransition, restartErrorImage, restartCircular, restartOnClick,
                        (Composer) recomposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Copies every entry of rolloutStore2 into rolloutStore through setValues, so the first
     * argument is the target; a key that is not a String or a value that is not a List throws
     * ClassCastException.
     */
    public static final void copyEntries(RolloutStore rolloutStore, RolloutStore rolloutStore2) {
        for (Map.Entry entry : (Set<Map.Entry>) rolloutStore2.entries()) {
            rolloutStore.setValues((String) entry.getKey(), (List) entry.getValue());
        }
    }

    /**
     * Requires minZoom < midZoom < maxZoom strictly: with 1, 1, 3 the test 1 >= 1 reports the
     * minimum message, and with 1, 2, 2 the medium message. A NaN makes both >= tests false, so it
     * passes.
     */
    public static void validateZoomLevels(float minZoom, float midZoom, float maxZoom) {
        if (!(minZoom >= midZoom)) {
            if (!(midZoom >= maxZoom)) {
                return;
            }
            ThrowHelper.throwIllegalArgument("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value");
            return;
        }
        ThrowHelper.throwIllegalArgument("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value");
    }

    /**
     * API 29 and up ask Trace.isEnabled; older releases call Trace.isTagEnabled with TRACE_TAG_APP
     * through reflection.
     */
    public static final boolean isTracingEnabled() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return Trace.isEnabled();
            }
            try {
                Method method = isTagEnabledMethod;
                if (method == null) {
                    traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                    Class[] parameterTypes = {long.class};
                    method = Trace.class.getMethod("isTagEnabled", parameterTypes);
                    isTagEnabledMethod = method;
                }
                if (method == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                Object result = method.invoke(null, traceTagApp);
                return (Boolean) result;
            } catch (Exception e) {
                if (e instanceof InvocationTargetException) {
                    Throwable cause = ((InvocationTargetException) e).getCause();
                    if (cause instanceof RuntimeException) {
                        throw cause;
                    }
                    throw new RuntimeException(cause);
                }
                return false;
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Subclasses supply these members; none of the static helpers here call them.
     */
    public abstract void release();

    public abstract void setStyle(int style);

    public abstract void setTypeface(Typeface typeface, boolean enabled);

    public abstract int getItemCount();

    public abstract Object getItem(int position);

    public abstract Object getItemId(int position);

    public abstract Object getItemKey(Object adapterItem);

    /**
     * The cast to T is erased at runtime, so thrown propagates unchanged even if checked; the
     * return type only lets callers write throw rethrowUnchecked(t), and nothing is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
