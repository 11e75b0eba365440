/*
 * Zero-argument callback that passes owner and delayMillis to a static method of bo.app.ff (b when
 * kind is 0, a for any other kind) and returns that method's result.
 */
package unnamed;

public final class DelayedSessionTask implements kotlin.jvm.functions.a {
    public final int kind;
    public final bo.app.ff owner;
    public final long delayMillis;

    public DelayedSessionTask(bo.app.ff owner, long delayMillis, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return bo.app.ff.b(this.owner, this.delayMillis);
            default:
                return bo.app.ff.a(this.owner, this.delayMillis);
        }
    }
}
