/*
 * Callback that receives a semantics property key with a state object.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public interface ResultCallback4 {

	void onResult(SemanticsPropertyKey follower, Object state);
}
