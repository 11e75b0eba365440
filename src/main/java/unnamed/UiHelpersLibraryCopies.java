/*
 * Builds a licence screen, a text with highlighted web links, plural strings, a WebView provider
 * factory and a character copy, all as static methods. The two composables, LicenseTextRow and
 * LinkifiedText, follow one pattern: they open a restart group, compare each argument with the
 * last composition to build change flags, skip when nothing changed, and register a restart lambda
 * that calls them again with the same arguments. LicenseTextRow lays out through TopBarScaffold.
 * The other methods stand alone and share no state.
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

/** UiHelpers's members that copy library code, moved here unchanged; nothing in the app calls them. */
public final class UiHelpersLibraryCopies {

    public static final void LicenseTextRow(int index, final com.google.android.gms.internal.oss_licenses.l1 licensesViewModel, final kotlin.jvm.functions.Function0 action, Composer composer, int changed) {
        int flags;
        // Calling getClass on a null action throws NullPointerException, so action must not be
        // null.
        action.getClass();
        Composer composerImplStartRestartGroup = (Composer) composer;
        composerImplStartRestartGroup.startRestartGroup(-158631053);
        // Each argument has three bits in changed: for index, mask 6 says whether the caller
        // already knows; if not, 4 marks it changed and 2 unchanged, as 32/16 and 256/128 do for
        // the next two arguments.
        if ((changed & 6) == 0) {
            flags = (composerImplStartRestartGroup.changed(index) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composerImplStartRestartGroup.changedInstance(licensesViewModel) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composerImplStartRestartGroup.changedInstance(action) ? 256 : 128;
        }
        // 147 masks the force bit (1) and the three unchanged bits; flags equal to 146 means all
        // three are unchanged and recomposition is not forced, so the group is skipped only when
        // the composer also allows skipping.
        if (!((flags & 147) != 146 || !composerImplStartRestartGroup.getSkipping())) {
            composerImplStartRestartGroup.skipToGroupEnd();
        } else {
            composerImplStartRestartGroup.startDefaults();
            if ((changed & 1) != 0 && !composerImplStartRestartGroup.getDefaultsInvalid()) {
                composerImplStartRestartGroup.skipToGroupEnd();
            }
            composerImplStartRestartGroup.endDefaults();
            final ValueProvider valueProviderCollectAsState2 = androidx.compose.runtime.h.a(licensesViewModel.b1, composerImplStartRestartGroup);
            Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
            EmptyValue emptyValue = ListnerStateKt.DEFAULT_VALUE;
            if (objRememberedValue == emptyValue) {
                // A state that starts as null and survives recompositions; it is handed to both
                // the effect block and the content.
                objRememberedValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            final androidx.compose.runtime.MutableState blockState = (androidx.compose.runtime.MutableState) objRememberedValue;
            LicenseRequest licenseRequest = null;
            LicenseState value = (LicenseState) valueProviderCollectAsState2.getValue();
            // Only a loaded state yields a request; getOrNull gives null when index is past the
            // list, e.g. index 5 with three licenses.
            LoadedLicenseState loadedLicenseState = value instanceof LoadedLicenseState ? (LoadedLicenseState) value : null;
            if (loadedLicenseState != null) {
                licenseRequest = (LicenseRequest) kotlin.collections.CollectionsKt.getOrNull(loadedLicenseState.licenses, index);
            }
            final LicenseRequest licenseRequest2 = licenseRequest;
            // The effect block is built again only when the request or the view model instance
            // changes, or on first composition.
            boolean zChangedInstance = composerImplStartRestartGroup.changedInstance(licenseRequest2) | composerImplStartRestartGroup.changedInstance(licensesViewModel);
            Object objRememberedValue2 = composerImplStartRestartGroup.rememberedValue();
            if (zChangedInstance || objRememberedValue2 == emptyValue) {
                objRememberedValue2 = new com.google.android.gms.internal.oss_licenses.x(licenseRequest2, licensesViewModel, blockState, null);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            KeyboardUtils.runEffect(composerImplStartRestartGroup, licenseRequest2, (kotlin.jvm.functions.Function2) objRememberedValue2);
            // The top bar gets the request and action; the content gets the request, the collected
            // state and the remembered state.
            TopBarScaffoldKt.TopBarScaffold(Modifier.Companion, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2027192017, true, new ComposeLambda10(15, licenseRequest2, action), composerImplStartRestartGroup, 54), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-148690620, true, new ComposableBranchLambda(licenseRequest2, 2, valueProviderCollectAsState2, blockState), composerImplStartRestartGroup, 54), composerImplStartRestartGroup, 0);
        }
        ScopeUpdateScope invalidationScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (invalidationScopeEndRestartGroup != null) {
            invalidationScopeEndRestartGroup.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                // On a lone recomposition the same arguments are passed again with bit 1 set in
                // the flags.
                LicenseTextRow(index, licensesViewModel, action, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    public static InvocationHandler createWebViewProviderFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ClassLoader webViewClassLoader;
        // From API 28 the loader is public; below it, WebView's private static getFactory is
        // called by reflection and the factory's class loader is used.
        if (Build.VERSION.SDK_INT >= 28) {
            webViewClassLoader = WebView.getWebViewClassLoader();
        } else {
            Object objInvoke;
            try {
                Method declaredMethod = WebView.class.getDeclaredMethod("getFactory", null);
                declaredMethod.setAccessible(true);
                objInvoke = declaredMethod.invoke(null, null);
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                // A reflection failure goes to ThrowingHelper.throwRuntime; the return is reached
                // only if that call returns.
                ThrowingHelper.throwRuntime(e);
                return null;
            }
            webViewClassLoader = objInvoke.getClass().getClassLoader();
        }
        // The class is loaded from the WebView loader without initialising it, and its static
        // method's result is cast to InvocationHandler; failures here propagate through the throws
        // clause.
        return (InvocationHandler) Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, webViewClassLoader).getDeclaredMethod("createWebViewProviderFactory", null).invoke(null, null);
    }

    public static final String getPluralString(int resId, int quantity, Object[] formatArgs, Composer composer) {
        ModeBoundRequestBody resourcesKey = CompositionLocals.localResources;
        // Resources come from the composition local, so the plural form follows the current
        // configuration; formatArgs must not be null, since its length is read.
        return ((Resources) ((Composer) composer).consume(resourcesKey)).getQuantityString(resId, quantity, Arrays.copyOf(formatArgs, formatArgs.length));
    }

    public static final void getChars(CharSequence sequence, char[] destination, int destinationIndex, int startIndex, int endIndex) {
        // A wrapped sequence is unwrapped to its source with the same indices, repeating until an
        // unwrapped sequence is reached.
        if (sequence instanceof WrappedCharSequence) {
            getChars(((WrappedCharSequence) sequence).source, destination, destinationIndex, startIndex, endIndex);
            return;
        }
        // Copies the range from startIndex up to but not including endIndex, e.g. start 2, end 5
        // and destinationIndex 0 fill destination[0..2]; nothing is copied when startIndex is not
        // below endIndex, and destination must have room.
        while (startIndex < endIndex) {
            destination[destinationIndex] = sequence.charAt(startIndex);
            startIndex++;
            destinationIndex++;
        }
    }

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
        // 19 masks the force bit and the unchanged bits of both arguments, so 18 means both are
        // unchanged and recomposition is not forced.
        if (((flags & 19) != 18 || !composerImplStartRestartGroup.getSkipping())) {
            androidx.compose.ui.text.TextStyle itemModel = (androidx.compose.ui.text.TextStyle) composerImplStartRestartGroup.consume(LabelComponent.LocalLabelStyle);
            long colorScheme = AppTheme2.primary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImplStartRestartGroup, androidx.compose.material3.MaterialTheme.$stable));
            Pattern webUrl = Patterns.WEB_URL;
            // The annotated text depends only on str and the link color; (flags & 14) == 4 means
            // str is known to have changed, and a new modifier alone reuses the remembered text.
            boolean inputsChanged = ((flags & 14) == 4) | composerImplStartRestartGroup.changed(colorScheme);
            Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
            if (inputsChanged || objRememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                AnnotatedBuilder annotatedBuilder = new AnnotatedBuilder();
                Matcher matcher = webUrl.matcher(str);
                int iEnd = 0;
                while (matcher.find()) {
                    annotatedBuilder.append(str.substring(iEnd, matcher.start()));
                    String group = matcher.group();
                    // The link annotation carries the matched address and a style with the theme's
                    // primary color and LinkStyles.DECORATION.
                    int iPushStyle = annotatedBuilder.pushStyle(new TextEngineApi33(Objects.requireNonNull(group), new QuadHolder(new AnnouncementStyle(colorScheme, 0L, null, null, null, null, null, 0L, null, null, null, 0L, LinkStyles.DECORATION, null, 61438), null, null, null), null));
                    try {
                        annotatedBuilder.append(group);
                    } finally {
                        // Popping in finally keeps the style stack balanced even if the append
                        // throws.
                        annotatedBuilder.pop(iPushStyle);
                    }
                    iEnd = matcher.end();
                }
                annotatedBuilder.append(str.substring(iEnd));
                objRememberedValue = annotatedBuilder.build();
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            // flags & 112 passes the modifier's change bits on to the label.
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
}
