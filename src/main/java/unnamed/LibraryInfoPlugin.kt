/*
 * Analytics plugin of the Before type that adds fixed library details and a per-instance id to
 * each event's context. setup must run before execute, because execute reads the library object
 * that setup assigns. Without that, execute fails on the uninitialized lateinit.
 */
package unnamed

import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.platform.Plugin
import com.segment.analytics.kotlin.core.utilities.putAll
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class LibraryInfoPlugin : AnalyticsPlugin {
    override val type = Plugin.Type.Before

    /**
     * Generated once per plugin instance and sent with every event.
     */
    private val instanceId = IdGenerator.newId()
    override lateinit var analytics: Analytics
    private lateinit var library: JsonObject

    override fun execute(event: BaseEvent): BaseEvent {
        val builder = JsonObjectBuilder(0)
        builder.putAll(event.context)
        builder.put("library", library)
        builder.put("instanceId", JsonPrimitiveFactory.of(instanceId))
        // Replaces the context with a newly built object instead of editing it.
        event.context = builder.build()

        return event
    }

    override fun setup(analytics: Analytics) {
        this.analytics = analytics

        library = JsonObject(
            mapOf(
                "name" to JsonPrimitive("analytics-kotlin"),
                "version" to JsonPrimitive("1.24.1")
            )
        )
    }

    override fun shutdown() {
    }

    companion object
}
