package at.syrodor.tracking.segment.plugins

import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.platform.Plugin
import com.segment.analytics.kotlin.core.utilities.putInContext
import java.util.UUID
import kotlinx.serialization.json.JsonPrimitive

/**
 * Puts a session id, new for each Analytics instance, and the logged-in user's login id (while one
 * is known) into every event's context.
 */
class SessionUuidPlugin : Plugin {
    override lateinit var analytics: Analytics
    override val type = Plugin.Type.Enrichment

    private val sessionUuid = JsonPrimitive(UUID.randomUUID().toString())

    @Volatile
    var loginId: JsonPrimitive? = null

    override fun execute(event: BaseEvent): BaseEvent {
        event.putInContext("session_uuid", sessionUuid)
        loginId?.let { event.putInContext("login_id", it) }
        return event
    }
}
