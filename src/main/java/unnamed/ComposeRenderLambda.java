/*
 * Packs the arguments of one of four composable calls into a single Function2 object, which can
 * later be invoked with a composer and an Integer. The constructor used sets kind, and each
 * constructor fills the generic slots firstArg to fifthArg in its own order. invoke switches on
 * kind, casts the slots back to the types that constructor stored, and calls the matching
 * composable with the stored flags, modifier and adjusted changedFlags. Every branch returns the
 * same unit object, and the Integer argument is only type-checked.
 */
package unnamed;

import at.syrodor.aza_new.adinsertionpage.AdInsertionPageComposables;

import kotlin.jvm.functions.Function2;

public final class ComposeRenderLambda implements Function2 {
    /**
     * The meaning and type of each slot depend on kind. A slot can only be cast correctly together
     * with the kind that filled it.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * enabledFlag and visibleFlag are passed through under these names in every kind, but their
     * position in the target call differs per kind.
     */
    public final boolean enabledFlag;
    public final Object fifthArg;
    public final boolean visibleFlag;
    public final ComposeModifier modifier;
    /**
     * Not passed on as stored: each invoke sets bit 1 and runs it through updateChangedFlags
     * first.
     */
    public final int changedFlags;
    /**
     * Fixed by the constructor to 0, 1, 2 or 3. Any value other than 0, 1 and 2 takes invoke's
     * default branch, which serves kind 3.
     */
    public final int kind;

    /**
     * Kind 0, for AdInsertionPageScreen: item data, sheet state and list state fill the first
     * three slots, and the two k callbacks go into fourthArg and fifthArg.
     */
    public ComposeRenderLambda(ItemData firstArg, androidx.compose.material3.a0 secondArg, androidx.compose.foundation.lazy.b thirdArg, boolean enabledFlag, boolean visibleFlag, kotlin.jvm.functions.k fourthArg, kotlin.jvm.functions.k fifthArg, ComposeModifier modifier, int changedFlags) {
        this.kind = 0;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.enabledFlag = enabledFlag;
        this.visibleFlag = visibleFlag;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 1, for ClickableCard: the Long is stored in thirdArg, the fourth string in fourthArg
     * and the a callback in fifthArg.
     */
    public ComposeRenderLambda(String firstArg, String secondArg, boolean enabledFlag, Long thirdArg, String fourthArg, boolean visibleFlag, kotlin.jvm.functions.a fifthArg, ComposeModifier modifier, int changedFlags) {
        this.kind = 1;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.enabledFlag = enabledFlag;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.visibleFlag = visibleFlag;
        this.fifthArg = fifthArg;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 2, for FailureReason.render: state, palette and marker fill the first three slots, the
     * k callback goes into fourthArg and the content into fifthArg.
     */
    public ComposeRenderLambda(boolean enabledFlag, kotlin.jvm.functions.k fourthArg, ComposeModifier modifier, boolean visibleFlag, FieldState firstArg, ColorPalette secondArg, ListMarker thirdArg, androidx.compose.runtime.internal.a fifthArg, int changedFlags) {
        this.kind = 2;
        this.enabledFlag = enabledFlag;
        this.fourthArg = fourthArg;
        this.modifier = modifier;
        this.visibleFlag = visibleFlag;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fifthArg = fifthArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 3, for LabeledDetail: three strings fill the first slots, FieldState goes into
     * fourthArg and the last string into fifthArg.
     */
    public ComposeRenderLambda(String firstArg, String secondArg, String thirdArg, FieldState fourthArg, boolean enabledFlag, String fifthArg, boolean visibleFlag, ComposeModifier modifier, int changedFlags) {
        this.kind = 3;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.enabledFlag = enabledFlag;
        this.fifthArg = fifthArg;
        this.visibleFlag = visibleFlag;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        int kind = this.kind;
        kotlin.v unit = kotlin.v.a;
        int changedFlags = this.changedFlags;
        Object fifthArg = this.fifthArg;
        Object fourthArg = this.fourthArg;
        Object thirdArg = this.thirdArg;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (kind) {
            case 0:
                {
                    ItemData itemData = (ItemData) firstArg;
                    androidx.compose.material3.a0 sheetState = (androidx.compose.material3.a0) secondArg;
                    androidx.compose.foundation.lazy.b listState = (androidx.compose.foundation.lazy.b) thirdArg;
                    kotlin.jvm.functions.k onAction = (kotlin.jvm.functions.k) fourthArg;
                    kotlin.jvm.functions.k onDismiss = (kotlin.jvm.functions.k) fifthArg;
                    km2 composer1 = (km2) composer;
                    ((Integer) value).getClass();
                    // Setting the lowest bit before the helper runs means stored flags of 6, for
                    // example, reach updateChangedFlags as 7.
                    int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 1);
                    // The argument order follows the screen's parameters, with enabledFlag placed
                    // before visibleFlag, between the list state and the callbacks.
                    AdInsertionPageComposables.AdInsertionPageScreen(itemData, sheetState, listState, enabledFlag, this.visibleFlag, onAction, onDismiss, modifier, composer1, updatedFlags);
                    return unit;
                }
            case 1:
                {
                    String first = (String) firstArg;
                    String second = (String) secondArg;
                    Long third = (Long) thirdArg;
                    String fourth = (String) fourthArg;
                    kotlin.jvm.functions.a onClick = (kotlin.jvm.functions.a) fifthArg;
                    km2 composer1 = (km2) composer;
                    ((Integer) value).getClass();
                    int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 1);
                    // enabledFlag sits third here, between the two strings and the Long, matching
                    // this kind's constructor order rather than slot order.
                    ImageSizeUtils.ClickableCard(first, second, enabledFlag, third, fourth, this.visibleFlag, onClick, modifier, composer1, updatedFlags);
                    return unit;
                }
            case 2:
                {
                    kotlin.jvm.functions.k onClick = (kotlin.jvm.functions.k) fourthArg;
                    FieldState fieldState = (FieldState) firstArg;
                    ColorPalette colorPalette = (ColorPalette) secondArg;
                    ListMarker listMarker = (ListMarker) thirdArg;
                    androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) fifthArg;
                    km2 composer1 = (km2) composer;
                    ((Integer) value).getClass();
                    int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 1);
                    // The target call order differs from slot order: flag, callback and modifier
                    // come first, then visibleFlag, then the state, palette, marker and content.
                    FailureReason.render(enabledFlag, onClick, modifier, this.visibleFlag, fieldState, colorPalette, listMarker, content, composer1, updatedFlags);
                    return unit;
                }
            // Reached for kind 3, whose fourthArg holds FieldState and whose fifthArg holds a
            // string.
            default:
                {
                    String first = (String) firstArg;
                    String second = (String) secondArg;
                    String third = (String) thirdArg;
                    FieldState fieldState = (FieldState) fourthArg;
                    String fourth = (String) fifthArg;
                    km2 composer1 = (km2) composer;
                    ((Integer) value).getClass();
                    int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 1);
                    ComposeHelpers2.LabeledDetail(first, second, third, fieldState, enabledFlag, fourth, this.visibleFlag, modifier, composer1, updatedFlags);
                    return unit;
                }
        }
    }
}
