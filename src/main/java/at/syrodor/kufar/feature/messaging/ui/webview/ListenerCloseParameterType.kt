/*
 * A Gson type token for HashMap<String, Boolean>, which keeps the generic type available at
 * runtime.
 */
package at.syrodor.kufar.feature.messaging.ui.webview

import com.google.gson.reflect.TypeToken
import java.util.HashMap

class ListenerCloseParameterType : TypeToken<HashMap<String, Boolean>>()
