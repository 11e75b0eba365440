package unnamed

import com.segment.analytics.kotlin.core.Settings

/** State of the analytics system.
 *
 * Holds the current configuration, settings, plugin sets and running status.
 *
 * @property configuration The analytics configuration
 * @property settings The current settings, if any
 * @property running Whether the analytics system is currently running
 * @property initializedPlugins Plugins that have been initialized
 * @property waitingPlugins Plugins waiting to be initialized
 */
internal data class AnalyticsSystemState(
    val configuration: com.segment.analytics.kotlin.core.Configuration,
    val settings: Settings?,
    val running: Boolean,
    val initializedPlugins: Set<Any>,
    val waitingPlugins: Set<Any>,
) : SystemStateContract {

    // The system is always enabled, so the flag only appears in hashCode and toString.
    override fun hashCode(): Int {
        // Fields are folded in declaration order with the multiplier 31, so reordering them
        // changes every hash value.
        var result = configuration.hashCode()
        result = result * 31 + (settings?.hashCode() ?: 0)
        result = result * 31 + (if (running) 1 else 0)
        result = result * 31 + initializedPlugins.hashCode()
        result = result * 31 + waitingPlugins.hashCode()
        // The final 1 stands for the constant enabled flag, matching the enabled=true that
        // toString always prints.
        return result * 31 + 1
    }

    /**
     * Prints the same fields that hashCode uses, plus the fixed enabled flag.
     */
    override fun toString(): String =
        "System(configuration=$configuration, settings=$settings, running=$running, " +
            "initializedPlugins=$initializedPlugins, waitingPlugins=$waitingPlugins, enabled=true)"

    companion object
}
