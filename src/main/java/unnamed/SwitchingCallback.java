/*
 * Packs three one-argument callbacks around a JobHandle into one class, chosen by kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchingCallback implements Function1 {

    public final JobHandle owner;

    public final int kind;

    public SwitchingCallback(JobHandle owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        JobHandle owner = this.owner;
        switch (kind) {
            // Kind 0 takes a Throwable and cancels the owner only for a non-null cause. Kind 1 and
            // any other kind cast the argument to JobElement and return the owner itself.
            case 0:
                Throwable cause = (Throwable) obj;
                if (cause != null) {
                    owner.cancel(cause);
                }
                return Unit.INSTANCE;
            case 1:
                JobElement element = (JobElement) obj;
                return owner;
            default:
                JobElement other = (JobElement) obj;
                return owner;
        }
    }
}
