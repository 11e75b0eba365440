/*
 * Builds a JSON telemetry record from an event type, timestamp, string data map and optional ad
 * session. It adds SDK-wide fields from ByteCodec.instance when that is set, and POSTs the JSON to
 * a logging endpoint only when ViewHelper.initialized is true. Sending can change the event
 * itself, because it writes the session's loaded ad type into data and creates the map if it was
 * null. update lets the same object be reused for a later event.
 */
package unnamed;

import com.appnexus.opensdk.telemetry.TelemetryEventType;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class TelemetryEvent {

    public String type;
    public long timestamp;
    public Map data;
    public final AdSessionInfo session;

    public TelemetryEvent(TelemetryEventType eventType, long timestamp, HashMap<String, String> data, AdSessionInfo adSessionInfo) {
        // A null event type leaves type null. JSONObject.put with a null value removes the key, so
        // the sent JSON then has no "type".
        if (eventType != null) {
            this.type = eventType.getValue();
        }
        this.timestamp = timestamp;
        this.data = data;
        this.session = adSessionInfo;
    }

    public final void send() {
        JSONObject toSend = new JSONObject();
        try {
            toSend.put("type", this.type);
            toSend.put("timestamp", this.timestamp);

            // The shared ByteCodec holds a URL string, a UserAgentProvider and the session UUID in
            // its first, second and third slots. When it is null, those fields and the SDK
            // identifiers are all left out.
            ByteCodec config = ByteCodec.instance;
            if (config != null) {
                toSend.put("url", (String) config.first);
                toSend.put("ua", ((UserAgentProvider) config.second).getUserAgent());
                toSend.put("sdkType", "mobile-sdk-android");
                toSend.put("sdkVersion", "9.10.1");
                toSend.put("sessionUuid", (String) config.third);
            }

            if (session != null) {
                // session info
                toSend.put("controlSessionUuid", session.controlSessionUuid);
                toSend.put("adType", session.adType);
                toSend.put("adWidth", session.adWidth);
                toSend.put("adHeight", session.adHeight);
                toSend.put("placementId", session.placementId);

                // add loaded ad type to the data
                String loadedAdType = session.loadedAdType;
                // The loaded ad type is added only when non-empty, and it goes into the data map,
                // so it appears nested under "data" rather than at the top level.
                if (!TextUtils2.isNullOrEmpty(loadedAdType)) {
                    Map d = this.data;
                    if (d == null) {
                        d = new HashMap();
                        this.data = d;
                    }
                    d.put("loadedAdType", loadedAdType);
                }
            }

            if (this.data != null) {
                toSend.put("data", new JSONObject(this.data));
            }

        } catch (JSONException e) {
            // A failure while building only logs. The fields put so far are still serialized and
            // logged below, and sent if tracking is on.
            SdkLog.debug("OPENSDK-TELEMETRY", e.getMessage());
        } catch (Exception e) {
            SdkLog.debug("OPENSDK-TELEMETRY", e.getMessage());
        }
        String data = toSend.toString();
        SdkLog.debug("OPENSDK-TELEMETRY", "isSelectedForTracking: " + ViewHelper.initialized + ", Data: " + data);

        // The payload is always logged, but the network request happens only when this flag is
        // set.
        if (ViewHelper.initialized) {
            HttpURLConnection urlConnection = null;
            try {
                URL url = new URL("https://bat.bing.net/adsdk/logs");
                // The connection is wrapped by Firebase Performance instrumentation and cast back
                // to HttpURLConnection.
                urlConnection = (HttpURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                urlConnection.setRequestMethod("POST");
                urlConnection.setDoOutput(true);

                OutputStream outputStream = new BufferedOutputStream(urlConnection.getOutputStream());
                // getBytes uses the platform default charset, which is UTF-8 on Android.
                outputStream.write(data.getBytes());
                outputStream.flush();

                // Getting the input stream completes the request and reads the response. HTTP
                // error statuses throw here and are handled by the catch below.
                BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // disconnect runs after success or failure, releasing the connection.
                if (urlConnection != null) urlConnection.disconnect();
            }
        }
    }

    public final void update(TelemetryEventType type, Map data) {
        // Unlike the constructor, type must be non-null here. The timestamp becomes the current
        // wall-clock time.
        this.type = type.getValue();
        this.timestamp = System.currentTimeMillis();
        this.data = data;
    }
}
