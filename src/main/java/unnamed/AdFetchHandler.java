/*
 * A Handler runs each ad fetch on its looper for an AdFetcher that it holds only weakly. On each
 * message it checks that the owner still exists and that its ad view is ready. After an earlier
 * fetch, it applies lazy-load and ad-type gates. It then resets the view's response flag and
 * stamps lastFetchTime. For a supported media type it chains a new AdRenderer, RequestRunner and
 * RequestAsyncTask and runs them on the AsyncTask thread pool. An unsupported media type is
 * reported as a failure to the view's dispatcher.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.appnexus.opensdk.AdType;
import com.appnexus.opensdk.MediaType;

import java.lang.ref.WeakReference;

public final class AdFetchHandler extends Handler {
	/**
	 * A weak reference, so a pending message does not keep a discarded fetcher alive. Once it is
	 * cleared, messages do nothing.
	 */
	public final WeakReference owner;

	public AdFetchHandler(AdFetcher owner, Looper looper) {
		super(looper);
		this.owner = new WeakReference(owner);
	}

	@Override
	public final synchronized void handleMessage(Message message) {
		AdFetcher owner = (AdFetcher)this.owner.get();
		boolean flag = true;
		// Nothing happens when the owner was collected or its ad view is not ready to start.
		if ((owner == null || !owner.adView.isReadyToStart() ? 0 : 1) != 0) {
			// A lastFetchTime of -1 marks the first fetch, which skips the lazy-load and ad-type
			// gates.
			if (owner.lastFetchTime != -1L) {
				WeakReference logListener = SdkLog.listenerRef;
				// Logs the milliseconds since the last fetch, clamped to at least 0 in case the
				// clock moved backwards.
				SdkLog.debug("OPENSDK", SdkLog.formatString(Math.max(0, (int)(System.currentTimeMillis() - owner.lastFetchTime)), 2131953308));
				// The flag stays true only when lazy load is enabled and a lazy fetch has not yet
				// been allowed.
				if (owner.adView.lazyFetchAllowed || !owner.adView.lazyLoadEnabled) {
					flag = false;
				}

				if (flag && owner.adView.isLazyLoadPending()) {
					SdkLog.warn("OPENSDK-LAZYLOAD", "Not Fetching due to Lazy Load");
					return;
				}

				flag = false;
				if (owner.adView.getAdResponseInfo() != null) {
					// A refetch is refused when the last response was NATIVE or VIDEO.
					if (owner.adView.getAdResponseInfo().adType == AdType.NATIVE || owner.adView.getAdResponseInfo().adType == AdType.VIDEO) {
						flag = true;
					}
				}

				if (flag) {
					SdkLog.warn("OPENSDK", "Not Fetching due to AdType is not BANNER");
					return;
				}
			}

			if (owner.adView.lazyLoadEnabled) {
				SdkLog.info("OPENSDK-LAZYLOAD", "Lazy Load Fetching");
				// Each lazy-load permission is used up by one fetch and must be granted again for
				// the next.
				owner.adView.lazyFetchAllowed = false;
			}

			AdViewBase adView = owner.adView;
			if (adView.isAdResponseReceived) {
				adView.isAdResponseReceived = false;
				SdkLog.debug("OPENSDK", "Resetting isAdResponseReceived for Banner / Interstitial");
			}

			// The timestamp is taken before the request starts, so the next message measures from
			// the start of the fetch.
			owner.lastFetchTime = System.currentTimeMillis();
			MediaType mediaType = owner.adView.getMediaType();
			// Only NATIVE, INTERSTITIAL, BANNER and INSTREAM_VIDEO proceed; any other type fails
			// with code 1 without starting a request.
			if (!mediaType.equals(MediaType.NATIVE) && !mediaType.equals(MediaType.INTERSTITIAL) && !mediaType.equals(MediaType.BANNER) && !mediaType.equals(MediaType.INSTREAM_VIDEO)) {
				AdDispatcher dispatcher = owner.adView.getAdDispatcherImpl();
				AdapterStatus status = new AdapterStatus(1, "Media type unknown");
				((AdViewDispatcher)dispatcher).onAdFailed(status, null);
			} else {
				if (ViewHelper.initialized) {
					ViewHelper.post(new FetcherRunnable(owner, 1));
				}

				AdRenderer renderer = new AdRenderer(owner.adView);
				// The owner keeps the new renderer as its request manager. The renderer and runner
				// point back to the runner and task so that later code can reach the running
				// request.
				owner.requestManager = renderer;
				RequestRunner runner = new RequestRunner(renderer);
				renderer.runner = runner;
				Boolean settingsEnabled = SdkSettings.enabled;
				AsyncTask task = new RequestAsyncTask(runner, 0);
				runner.task = task;
				task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
			}

		}
	}
}
