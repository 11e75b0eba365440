package unnamed

/**
 * A tracker whose work depends on the user's tracking consent: [getItems] names its consent
 * vendors, each of which is then granted ([setTag]) or refused ([setSource]). [clear] starts the
 * tracker once consent is given, [onTrackingConsentDenied] stops it again. Consent attributes (by
 * vendor, under the tracker's own names) arrive through [putAll].
 */
interface ConfigurableStore {
    fun getItems(): List<String>

    fun getAttributes(): Map<String, String> = emptyMap()

    fun setSource(s: String)

    fun setTag(s: String)

    fun putAll(map: LinkedHashMap<String, Boolean>) {}

    fun clear()

    fun onTrackingConsentDenied()

    /** The consent layer became ready for the first time; nothing to do unless overridden. */
    fun onLoadingAfterGdpr() {}
}
