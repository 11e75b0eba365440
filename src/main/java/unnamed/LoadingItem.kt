package unnamed

/**
 * The entry that leads the exchanges list when a shadow map banner is available; tapping it opens
 * the banner's page.
 */
data object LoadingItem : Keyed2 {
    override val key: String
        get() = "shadow_map_banner"
}
