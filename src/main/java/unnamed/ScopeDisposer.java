/*
 * Callback that, on a true result, restarts the tracked requests of one registry while holding the
 * owner's lock. Each request that is neither complete nor cleared is cleared first. It is then
 * begun right away, or added to the pending set when the registry is paused. A false result does
 * nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ScopeDisposer implements BooleanResultCallback {

	public final GlideRequestManager owner;
	public final RequestRegistry state;

	public ScopeDisposer(GlideRequestManager owner, RequestRegistry state) {
		this.owner = owner;
		this.state = state;
	}

	@Override
	public final void onResult(boolean result) {
		if (result) {
			// Locks on the owner, so the registry is not walked while other code holding the same
			// lock changes it.
			synchronized (this.owner) {
				RequestRegistry registry = this.state;
				// Iterates over a list made from the registry's request set rather than over the
				// set itself.
				ArrayList snapshot = (ArrayList) ColorFactory.toArrayList((Set) registry.requests);

				Iterator iterator = snapshot.iterator();

				while (iterator.hasNext()) {
					TrackedRequest request = (TrackedRequest) iterator.next();
					// Requests that are complete or already cleared are left untouched.
					if (!request.isComplete() && !request.isCleared()) {
						request.clear();
						// When paused, the cleared request is parked in pendingRequests instead of
						// being begun.
						if (!registry.paused) {
							request.begin();
						} else {
							((HashSet) registry.pendingRequests).add(request);
						}
					}
				}
			}
		}
	}
}
