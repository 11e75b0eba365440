/*
 * Captures HashMap<String, Boolean> as a runtime type, so Gson can parse JSON into it.
 */
package at.syrodor.webview

import com.google.gson.reflect.TypeToken

class CloseObjectParametersType : TypeToken<HashMap<String, Boolean>>()
