/*
 * Holds the arguments of one of eleven calls that take a Composer, and replays that call when
 * invoked as a Kotlin Function2. Each constructor stores its parameters into the shared arg1–arg5,
 * flag and changedFlags slots and fixes switchId. invoke then switches on switchId, casts the
 * slots back to the target's parameter types and makes the call. Slot positions differ from one
 * constructor to the next, so what a slot holds depends on switchId, and a slot read with the
 * wrong id fails its cast.
 */
package unnamed;

import at.syrodor.designsystem.color.ColorType;

import java.util.ArrayList;

public final class ComposeLambda11 implements kotlin.jvm.functions.Function2 {
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final boolean flag;
    public final Object arg5;
    public final int changedFlags;
    public final int switchId;

    /**
     * For switchId 0, p1 goes to arg2 and p5 to arg3. Case 0 reads them back in that order, so
     * AlignedContent receives arg3 as its sixth argument.
     */
    public ComposeLambda11(AlignmentOffsetProvider p0, androidx.compose.runtime.internal.a p1,
                           SlotConfig p2, ComposeModifier p3, boolean p4,
                           androidx.compose.runtime.internal.a p5, int p6) {
        switchId = 0;
        arg1 = p0; arg2 = p1; arg4 = p2; arg5 = p3; flag = p4; arg3 = p5; changedFlags = p6;
    }

    public ComposeLambda11(AlignmentOffsetProvider p0, SlotConfig p1,
                           CoroutineScope p2, boolean p3,
                           BlockState p4,
                           androidx.compose.runtime.internal.a p5, int p6) {
        switchId = 1;
        arg1 = p0; arg4 = p1; arg3 = p2; flag = p3; arg5 = p4; arg2 = p5; changedFlags = p6;
    }

    public ComposeLambda11(String p0, boolean p1,
                           ButtonState2 p2, ComposeModifier p3,
                           kotlin.jvm.functions.o p4,
                           kotlin.jvm.functions.a p5, int p6) {
        switchId = 2;
        arg1 = p0; flag = p1; arg2 = p2; arg5 = p3; arg3 = p4; arg4 = p5; changedFlags = p6;
    }

    /**
     * switchId comes from the last argument, and this is the only constructor that can reach cases
     * 3 and 4. Case 3 casts arg1 to kotlin.jvm.functions.a and arg2–arg4 to String. Case 4 casts
     * arg1 and arg2 to String, arg3 to ColorType and arg4 to TagStyle, so callers must pass
     * matching objects for the id they choose.
     */
    public ComposeLambda11(Object p0, String p1, Object p2, Object p3,
                           boolean p4, ComposeModifier p5,
                           int p6, int p7) {
        switchId = p7;
        arg1 = p0; arg2 = p1; arg3 = p2; arg4 = p3; flag = p4; arg5 = p5; changedFlags = p6;
    }

    public ComposeLambda11(String p0, String p1, ItemList p2, boolean p3,
                           kotlin.jvm.functions.Function1 p4, ComposeModifier p5, int p6) {
        switchId = 8;
        arg1 = p0; arg2 = p1; arg3 = p2; flag = p3; arg4 = p4; arg5 = p5; changedFlags = p6;
    }

    public ComposeLambda11(ComposeModifier p0, kotlin.jvm.functions.a p1, boolean p2,
                           FieldState p3, ScrollState p4,
                           androidx.compose.runtime.internal.a p5, int p6) {
        switchId = 5;
        arg5 = p0; arg1 = p1; flag = p2; arg3 = p3; arg4 = p4; arg2 = p5; changedFlags = p6;
    }

    public ComposeLambda11(String p0, boolean p1,
                           FieldState p2, kotlin.jvm.functions.Function1 p3,
                           ComposeModifier p4, String p5, int p6) {
        switchId = 6;
        arg1 = p0; flag = p1; arg2 = p2; arg3 = p3; arg5 = p4; arg4 = p5; changedFlags = p6;
    }

    public ComposeLambda11(AnnotatedText p0, ItemModel p1, boolean p2,
                           ComposeModifier p3, String p4,
                           androidx.compose.runtime.internal.a p5, int p6) {
        switchId = 7;
        arg1 = p0; arg3 = p1; flag = p2; arg5 = p3; arg4 = p4; arg2 = p5; changedFlags = p6;
    }

    public ComposeLambda11(boolean p0, kotlin.jvm.functions.a p1,
                           ArrayList p2, ArrayList p3,
                           ItemList p4, ComposeModifier p5,
                           int p6) {
        switchId = 9;
        flag = p0; arg1 = p1; arg2 = p2; arg3 = p3; arg4 = p4; arg5 = p5; changedFlags = p6;
    }

