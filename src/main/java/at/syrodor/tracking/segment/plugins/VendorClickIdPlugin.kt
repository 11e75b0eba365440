/*
 * Adds each vendor's stored click id to every event's context, keyed by the vendor's vendorKey.
 * The ids are also saved as one JSON list in DataStore. setup loads the saved list on the file IO
 * dispatcher. setVendorId and clearVendorIds change the in-memory map at once under the object
 * lock, then write or remove the stored value afterwards. changedBeforeLoad stops a slow initial
 * load from overwriting those earlier changes.
 */
package at.syrodor.tracking.segment.plugins

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import at.syrodor.convenience.datastore.getStringDefault
import at.syrodor.convenience.datastore.removeKeysDefault
import at.syrodor.convenience.datastore.setString
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.Settings
import com.segment.analytics.kotlin.core.platform.Plugin
import com.segment.analytics.kotlin.core.utilities.putInContext
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import at.syrodor.whlog.WhLogger
import unnamed.WhSegmentVendorClickIdModel

class VendorClickIdPlugin(private val dataStore: DataStore<Preferences>) : Plugin {
    override lateinit var analytics: Analytics
    override val type = Plugin.Type.Enrichment

    /**
     * Keyed by vendorKey. The map is only ever replaced whole, never mutated, so execute can read
     * it without taking the lock.
     */
    @Volatile private var vendorIds: Map<String, WhSegmentVendorClickIdModel> = emptyMap()

    // Guarded by the lock. Once set, the initial load no longer replaces vendorIds.
    private var changedBeforeLoad = false

    override fun update(settings: Settings, type: Plugin.UpdateType) { super.update(settings, type) }
    override fun execute(event: BaseEvent): BaseEvent {
        // Only entries whose isValid is true are added. For example, two stored vendors with one
        // invalid give one context key.
        val validVendors = vendorIds
            .filterValues { it.isValid }
        validVendors.onEach { (_, value) ->
            val vendor = value.vendor
            event.putInContext(vendor.vendorKey, JsonPrimitive(value.id))
        }

        return event
    }

    override fun setup(analytics: Analytics) {
        this.analytics = analytics

        analytics.analyticsScope.launch(analytics.fileIODispatcher) {
            try {
                // If nothing is stored, the null chain skips the assignment and the map stays as
                // it is.
                dataStore.getStringDefault("vendorClickIds", null)
                    ?.let { string ->
                        Json.decodeFromString<List<WhSegmentVendorClickIdModel>>(string)
                            ?.associateBy { model -> model.vendor.vendorKey }
                    }
                    ?.let { map -> synchronized(this@VendorClickIdPlugin) { if (!changedBeforeLoad) vendorIds = map } }
            } catch (e: Exception) {
                // A read or decode failure is only logged, and vendorIds keeps its current value.
                WhLogger.logException(e)
            }
        }
    }

    /**
     * This operation should forget all previously saved vendorIds.
     */
    fun clearVendorIds() {
        synchronized(this) {
            vendorIds = emptyMap()
            changedBeforeLoad = true
        }

        analytics.analyticsScope.launch(analytics.fileIODispatcher) {
            // Removes the key completely, so the next load in setup finds nothing and keeps the
            // empty map.
            dataStore.removeKeysDefault(arrayOf(stringPreferencesKey("vendorClickIds")))
        }
    }

    /**
     * Stores a retrieved vendorClickId.
     * The in-memory set is updated synchronously, so it is valid instantly;
     * persisting it happens asynchronously.
     */
    fun setVendorId(model: WhSegmentVendorClickIdModel) {
        val newSet: Map<String, WhSegmentVendorClickIdModel>
        synchronized(this) {
            val newVendor = model.vendor
            // A model whose vendorKey is already present replaces the earlier entry. The map
            // stores the result of formatClickId(), not the model as passed in.
            newSet = vendorIds + (newVendor.vendorKey to model.formatClickId())
            vendorIds = newSet
            changedBeforeLoad = true
        }

        analytics.analyticsScope.launch(analytics.fileIODispatcher) {
            // The whole map from this call is serialized, so the saved list matches the in-memory
            // map at that moment.
            val json = Json.encodeToString(newSet.values.toList())
            dataStore.setString("vendorClickIds", json) {}
        }
    }

    override fun shutdown() { }
}
