/*
 * Forwards the first and second events to refresh on the held Density and ignores the third event.
 */
package unnamed;

public final class ForwardingCallback2 implements ClassProvider {
    public final Density target;

    public ForwardingCallback2(Density density) {
        this.target = density;
    }

    @Override
    public final void onFirstEvent() {
        this.target.refresh();
    }

    @Override
    public final void onSecondEvent() {
        this.target.refresh();
    }

    @Override
    public final void onThirdEvent() {
    }
}
