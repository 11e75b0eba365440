package unnamed

/**
 * The states of an ad's load (AdEntry.adState); a failed load is ErrorState14 with its message. A new
 * ad is LOADING: its load() requests the banner only in that state or in IDLE, the state of an ad
 * that the revolver preloads and hands out once LOADED.
 */
object AdStates {
  @JvmField val LOADING: ResultState = AdLoadState("LOADING")
  @JvmField val IDLE: ResultState = AdLoadState("IDLE")
  @JvmField val LOADED: ResultState = AdLoadState("LOADED")
  @JvmField val LAZY_LOADED: ResultState = AdLoadState("LAZY_LOADED")
  @JvmField val EMPTY_AD: ResultState = AdLoadState("EMPTY_AD")
  @JvmField val ADS_OPTED_OUT: ResultState = AdLoadState("ADS_OPTED_OUT")
  @JvmField val IN_APP_CALLS_DISABLED: ResultState = AdLoadState("IN_APP_CALLS_DISABLED")

  private class AdLoadState(private val name: String) : ResultState() {
    override fun toString() = name
  }
}
