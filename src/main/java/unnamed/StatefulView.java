/*
 * View contract: refresh, report an int-array state, react to state changes.
 */
package unnamed;

public interface StatefulView {

    void refresh();

    int[] getState();

    boolean onStateChange(int[] stateSet);
}
