/*
 * Packs the arguments of one of nine composable calls into a Function2 so the call can be made
 * later with a composer. kind selects which call invoke makes and how arg1, arg2 and enabled are
 * cast. Each constructor fixes where its parameters land, so a caller must pair a constructor with
 * a kind whose branch reads the fields with matching types.
 */
package unnamed;

import at.syrodor.chat.features.gallery.ChatGalleryComposeScreenKt;
import at.syrodor.mytransactions.features.overview.state.MyTransactionsOverviewScreenState;
import at.syrodor.mytransactions.features.overview.ui.MyTransactionsOverviewComposeScreenKt;

import java.util.List;

public final class ComposableInvoker5 implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke; any value outside 0 to 7 falls to the default branch.
     */
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final boolean enabled;
    public final int changedFlags;

    /**
     * Stores the value in arg2 and the modifier in arg1, the layout read by kinds 2 and 7, which
     * take a list or content from arg2.
     */
    public ComposableInvoker5(Object value, boolean enabled, ComposeModifier composeModifier, int changedFlags, int kind) {
        this.kind = kind;
        this.arg2 = value;
        this.enabled = enabled;
        this.arg1 = composeModifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Stores the value in arg1 and the callback in arg2, the layout read by kinds 1, 3, 5 and 6.
     */
    public ComposableInvoker5(Object value, boolean enabled, kotlin.jvm.functions.Function1 callback, int changedFlags, int kind) {
        this.kind = kind;
        this.arg1 = value;
        this.enabled = enabled;
        this.arg2 = callback;
        this.changedFlags = changedFlags;
    }

    public ComposableInvoker5(int changedFlags, int kind, Object first, Object second, boolean enabled) {
        this.kind = kind;
        this.arg1 = first;
        this.arg2 = second;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    /**
     * Always sets kind 4; the last parameter is not stored.
     */
    public ComposableInvoker5(boolean enabled, int changedFlags, kotlin.jvm.functions.Function1 callback, ComposeModifier composeModifier, int ignored) {
        this.kind = 4;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.arg2 = callback;
        this.arg1 = composeModifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Object second = this.arg2;
        boolean enabled = this.enabled;
        Object first = this.arg1;
        int changedFlags = this.changedFlags;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Every branch except kind 4 ORs 1 into changedFlags before passing it through
        // ComposeUtils.updateChangedFlags, and every branch returns Unit.
        switch (kind) {
            case 0:
                CommonComposables.ActionButton((ComposeModifier) first, (kotlin.jvm.functions.a) second, enabled, (ComposerScope) composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
                return unit;
            case 1:
                ChatGalleryComposeScreenKt.ClickableText((String) first, enabled, (kotlin.jvm.functions.Function1) second, (ComposerScope) composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
                return unit;
            case 2:
                MiscUiHelpers.ChipRow((List) second, enabled, (ComposeModifier) first, (ComposerScope) composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
                return unit;
            case 3:
                MyTransactionsOverviewComposeScreenKt.screenTypeContent((MyTransactionsOverviewScreenState.ScreenType) first, enabled, (kotlin.jvm.functions.Function1) second, (ComposerScope) composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
                return unit;
            case 4:
                // Here changedFlags is passed as an ordinary argument, and the value given to
                // updateChangedFlags is just 1.
                SideSheetHelper.ChoiceSelector(this.enabled, this.changedFlags, (kotlin.jvm.functions.Function1) this.arg2, (ComposeModifier) this.arg1, (ComposerScope) composer, ComposeUtils.updateChangedFlags(1));
                return unit;
            case 5:
                TenantProfileComposables.BannerStateContent((TenantProfileBanner) first, enabled, (kotlin.jvm.functions.Function1) second, (ComposerScope) composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
                return unit;
            case 6:
                TenantProfileComposables.BannerContentCard((SuccessResult) first, enabled, (kotlin.jvm.functions.Function1) second, (ComposerScope) composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
                return unit;
            case 7:
                OptionalContentComposables.OptionalContentRow((OptionalContent) second, enabled, (ComposeModifier) first, (ComposerScope) composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
                return unit;
            default:
                // Kind 0 and this branch read arg1 and arg2 in the order the third constructor
                // stores them.
                AppUiUtils.ListDetailScreen((com.google.android.gms.internal.oss_licenses.l1) first, (String) second, enabled, (ComposerScope) composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
                return unit;
        }
    }
}
