/*
 * Abstract base for a request tied to a client, holding the client, a session id, a priority and
 * extras. Subclasses decide when the request is ready and how a failed connection is handled.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class ClientRequest {
	public final GmsClientBase apiClient;
	public final GmsClientBase wrappedClient;
	public final int priority;
	public final Bundle extras;
	public boolean resolving;
	public final int sessionId;
	public Boolean isConnected;

	public ClientRequest(GmsClientBase client, int sessionId, Bundle extras, int priority) {
		this.apiClient = client;
		// Both client fields hold the same instance. isConnected starts as true and resolving as
		// false.
		this.wrappedClient = client;
		this.isConnected = true;
		this.resolving = false;
		this.sessionId = sessionId;
		this.extras = extras;
		this.priority = priority;
	}

	public abstract boolean isReady();

	public abstract void onConnectionFailed(ConnectionResult connectionResult);
}
