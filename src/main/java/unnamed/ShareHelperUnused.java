/*
 * Holds helpers around sharing and Compose tabs. They post a runnable to the main handler, cache
 * whether a share intent has a matching activity, compose a tab bar and a single tab, build a
 * tinted SVG icon, and drop one entry from a RetryState's map. The two composables follow
 * Compose's restart pattern. They build dirty bits from changed checks, skip their body when
 * nothing changed and the composer allows skipping, and register a restart lambda that calls the
 * same function again with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.provider.Telephony;
import android.text.TextUtils;
import android.view.View;
import at.syrodor.share.ShareType;
import at.syrodor.whlog.LogCategory;
import com.segment.analytics.kotlin.core.retry.RetryState;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;

/*
 * ShareHelper's members that nothing calls, in or out of the build; the file stays out of the build (see README).
 */
final class ShareHelperUnused {
    /**
     * The runnable is posted only while isResumed and isVisible are both true. Otherwise it is
     * dropped, not queued.
     */
    public static void postToMainHandler(Runnable delegate) {
        if (isResumed && isVisible) {
            HandlerHolder holder = MainThread.HOLDER;
            ((MainExecutor) holder.executor).handler.post(delegate);
        }
    }

    /** Caches whether the intent resolves, then answers from the cache entry of the intent's URI. */
    public static boolean canResolveIntent(Intent shareIntent, PackageManager packageManager) {
        // toUri(0) is the cache key, so intents with the same URI form share one entry.
        String uri = shareIntent.toUri(0);
        HashMap map = IntentCache.resolvedIntents;
        // Only a missing or null entry triggers the PackageManager query. A stored false is reused
        // just like a stored true.
        if ((map.containsKey(uri) ? (Boolean) map.get(uri) : null) == null) {
            // At least one matching activity stores true. For example, two matches store true and
            // zero matches store false.
            map.put(uri, packageManager.queryIntentActivities(shareIntent, 0).size() > 0);
        }
        // The answer is looked up by the same URI key under which it was stored.
        return Boolean.TRUE.equals(map.containsKey(uri) ? (Boolean) map.get(uri) : null);
    }

    public static final void tabBar(List tabs, kotlin.jvm.functions.Function1 onSelect, int selectedIndex, Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-90391664);
        // Each argument sets its "changed" bit (4, 32, 256) or its "same" bit (2, 16, 128). If all
        // three are the same, the value is 2|16|128|0xc00 = 3218, and 3218 & 0x493 = 1170, so the
        // body is skipped while the composer is skipping. Any changed argument clears its "same"
        // bit, and the test then fails.
        int dirty = (composerImpl.changed(tabs) ? 4 : 2) | changed | (composerImpl.changedInstance(onSelect) ? 32 : 16) | (composerImpl.changed(selectedIndex) ? 256 : 128) | 0xc00;
        if (((dirty & 0x493) != 1170 || !composerImpl.getSkipping())) {
            // dirty >> 6 & 0xe moves selectedIndex's bits into the first slot of tabRow's flags.
            // Both lambdas are remembered under fixed keys, so they keep their identity across
            // recompositions.
            TabRows.tabRow(selectedIndex, AppTheme2.background(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, androidx.compose.material3.MaterialTheme.$stable)), AppTheme2.onSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, androidx.compose.material3.MaterialTheme.$stable)),
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-197878514, true, new IndicatorLambda(selectedIndex, 1), composerImpl, 54), DefaultSlots.divider,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1081329848, true, new ItemsLambda(tabs, selectedIndex, onSelect, 3), composerImpl, 54), composerImpl, dirty >> 6 & 0xe | 0x1b6030);
            // After composing, modifier becomes Modifier.Companion, and the restart below receives
            // that value rather than the caller's modifier.
            modifier = Modifier.Companion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        Modifier resultModifier = modifier;
        // A scope comes back only when this group can be restarted. The restart passes changed
        // with its low bit set, through updateChangedFlags.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                tabBar(tabs, onSelect, selectedIndex, resultModifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    public static final SvgDrawable createIconDrawable(Context context) {
        // The same pixel dimension is used for both width and height, so the icon is square.
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(2131165546);
        Resources resources = context.getResources();
        HashMap cache = SvgCache.cache;
        Resources svgResources = context.getResources();
        com.caverock.androidsvg.k svg = SvgLoader.loadFromResource(2131886179, svgResources);
        SvgDrawable drawable = new SvgDrawable(resources, svg, dimensionPixelSize, dimensionPixelSize);
        // The tint is a theme attribute resolved against this context, so it follows that
        // context's theme.
        drawable.setTint(ThemeColors.resolveColor(context, 2130969286));
        return drawable;
    }

    /**
     * The key is removed from a LinkedHashMap copy of state.d, which keeps the entry order, so
     * state.d itself is left as it was. An absent key leaves the copy equal to the original map.
     */
    public static final RetryState removeEntry(RetryState state, String key) {
        Map entries = state.d;
        LinkedHashMap map = new LinkedHashMap<>(entries);
        map.remove(key);
        return RetryState.a(state, null, null, 0, kotlin.collections.d0.e0(map), 7);
    }

    public static final void tabItem(TabEntry entry, boolean selected, kotlin.jvm.functions.Function0 onClick, Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1161884045);
        int dirty = changed | (composerImpl.changed(entry) ? 4 : 2) | (composerImpl.changed(selected) ? 32 : 16) | (composerImpl.changedInstance(onClick) ? 256 : 128) | 0xc00;
        Modifier resultModifier;
        // This uses the same skip test as tabBar, with the same bit values, applied to entry,
        // selected and onClick.
        if (((dirty & 0x493) != 1170 || !composerImpl.getSkipping())) {
            Modifier base = Modifier.Companion;
            // Sets a minimum height of 56 and no upper bound, which is passed as NaN.
            Modifier sized = SizeModifiers.heightIn(base, 56.0F, Float.NaN);
            long mutedColor = AppTheme2.onSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, androidx.compose.material3.MaterialTheme.$stable));
            long accentColor = AppTheme2.primary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, androidx.compose.material3.MaterialTheme.$stable));
            androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-915979866, true, new ContentLambda(entry, selected, 6), composerImpl, 54);
            // Shifting right by 3 moves selected's bits into slot 0 (& 0xe) and onClick's bits
            // into slot 1 (& 0x70). This matches Tabs.tab's first two parameters.
            int shifted = dirty >> 3;
            Tabs.tab(selected, onClick, sized, false, accentColor, mutedColor, content, composerImpl, shifted & 0xe | 0xc00000 | shifted & 0x70);
            // The composed path restarts with Modifier.Companion, while the skipped path keeps the
            // caller's modifier.
            resultModifier = base;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        // The restart lambda captures restartModifier, so a recomposition reuses the modifier
        // chosen by the path that ran.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = resultModifier;
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                tabItem(entry, selected, onClick, restartModifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
