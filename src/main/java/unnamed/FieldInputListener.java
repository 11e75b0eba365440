/*
 * Adapts a text callback into a Function1 that forwards each received string to action, paired
 * with either the "from" input or the "to" input of a RangeFilterWithToggleState. The mode chosen
 * at construction selects the input, and every call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FieldInputListener implements Function1 {
    public final Function2 action;
    public final RangeFilterWithToggleState field;

    public FieldInputListener(Function2 action, RangeFilterWithToggleState from, int mode) {
        this.mode = mode;
        this.action = action;
        this.field = from;
    }

    @Override
    public final Object invoke(Object input) {
        // The input must be a String, otherwise the cast fails. The chosen input is passed to
        // action first and the text second.
        Unit result;

        switch (this.mode) {
            case 0 -> {
                String text = (String) input;
                Function2 action = this.action;
                RangeFilterWithToggleState from = this.field;
                action.invoke(from.getFromInput(), text);
                result = Unit.INSTANCE;
            }
            default -> {
                String text = (String) input;
                Function2 action = this.action;
                RangeFilterWithToggleState to = this.field;
                action.invoke(to.getToInput(), text);
                result = Unit.INSTANCE;
            }
        }

        return result;
    }

    // 0 passes the text to the "from" input, any other value to the "to" input.
    public final int mode;
}
