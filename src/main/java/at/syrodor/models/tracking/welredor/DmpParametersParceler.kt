package at.syrodor.models.tracking.welredor

/**
 * Holds only a private key constant; the object declares no parceling functions.
 */
public object DmpParametersParceler {
    private const val MAP_KEY = "MAP_KEY"
}
