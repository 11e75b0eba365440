/*
 * Builds a table from each IntegrationButtonState$ButtonStyle ordinal to a case number: PRIMARY is
 * 1, SECONDARY is 2 and CANCELLATION is 3. Switches on a style can then branch on a small dense
 * int.
 */
package unnamed;

import at.syrodor.chat.features.conversation.state.IntegrationButtonState$ButtonStyle;

public abstract class ButtonStyleMapping {
    public static final int[] $SwitchMap$at$syrodor$chat$features$conversation$state$IntegrationButtonState$ButtonStyle;

    static {
        // The array is sized by values().length, so any style that gets no assignment keeps 0,
        // which matches none of the cases.
        int[] mapping = new int[IntegrationButtonState$ButtonStyle.values().length];
        // a constant missing at runtime is skipped
        try {
            mapping[IntegrationButtonState$ButtonStyle.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IntegrationButtonState$ButtonStyle.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IntegrationButtonState$ButtonStyle.CANCELLATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$chat$features$conversation$state$IntegrationButtonState$ButtonStyle = mapping;
    }
}
