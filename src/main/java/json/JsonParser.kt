package json

import com.google.gson.Gson

/**
 * The app's JSON parser over its Gson instance, registered in appModule.
 */
class JsonParser(val gson: Gson)
