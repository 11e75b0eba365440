package unnamed

/**
 * The compatibility identifier that a camera identifier may carry beside its camera ids.
 */
class CameraCompatId
