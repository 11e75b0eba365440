/*
 * Runs one of two heartbeat jobs, chosen by mode. Mode 0 reads every stored HeartbeatEntry and
 * then runs a StorageAction on the data store. It turns the entries into a versioned JSON
 * document, gzips it, base64-encodes it and returns the text. Any other mode records the current
 * time and user agent through StoreHeartbeatAction and returns null. Both paths hold the
 * controller's lock and then the storage lock, in that order.
 */
package unnamed;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatCallable implements Callable {
    public final int mode;
    public final HeartbeatController controller;

    public HeartbeatCallable(HeartbeatController controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        switch (this.mode) {
            case 0:
                HeartbeatController heartbeatController = this.controller;
                // Locking the controller first and the storage second, as the other branch also
                // does, keeps the two paths from interleaving.
                synchronized (heartbeatController) {
                    HeartbeatStorage storage = (HeartbeatStorage) heartbeatController.storageProvider.get();
                    // The entries are read before the data-store update below, so the update
                    // cannot change this snapshot.
                    ArrayList heartbeats = storage.getAllHeartbeats();
                    synchronized (storage) {
                        storage.dataStore.update(new StorageAction(storage, 22));
                    }
                    JSONArray jSONArray = new JSONArray();
                    for (int i = 0; i < heartbeats.size(); i++) {
                        HeartbeatEntry entry = (HeartbeatEntry) heartbeats.get(i);
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("agent", entry.agent);
                        // Each entry becomes an object holding its agent string and its dates as a
                        // JSON array.
                        jSONObject.put("dates", new JSONArray(entry.dates));
                        jSONArray.put(jSONObject);
                    }
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("heartbeats", jSONArray);
                    // The payload carries the literal version "2" next to the heartbeat array.
                    jSONObject2.put("version", "2");
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Data flows from gzip into base64 and then into the byte array.
                    // Try-with-resources closes gzip first, which writes its trailer, and then
                    // closes base64, which finishes the encoding. Both must be closed before the
                    // buffer is read.
                    try (Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11)) {
                        try (GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(base64OutputStream)) {
                            gZIPOutputStream.write(jSONObject2.toString().getBytes("UTF-8"));
                        }
                    }
                    // The base64 output is ASCII, so reading it back as UTF-8 leaves it unchanged.
                    return byteArrayOutputStream.toString("UTF-8");
                }
            default:
                HeartbeatController heartbeatController2 = this.controller;
                synchronized (heartbeatController2) {
                    HeartbeatStorage storage2 = (HeartbeatStorage) heartbeatController2.storageProvider.get();
                    // One timestamp is taken and formatted by HeartbeatStorage.formatDate, so the
                    // stored date and the action use the same instant.
                    long currentTimeMillis = System.currentTimeMillis();
                    String userAgent = ((UserAgentBuilder) heartbeatController2.userAgentProvider.get()).getUserAgent();
                    synchronized (storage2) {
                        String date = HeartbeatStorage.formatDate(currentTimeMillis);
                        Token token = new Token(userAgent);
                        storage2.dataStore.update(new StoreHeartbeatAction(storage2, date, userAgent, token));
                    }
                }
                // The recording path has no result, so the Callable returns null.
                return null;
        }
    }
}
