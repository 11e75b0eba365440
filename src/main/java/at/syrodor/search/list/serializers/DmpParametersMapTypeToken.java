/*
 * Captures the generic type HashMap<String, Object> so Gson can read a JSON object into that map.
 */
package at.syrodor.search.list.serializers;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class DmpParametersMapTypeToken extends TypeToken<HashMap<String, Object>> {
}
