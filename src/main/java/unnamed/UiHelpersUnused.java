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
     * Renders text with every substring matched by the platform web-URL pattern styled as a link
     * in the theme's primary colour.
     */
    public static final void LinkifiedText(String str, Modifier composeModifier, Composer composer, int changed) {
        int flags;
        Composer composerImplStartRestartGroup = (Composer) composer;
        composerImplStartRestartGroup.startRestartGroup(-757578467);
        if ((changed & 6) == 0) {
            flags = changed | (composerImplStartRestartGroup.changed(str) ? 4 : 2);
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composerImplStartRestartGroup.changed(composeModifier) ? 32 : 16;
        }
        if (((flags & 19) != 18 || !composerImplStartRestartGroup.getSkipping())) {
            androidx.compose.ui.text.TextStyle itemModel = (androidx.compose.ui.text.TextStyle) composerImplStartRestartGroup.consume(LabelComponent.LocalLabelStyle);
            long colorScheme = AppTheme2.primary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImplStartRestartGroup, androidx.compose.material3.MaterialTheme.$stable));
            Pattern webUrl = Patterns.WEB_URL;
            // (flags & 14) == 4 means the string changed. The annotated text is rebuilt when the
            // string or the colour changes, otherwise the cached copy is reused.
            boolean inputsChanged = ((flags & 14) == 4) | composerImplStartRestartGroup.changed(colorScheme);
            Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
            if (inputsChanged || objRememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                AnnotatedBuilder annotatedBuilder = new AnnotatedBuilder();
                Matcher matcher = webUrl.matcher(str);
                int iEnd = 0;
                while (matcher.find()) {
                    // Text between matches is appended unstyled. For "see a.com now", " now" is
                    // added after the loop from the last match end.
                    annotatedBuilder.append(str.substring(iEnd, matcher.start()));
                    String group = matcher.group();
                    int iPushStyle = annotatedBuilder.pushStyle(new TextEngineApi33(Objects.requireNonNull(group), new QuadHolder(new AnnouncementStyle(colorScheme, 0L, null, null, null, null, null, 0L, null, null, null, 0L, LinkStyles.DECORATION, null, 61438), null, null, null), null));
                    try {
                        annotatedBuilder.append(group);
                    } finally {
                        annotatedBuilder.pop(iPushStyle);
                    }
                    iEnd = matcher.end();
                }
                annotatedBuilder.append(str.substring(iEnd));
                objRememberedValue = annotatedBuilder.build();
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            LabelComponent.render((AnnotatedText) objRememberedValue, composeModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, itemModel, composerImplStartRestartGroup, flags & 112, 0, 262140);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope invalidationScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (invalidationScopeEndRestartGroup != null) {
            final var restartStr = str;
            final var restartComposeModifier = composeModifier;
            final int restartChanged = changed;
            invalidationScopeEndRestartGroup.updateScope((kotlin.jvm.functions.Function2) (recomposer, forced) -> {
                LinkifiedText(restartStr, restartComposeModifier, (Composer) recomposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(restartChanged | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Builds a new UserState whose activation lists are copied into fresh linked maps, keeping key
     * order. The original states map itself is passed through uncopied.
     */
    public static UserState copyQueryStructure(ConsentState2 query, Map consents, com.welredor.queryengine.queries.d newContext) {
        Map states = ((com.welredor.queryengine.queries.g) query).a;
        Map queryStates = ((com.welredor.queryengine.queries.g) query).a;
        Map linkedHashMap = new LinkedHashMap<>(kotlin.collections.e0.X(queryStates.size()));
        for (Map.Entry entry : (Set<Map.Entry>) queryStates.entrySet()) {
            Object key = entry.getKey();
            Map activations = ((QueryState) entry.getValue()).activations;
            Map linkedHashMap2 = new LinkedHashMap<>(kotlin.collections.e0.X(activations.size()));
            for (Map.Entry entry2 : (Set<Map.Entry>) activations.entrySet()) {
                linkedHashMap2.put(entry2.getKey(), kotlin.collections.CollectionsKt.toSet((Iterable) entry2.getValue()));
            }
            linkedHashMap.put(key, new LinkedHashMap<>(linkedHashMap2));
        }
        LinkedHashMap linkedHashMap3 = new LinkedHashMap<>(linkedHashMap);
        return new UserState(states, consents, newContext, linkedHashMap3);
    }
}
