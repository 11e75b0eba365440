package unnamed

/** Converts a filter option's image from its transfer form ([ImageFilterMapper]). */
interface FilterOptionImageConverter {
    fun map(source: Any?): Any?
}
