/*
 * Replays one of six composable calls from a single Function2 class. Each constructor stores its
 * call's arguments in the generic slots first to fifth and content, stores modifier and
 * changedFlags, and tags the instance with a variant from 0 to 5. invoke casts the slots back,
 * using the same slot-to-argument mapping as the matching constructor, and calls FieldWithContent
 * (0), ActionButtons (1), SelectableItem (2), ImageUploadSection (3), androidx.navigation3.ui.c.a
 * (4) or RemovableValueRow (5). A constructor and its case must change together. A mismatch throws
 * ClassCastException at recomposition, or silently swaps arguments when both slots hold the same
 * type.
 */
package unnamed;

public final class DelegatingComposableLambda implements kotlin.jvm.functions.Function2 {
    /**
     * The type depends on the variant: androidx.compose.runtime.internal.a (0), Function0 (1),
     * kotlin.coroutines.i (2), Function2 (3 and 4), IntrinsicSizeMeasurer (5).
     */
    public final Object content;
    /**
     * Used in invoke with bit 0 set before conversion; the incoming changed argument does not
     * affect it.
     */
    public final int changedFlags;
    public final ComposeModifier modifier;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Set only by the constructors. Variant 5 has no explicit case and is handled by the default
     * branch.
     */
    public final int variant;

