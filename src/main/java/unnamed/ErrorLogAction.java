/*
 * Produces a value from a stored Throwable, chosen by kind: kind 0 returns a message string that
 * embeds the throwable's toString, and any other kind returns bo.app.z2.b applied to it.
 */
package unnamed;

public final class ErrorLogAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Throwable throwable;

    public ErrorLogAction(Throwable throwable, int kind) {
        this.kind = kind;
        this.throwable = throwable;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Throwable throwable = this.throwable;
        switch (kind) {
            case 0:
                return "Could not report error due to: " + throwable;
            default:
                return bo.app.z2.b(throwable);
        }
    }
}
