/*
 * Holds the immutable display state of one ad in a grid: identity, image gallery, texts, prices,
 * tap actions and favorite toggle.
 */
package unnamed

import at.syrodor.designsystem.color.BackgroundColorType

/**
 * id fulfils Identifiable and is separate from adId; title and attributeLine1 are non-null, while
 * prices, icons and actions may be absent.
 */
public data class GridAdItemState(
    public override val id: String,
    public val adId: String,
    public val backgroundColor: BackgroundColorType?,
    public val taggingData: TaggingDataModel?,
    public val imageGallery: AdImageGalleryState,
    public val lastImageOverlayTapAction: Titled?,
    public val title: String,
    public val titleIcon: ImageConfig?,
    public val price: String?,
    public val oldPrice: String?,
    public val hasPaylivery: Boolean,
    public val attributeLine1: String,
    public val attributeLine2: String?,
    public val onTapAction: Titled?,
    public val favoriteToggleState: FavoriteToggleState?
) : Identifiable
