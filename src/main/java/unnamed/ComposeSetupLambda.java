/*
 * Repeats one SelectionPanel composable call with eight captured arguments, two image configs, two
 * text configs, a duration, a callback and a modifier, whenever it is invoked with a Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeSetupLambda implements Function2 {
    public final boolean flag;
    public final MarketingImageConfig first;
    public final MarketingImageConfig second;
    public final TextConfig third;
    public final TextConfig fourth;
    /**
     * The duration is a long and is passed to SelectionPanel exactly as given.
     */
    public final long duration;
    public final Function0 callback;
    public final ComposeModifier modifier;


    public ComposeSetupLambda(boolean flag, MarketingImageConfig first, MarketingImageConfig second, TextConfig third, TextConfig fourth, long duration, Function0 callback, ComposeModifier modifier, int changed) 
    {
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.duration = duration;
        this.callback = callback;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        ComposeHelpers5.SelectionPanel(
                this.flag,
                this.first,
                this.second,
                this.third,
                this.fourth,
                this.duration,
                this.callback,
                this.modifier,
                (Composer) composer,
                ComposeUtils.updateChangedFlags(1)
        );
        return Unit.INSTANCE;
    }
}
