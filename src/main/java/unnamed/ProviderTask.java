/*
 * Bundles unrelated background jobs into one Callable. The constructor stores an input and a kind,
 * and call() casts the input to the type that kind needs and runs that job. Kinds 0 to 11 each
 * select a case, and any other kind builds a ThirdPartyDataUsageBody. The settings fetch and the
 * advertising ID lookup return null on failure, and the config read returns null for a missing or
 * malformed file. The scheduler ID case reads and advances the next_job_scheduler_id preference,
 * and the config read runs under the file store's lock.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.util.Log;

import androidx.work.impl.WorkDatabase;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.welredor.android.EventProperties;
import com.welredor.android.thirdparty.api.model.ThirdPartyDataUsageBody;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProviderTask implements Callable {
    public final int kind;
    public final Object input;

    public ProviderTask(final Object input, final int kind) {
        this.kind = kind;
        this.input = input;
    }

    @Override
    public final Object call() throws IOException {
        // Cases 10, 1 and 0 return this variable, so it stays null whenever they fail.
        Object invoke = null;
        switch (this.kind) {
            default:
                // Builds the request body from the record's userId, time and tpdSegments.
                final ThirdPartyUsageRecord thirdPartyUsageRecord = (ThirdPartyUsageRecord) this.input;
                return new ThirdPartyDataUsageBody(thirdPartyUsageRecord.userId, thirdPartyUsageRecord.time, thirdPartyUsageRecord.tpdSegments);
            case 11:
                // The descriptor is returned unchanged; the cast only checks its type.
                return ((AssetFileDescriptor) this.input);
            case 10:
                final com.google.firebase.crashlytics.internal.settings.a settingsController = (com.google.firebase.crashlytics.internal.settings.a) ((SettingsFetchTask) this.input).settings;
                final SettingsRequestCall spiCall = settingsController.e;
                final SettingsRequestData requestData = settingsController.b;
                com.google.firebase.crashlytics.internal.concurrency.a.b();
                final String responseBody;
                try {
                    // The query parameters come from the request data and are sent with the
                    // request to spiCall.url.
                    final HashMap queryParams = SettingsRequestCall.buildQueryParams(requestData);
                    final SettingsHttpRequest request = new SettingsHttpRequest(spiCall.url, queryParams);
                    request.header("User-Agent", "Crashlytics Android SDK/21.0.1");
                    request.header("X-CRASHLYTICS-DEVELOPER-TOKEN", "YOUR_CRASHLYTICS_DEVELOPER_TOKEN");
                    SettingsRequestCall.applyHeaders(request, requestData);
                    Log.isLoggable("FirebaseCrashlytics", 3);
                    queryParams.toString();
                    Log.isLoggable("FirebaseCrashlytics", 2);
                    final SettingsHttpResponse response = request.execute();
                    final int statusCode = response.statusCode;
                    Log.isLoggable("FirebaseCrashlytics", 2);
                    // Only 200 to 203 count as success; a 204 or 404, for example, returns null
                    // without reading the body.
                    if (statusCode != 200 && statusCode != 201 && statusCode != 202 && statusCode != 203) {
                        return null;
                    }
                    responseBody = response.body;
                } catch (IOException ex) {
                    return null;
                }
                try {
                    invoke = new JSONObject(responseBody);
                } catch (Exception ex) {
                    // an unparsable response yields no settings
                }
                return invoke;
            case 9:
                return ((ProviderFactory) this.input).create("firebase");
            case 8:
                return new WebResourceErrorWrapper((JsReplyProxyBoundaryInterface) this.input);
            case 7:
                final WorkDatabase workDatabase = (WorkDatabase) ((CompositeHolder) this.input).target;
                // An absent value counts as 0, so the first ID handed out is 0.
                final Long longVal = (Long) workDatabase.A().getLongValue("next_job_scheduler_id");
                int currentId = 0;
                if (longVal != null) {
                    currentId = longVal.intValue();
                }
                final int nextId;
                // Wraps to 0 at Integer.MAX_VALUE instead of overflowing to a negative number.
                if (currentId == Integer.MAX_VALUE) {
                    nextId = 0;
                }
                else {
                    nextId = currentId + 1;
                }
                final PreferenceStore preferenceStore = workDatabase.A();
                final LongEntity nextEntity = new LongEntity("next_job_scheduler_id", (long) nextId);
                // The advanced value is written before returning, so each call returns the stored
                // value and leaves the next one behind: a stored 7 writes 8 and returns 7.
                androidx.room.util.a.b(preferenceStore.database, false, true, new InsertAction(13, preferenceStore, nextEntity));
                int schedulerId = 0;
                // For a stored negative value such as -5, -4 is written first, then replaced by 1,
                // and 0 is returned.
                if (currentId >= 0 && currentId <= Integer.MAX_VALUE) {
                    schedulerId = currentId;
                }
                else {
                    // an out-of-range stored id is reset to 1
                    final PreferenceStore resetStore = workDatabase.A();
                    final LongEntity resetEntity = new LongEntity("next_job_scheduler_id", 1L);
                    androidx.room.util.a.b(resetStore.database, false, true, new InsertAction(13, resetStore, resetEntity));
                }
                return schedulerId;
            case 6:
                final com.welredor.android.event.i geoState = (com.welredor.android.event.i) this.input;
                // The geo information is saved on the input as well as returned.
                return geoState.b = geoState.a.getGeoInformation();
            case 5:
                final ReactiveCompletableSync reactiveCompletableSync = (ReactiveCompletableSync) this.input;
                return reactiveCompletableSync.provider.getConfiguration(reactiveCompletableSync.key);
            case 4:
                return (EventProperties) this.input;
            case 3:
                return (io.reactivex.e0) ((kotlin.jvm.functions.Function0) this.input).invoke();
            case 2:
                final com.google.firebase.crashlytics.internal.common.a controller = ((CrashReporterCore) this.input).controller;
                controller.getClass();
                com.google.firebase.crashlytics.internal.concurrency.a.a();
                final ErrorHandler2 loadSettings = controller.c;
                final File file = new File((File) ((GalleryViews) loadSettings.storage).directory, (String) loadSettings.markerName);
                boolean crashed = true;
                // A present marker file means true and is deleted, so an immediate second call
                // takes the other branch.
                if (file.exists()) {
                    Log.isLoggable("FirebaseCrashlytics", 2);
                    new File((File) ((GalleryViews) loadSettings.storage).directory, (String) loadSettings.markerName).delete();
                }
                else {
                    if (controller.d() == null || !controller.j.c()) {
                        crashed = false;
                    }
                }
                return crashed;
            case 1:
                final ConfigFileStore fileStore = (ConfigFileStore) this.input;
                // Reads under the fileStore monitor, so tasks reading the same store run one at a
                // time.
                synchronized (fileStore) {
                    FileInputStream openFileInput = null;
                    try {
                        openFileInput = fileStore.context.openFileInput(fileStore.fileName);
                        // The buffer is sized from available() and decoded as UTF-8 JSON before
                        // StoredConfig.fromJson builds the result.
                        final int available = openFileInput.available();
                        final byte[] array = new byte[available];
                        openFileInput.read(array, 0, available);
                        invoke = StoredConfig.fromJson(new JSONObject(new String(array, "UTF-8")));
                    }
                    catch (JSONException | FileNotFoundException obj) {
                        // a missing or malformed file yields no config
                    }
                    finally {
                        // Closing in finally releases the stream on success and on every failure
                        // path; null here means opening failed.
                        if (openFileInput != null) {
                            openFileInput.close();
                        }
                    }
                }
                return invoke;
            case 0:
                final AdIdRequest adIdRequest = (AdIdRequest) this.input;
                try {
                    // Any exception from the lookup is logged and reported under AaidProvider, and
                    // null is returned.
                    final AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(adIdRequest.context);
                    advertisingIdInfo.getClass();
                    invoke = new AdIdInfo(advertisingIdInfo.getId(), advertisingIdInfo.isLimitAdTrackingEnabled());
                } catch (Exception ex) {
                    final SdkLogger logger = adIdRequest.logger;
                    final Logger2 message = new Logger2(1);
                    ((SdkLoggerImpl) logger).getClass();
                    SdkLoggerImpl.log("Welredor", 6, message, ex);
                    adIdRequest.reporter.report("AaidProvider", ex);
                }
                return invoke;
        }
    }
}
