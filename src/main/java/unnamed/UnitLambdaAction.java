/*
 * Wraps a one-argument action and an image attachment as a no-argument function that applies the
 * action to the attachment and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UnitLambdaAction implements Function0 {

    public final int kind;

    public final Function1 action;

    public final ImageAttachment imageAttachment;

    public UnitLambdaAction(Function1 action, ImageAttachment imageAttachment, int kind) {
        this.kind = kind;
        this.action = action;
        this.imageAttachment = imageAttachment;
    }

    @Override
    public final Object invoke() {
        // Both kinds make the same call, so the stored kind does not change the outcome.
        switch (this.kind) {
            case 0:
                this.action.invoke(this.imageAttachment);
                return Unit.INSTANCE;
            default:
                this.action.invoke(this.imageAttachment);
                return Unit.INSTANCE;
        }
    }
}
