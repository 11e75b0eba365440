/*
 * Moves one string-array preference from SharedPreferences into a DataStore MutablePreferences. It
 * reads the text stored under the DataStoreKey's key and parses it as a JSON array of strings. It
 * then re-encodes that list with the json encoder and writes the result under CacheKeys.G of the
 * same key. Each outcome is logged, and the outer catch stops any exception from reaching the
 * caller.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.datastore.preferences.core.MutablePreferences;

import com.braze.enums.DataStoreKey;
import com.braze.support.BrazeLogger$Priority;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;

public final class PreferenceMigrator {
    public final void loadArrayFromPreferences(SharedPreferencesView sharedPreferencesView, MutablePreferences mutablePreferences, DataStoreKey dataStoreKey) {
        try {
            final String key = dataStoreKey.getKey();
            key.getClass();
            SharedPreferences sharedPreferences = sharedPreferencesView.a;
            sharedPreferencesView.a(key);
            String string = sharedPreferences.getString(key, null);
            // A missing value ends the migration with a log entry and no write to
            // mutablePreferences.
            if (string == null || kotlin.text.l.Z(string)) {
                LogUtil.logForObject(this, null, null, false, new KeyLogMessage(dataStoreKey, 0), 7);
                return;
            }
            // Text that is not a valid JSON array makes this throw; the outer catch logs it and
            // leaves the target preferences unchanged.
            JSONArray jSONArray = new JSONArray(string);
            ArrayList arrayList = new ArrayList();
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                String string2 = jSONArray.getString(i);
                string2.getClass();
                arrayList.add(string2);
            }
            LogUtil logUtil = LogUtil.z;
            String string3;
            try {
                h67 json = h67.d;
                json.getClass();
                string3 = json.d(new ActionResult(nuc.a, 0), arrayList);
            } catch (Exception e) {
                LogUtil.logForObject(logUtil, BrazeLogger$Priority.E, e, false, FallbackLogMessage.e, 4);
                if (arrayList instanceof Map) {
                    string3 = "{}";
                } else {
                    string3 = "[]";
                }
            }
            mutablePreferences.set(CacheKeys.G(dataStoreKey.getKey()), string3);
            // The message is built only when the logger asks for it and reports the count, such as
            // "with 3 items" for a three-element array.
            LogUtil.logForObject(this, null, null, false, (kotlin.jvm.functions.Function0<String>) () -> "Migrated " + dataStoreKey.getKey() + " with " + arrayList.size() + " items.", 7);
        } catch (Exception e2) {
            LogUtil.logForObject(this, BrazeLogger$Priority.E, e2, false, new KeyLogMessage(dataStoreKey, 1), 4);
        }
    }
}
