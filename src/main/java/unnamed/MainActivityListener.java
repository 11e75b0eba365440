/*
 * Forwards every state change it receives, with the flag unchanged, to the main activity it was
 * built with.
 */
package unnamed;

import at.syrodor.MainActivity;

public final class MainActivityListener implements SearchHostRepositoryFactory {
    public final MainActivity activity;

    public MainActivityListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onStateChanged(boolean state) {
        this.activity.onStateChanged(state);
    }
}
