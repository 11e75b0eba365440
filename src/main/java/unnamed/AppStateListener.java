/*
 * Callback interface that receives each new application process state through onUpdateAppState.
 */
package unnamed;

import com.google.firebase.perf.v1.ApplicationProcessState;

public interface AppStateListener {
    void onUpdateAppState(ApplicationProcessState applicationProcessState);
}
