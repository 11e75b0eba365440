/*
 * Adapts a BackPressCallback to Task2, forwarding each back event to the owner's handler and
 * wrapping navigation events in BackEventWrapper.
 */
package unnamed;

public final class BackCallbackAdapter extends Task2 {

    public final BackPressCallback owner;
    public boolean enabled;

    public BackCallbackAdapter(BackPressCallback backPressCallback, BaseMarker baseMarker) {
        // The starting enabled state copies the owner's state at construction; later owner changes
        // only take effect through updateEnabled.
        super(baseMarker, backPressCallback.isEnabled(), 0);
        this.owner = backPressCallback;
        this.enabled = true;
    }

    @Override
    public final void onBackCancelled() {
        this.owner.handleOnBackCancelled();
    }

    @Override
    public final void onBackPressed() {
        this.owner.handleOnBackPressed();
    }

    @Override
    public final void onBackProgressed(NavigationEvent navigationEvent) {
        this.owner.handleOnBackProgressed(new BackEventWrapper(navigationEvent));
    }

    @Override
    public final void onBackStarted(NavigationEvent navigationEvent) {
        // Throws NullPointerException on a null event before the owner is called.
        navigationEvent.getClass();
        this.owner.handleOnBackStarted(new BackEventWrapper(navigationEvent));
    }

    public final void updateEnabled(boolean enabled) {
        this.enabled = enabled;
        // The callback is active only when both flags hold; e.g. updateEnabled(true) with a
        // disabled owner passes false.
        setCallbackEnabled(enabled && this.owner.isEnabled());
    }
}
