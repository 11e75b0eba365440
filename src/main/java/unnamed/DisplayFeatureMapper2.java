/*
 * Turns window-extension layout info into a WindowLayoutInfoHolder listing only folding features
 * that are valid against the current window bounds. getDisplayFeatures picks a bounds provider and
 * density helper by SDK level and loads the window metrics. mapDisplayFeatures then checks each
 * reported feature with mapFoldingFeature, and features that are not folds or fail the checks are
 * dropped.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;

import androidx.window.extensions.layout.DisplayFeature;
import androidx.window.extensions.layout.FoldingFeature;
import androidx.window.extensions.layout.WindowLayoutInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class DisplayFeatureMapper2 {
    public static FoldingFeatureInfo mapFoldingFeature(WindowMetrics windowMetrics, FoldingFeature foldingFeature) {
        PhaseName phaseName;
        WaiterSentinel waiterSentinel;
        int type = foldingFeature.getType();
        // Type 1 maps to HINGE and type 2 to FOLD. Any other type yields null, so the feature is
        // skipped.
        if (type == 1) {
            phaseName = PhaseName.HINGE;
        } else if (type != 2) {
            return null;
        } else {
            phaseName = PhaseName.FOLD;
        }
        int state = foldingFeature.getState();
        // State 1 maps to FLAT and state 2 to HALF_OPENED, and any other state is rejected.
        if (state == 1) {
            waiterSentinel = WaiterSentinel.FLAT;
        } else if (state != 2) {
            return null;
        } else {
            waiterSentinel = WaiterSentinel.HALF_OPENED;
        }
        WindowRect windowRect = new WindowRect(Objects.requireNonNull(foldingFeature.getBounds()));
        Rect windowBounds = windowMetrics.bounds.toRect();
        // The bounds must be non-empty, span the full width or the full height of the window, and
        // not cover the whole window. In a 1080x2400 window, a 1080x0 fold passes, while 1080x2400
        // or 500x0 is rejected.
        if ((windowRect.getHeight() != 0 || windowRect.getWidth() != 0)
                && (windowRect.getWidth() == windowBounds.width() || windowRect.getHeight() == windowBounds.height())
                && (windowRect.getWidth() >= windowBounds.width() || windowRect.getHeight() >= windowBounds.height())
                && (windowRect.getWidth() != windowBounds.width() || windowRect.getHeight() != windowBounds.height())) {
            return new FoldingFeatureInfo(new WindowRect(Objects.requireNonNull(foldingFeature.getBounds())), phaseName, waiterSentinel);
        }
        return null;
    }

    public static WindowLayoutInfoHolder mapDisplayFeatures(WindowMetrics windowMetrics, WindowLayoutInfo windowLayoutInfo) {
        List<DisplayFeature> displayFeatures = windowLayoutInfo.getDisplayFeatures();
        ArrayList arrayList = ShapeUtilsKt.createEmptyList(displayFeatures);
        for (DisplayFeature displayFeature : displayFeatures) {
            FoldingFeatureInfo foldingFeatureInfo;
            if (displayFeature instanceof FoldingFeature) {
                foldingFeatureInfo = mapFoldingFeature(windowMetrics, (FoldingFeature) displayFeature);
            } else {
                foldingFeatureInfo = null;
            }
            // Null results, from non-folding features or failed checks, are left out of the list.
            if (foldingFeatureInfo != null) {
                arrayList.add(foldingFeatureInfo);
            }
        }
        return new WindowLayoutInfoHolder(arrayList);
    }

    public static WindowLayoutInfoHolder getDisplayFeatures(Context context, WindowLayoutInfo windowLayoutInfo) {
        WindowBoundsProvider windowBoundsProvider = Api29WindowSupport.modeThree;
        WindowBoundsProvider windowBoundsProviderSecondary = Api30WindowSupport.SECONDARY;
        WindowBoundsProvider windowBoundsProviderAlternate = Api34WindowSupport.ALTERNATE;
        int i = Build.VERSION.SDK_INT;
        DensityHelper densityHelper;
        // SDK 34 and later use the Api34 density helper, while older levels use the default one.
        if (i >= 34) {
            densityHelper = Api34WindowSupport.DENSITY_HELPER;
        } else {
            densityHelper = BaseDensityHelpers.DEFAULT;
        }
        com.uber.rxdogtag.r.b(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
        // From SDK 30, metrics can be loaded from any context: level 34 and later use the
        // alternate provider, and levels 30 to 33 use the secondary one.
        if (i >= 30) {
            if (i >= 34) {
                windowBoundsProvider = windowBoundsProviderAlternate;
            } else if (i >= 30) {
                windowBoundsProvider = windowBoundsProviderSecondary;
            }
            return mapDisplayFeatures(windowBoundsProvider.loadForContext(context, densityHelper), windowLayoutInfo);
        }
        // On SDK 29, only an Activity is accepted, and since the level is below 30, the modeThree
        // provider stays selected.
        if (i >= 29 && context instanceof Activity) {
            Activity activity = (Activity) context;
            if (i >= 34) {
                windowBoundsProvider = windowBoundsProviderAlternate;
            } else if (i >= 30) {
                windowBoundsProvider = windowBoundsProviderSecondary;
            }
            return mapDisplayFeatures(windowBoundsProvider.loadForActivity(activity, densityHelper), windowLayoutInfo);
        }
        // Below SDK 29, or for a non-Activity context on 29, the message goes to throwUnsupported,
        // and null is returned only if that call comes back.
        SharedFunctions.throwUnsupported("Display Features are only supported after Q. Display features for non-Activity contexts are not expected to be reported on devices running Q.");
        return null;
    }
}
