package unnamed

import androidx.compose.ui.unit.Dp

/**
 * This is slider item state that compares by value. Every property, including the navigation
 * action, takes part in equality, so two items that differ only in tagging are distinct.
 */
public data class ImageSliderItemState(
    /**
     * Unique identifier of the slider item.
     */
    public final val id: String,
    /**
     * The maximum count of lines for the title.
     */
    public final val lineLimit: Int,
    /**
     * Title text of the slider item.
     */
    public final val title: String,
    /**
     * The width of the slider item.
     */
    public final val itemWidth: Dp,
    /**
     * Image configuration to show for the slider item.
     */
    public final val imageConfig: ImageConfig,
    public final val taggingData: TaggingDataModel?,
    /**
     * Navigation action of the slider item.
     */
    public final val navigationAction: Titled,
) : SliderItemState {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ImageSliderItemState) return false
    if (id != other.id) return false
    if (lineLimit != other.lineLimit) return false
    if (title != other.title) return false
    if (itemWidth != other.itemWidth) return false
    if (imageConfig != other.imageConfig) return false
    if (taggingData != other.taggingData) return false
    if (navigationAction != other.navigationAction) return false
    return true
  }

  /**
   * The hash combines fields with the factor 31 in declaration order. A null taggingData adds 0,
   * so it hashes like a zero contribution and stays consistent with equals.
   */
  public override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + lineLimit.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + itemWidth.hashCode()
    result = 31 * result + imageConfig.hashCode()
    result = 31 * result + (taggingData?.hashCode() ?: 0)
    result = 31 * result + navigationAction.hashCode()
    return result
  }

  public override fun toString(): String =
      "ImageSliderItemState(id=${id}, lineLimit=${lineLimit}, title=${title}, itemWidth=${itemWidth}, imageConfig=${imageConfig}, taggingData=${taggingData}, navigationAction=${navigationAction})"
}
