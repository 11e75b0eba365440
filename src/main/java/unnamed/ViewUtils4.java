/*
 * Gathers standalone Android view and Compose helpers: two composables plus plain functions for
 * walking, attaching, detaching and styling views. The composables follow the Compose
 * restart-group protocol. They fold caller flags and change checks into a dirty mask, skip work
 * when every input is unchanged and the composer is skipping, and register a restart lambda that
 * calls the same function again with the original flags. The view helpers share no state; g builds
 * on getChildViews, r builds on q, and s recurses through child views on its own.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.content.res.Configuration;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;

import at.syrodor.convenience.platform.compose.LazyListPaginationKt;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ViewUtils4 {
    /**
     * Shows an alert dialog built from fixed string resources and calls confirmButtonAction on
     * confirm; i carries the caller's changed flags, and a defaults value with bit 2 set marks the
     * modifier as omitted.
     */
    public static final void showInfoDialog(int i, int defaults, Composer composer, Modifier modifier, kotlin.jvm.functions.Function0 confirmButtonAction) {
        confirmButtonAction.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1377825240);
        int dirty;
        // Bits 1-2 of i describe confirmButtonAction; when neither is set, the lambda instance is
        // compared, giving 4 for changed and 2 for unchanged.
        if ((i & 6) == 0) {
            dirty = (composerImpl.changedInstance(confirmButtonAction) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // An omitted modifier counts as settled (48) and resolves to Modifier.Companion below.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // 19 masks the force bit plus the "same" bits of both parameters, and 18 means both are
        // unchanged, so the body is skipped only when the composer is also skipping. For example,
        // dirty 2 | 48 = 50 gives 50 & 19 = 18.
        if (((dirty & 19) != 18 || !composerImpl.getSkipping())) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            Modifier resolvedModifier = modifier;
            String title = UiHelpers.getStringResource(composerImpl, 2131953598);
            String message = UiHelpers.getStringResource(composerImpl, 2131953597);
            String confirmButtonTitle = UiHelpers.getStringResource(composerImpl, 2131953596);
            // The app's alert dialog (as ComposeHelpers' confirm dialog shows it): the title, the
            // message as its text, and the confirm button, which also answers a dismiss request.
            androidx.compose.runtime.internal.ComposableLambda titleContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1377825239, true, new StatusContentLambda(title, 4), composerImpl, 54);
            androidx.compose.runtime.internal.ComposableLambda textContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1377825238, true, (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (textComposer, textFlags) -> {
                // Skips the message text when its own flags report nothing changed and the
                // composer allows skipping.
                if (((Integer) textFlags & 3) != 2 || !((Composer) textComposer).getSkipping()) {
                    AlertDialogs.DetailsText(message, false, null, (Composer) textComposer, 0);
                } else {
                    ((Composer) textComposer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }, composerImpl, 54);
            AlertDialogs.AlertDialog(confirmButtonAction, confirmButtonTitle, confirmButtonAction, resolvedModifier, null, null, (kotlin.jvm.functions.Function2) titleContent, (kotlin.jvm.functions.Function2) textContent, composerImpl, 0, 0);
            modifier = resolvedModifier;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Captures the resolved modifier so a restart reuses it together with the original
            // flags and defaults.
            final Modifier restartModifier = modifier;
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                showInfoDialog(i, defaults, c, restartModifier, confirmButtonAction);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Hands lazyListState and onPageRequested to LazyListPaginationKt's effect, together with a
     * threshold derived from i and remembered across recompositions.
     */
    public static final void LoadMoreEffect(int i, int changed, Composer composer, androidx.compose.foundation.lazy.LazyListState lazyListState, kotlin.jvm.functions.Function0 onPageRequested) {
        lazyListState.getClass();
        onPageRequested.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1450563198);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(i) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(lazyListState) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(onPageRequested) ? 256 : 128;
        }
        // 147 masks the force bit and the "same" bits of all three parameters; 146 means all three
        // are unchanged.
        if (((dirty & 147) != 146 || !composerImpl.getSkipping())) {
            int countChanged = (dirty & 14) == 4 ? 1 : 0;
            Object remembered = composerImpl.rememberedValue();
            if (countChanged != 0 || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // Recomputed only when i changed or nothing is remembered yet; i = 5 gives 4,
                // while any i of 1 or less gives 1.
                remembered = Integer.valueOf(Math.max(1, i - 1));
                composerImpl.updateRememberedValue(remembered);
            }
            // Keeps the onPageRequested bits (896) and shifts lazyListState's bits right by 3 into
            // the low field (14) before passing them on.
            LazyListPaginationKt.LazyListPaginationEffect(((Number) remembered).intValue(), (dirty & 896) | ((dirty >> 3) & 14), composerImpl, lazyListState, onPageRequested);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart object is given the same arguments and the original changed flags.
            scope.updateScope(new LazyItemContent(i, lazyListState, onPageRequested, changed));
        }
    }

    /**
     * Collects leaf views depth first into list; view groups are descended into but never added,
     * so an empty group contributes nothing.
     */
    public static final void g(ViewGroup viewGroup, ArrayList list) {
        Iterator elements = getChildViews(viewGroup).iterator();
        while (elements.hasNext()) {
            Object element = elements.next();
            View view = (View) element;
            if (view instanceof ViewGroup) {
                g((ViewGroup) view, list);
            } else {
                list.add(view);
            }
        }
    }

    /**
     * Gives each view a freshly generated id, adds it to parent in list order, and points the Flow
     * helper at those ids in the same order.
     */
    public static final void h(Flow flow, ViewGroup parent, ArrayList viewList) {
        flow.getClass();
        parent.getClass();
        viewList.getClass();
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(viewList, 10));
        Iterator iterator = viewList.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            View v = (View) next;
            v.setId(View.generateViewId());
            parent.addView(v);
            arrayList.add(Integer.valueOf(v.getId()));
        }
        flow.setReferencedIds(kotlin.collections.CollectionsKt.toIntArray(arrayList));
    }

    /**
     * Snapshots the direct children at indices 0 to childCount - 1; a group with no children gives
     * an empty list.
     */
    public static final ArrayList getChildViews(ViewGroup viewGroup) {
        viewGroup.getClass();
        kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(0, viewGroup.getChildCount());
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(range, 10));
        kotlin.ranges.IntProgressionIterator it = (kotlin.ranges.IntProgressionIterator) range.iterator();
        while (it.hasNext()) {
            arrayList.add(viewGroup.getChildAt(it.nextInt()));
        }
        return arrayList;
    }

    public static final boolean j(ArrayList arrayList) {
        return !arrayList.isEmpty();
    }

    public static final void k(View view) {
        view.getClass();
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
    }

    /**
     * Returns null when the platform is below Android 12, when the adjustment is undefined
     * (Integer.MAX_VALUE) or zero, or when typeface is null; otherwise it returns a new typeface
     * with a shifted weight.
     */
    public static Typeface adjustTypeface(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || configuration.fontWeightAdjustment == Integer.MAX_VALUE) {
            return null;
        }
        int i = configuration.fontWeightAdjustment;
        if (i == 0 || typeface == null) {
            return null;
        }
        // Example: weight 400 with adjustment 300 gives 700; the result is clamped to 1..1000, so
        // 900 + 300 gives 1000.
        return Typeface.create(typeface, kotlin.ranges.RangesKt.coerceIn(typeface.getWeight() + i, 1, 1000), typeface.isItalic());
    }

    public static final Object removeLastItem(ArrayList arrayList) {
        // Throws on an empty list, since index -1 is out of range.
        return arrayList.remove(arrayList.size() - 1);
    }

    /**
     * Detaches view from its parent when that parent is a ViewGroup; a null view, or one without a
     * group parent, is left alone.
     */
    public static final void o(View view) {
        ViewParent parent;
        if (view != null) {
            parent = view.getParent();
        } else {
            parent = null;
        }
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (viewGroup != null) {
            viewGroup.removeView(view);
        }
    }

    public static final void applyBackground(View view, Drawable drawable) {
        view.getClass();
        drawable.getClass();
        view.setBackground(drawable);
    }

    /**
     * Each null argument keeps the current margin on that side; views whose layout params are not
     * MarginLayoutParams stay unchanged.
     */
    public static final void q(View view, Integer num, Integer num2, Integer num3, Integer num4) {
        view.getClass();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        if (marginLayoutParams != null) {
            marginLayoutParams.setMargins(num != null ? num.intValue() : marginLayoutParams.leftMargin, num2 != null ? num2.intValue() : marginLayoutParams.topMargin, num3 != null ? num3.intValue() : marginLayoutParams.rightMargin, num4 != null ? num4.intValue() : marginLayoutParams.bottomMargin);
            view.setLayoutParams(marginLayoutParams);
        }
    }

    /**
     * Bits 1, 2 and 4 of i drop left, top and right respectively, and bottom is always null, so i
     * = 2 changes only the left and right margins.
     */
    public static void r(View view, Integer num, Integer num2, Integer num3, int i) {
        q(view, (i & 1) != 0 ? null : num, (i & 2) != 0 ? null : num2, (i & 4) != 0 ? null : num3, null);
    }

    /**
     * Applies enabled to every TextView in the subtree; other views, including the groups
     * themselves, keep their state.
     */
    public static final void s(View view, boolean enabled) {
        view.getClass();
        int i = 0;
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            while (i < childCount) {
                View childAt = viewGroup.getChildAt(i);
                childAt.getClass();
                s(childAt, enabled);
                i++;
            }
        }
        if (view instanceof TextView) {
            ((TextView) view).setEnabled(enabled);
        }
    }

    public static boolean t(int i, boolean z) {
        if (z) {
            int sdkInt = Build.VERSION.SDK_INT;
            // True only when z is set, the API level is from 29 up to 32, and i is 1, 2 or 6.
            if (Build.VERSION_CODES.Q <= sdkInt && sdkInt < Build.VERSION_CODES.TIRAMISU && (i == 1 || i == 2 || i == 6)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null-safe equality: identical references, including two nulls, are equal, while a null first
     * argument against anything else is not.
     */
    public static boolean u(Object obj, Object obj2) {
        if (obj == obj2) {
            return true;
        }
        return obj != null && obj.equals(obj2);
    }
}
