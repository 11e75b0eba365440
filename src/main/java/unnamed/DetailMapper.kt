package unnamed

/**
 * Maps the ad insertion page's footer items to their states (ItemModelMapper); RequestHolder2
 * holds it.
 */
interface DetailMapper {
    fun map(o: Any): Any
}
