package unnamed

/** Maps a stateless filter option from its transfer form ([FilterOptionMapperImpl]). */
interface FilterOptionMapper
