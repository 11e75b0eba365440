/*
 * Contract for an ActionMode2 callback: create with a ConsentConfig, prepare with a Menu, handle
 * MenuItem clicks and destruction.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

public interface ActionModeCallback {
    boolean onActionItemClicked2(ActionMode2 actionMode2, MenuItem menuItem);

    boolean onCreateActionMode2(ActionMode2 actionMode2, ConsentConfig menu);

    void onDestroyActionMode2(ActionMode2 actionMode2);

    boolean onPrepareActionMode(ActionMode2 actionMode2, Menu menu);
}
