/*
 * Either copies the holder's pending value into active (kind 0) or clears pending (any other
 * kind).
 */
package unnamed;

public final class FieldSwapRunnable implements Runnable
{
    public final StateHolder target;
    public final int kind;
    
    /**
     * Both branches store the same target, so kind affects only run().
     */
    public FieldSwapRunnable(final StateHolder target, final int kind) {
        this.kind = kind;
        switch (kind) {
            case 1: {
                this.target = target;
                return;
            }
            default: {
                this.target = target;
                return;
            }
        }
    }
    
    @Override
    public final void run() {
        final int kind = this.kind;
        final StateHolder target = this.target;
        switch (kind) {
            case 0: {
                // Copies the reference without clearing pending, so both fields then point to the
                // same value.
                target.active = target.pending;
                break;
            }
            default: {
                target.pending = null;
            }
        }
    }
}
