/*
 * Subclassing Gson's TypeToken keeps the HashMap<String, Any> type arguments past erasure when
 * deserializing.
 */
package at.syrodor.models.tracking.piano

import com.google.gson.reflect.TypeToken

import java.util.HashMap

internal class PropertiesMapTypeToken : TypeToken<HashMap<String, Any>>()
