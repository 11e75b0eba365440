/*
 * Checks connectivity and queues measurement batch uploads. isNetworkConnected is true only when
 * an active network exists and reports connected, and a SecurityException counts as no network.
 * uploadBatch turns record.name into a URL, serializes the payload with a() and enqueues an
 * UploadCallback on the client ams.g. A null params map is replaced by an empty one.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collections;
import java.util.Map;

public final class NetworkUploader extends InitializableBase {
    public final int taskId;

    private final void releaseResources() {
    }

    private final void clearPendingState() {
    }

    public NetworkUploader(MeasurementService context, int taskId) {
        super(context);
        this.taskId = taskId;
    }

    @Override
    public final void onInitialize() {
        int taskId = this.taskId;
    }

    public boolean isNetworkConnected() {
        this.checkInitialized();
        ConnectivityManager manager = (ConnectivityManager) ((gsf) this.service).a.getSystemService("connectivity");
        NetworkInfo activeInfo = null;
        if (manager != null) {
            try {
                activeInfo = manager.getActiveNetworkInfo();
            } catch (SecurityException ignored) {
            }
        }
        return activeInfo != null && activeInfo.isConnected();
    }

    public void uploadBatch(String appId, AnalyticsEventRecord record, com.google.android.gms.internal.measurement.o0 payload, LogSink logger) {
        String rawUrl = record.name;
        gsf ams = (gsf) this.service;
        this.checkPreconditions();
        this.checkInitialized();
        try {
            // URI.toURL throws IllegalArgumentException for a relative URI such as
            // "events/upload". That exception, like a malformed URL, is logged with the appId and
            // raw URL, and nothing is enqueued.
            URL url = new URI(rawUrl).toURL();
            this.host.verifyReady();
            byte[] body = payload.a();
            UploadClient uploadClient = ams.g;
            gsf.h(uploadClient);
            Map params = record.params;
            uploadClient.enqueue(new UploadCallback(this, appId, url, body, params == null ? Collections.EMPTY_MAP : params, logger));
        } catch (IllegalArgumentException | MalformedURLException | URISyntaxException e) {
            ErrorLogger errLog = ams.f;
            gsf.h(errLog);
            errLog.sink.log("Failed to parse URL. Not uploading MeasurementBatch. appId", ErrorLogger.formatAppId(appId), rawUrl);
        }
    }
}
