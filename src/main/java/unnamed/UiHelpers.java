/*
 * Compose and Android utilities: two restartable composables, string readers that take the Context
 * from the composition, a WebView availability probe and a set of intent launchers. Every launcher
 * goes through launchIntentOrFallback, which starts the intent only when an activity resolves it.
 * Fragment-activity callers pass their support fragment manager, so an unresolvable URL can show
 * the leave-app dialog, while other contexts can only log. runIfWebViewAvailable shows the same
 * dialog when no WebView provider is found.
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

public abstract class UiHelpers {

    /**
     * Draws a divider of width 1.0 in the theme's primary color, and follows the restart-group
     * protocol so the runtime can skip it or re-run it alone.
     */
    public static final void ThemedIcon(Modifier modifier, Composer composer, int changed, int defaults) {
        int iNextChangedFlags;
        Composer composerImplStartRestartGroup = composer;
        composerImplStartRestartGroup.startRestartGroup(-1267042449);
        // Bit 0 of defaults means the caller omitted the modifier. Its slot is then marked 6, so
        // the default counts as unchanged.
        int useDefaultModifier = defaults & 1;
        if (useDefaultModifier != 0) {
            iNextChangedFlags = changed | 6;
        } else {
            iNextChangedFlags = changed;
            // When the caller left the modifier bits clear, the composer decides: 4 if the
            // modifier changed since the last composition, 2 if it is the same.
            if ((changed & 6) == 0) {
                iNextChangedFlags |= composerImplStartRestartGroup.changed(modifier) ? 4 : 2;
            }
        }
        // The body is skipped only when the modifier is unchanged, bit 0 is clear and the composer
        // allows skipping. For example, defaults 1 with changed 0 gives flags 6, and 6 & 3 is 2,
        // so it can skip.
        if (((iNextChangedFlags & 3) != 2 || !composerImplStartRestartGroup.getSkipping())) {
            if (useDefaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            Modifier composeModifier = modifier;
            long colorScheme = AppTheme2.primary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImplStartRestartGroup, androidx.compose.material3.MaterialTheme.$stable));
            // Only the modifier's slot bits (mask 14) are forwarded, with 48 added for the
            // constant width argument.
            Dividers.divider(composeModifier, 1.0F, colorScheme, composerImplStartRestartGroup, iNextChangedFlags & 14 | 48);
            // The resolved modifier is written back so the restart lambda below captures it.
            modifier = composeModifier;
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        // A null scope means nothing can restart this group. Otherwise the lambda re-runs the
        // function with the same arguments and bit 0 set to force it.
        ScopeUpdateScope invalidationScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (invalidationScopeEndRestartGroup != null) {
            final var restartModifier = modifier;
            final int restartChanged = changed;
            final int restartDefaults1 = defaults;
            invalidationScopeEndRestartGroup.updateScope((kotlin.jvm.functions.Function2) (recomposer, forced) -> {
                ThemedIcon(restartModifier, (Composer) recomposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(restartChanged | 1), restartDefaults1);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    public static final void ScaffoldContent(TenantProfileLoadingState tenantProfileLoadingState, kotlin.jvm.functions.Function1 callback, Modifier composeModifier, Composer composer, int changed) {
        // These getClass calls act as null checks, so a null state or callback throws before the
        // group starts.
        tenantProfileLoadingState.getClass();
        callback.getClass();
        Composer composerImplStartRestartGroup = composer;
        composerImplStartRestartGroup.startRestartGroup(1473705761);
        // 4 or 2 report whether the state changed, 32 or 16 do the same for the callback, and 384
        // fills the modifier's slot.
        int flags = changed | (composerImplStartRestartGroup.changed(tenantProfileLoadingState) ? 4 : 2)
                | (composerImplStartRestartGroup.changedInstance(callback) ? 32 : 16) | 384;
        Modifier composeModifier2;
        // Mask 147 keeps bit 0 and the lowest bit of each slot. With state and callback unchanged,
        // the result is 2 + 16 + 128 = 146, so the body is skipped if the composer allows.
        if (((flags & 147) != 146 || !composerImplStartRestartGroup.getSkipping())) {
            // The keyed lambdas are remembered, so recompositions reuse them rather than
            // rebuilding the top bar and body.
            androidx.compose.runtime.internal.ComposableLambda aVarRememberComposableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-140761627, true, TenantProfileLoadingContent.topBar(callback), composerImplStartRestartGroup, 54);
            androidx.compose.runtime.internal.ComposableLambda aVarRememberComposableLambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-493333456, true, TenantProfileLoadingContent.body(), composerImplStartRestartGroup, 54);
            // The scaffold always gets Modifier.Companion, and that is the value a restart passes
            // back.
            composeModifier2 = Modifier.Companion;
            TopBarScaffoldKt.TopBarScaffold(composeModifier2, (kotlin.jvm.functions.Function2) aVarRememberComposableLambda, (kotlin.jvm.functions.Function3) aVarRememberComposableLambda2, composerImplStartRestartGroup, 0);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
            composeModifier2 = composeModifier;
        }
        ScopeUpdateScope invalidationScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (invalidationScopeEndRestartGroup != null) {
            final Modifier restartComposeModifier2 = composeModifier2;
            invalidationScopeEndRestartGroup.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                ScaffoldContent(tenantProfileLoadingState, callback, restartComposeModifier2, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Runs action only when a WebView provider is found. Otherwise it shows the leave-app dialog
     * with a string-resource message.
     */
    public static final void runIfWebViewAvailable(FragmentActivity activityContext, kotlin.jvm.functions.Function0 action) {
        activityContext.getClass();
        if (isWebViewAvailable(activityContext)) {
            action.invoke();
            return;
        }
        FragmentManager supportFragmentManager = activityContext.getSupportFragmentManager();
        supportFragmentManager.getClass();
        // The message is parsed as compact HTML, so its markup becomes spans in the dialog text.
        Spanned spannedFromHtml = Html.fromHtml(ViewUtils5.getStringWithArgs(activityContext, 2131952435), Html.FROM_HTML_MODE_COMPACT);
        spannedFromHtml.getClass();
        showLeaveAppDialog(supportFragmentManager, spannedFromHtml);
    }

    public static final void showLeaveAppDialog(FragmentManager fragmentManager, Spanned spanned) {
        fragmentManager.getClass();
        // The same dialog as the Kotlin extension's (its message builder with the app-settings button).
        at.syrodor.convenience_activity.SafeStartActivityExtensionsKt.showCannotHandleIntentDialog(fragmentManager, spanned);
    }

    /**
     * action should start the intent, and it runs only when some activity resolves it. Otherwise,
     * a valid URL with a fragment manager shows the dialog, and anything else, including a null
     * manager, is only logged as a user-action warning.
     */
    public static final void launchIntentOrFallback(Context context, Intent intent, FragmentManager fragmentManager, kotlin.jvm.functions.Function0 action) {
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            action.invoke();
            return;
        }
        // isValidUrl is false for a null or empty data string, so intents without data are always
        // logged rather than shown in a dialog.
        if (URLUtil.isValidUrl(intent.getDataString()) && fragmentManager != null) {
            showLeaveAppDialog(fragmentManager, new SpannableStringBuilder(ViewUtils5.getStringWithArgs(context, 2131952434)));
            return;
        }
        at.syrodor.whlog.WhLogger.warn(LogCategory.USER_ACTION, context, "Can not handle intent " + intent, new Object[0]);
    }

    /**
     * Passes the activity's support fragment manager, so an unresolvable URL can show the dialog.
     */
    public static final void launchFromFragmentHost(FragmentActivity activityContext, Intent intent) {
        activityContext.getClass();
        launchIntentOrFallback(activityContext, intent, activityContext.getSupportFragmentManager(), (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
            activityContext.startActivity(intent);
            return kotlin.Unit.INSTANCE;
        });
    }

    public static final void launchFromActivity(Activity activity, Intent intent) {
        activity.getClass();
        FragmentActivity activityContext = activity instanceof FragmentActivity ? (FragmentActivity) activity : null;
        if (activityContext != null) {
            launchFromFragmentHost(activityContext, intent);
        } else {
            // A plain Activity has no support fragment manager here, so a failure can only be
            // logged.
            launchIntentOrFallback(activity, intent, null, (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
                activity.startActivity(intent);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    public static final void launchFromContext(Context context, Intent intent) {
        context.getClass();
        // A fragment activity is checked before Activity so the richer fallback with the dialog is
        // preferred.
        if (context instanceof FragmentActivity) {
            launchFromFragmentHost((FragmentActivity) context, intent);
        } else if (context instanceof Activity) {
            launchFromActivity((Activity) context, intent);
        } else {
            // Contexts that are not activities also have no fragment manager, so a failure is only
            // logged.
            launchIntentOrFallback(context, intent, null, (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
                context.startActivity(intent);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Same routing as launchFromFragmentHost, but the result comes back to activityContext under
     * requestCode.
     */
    public static final void launchForResultFromFragmentHost(FragmentActivity activityContext, Intent intent, int requestCode) {
        activityContext.getClass();
        intent.getClass();
        launchIntentOrFallback(activityContext, intent, activityContext.getSupportFragmentManager(), (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
            activityContext.startActivityForResult(intent, requestCode);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * requestCode comes first here, unlike in the fragment-host variant it delegates to.
     */
    public static void launchForResultFromActivity(int requestCode, Activity activity, Intent intent) {
        activity.getClass();
        FragmentActivity activityContext = activity instanceof FragmentActivity ? (FragmentActivity) activity : null;
        if (activityContext != null) {
            launchForResultFromFragmentHost(activityContext, intent, requestCode);
        } else {
            launchIntentOrFallback(activity, intent, null, (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
                activity.startActivityForResult(intent, requestCode);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Returns true only when a WebView provider package is found; each failure path returns false
     * instead of throwing.
     */
    public static final boolean isWebViewAvailable(Context context) {
        context.getClass();
        PackageInfo currentWebViewPackage;
        try {
            currentWebViewPackage = WebView.getCurrentWebViewPackage();
            if (currentWebViewPackage == null) {
                // Fall back to asking the hidden update service for the package name
                String packageName;
                try {
                    // With no parameter types, getMethod finds the no-argument method, and a null
                    // receiver calls it statically.
                    packageName = (String) Class.forName("android.webkit.WebViewUpdateService").getMethod("getCurrentWebViewPackageName", null).invoke(null, null);
                } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException unused) {
                    return false;
                }
                if (packageName == null) {
                    return false;
                }
                PackageManager packageManager = context.getPackageManager();
                try {
                    // Flag 0 asks only for basic package info; NameNotFoundException means the
                    // named package is not installed.
                    currentWebViewPackage = packageManager.getPackageInfo(packageName, 0);
                } catch (PackageManager.NameNotFoundException unused) {
                    return false;
                }
            }
        } catch (Exception unused) {
            return false;
        }
        return currentWebViewPackage != null;
    }

    /**
     * Must run during composition, because the Context comes from the composer's LocalContext.
     * Arrays.copyOf passes a fresh copy of formatArgs as the varargs array.
     */
    public static final String getFormattedString(int resId, Object[] formatArgs, Composer composer) {
        androidx.compose.runtime.CompositionLocal resourcesKey = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();
        return ((android.content.Context) composer.consume(resourcesKey)).getResources().getString(resId, Arrays.copyOf(formatArgs, formatArgs.length));
    }

    /**
     * Reads the Context through the composer the same way, and returns the unformatted string for
     * resId.
     */
    public static final String getStringResource(Composer composer, int resId) {
        androidx.compose.runtime.CompositionLocal resourcesKey = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();
        return ((android.content.Context) composer.consume(resourcesKey)).getResources().getString(resId);
    }

}
