/*
 * A Gson type token for HashMap<String, Any>; Gson picks its default types for the values.
 */
package at.syrodor.kufar.feature.messaging.ui.webview

import com.google.gson.reflect.TypeToken
import java.util.HashMap

class ListenerDmpParameterType :
    TypeToken<HashMap<String, Any>>()
