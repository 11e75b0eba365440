/*
 * Delivers a completion or failure signal to the first member of a PairHolder2: the one-argument
 * constructor makes run call onCompleted, and the two-argument one makes it call onFailed.
 */
package unnamed;

public final class DeferredRunnable3 implements Runnable {
    public final int kind;
    public final PairHolder2 target;


    public DeferredRunnable3(PairHolder2 pairHolder2) {
        this.kind = 0;
        this.target = pairHolder2;
    }

    /**
     * The Throwable only selects this constructor and is not stored, so onFailed gets no cause.
     */
    public DeferredRunnable3(PairHolder2 pairHolder2, Throwable ignored) {
        this.kind = 1;
        this.target = pairHolder2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.first.onCompleted();
                break;
            default:
                this.target.first.onFailed();
                break;
        }
    }
}