    /**
     * For switchId 10, the first int lands in changedFlags. The default branch passes it unchanged
     * as the first argument of ReportReasonCategoryItem, not as the changed-flags value.
     */
    public ComposeLambda11(int p0, boolean p1, ReportReasonState p2, kotlin.jvm.functions.Function1 p3,
                           kotlin.jvm.functions.a p4, ScrollStateImpl p5,
                           TextFieldState p6, int p7) {
        switchId = 10;
        changedFlags = p0; flag = p1;
        arg1 = p2; arg2 = p3; arg3 = p4; arg4 = p5; arg5 = p6;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The cast and getClass() make a null or non-Integer changed argument throw before any
        // branch runs. The number itself is ignored.
        Composer c0 = (Composer) composer; ((Integer) changed).getClass();
        kotlin.v unit = kotlin.v.a;
        switch (switchId) {
            // Branches 0 to 9 set the lowest bit of the stored flags before passing them through
            // ComposeUtils.updateChangedFlags; for example, changedFlags 6 becomes 6 | 1 = 7.
            case 0: ComposeNodeUtils.AlignedContent((AlignmentOffsetProvider) arg1, (androidx.compose.runtime.internal.a) arg2, (SlotConfig) arg4, (ComposeModifier) arg5, flag, (androidx.compose.runtime.internal.a) arg3, c0, ComposeUtils.updateChangedFlags(changedFlags | 1)); return unit;
            case 1: ComposeNodeUtils.AlignedBlock((AlignmentOffsetProvider) arg1, (SlotConfig) arg4, (CoroutineScope) arg3, flag, (BlockState) arg5, (androidx.compose.runtime.internal.a) arg2, c0, ComposeUtils.updateChangedFlags(changedFlags | 1)); return unit;
            case 2: SurfaceComponents.LabeledSurface((String) arg1, flag, (ButtonState2) arg2, (ComposeModifier) arg5, (kotlin.jvm.functions.o) arg3, (kotlin.jvm.functions.a) arg4, c0, ComposeUtils.updateChangedFlags(changedFlags | 1)); return unit;
            case 3: ComposeHelpers.TextDetailRow(ComposeUtils.updateChangedFlags(changedFlags | 1), c0, (ComposeModifier) arg5, (String) arg2, (String) arg3, (String) arg4, (kotlin.jvm.functions.a) arg1, flag); return unit;
            case 4: ColorTagComposables.ColorTag((String) arg1, (String) arg2, (ColorType) arg3, (TagStyle) arg4, flag, (ComposeModifier) arg5, c0, ComposeUtils.updateChangedFlags(changedFlags | 1)); return unit;
            case 5: FailureReason.ScrollableContent((ComposeModifier) arg5, (kotlin.jvm.functions.a) arg1, flag, (FieldState) arg3, (ScrollState) arg4, (androidx.compose.runtime.internal.a) arg2, c0, ComposeUtils.updateChangedFlags(changedFlags | 1)); return unit;
            case 6: AnkoViewUtil.InputField((String) arg1, flag, (FieldState) arg2, (kotlin.jvm.functions.Function1) arg3, (ComposeModifier) arg5, (String) arg4, c0, ComposeUtils.updateChangedFlags(changedFlags | 1)); return unit;
            case 7: ActionComposables.ActionRow((AnnotatedText) arg1, (ItemModel) arg3, flag, (ComposeModifier) arg5, (String) arg4, (androidx.compose.runtime.internal.a) arg2, c0, ComposeUtils.updateChangedFlags(changedFlags | 1)); return unit;
            case 8: LocationPicker.PickerField((String) arg1, (String) arg2, (ItemList) arg3, flag, (kotlin.jvm.functions.Function1) arg4, (ComposeModifier) arg5, c0, ComposeUtils.updateChangedFlags(changedFlags | 1)); return unit;
            case 9: FormScreensKt.renderAnimatedContent(flag, (kotlin.jvm.functions.a) arg1, (ArrayList) arg2, (ArrayList) arg3, (ItemList) arg4, (ComposeModifier) arg5, c0, ComposeUtils.updateChangedFlags(changedFlags | 1)); return unit;
            // Taken for switchId 10 and for any id with no case of its own. Here the flags
            // argument is always updateChangedFlags(1).
            default: at.syrodor.chat.features.report.ReportConversationScreensKt.ReportReasonCategoryItem(changedFlags, flag, (ReportReasonState) arg1, (kotlin.jvm.functions.Function1) arg2, (kotlin.jvm.functions.a) arg3, (ScrollStateImpl) arg4, (TextFieldState) arg5, c0, ComposeUtils.updateChangedFlags(1)); return unit;
        }
    }
}
