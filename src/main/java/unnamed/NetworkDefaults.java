package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class NetworkDefaults {
    /**
     * The activity that hosts the composition: by default the one found by unwrapping the local
     * context (null if the chain of context wrappers holds none).
     */
    public static final ProvidableCompositionLocal LOCAL_ACTIVITY;

    static {
        // Built once when the class loads and shared by every user.
        LOCAL_ACTIVITY = CompositionLocalKt.compositionLocalWithComputedDefaultOf(scope -> {
            Context ctx = scope.getCurrentValue(AndroidCompositionLocals_androidKt.getLocalContext());
            // Unwraps context wrappers until an Activity is found; returns null if the chain ends
            // without one.
            while (ctx instanceof ContextWrapper) {
                if (ctx instanceof Activity) {
                    return (Activity) ctx;
                }
                ctx = ((ContextWrapper) ctx).getBaseContext();
            }
            return null;
        });
    }
}
