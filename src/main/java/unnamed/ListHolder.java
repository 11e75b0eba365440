/*
 * A view model holding a settable items list and an isEnabled flag that is always true.
 */
package unnamed;

import java.util.ArrayList;

public final class ListHolder extends BaseViewModel2 {
    public ArrayList items;
    public final boolean isEnabled;

    public ListHolder() {
        this.isEnabled = true;
    }
}
