/*
 * Two-argument function that takes a Composer and an Integer and renders a marketing image from
 * the stored config, action and modifier. The mode chosen at construction picks the renderer:
 * SerializationUtils for mode 0, ColorFactory for any other value. Either way it passes the same
 * changed flags derived from 1 and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MarketingImageComposableLambda implements Function2 {
    public final MarketingImageConfig context;
    public final Function0 action;
    public final ComposeModifier callback;
    public final int mode;

    /**
     * Only mode selects behaviour; the flags parameter is not stored.
     */
    public MarketingImageComposableLambda(MarketingImageConfig marketingImageConfig, Function0 action, ComposeModifier composeModifier, int flags, int mode) {
        this.mode = mode;
        this.context = marketingImageConfig;
        this.action = action;
        this.callback = composeModifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                MarketingImageConfig marketingImageConfig = this.context;
                Function0 action = this.action;
                ComposeModifier composeModifier = this.callback;
                int changedFlags = ComposeUtils.changedFlags(1);
                SerializationUtils.renderMarketingImage(marketingImageConfig, action, composeModifier, composer, changedFlags);
                return Unit.INSTANCE;
            // Every mode other than 0 lands here, so mode 1 and any other value render through
            // ColorFactory.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                MarketingImageConfig marketingImageConfig2 = this.context;
                Function0 action2 = this.action;
                ComposeModifier composeModifier2 = this.callback;
                int changedFlags2 = ComposeUtils.changedFlags(1);
                ColorFactory.renderMarketingImage(marketingImageConfig2, action2, composeModifier2, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
