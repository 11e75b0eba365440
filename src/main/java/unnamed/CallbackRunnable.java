/*
 * Defers a call of owner.handle(argument) to a Runnable; both branches of run make the same call,
 * so kind does not change what runs.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {

    @Override
    public final void run() {
        int i = this.kind;
        CallbackPayload argument = this.argument;
        CallbackHandler owner = this.owner;
        switch (i) {
            case 0:
                owner.handle(argument);
                break;
            default:
                owner.handle(argument);
                break;
        }
    }
    public final int kind;
    public final CallbackHandler owner;
    public final CallbackPayload argument;

    public CallbackRunnable(CallbackHandler owner, CallbackPayload argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }
}
