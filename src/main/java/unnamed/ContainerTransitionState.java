/*
 * Mutable record of a transition's from and to states and containers, plus two flags.
 */
package unnamed;

import android.view.ViewGroup;

public final class ContainerTransitionState {
    public boolean stateChanged;
    public boolean showing;
    public int fromState;
    public int toState;
    public ViewGroup fromContainer;
    public ViewGroup toContainer;
}
