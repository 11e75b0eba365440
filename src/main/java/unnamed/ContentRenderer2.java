/*
 * Holds every argument of a ComposeHelpers3.PromoCard call so that the call can be replayed.
 * invoke takes a composer plus an integer that it only null-checks, then calls PromoCard again
 * with the stored values and two flag words run through ComposeUtils.updateChangedFlags. All
 * fields are final and set once in the constructor, so each replay passes the same inputs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer2 implements Function2 {
    public final String title;
    public final ReasonState reasonState;
    public final ValidationState validationState;
    public final GoodFaithCheckboxInfo2 goodFaithInfo;
    public final boolean isLoading;
    public final ReasonInfo reasonInfo;
    public final boolean isSubmitting;
    public final InputFieldState reasonTextState;
    public final InputFieldState goodFaithTextState;
    public final InputFieldState additionalTextState;
    public final String linkLabel;
    public final InputFieldState descriptionTextState;
    public final ReportFocusRequesters focusRequesters;
    public final Function0 onSubmit;
    public final Function0 onCancel;
    public final Function1 onValueChange;
    public final ComposeModifier modifier;
    /**
     * The second flag word. It reaches PromoCard only through updateChangedFlags and is otherwise
     * left as it is.
     */
    public final int changedFlags;
    /**
     * The first flag word. For example, a stored 6 becomes 7 before updateChangedFlags sees it,
     * while a stored 7 stays 7.
     */
    private final int flags;

    /**
     * The constructor takes flags before changedFlags, the reverse of the field order, so callers
     * must pass them in this order.
     */
    public ContentRenderer2(String title, ReasonState reasonState, ValidationState validationState, GoodFaithCheckboxInfo2 goodFaithInfo, boolean isLoading, ReasonInfo reasonInfo, boolean isSubmitting, InputFieldState reasonTextState, InputFieldState goodFaithTextState, InputFieldState additionalTextState, String linkLabel, InputFieldState descriptionTextState, ReportFocusRequesters focusRequesters, Function0 onSubmit, Function0 onCancel, Function1 onValueChange, ComposeModifier modifier, int flags, int changedFlags) {
        this.title = title;
        this.reasonState = reasonState;
        this.validationState = validationState;
        this.goodFaithInfo = goodFaithInfo;
        this.isLoading = isLoading;
        this.reasonInfo = reasonInfo;
        this.isSubmitting = isSubmitting;
        this.reasonTextState = reasonTextState;
        this.goodFaithTextState = goodFaithTextState;
        this.additionalTextState = additionalTextState;
        this.linkLabel = linkLabel;
        this.descriptionTextState = descriptionTextState;
        this.focusRequesters = focusRequesters;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        ((Integer) obj2).getClass();
        // The first flag word is built from the stored flags with 1 set. The second comes from the stored changedFlags, so
        // the rerun sees the flags of the original call.
        int R = ComposeUtils.updateChangedFlags(this.flags | 1);
        // Arguments follow the stored order, with the composer placed after the modifier and the
        // two updated flag words at the end.
        ComposeHelpers3.PromoCard(this.title, this.reasonState, this.validationState, this.goodFaithInfo, this.isLoading, this.reasonInfo, this.isSubmitting, this.reasonTextState, this.goodFaithTextState, this.additionalTextState, this.linkLabel, this.descriptionTextState, this.focusRequesters, this.onSubmit, this.onCancel, this.onValueChange, this.modifier, composer, R, ComposeUtils.updateChangedFlags(this.changedFlags));
        return Unit.INSTANCE;
    }
}
