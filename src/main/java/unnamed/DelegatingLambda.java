/*
 * Serves as one two-argument function class for three different composable calls, chosen by kind.
 * Each branch casts target and argument to the types its call needs and ignores the second
 * invocation argument. It sets the lowest bit of extraValue through updateChangedFlags and passes
 * on the composer taken from the first argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DelegatingLambda implements Function2 {

    /**
     * Kind 0 calls DividerWidgetComposables.ItemContent, kind 1 calls LabelComponent.Content, and
     * any other value calls Content on the target state; a target or argument of the wrong type
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object argument;
    public final int extraValue;

    public DelegatingLambda(Object target, Object argument, int extraValue, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extraValue = extraValue;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (kind) {
            case 0:
                SpecialTextDividerWidgetState specialTextDividerWidgetState = (SpecialTextDividerWidgetState) target;
                ComposeModifier composeModifier = (ComposeModifier) argument;
                ComposerScope composer = (ComposerScope) o1;
                ((Integer) o2).intValue();
                int updatedValue = ComposeUtils.updateChangedFlags(extraValue | 1);
                DividerWidgetComposables.ItemContent(specialTextDividerWidgetState, composeModifier, composer, updatedValue);
                return Unit.INSTANCE;
            case 1:
                ItemModel itemModel = (ItemModel) target;
                androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) argument;
                ComposerScope composer2 = (ComposerScope) o1;
                ((Integer) o2).intValue();
                int updatedValue2 = ComposeUtils.updateChangedFlags(extraValue | 1);
                LabelComponent.Content(itemModel, content, composer2, updatedValue2);
                return Unit.INSTANCE;
            default:
                ComposeState multiselectInputWidgetState = (ComposeState) target;
                ComposerScope composer3 = (ComposerScope) o1;
                ((Integer) o2).intValue();
                int updatedValue3 = ComposeUtils.updateChangedFlags(extraValue | 1);
                // This branch passes argument without a cast, so its type is left to Content.
                multiselectInputWidgetState.Content(argument, composer3, updatedValue3);
                return Unit.INSTANCE;
        }
    }
}
