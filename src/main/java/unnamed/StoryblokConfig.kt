package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import at.syrodor.R
import at.syrodor.models.applicationdata.BackendEnvironment

/**
 * The app's environment (its Koin binding builds it from the settings source and the context):
 * where the application data and the API are, the application id that signs application tokens,
 * when the application data was last loaded, and the push sender that the app may register with.
 * ApplicationDataUseCase fills the application data fields on each load; until the first load
 * applicationDataTimestamp is -1, which makes the initial sync fetch the application data.
 */
class StoryblokConfig(
    private val settings: DataStore<Preferences>,
    private val context: Context,
) {
    @Volatile
    var applicationDataUrl: String? = null

    /** The API base URL (the application data's IAD_API_BASE_URL link); empty until loaded. */
    @Volatile
    var baseUrl: String = ""

    @Volatile
    var applicationId: String? = null

    /** Seconds since the epoch of the last application data load, or -1. */
    @Volatile
    var applicationDataTimestamp: Long = -1L

    /** The push sender id that this build is set up for. */
    val senderId: String
        get() = context.getString(R.string.push_sender_id)

    /**
     * The backend that the app talks to. The app holds no environment switch (the request
     * environment resolver answers production too), so this is production.
     */
    suspend fun getBackendEnvironment(): BackendEnvironment = BackendEnvironment.PRODUCTION
}
