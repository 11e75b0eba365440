/*
 * Background task that turns a JSONObject into a string and sends it, with the timestamp, to each
 * registered chat listener whose sessionId is in allowedKeys, then continues the SerialTask chain.
 * Mode 0 always serializes and notifies through sendState. Other modes first compare the JSON with
 * the DataHolder payload, store it only when it differs, and notify through sendStateUpdate only
 * when there is a string to send. doInBackground produces the string and onPostExecute passes it
 * to runNextTask.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public final class JsonSyncTask extends SerialTask {
    public final HashSet allowedKeys;
    public final JSONObject json;
    public final int mode;
    public final long timestamp;

    public JsonSyncTask(DataHolder dataHolder, HashSet hashSet, JSONObject jSONObject, long j, int i) {
        super(dataHolder);
        this.mode = i;
        // The key set is copied, so later changes to the caller's set do not change which sessions
        // get notified.
        this.allowedKeys = new HashSet(hashSet);
        this.json = jSONObject;
        this.timestamp = j;
    }

    @Override
    public final void runNextTask(String str) {
        int i = this.mode;
        long j = this.timestamp;
        HashSet hashSet = this.allowedKeys;
        switch (i) {
            case 0:
                ChatListenerRegistry chatListenerRegistry = ChatListenerRegistry.instance;
                if (chatListenerRegistry != null) {
                    // Walks an unmodifiable view of the listeners; when no registry instance
                    // exists, nobody is notified, but the chain still continues below.
                    Iterator it = Collections.unmodifiableCollection(chatListenerRegistry.listeners).iterator();
                    while (it.hasNext()) {
                        ChatListener next = (ChatListener) it.next();
                        if (hashSet.contains(next.sessionId)) {
                            next.publisher.sendState(str, j);
                        }
                    }
                }
                super.runNextTask(str);
                return;
            default:
                // Unchanged JSON yields null, which TextUtils treats as empty, so an unchanged
                // payload notifies no one.
                if (!TextUtils.isEmpty(str)) {
                    ChatListenerRegistry chatListenerRegistry2 = ChatListenerRegistry.instance;
                    if (chatListenerRegistry2 != null) {
                        Iterator it2 = Collections.unmodifiableCollection(chatListenerRegistry2.listeners).iterator();
                        while (it2.hasNext()) {
                            ChatListener next2 = (ChatListener) it2.next();
                            if (hashSet.contains(next2.sessionId)) {
                                next2.publisher.sendStateUpdate(j, str);
                            }
                        }
                    }
                }
                super.runNextTask(str);
                return;
        }
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        int i = this.mode;
        JSONObject jSONObject = this.json;
        switch (i) {
            case 0:
                return jSONObject.toString();
            default:
                DataHolder dataHolder = this.dataHolder;
                // Matching JSON returns null and leaves the payload alone; otherwise the new
                // object replaces it before it is turned into a string.
                if (JsonUtils.areEqual(jSONObject, (JSONObject) dataHolder.payload)) {
                    return null;
                }
                dataHolder.payload = jSONObject;
                return jSONObject.toString();
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        switch (this.mode) {
            case 0:
                runNextTask((String) obj);
                return;
            default:
                runNextTask((String) obj);
                return;
        }
    }
}
