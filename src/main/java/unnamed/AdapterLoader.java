/*
 * Loads a mediation adapter by reflection from the request's class name, records the adapter name
 * and placement in a process-wide map, and turns any failure into an AdapterStatus. Loading,
 * casting and instantiation failures go through onLoadFailure, which also lists the class as
 * invalid for native media; other errors and exceptions map to code 5. Once an error is set and
 * nothing has been reported yet, the constructor reports it a single time to the listener. The
 * listener is held weakly, so the loader does not keep it alive.
 */
package unnamed;

import android.app.Activity;

import com.appnexus.opensdk.MediaType;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

public final class AdapterLoader {
    /**
     * Static and concurrent, so values written by one loader stay visible to every other loader,
     * and later loaders overwrite the same two keys.
     */
    public static final ConcurrentHashMap<String, Object> sharedParams = new ConcurrentHashMap();

    public final AdSessionInfo config;
    public AdapterStatus error;
    public final WeakReference listener;
    /**
     * Set true once a status has been reported, which keeps the report at the end of the
     * constructor from firing twice.
     */
    public boolean loaded;

    public AdapterLoader(MediationRequest request, AdResponseHandler listener, TelemetryEvent config) {
        super();
        this.config = config.sessionInfo;
        // The null checks matter because ConcurrentHashMap rejects null values with a
        // NullPointerException.
        if (request.adapterClassName != null) {
            sharedParams.put("adapterName", request.adapterClassName);
        }
        if (request.placement != null) {
            sharedParams.put("mediationPlacement", request.placement);
        }
        SdkLog.debug("OPENSDK-CSR", SdkLog.getStringWithArg(2131952685, request.adapterClassName));
        this.listener = new WeakReference(listener);
        new WeakReference(listener.getRequestParams() != null ? listener.getRequestParams().activity : null);
        try {
            // Class.forName followed by newInstance needs a public no-argument constructor; each
            // checked reflective failure is handled by a catch below.
            MediationAdapters.checkAdapter(Class.forName(request.adapterClassName).newInstance());
            if (listener.getRequestParams() == null) {
                this.error = new AdapterStatus(1, "Unable to get CSR mediated request params");
                // The ActionRunnable with code 17 is queued on the worker thread only when
                // ViewHelper.initialized is true; the error is reported below either way.
                if (ViewHelper.initialized) {
                    ViewHelper.runOnWorkerThread(new ActionRunnable(this, 17));
                }
            } else {
                Activity activity = (Activity)listener.getRequestParams().activity;
                listener.getRequestParams().getClass();
                ClassFindUtil.startStatsCSR();
                // always ends in the generic mediation failure handled below
                throw new NullPointerException();
            }
        } catch (ClassNotFoundException exc) {
            this.onLoadFailure(request.adapterClassName, (Throwable)exc);
        } catch (ClassCastException exc) {
            this.onLoadFailure(request.adapterClassName, (Throwable)exc);
        } catch (LinkageError exc) {
            this.onLoadFailure(request.adapterClassName, (Throwable)exc);
        } catch (InstantiationException exc) {
            this.onLoadFailure(request.adapterClassName, (Throwable)exc);
        } catch (IllegalAccessException exc) {
            this.onLoadFailure(request.adapterClassName, (Throwable)exc);
        } catch (Error exc) {
            SdkLog.errorNoSync("OPENSDK-MEDIATION", SdkLog.getString(2131952991));
            this.error = AdapterStatus.ofCode(5);
        } catch (Exception exc) {
            SdkLog.errorNoSync("OPENSDK-MEDIATION", SdkLog.getString(2131952992));
            this.error = AdapterStatus.ofCode(5);
        }
        // Example: a missing class sets error to code 3 in onLoadFailure while loaded is still
        // false, so the listener gets reportStatus once, provided it has not been collected.
        if (this.error != null && !this.loaded) {
            this.loaded = true;
            AdResponseHandler loadListener = (AdResponseHandler)this.listener.get();
            if (loadListener != null) {
                loadListener.reportStatus(this.error);
            }
        }
    }

    /**
     * Logs the exception's simple class name and adds a non-empty class name to the
     * InvalidNetworks singleton under MediaType.NATIVE. It sets code 3 without reporting it; the
     * constructor does the reporting.
     */
    public void onLoadFailure(String adClass, Throwable exc) {
        SdkLog.error("OPENSDK-CSR", SdkLog.getStringWithArg(2131952031, exc.getClass().getSimpleName()));
        if (!TextUtils2.isNullOrEmpty(adClass)) {
            SdkLog.warn("OPENSDK-CSR", "Adding " + adClass + " to invalid networks list");
            InvalidNetworks.getInstance().add(MediaType.NATIVE, adClass);
        }
        this.error = AdapterStatus.ofCode(3);
    }
}
