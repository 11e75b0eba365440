/*
 * Function2 taking a Composer and an Integer that replays BaseEntity.render with the stored theme
 * id, default id, settings and flags, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaInvoker implements Function2 {

    public final ComposeModifier settings;
    public final int themeId;
    public final int defaultId;
    public final int changed;

    public ComposableLambdaInvoker(int themeId, int changed, ComposeModifier settings, int defaultId) {
        this.themeId = themeId;
        this.settings = settings;
        this.changed = changed;
        this.defaultId = defaultId;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).getClass();

        // Sets the lowest bit of the stored flags before updateChangedFlags; e.g. changed 6
        // becomes 7.
        BaseEntity.render(
            this.themeId, ComposeUtils.updateChangedFlags(this.changed | 1), this.defaultId, composer, this.settings);

        return Unit.INSTANCE;
    }
}
