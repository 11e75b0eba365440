/*
 * Restart callback for composable functions: one object stores a composable's arguments and, when
 * the runtime invokes it with a composer, calls one of four composables chosen by type. All four
 * take the same shape (a subject, two content values, a modifier, two flags and an option, then
 * the composer, change flags and defaults), so the untyped fields are cast separately in each
 * case. The stored change flags get bit 0 set on every call, and defaults pass through unchanged.
 */
package unnamed;

public final class ComposableWrapper2 implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the target composable: 0, 1 or 2 pick the first three cases, and any other value
     * picks the last.
     */
    public final int type;
    public final Object subject;
    public final Object content;
    public final Object extra;
    public final ComposeModifier modifier;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final Object option;
    /**
     * The change flags from the original call; they are used instead of the flags the runtime
     * passes to invoke.
     */
    public final int changed;
    public final int defaults;

    /**
     * General constructor with type last; each field must hold the type its case casts to, or
     * invoke throws ClassCastException.
     */
    public ComposableWrapper2(Object subject, Object content, Object extra, ComposeModifier composeModifier, boolean primaryFlag, boolean secondaryFlag, Object option, int changed, int defaults, int type) {
        this.type = type;
        this.subject = subject;
        this.content = content;
        this.extra = extra;
        this.modifier = composeModifier;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.option = option;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Shortcut for case 1: the first string goes to content, the second to extra and the Integer
     * to option, which matches the casts in that case.
     */
    public ComposableWrapper2(kotlin.jvm.functions.Function0 action, String str, ComposeModifier composeModifier, boolean primaryFlag, boolean secondaryFlag, String str2, Integer num, int changed, int defaults) {
        this.type = 1;
        this.subject = action;
        this.content = str;
        this.modifier = composeModifier;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.extra = str2;
        this.option = num;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * composerArg must be a Composer. changedArg must be a non-null Integer, but its value is
     * ignored.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int type = this.type;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int changed = this.changed;
        Object option = this.option;
        Object extra = this.extra;
        Object content = this.content;
        Object subject = this.subject;
        // Every case ends by returning Unit.
        switch (type) {
            case 0: {
                EnginePowerRangeFilterState enginePowerRangeFilterState = (EnginePowerRangeFilterState) subject;
                kotlin.jvm.functions.Function2 contentLambda = (kotlin.jvm.functions.Function2) content;
                kotlin.jvm.functions.o extraLambda = (kotlin.jvm.functions.o) extra;
                PaddingValuesImpl paddingValuesImpl = (PaddingValuesImpl) option;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 0 is set before ComposeUtils.nextChangedFlags to mark a forced re-run. For
                // example, stored flags of 6 become 7 before that conversion.
                int iNextChangedFlags = ComposeUtils.nextChangedFlags(changed | 1);
                ComposeHelpers5.ExpandableCard(enginePowerRangeFilterState, contentLambda, extraLambda, this.modifier, this.primaryFlag, this.secondaryFlag, paddingValuesImpl, composer, iNextChangedFlags, this.defaults);
                return unit;
            }
            case 1: {
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) subject;
                String str = (String) content;
                String str2 = (String) extra;
                Integer num = (Integer) option;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int iNextChangedFlags2 = ComposeUtils.nextChangedFlags(changed | 1);
                // CheckBoxRow takes two strings and a nullable Integer, which the constructor for
                // case 1 stores in this order.
                ComposeHelpers3.CheckBoxRow(action, str, this.modifier, this.primaryFlag, this.secondaryFlag, str2, num, composer2, iNextChangedFlags2, this.defaults);
                return unit;
            }
            case 2: {
                RangeFilterWithToggleState rangeFilterWithToggleState = (RangeFilterWithToggleState) subject;
                kotlin.jvm.functions.Function2 contentLambda2 = (kotlin.jvm.functions.Function2) content;
                kotlin.jvm.functions.k extraLambda2 = (kotlin.jvm.functions.k) extra;
                PaddingValuesProvider paddingValuesProvider = (PaddingValuesProvider) option;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int iNextChangedFlags3 = ComposeUtils.nextChangedFlags(changed | 1);
                DebugClickCounter.render(rangeFilterWithToggleState, contentLambda2, extraLambda2, this.modifier, this.primaryFlag, this.secondaryFlag, paddingValuesProvider, composer3, iNextChangedFlags3, this.defaults);
                return unit;
            }
            // Any type other than 0, 1 or 2, negative values included, lands here. extra must then
            // be a ScrollStateImpl and option a String.
            default: {
                kotlin.jvm.functions.Function0 action2 = (kotlin.jvm.functions.Function0) subject;
                String str3 = (String) content;
                ScrollStateImpl scrollStateImpl = (ScrollStateImpl) extra;
                String str4 = (String) option;
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int iNextChangedFlags4 = ComposeUtils.nextChangedFlags(changed | 1);
                ComposeNodeUpdater.update(action2, str3, scrollStateImpl, this.modifier, this.primaryFlag, this.secondaryFlag, str4, composer4, iNextChangedFlags4, this.defaults);
                return unit;
            }
        }
    }
}
