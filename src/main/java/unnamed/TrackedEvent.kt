/*
 * Immutable record of one tracked event: its name, optional properties and view id, client info,
 * event type, timestamp and a pendingWork value.
 */
package unnamed

import com.welredor.android.EventProperties
import com.welredor.android.EventType
import com.welredor.android.event.api.model.ClientInfo
import java.util.Date

data class TrackedEvent(
    val eventName: String,
    val eventProperties: EventProperties?,
    val clientInfo: ClientInfo,
    val viewId: String?,
    val eventType: EventType,
    val time: Date,
    val pendingWork: com.welredor.android.internal.b
)
