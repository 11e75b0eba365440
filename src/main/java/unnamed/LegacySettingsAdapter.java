/*
 * Wraps an object through CompatWrapper and turns setForceDarkMode, setForceDarkBehavior2 and
 * enablePaymentRequest into calls that do nothing.
 */
package unnamed;

public final class LegacySettingsAdapter extends CompatWrapper {
    @Override
    public final void setForceDarkMode(int i) {
    }

    @Override
    public final void setForceDarkBehavior2() {
    }

    @Override
    public final void enablePaymentRequest() {
    }

    public LegacySettingsAdapter(Object obj) {
        super(obj);
    }
}
