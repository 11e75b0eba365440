/*
 * Result callback that records whether any result it receives is the exact FieldState instance
 * given at construction.
 */
package unnamed;

public final class ReceiverFlag implements ResultCallback4 {
    public final FieldState target;
    public boolean matched;

    public ReceiverFlag(FieldState fieldState) {
        this.target = fieldState;
    }

    @Override
    public final void onResult(AccessibilityKey accessibilityKey, Object obj) {
        // Uses reference identity, not equals; once set, matched is never cleared, and the key
        // argument is ignored.
        if (obj == this.target) {
            this.matched = true;
        }
    }
}
