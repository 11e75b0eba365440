package unnamed

/**
 * The profile screens' shared state: the position the profile was left at, reset to the top when
 * the edit profile screen starts.
 */
object ProfileScreenState {
    @JvmStatic
    var position: Int = 0
}
