package unnamed

/**
 * The application data that the app loads at start: resource links, configuration values, the
 * application token, verticals and states. The network use cases read their URLs from it; its
 * class is [AdDetailConfigData].
 */
interface AdDetailConfig {
    /** Configuration values by name, e.g. "SsoBaseUrl"; empty before the first load. */
    val properties: Map<String, String>
}
