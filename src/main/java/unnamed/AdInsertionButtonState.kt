/*
 * Holds the display state of a tappable button: a title, an optional image and a navigation
 * action, compared by value across all three.
 */
package unnamed

public data class AdInsertionButtonState(
    /**
     * Title of the button.
     */
    public final val title: String,
    /**
     * Optional image of the button.
     */
    public final val image: ImageConfig?,
    /**
     * Navigation action performed when button is tapped.
     */
    public final val onTapAction: Titled,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AdInsertionButtonState) return false
    if (title != other.title) return false
    if (image != other.image) return false
    if (onTapAction != other.onTapAction) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = title.hashCode()
    // A null image contributes 0, which keeps the hash consistent with equals when both images are
    // null.
    result = 31 * result + (image?.hashCode() ?: 0)
    result = 31 * result + onTapAction.hashCode()
    return result
  }

  /**
   * The printed name is AdInsertionMarketplaceComponentButtonState, not the class name.
   */
  public override fun toString(): String =
      "AdInsertionMarketplaceComponentButtonState(title=${title}, image=${image}, onTapAction=${onTapAction})"
}
