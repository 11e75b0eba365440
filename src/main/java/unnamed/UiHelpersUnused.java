/*
 * Derives a fresh UserState from a query by copying its per-key activation maps, and wraps a
 * Compose modifier through ClickableModifiers.applyNoClip. copyQueryStructure walks the query's
 * states map key by key. It rebuilds each state's activations as ordered maps of sets and hands
 * them to UserState with the untouched states map, the consents and the new context. The two
 * methods share no state.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.Patterns;
import android.webkit.URLUtil;
import android.webkit.WebView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import at.syrodor.dialogs.LeaveAppDialog;
import at.syrodor.whlog.LogCategory;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 * UiHelpers' members that nothing calls, in or out of the build; the file stays out of the build (see README).
 */
final class UiHelpersUnused {
    /**
     * Builds a new UserState whose activation lists are copied into fresh linked maps, keeping key
     * order. The original states map itself is passed through uncopied.
     */
    public static UserState copyQueryStructure(ConsentState2 query, Map consents, com.welredor.queryengine.queries.d newContext) {
        // The same map is read twice: states goes into the result uncopied, while queryStates only
        // drives the loop below.
        Map states = ((com.welredor.queryengine.queries.g) query).a;
        Map queryStates = ((com.welredor.queryengine.queries.g) query).a;
        Map linkedHashMap = new LinkedHashMap<>(kotlin.collections.e0.X(queryStates.size()));
        for (Map.Entry entry : (Set<Map.Entry>) queryStates.entrySet()) {
            Object key = entry.getKey();
            // A value that is not a QueryState fails here with a ClassCastException.
            Map activations = ((QueryState) entry.getValue()).activations;
            Map linkedHashMap2 = new LinkedHashMap<>(kotlin.collections.e0.X(activations.size()));
            for (Map.Entry entry2 : (Set<Map.Entry>) activations.entrySet()) {
                // toSet copies each collection and drops duplicates in first-seen order, so a list
                // [x, y, x] becomes {x, y}.
                linkedHashMap2.put(entry2.getKey(), kotlin.collections.CollectionsKt.toSet((Iterable) entry2.getValue()));
            }
            // The inner map is copied again, so the stored map is not the one built in this loop.
            linkedHashMap.put(key, new LinkedHashMap<>(linkedHashMap2));
        }
        LinkedHashMap linkedHashMap3 = new LinkedHashMap<>(linkedHashMap);
        return new UserState(states, consents, newContext, linkedHashMap3);
    }

    public static final Modifier withoutClipping(Modifier composeModifier) {
        // The block, passed along with false, marks the scope handle by setting
        // ComponentNames.marker to Unit.
        return ClickableModifiers.applyNoClip(composeModifier, false, (kotlin.jvm.functions.Function1<ScopeHandle, kotlin.Unit>) handle -> { handle.set(ComponentNames.marker, kotlin.Unit.INSTANCE); return kotlin.Unit.INSTANCE; });
    }
}
