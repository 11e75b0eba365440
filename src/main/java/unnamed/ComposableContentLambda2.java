/*
 * Compose content lambda that shows an error dialog using the two captured flags, or skips to its
 * group end when the composer says not to run. The int argument is tested by its low two bits
 * against 2, and bit 0 is taken out. Both results go to shouldExecute, which chooses between
 * showing and skipping.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda2 implements Function2 {
    public final boolean enabled;
    public final boolean visible;

    public ComposableContentLambda2(boolean enabled, boolean visible) {
        this.enabled = enabled;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        boolean changed = (intValue & 3) != 2;
        int flags = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, changed)) {
            boolean z2 = this.enabled;
            boolean z3 = this.visible;
            ErrorDialogs.show(z2, null, z3, composerImpl, 48, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
