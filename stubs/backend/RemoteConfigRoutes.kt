package backend

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The remote config's values, which the Firebase Remote Config stand-in fetches (the setting
 * remote.config.url points it at remote-config here): the keys of data/remote-config.json with their values,
 * as text. Only the keys that a job needs stand there; any other key reads as one without a value.
 */
fun StandInBackend.remoteConfigRoutes() {
    val values: Map<String, String> = Gson().fromJson(
        Store.file("remote-config.json")?.decodeToString() ?: "{}", object : TypeToken<Map<String, String>>() {}.type,
    )
    route("GET", "/remote-config") { values }
}