    /**
     * Variant 3. The slots do not follow parameter order: onAddImagesClick goes to third and
     * onRemoveClicked to second, and case 3 reads them back from those same slots.
     */
    public DelegatingComposableLambda(ImageUploadFormComponentState state, kotlin.jvm.functions.Function0 onAddImagesClick, kotlin.jvm.functions.Function1 onRemoveClicked, kotlin.jvm.functions.Function1 onRotateClicked, kotlin.jvm.functions.Function1 onCropClicked, kotlin.jvm.functions.Function2 headerContent, ComposeModifier modifier, int changedFlags) {
        this.variant = 3;
        this.first = state;
        this.third = onAddImagesClick;
        this.second = onRemoveClicked;
        this.fourth = onRotateClicked;
        this.fifth = onCropClicked;
        this.content = headerContent;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 5. The String named shape goes in third and becomes the sixth argument of
     * RemovableValueRow; value goes in fourth.
     */
    public DelegatingComposableLambda(String label, String name, String value, kotlin.jvm.functions.Function0 onRemove, ComposeModifier modifier, String shape, IntrinsicSizeMeasurer rowContent, int changedFlags) {
        this.variant = 5;
        this.first = label;
        this.second = name;
        this.fourth = value;
        this.fifth = onRemove;
        this.modifier = modifier;
        this.third = shape;
        this.content = rowContent;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 4. stateHolder is stored in fifth but becomes the second argument of c.a, after
     * navEntry.
     */
    public DelegatingComposableLambda(NavDisplayState navEntry, SelectionState2 stateHolder, ComposeModifier modifier, Alignment2 transitionSpec, kotlin.jvm.functions.Function1 popTransitionSpec, kotlin.jvm.functions.Function1 predictivePopTransitionSpec, kotlin.jvm.functions.Function2 content, int changedFlags) {
        this.variant = 4;
        this.first = navEntry;
        this.fifth = stateHolder;
        this.modifier = modifier;
        this.third = transitionSpec;
        this.second = popTransitionSpec;
        this.fourth = predictivePopTransitionSpec;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 1. Four Strings fill second, fourth, fifth and third, so a slot mix-up here would
     * pass every cast. For example, swapping fourth and fifth would swap the negative and positive
     * button texts without any error.
     */
    public DelegatingComposableLambda(kotlin.jvm.functions.Function0 onNegativeClick, String navyModeCheckbox, String negativeButtonText, String positiveButtonText, String footerText, kotlin.jvm.functions.Function0 onPositiveClick, ComposeModifier modifier, int changedFlags) {
        this.variant = 1;
        this.first = onNegativeClick;
        this.second = navyModeCheckbox;
        this.fourth = negativeButtonText;
        this.fifth = positiveButtonText;
        this.third = footerText;
        this.content = onPositiveClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 0. The slots follow parameter order, from first through fifth and then content for
     * bottomSheet.
     */
    public DelegatingComposableLambda(ComposeState state, ComposeModifier modifier, kotlin.jvm.functions.Function1 onValueChange, Alignment2 fontWeight, kotlin.jvm.functions.Function1 trailingIcon, kotlin.jvm.functions.Function1 onTrailingIconClick, androidx.compose.runtime.internal.a bottomSheet, int changedFlags) {
        this.variant = 0;
        this.first = state;
        this.modifier = modifier;
        this.second = onValueChange;
        this.third = fontWeight;
        this.fourth = trailingIcon;
        this.fifth = onTrailingIconClick;
        this.content = bottomSheet;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 2. recrawlStatus goes in third and recrawlViewState in content, while getUrl,
     * onAction and onPreview take second, fourth and fifth.
     */
    public DelegatingComposableLambda(ImageItemState item, String recrawlStatus, kotlin.coroutines.i recrawlViewState, kotlin.jvm.functions.Function1 getUrl, kotlin.jvm.functions.Function1 onAction, kotlin.jvm.functions.Function1 onPreview, ComposeModifier modifier, int changedFlags) {
        this.variant = 2;
        this.first = item;
        this.third = recrawlStatus;
        this.content = recrawlViewState;
        this.second = getUrl;
        this.fourth = onAction;
        this.fifth = onPreview;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int variant = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int flags = this.changedFlags;
        // All slots are read once up front; each case casts only the ones its target needs, and
        // every variant uses all six.
        Object contentValue = this.content;
        Object thirdValue = this.third;
        Object fifthValue = this.fifth;
        Object fourthValue = this.fourth;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (variant) {
            case 0:
                ComposeState state = (ComposeState) firstValue;
                kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) secondValue;
                Alignment2 fontWeight = (Alignment2) thirdValue;
                kotlin.jvm.functions.Function1 trailingIcon = (kotlin.jvm.functions.Function1) fourthValue;
                kotlin.jvm.functions.Function1 onTrailingIconClick = (kotlin.jvm.functions.Function1) fifthValue;
                androidx.compose.runtime.internal.a bottomSheet = (androidx.compose.runtime.internal.a) contentValue;
                Composer composer1 = (Composer) composer;
                ((Number) changed).getClass();
                // Bit 0 is set on the stored flags, so stored flags 6 become 7 before
                // updateChangedFlags. The same step appears in every case.
                int updatedFlags1 = ComposeUtils.updateChangedFlags(flags | 1);
                BitmapUtils2.FieldWithContent(state, modifier, onValueChange, fontWeight, trailingIcon, onTrailingIconClick, bottomSheet, composer1, updatedFlags1);
                break;
            case 1:
                kotlin.jvm.functions.Function0 onNegativeClick = (kotlin.jvm.functions.Function0) firstValue;
                String navyModeCheckbox = (String) secondValue;
                String negativeButtonText = (String) fourthValue;
                String positiveButtonText = (String) fifthValue;
                String footerText = (String) thirdValue;
                kotlin.jvm.functions.Function0 onPositiveClick = (kotlin.jvm.functions.Function0) contentValue;
                Composer composer2 = (Composer) composer;
                ((Number) changed).getClass();
                int updatedFlags2 = ComposeUtils.updateChangedFlags(flags | 1);
                ComposeHelpers4.ActionButtons(onNegativeClick, navyModeCheckbox, negativeButtonText, positiveButtonText, footerText, onPositiveClick, modifier, composer2, updatedFlags2);
                break;
            case 2:
                ImageItemState item = (ImageItemState) firstValue;
                String recrawlStatus = (String) thirdValue;
                kotlin.coroutines.i recrawlViewState = (kotlin.coroutines.i) contentValue;
                kotlin.jvm.functions.Function1 getUrl = (kotlin.jvm.functions.Function1) secondValue;
                kotlin.jvm.functions.Function1 onAction = (kotlin.jvm.functions.Function1) fourthValue;
                kotlin.jvm.functions.Function1 onPreview = (kotlin.jvm.functions.Function1) fifthValue;
                Composer composer3 = (Composer) composer;
                ((Number) changed).getClass();
                int updatedFlags3 = ComposeUtils.updateChangedFlags(flags | 1);
                AppUtils.SelectableItem(item, recrawlStatus, recrawlViewState, getUrl, onAction, onPreview, modifier, composer3, updatedFlags3);
                break;
            case 3:
                ImageUploadFormComponentState state2 = (ImageUploadFormComponentState) firstValue;
                kotlin.jvm.functions.Function0 onAddImagesClick = (kotlin.jvm.functions.Function0) thirdValue;
                kotlin.jvm.functions.Function1 onRemoveClicked = (kotlin.jvm.functions.Function1) secondValue;
                kotlin.jvm.functions.Function1 onRotateClicked = (kotlin.jvm.functions.Function1) fourthValue;
                kotlin.jvm.functions.Function1 onCropClicked = (kotlin.jvm.functions.Function1) fifthValue;
                kotlin.jvm.functions.Function2 headerContent = (kotlin.jvm.functions.Function2) contentValue;
                Composer composer4 = (Composer) composer;
                ((Number) changed).getClass();
                int updatedFlags4 = ComposeUtils.updateChangedFlags(flags | 1);
                AppUtils.ImageUploadSection(state2, onAddImagesClick, onRemoveClicked, onRotateClicked, onCropClicked, headerContent, modifier, composer4, updatedFlags4);
                break;
            case 4:
                NavDisplayState navEntry = (NavDisplayState) firstValue;
                SelectionState2 stateHolder = (SelectionState2) fifthValue;
                Alignment2 transitionSpec = (Alignment2) thirdValue;
                kotlin.jvm.functions.Function1 popTransitionSpec = (kotlin.jvm.functions.Function1) secondValue;
                kotlin.jvm.functions.Function1 predictivePopTransitionSpec = (kotlin.jvm.functions.Function1) fourthValue;
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) contentValue;
                Composer composer5 = (Composer) composer;
                ((Number) changed).getClass();
                int updatedFlags5 = ComposeUtils.updateChangedFlags(flags | 1);
                androidx.navigation3.ui.c.a(navEntry, stateHolder, modifier, transitionSpec, popTransitionSpec, predictivePopTransitionSpec, content, composer5, updatedFlags5);
                break;
            // Handles variant 5, and any other value not matched above.
            default:
                String label = (String) firstValue;
                String name = (String) secondValue;
                String value = (String) fourthValue;
                kotlin.jvm.functions.Function0 onRemove = (kotlin.jvm.functions.Function0) fifthValue;
                String shape = (String) thirdValue;
                IntrinsicSizeMeasurer rowContent = (IntrinsicSizeMeasurer) contentValue;
                Composer composer6 = (Composer) composer;
                ((Number) changed).getClass();
                int updatedFlags6 = ComposeUtils.updateChangedFlags(flags | 1);
                ContentBlockAlt.RemovableValueRow(label, name, value, onRemove, modifier, shape, rowContent, composer6, updatedFlags6);
                break;
        }
        // Every case breaks out of the switch, so all variants return Unit here.
        return unit;
    }
}
