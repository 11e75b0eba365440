/*
 * Two-variant composable function object that takes a composer and an integer of changed flags.
 * Variant 0 emits expandable content driven by the state's isExpanded flag and wraps the three
 * callbacks in a remembered lambda. Variant 1 renders the section header with the same state and
 * callbacks. The constructor used fixes the variant, and both paths return the same singleton
 * object, kotlin.v.a.
 */
package unnamed;

public final class ContentLambda5 implements kotlin.jvm.functions.n {
    public final int variant;
    public final AdInsertionExpandableGroupState state;
    public final kotlin.jvm.functions.k onStart;
    public final kotlin.jvm.functions.k onStop;
    public final kotlin.jvm.functions.k onCancel;

    /**
     * The trailing int is never stored; this constructor always selects the header variant (1).
     */
    public ContentLambda5(AdInsertionExpandableGroupState expandableGroupState, kotlin.jvm.functions.k k2,
            kotlin.jvm.functions.k k3, kotlin.jvm.functions.k k4, int i) {
        this.variant = 1;
        this.state = expandableGroupState;
        this.onStart = k2;
        this.onStop = k3;
        this.onCancel = k4;
    }

    public ContentLambda5(AdInsertionExpandableGroupState expandableGroupState, kotlin.jvm.functions.k k2,
            kotlin.jvm.functions.k k3, kotlin.jvm.functions.k k4) {
        this.variant = 0;
        this.state = expandableGroupState;
        this.onStart = k2;
        this.onStop = k3;
        this.onCancel = k4;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        kotlin.v unit = kotlin.v.a;
        switch (variant) {
            case 0:
                {
                    UiComposer composer = (UiComposer) o;
                    int changed = (Integer) o1;
                    // Only the low two bits matter here: z is false only when they equal exactly
                    // 2, so changed 6 (binary 110) gives false, while 7 gives true; the lowest bit
                    // is passed on separately.
                    boolean z = (changed & 3) != 2;
                    int i = changed & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(i, z)) {
                        AdInsertionExpandableGroupState state = this.state;
                        // The content fills the full width and reads isExpanded from the state
                        // each time this branch composes.
                        ExpandKt.expandableContent(state.isExpanded, SemanticsTags.fillWidth(ModifierCompanion.INSTANCE, 1.0F),
                                null, null, null, null,
                                MiscUiHelpers.rememberComposableLambda(102653305,
                                        new ExpandableContentLambda(state, this.onStart, onStop, onCancel, 0), composerImpl),
                                composerImpl, 1572912, 60);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    UiComposer composer = (UiComposer) o;
                    ((Integer) o1).getClass();
                    // The incoming flags are only null-checked by the getClass call; the header
                    // receives updateChangedFlags(1) instead of them.
                    int changed = ReflectionUtils.updateChangedFlags(1);
                    SectionComposables.Header(this.state, this.onStart, onStop, onCancel, composer, changed);
                    return unit;
                }
        }
    }
}
