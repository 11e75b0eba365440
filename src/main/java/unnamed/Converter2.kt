package unnamed

/**
 * Converts one value into another (EmptyStringToNullMapper: a last viewed ad into its request DTO).
 */
interface Converter2 {
    fun convert(source: Any?): Any?
}
