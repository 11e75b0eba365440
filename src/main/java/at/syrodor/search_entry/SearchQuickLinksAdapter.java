/*
 * Quick-link list adapter built on StateAwareListAdapter from a required click listener. Every
 * state method (adding to state variables, checking, saving and restoring state) is handed to
 * StatefulDefaults with this adapter as the subject. gatherState gathers nothing of its own and
 * only sets the super-called flag.
 */
package at.syrodor.search_entry;

import android.os.Bundle;

import checks.Checks;

import java.io.Serializable;

import listadapters.StateAwareListAdapter;
import listadapters.WhListAdapter;

import statehandling.StatefulDefaults;

import statevars.StateVariables;

public final class SearchQuickLinksAdapter extends StateAwareListAdapter implements Serializable {

    public SearchQuickLinksAdapter(WhListAdapter.OnItemClickListener clickListener) {
        Checks.checkNotNullParameter(clickListener, "clickListener");
        super(clickListener, null, null, 6, null);
    }

    @Override
    public void addToStateVariables(StateVariables stateVariables) {
        StatefulDefaults.addToStateVariables(this, stateVariables);
    }

    @Override
    public void gatherState() {
        // The class declares no fields of its own, so there is nothing to collect here; it only
        // records that the call was made.
        setSuperCalled(true);
    }

    /**
     * Delegates to StatefulDefaults like the other state methods, so the answer comes from the
     * shared defaults and not from anything this class adds.
     */
    public boolean hasState() {
        return StatefulDefaults.hasState(this);
    }

    @Override
    public void restoreState(Bundle bundle) {
        StatefulDefaults.restoreState(this, bundle);
    }

    @Override
    public void saveState(Bundle bundle) {
        StatefulDefaults.saveState(this, bundle);
    }
}
