package unnamed

/**
 * Maps the ad insertion page's cancel action to its state (ResponseMapper8 builds the cancel
 * dialog's state); RequestHolder2 holds it.
 */
interface DetailRepository {
    fun map(obj: Any): Any
}
