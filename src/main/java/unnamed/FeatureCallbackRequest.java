/*
 * Runs a feature set's call against a connected client and reports the outcome through a
 * TaskCompletionSource. The required features, the auto-resolve flag and the version all come from
 * the feature set. A RemoteException becomes a status failure, which is turned into an API
 * exception. Other runtime errors go straight to the callback. trackCompletion records the
 * callback in a shared map and attaches a cleanup object to it.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class FeatureCallbackRequest extends ApiMethodCall {

	public final TaskCompletionSource callback;

	public FeatureCallbackRequest(int i, LicenseDetailTask featureSet, TaskCompletionSource taskCompletionSource, EmptyMarker2 emptyMarker2) {
		super(i);
		this.callback = taskCompletionSource;
		this.featureSet = featureSet;
		this.statusHandler = emptyMarker2;
		boolean z4 = true;
		// The constructor rejects type 2 combined with a feature set that auto-resolves missing
		// features. The throw null ends the branch if failWithMessage returns.
		if (i != 2 || !featureSet.hasFeatures) {
			z4 = false;
		}
		if (z4) {
			ThrowHelper.failWithMessage("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
			throw null;
		}
	}

	public final LicenseDetailTask featureSet;
	public final EmptyMarker2 statusHandler;

	@Override
	public final ApiFeature[] getRequiredFeatures(ClientConnection client) {
		return this.featureSet.features;
	}

	@Override
	public final boolean autoResolvesMissingFeatures(ClientConnection client) {
		return featureSet.hasFeatures;
	}

	@Override
	public final int getVersion(ClientConnection client) {
		return this.featureSet.version;
	}

	@Override
	public final void onStatusFailure(Status status) {
		// getClass serves only to fail with a NullPointerException if statusHandler is null.
		this.statusHandler.getClass();
		this.callback.c(ErrorDialogs.toApiException(status));
	}

	@Override
	public final void onException(Exception exc) {
		this.callback.c(exc);
	}

	@Override
	public final void trackCompletion(DispatchHolder dispatchHolder, boolean z) {
		Map results = (Map) dispatchHolder.payload;
		TaskCompletionSource callback = this.callback;
		// The map comes from the holder's payload, and the callback is mapped to the flag z.
		results.put(callback, Boolean.valueOf(z));
		// After the map entry is added, a CompletionCleanup holding the holder and the callback is
		// handed to callback.a.b.
		callback.a.b(new CompletionCleanup(dispatchHolder, callback));
	}

	@Override
	public final void run(ClientConnection client) {
		TaskCompletionSource callback = this.callback;
		try {
			this.featureSet.execute(client.request, callback);
		} catch (DeadObjectException e) {
			// passed on unchanged; other remote failures are reported through the callback
			throw sneakyThrow(e);
		} catch (RemoteException e2) {
			onStatusFailure(ApiMethodCall.statusFromRemoteException(e2));
		} catch (RuntimeException e3) {
			callback.c(e3);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
