package unnamed

/**
 * Equality compares only font, and hashCode is the font hash times 31.
 */
data class FontCacheKey(
  val font: ResourceFont,
) {
  // loader key is always null
  override fun hashCode(): Int = font.hashCode() * 31

  override fun toString(): String = "Key(font=$font, loaderKey=null)"
}
