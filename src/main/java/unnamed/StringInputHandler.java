/*
 * A one-argument callback that forwards a text input to onInput, together with one input of the
 * captured range filter state. Type 0 uses the from input, and any other type uses the to input.
 * It returns kotlin.v.a after forwarding.
 */
package unnamed;

public final class StringInputHandler implements kotlin.jvm.functions.k {
    public final int $type;
    public final kotlin.jvm.functions.n $onInput;
    public final RangeFilterState $this_handleRangeFilterState;

    public StringInputHandler(kotlin.jvm.functions.n onInput, RangeFilterState rangeFilterState, int type) {
        this.$type = type;
        this.$onInput = onInput;
        this.$this_handleRangeFilterState = rangeFilterState;
    }

    @Override // kotlin.jvm.functions.k
    public final Object invoke(Object obj) {
        int type = this.$type;
        kotlin.v unit = kotlin.v.a;
        RangeFilterState rangeFilterState = this.$this_handleRangeFilterState;
        kotlin.jvm.functions.n onInput = this.$onInput;
        String input = (String) obj;
        switch (type) {
            case 0:
                // Calling getClass rejects a null input with a NullPointerException before onInput
                // runs.
                input.getClass();
                onInput.invoke(rangeFilterState.getFromInput(), input);
                return unit;
            default:
                input.getClass();
                onInput.invoke(rangeFilterState.getToInput(), input);
                return unit;
        }
    }
}
