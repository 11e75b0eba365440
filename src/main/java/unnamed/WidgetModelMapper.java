/*
 * Turns a grid item model into its display state by checking the item's runtime type in a fixed
 * order: grid ad, marketing banner, native advertisement, then marketing banner image, and the
 * first match wins. Each branch copies plain fields and sends nested parts through injected
 * mappers. Each mapper is cast to a concrete class where it is used, so any other implementation
 * fails with ClassCastException. The fields are used as follows: contentMapper maps the ad
 * gallery, linkMapper maps images, priceMapper maps marketing images, taggingMapper maps texts,
 * and bannerMapper maps the nested banner.
 */
package unnamed;

import at.syrodor.designsystem.color.BackgroundColorType;
import at.syrodor.models_new.common.widget.BackgroundColorModelType;

public final class WidgetModelMapper implements GridItemStateMapper {
    public final ServiceCallback contentMapper;
    public final BannerMapper bannerMapper;
    public final ExtensionHandle linkMapper;
    public final UnstableMarker priceMapper;
    public final TextMapper taggingMapper;

    public WidgetModelMapper(ServiceCallback serviceCallback, BannerMapper bannerMapper, ExtensionHandle extensionHandle, UnstableMarker unstableMarker, TextMapper textMapper) {
        this.contentMapper = serviceCallback;
        this.bannerMapper = bannerMapper;
        this.linkMapper = extensionHandle;
        this.priceMapper = unstableMarker;
        this.taggingMapper = textMapper;
    }

    @Override
    public final Object map(Object obj) {
        BannerGridItem bannerGridItem = (BannerGridItem) obj;
        // A null item throws NullPointerException here.
        bannerGridItem.getClass();
        boolean isGridAd = bannerGridItem instanceof GridAdItemModel;
        ExtensionHandle extensionHandle = this.linkMapper;
        if (isGridAd) {
            GridAdItemModel gridAdItem = (GridAdItemModel) bannerGridItem;
            String id = gridAdItem.id;
            AdImageGalleryModel adImageGalleryModel = gridAdItem.adImageGallery;
            BackgroundColorModelType backgroundColorModelType = gridAdItem.backgroundColor;
            BackgroundColorType backgroundColorType = null;
            // Converts the enum by constant name: a model color maps to the design-system constant
            // of the same name, and null stays null. A name missing from BackgroundColorType makes
            // valueOf throw IllegalArgumentException.
            if (backgroundColorModelType != null) {
                String name = backgroundColorModelType.name();
                if (name != null) {
                    backgroundColorType = BackgroundColorType.valueOf(name);
                }
            }
            TaggingData2 taggingData = gridAdItem.taggingData;
            // The gallery is mapped and then read directly, so a grid ad needs a non-null
            // adImageGallery.
            AdImageGalleryState adImageGalleryState = (AdImageGalleryState) ((AdImageGalleryMapper) this.contentMapper).map(adImageGalleryModel);
            ImageOverlayModel lastImageOverlay = adImageGalleryModel.lastImageOverlay;
            // The tap action comes from the gallery's last image overlay, not from the item
            // itself, and is null when there is no overlay.
            Titled onTapAction = lastImageOverlay != null ? lastImageOverlay.onTapAction : null;
            String subtitle = gridAdItem.subtitle;
            ImageModel imageModel = gridAdItem.image;
            // Image and banner are mapped only when present; the remaining fields pass through
            // unchanged.
            return new GridAdItemState(id, gridAdItem.title, backgroundColorType, taggingData, adImageGalleryState, onTapAction, subtitle, imageModel != null ? (ImageConfig) ((ImageLookup) extensionHandle).map(imageModel) : null, gridAdItem.priceText, gridAdItem.locationText, gridAdItem.highlighted, gridAdItem.badgeText, gridAdItem.detailText, gridAdItem.secondaryAction, gridAdItem.banner != null ? ((DefaultBannerMapper) this.bannerMapper).map(gridAdItem.banner) : null);
        }
        boolean isMarketingBanner = bannerGridItem instanceof MarketingBannerGridItemModel;
        UnstableMarker unstableMarker = this.priceMapper;
        if (isMarketingBanner) {
            MarketingBannerGridItemModel marketingBannerGridItemModel = (MarketingBannerGridItemModel) bannerGridItem;
            String id = marketingBannerGridItemModel.id;
            MarketingImageModel marketingImageModel = marketingBannerGridItemModel.image;
            // Image and both texts are optional here and become null when absent. The sub text
            // uses the same text mapper as the body text.
            MarketingImageConfig marketingImageConfig = marketingImageModel != null ? (MarketingImageConfig) ((MarketingImageMapper) unstableMarker).map(marketingImageModel) : null;
            TextModel textModel = marketingBannerGridItemModel.bodyText;
            TextMapper textMapper = this.taggingMapper;
            TextConfig textConfig = textModel != null ? (TextConfig) ((DefaultTextMapper) textMapper).map(textModel) : null;
            TextModel textModel2 = marketingBannerGridItemModel.bodySubText;
            TextConfig textConfig2 = textModel2 != null ? (TextConfig) ((DefaultTextMapper) textMapper).map(textModel2) : null;
            Titled titled = marketingBannerGridItemModel.onTapAction;
            BackgroundColorModelType backgroundColorModelType2 = marketingBannerGridItemModel.backgroundColor;
            BackgroundColorType backgroundColorType = null;
            if (backgroundColorModelType2 != null) {
                String name = backgroundColorModelType2.name();
                if (name != null) {
                    backgroundColorType = BackgroundColorType.valueOf(name);
                }
            }
            return new BannerItem(id, marketingImageConfig, textConfig, textConfig2, titled, marketingBannerGridItemModel.taggingData, backgroundColorType);
        }
        if (bannerGridItem instanceof NativeAdvertisementGridItemModel) {
            NativeAdvertisementGridItemModel nativeAdvertisement = (NativeAdvertisementGridItemModel) bannerGridItem;
            String id = nativeAdvertisement.id;
            TaggingData2 taggingData = nativeAdvertisement.taggingData;
            ImageModel imageModel = nativeAdvertisement.image;
            ImageLookup imageLookup = (ImageLookup) extensionHandle;
            // Main and brand images are mapped without a null check, whereas the badge image below
            // is mapped only when it is non-null.
            ImageConfig imageConfig = (ImageConfig) imageLookup.map(imageModel);
            ImageConfig imageConfig2 = (ImageConfig) imageLookup.map(nativeAdvertisement.brandImage);
            Titled onTapAction = nativeAdvertisement.onTapAction;
            AdvertisementLegalHintActionModel advertisementLegalHintActionModel = nativeAdvertisement.legalHintAction;
            String title = nativeAdvertisement.title;
            String body = nativeAdvertisement.body;
            String advertiser = nativeAdvertisement.advertiser;
            ImageModel imageModel3 = nativeAdvertisement.badgeImage;
            return new NativeAdvertisementGridItemState(id, taggingData, imageConfig, imageConfig2, onTapAction, advertisementLegalHintActionModel, title, body, advertiser, imageModel3 != null ? (ImageConfig) imageLookup.map(imageModel3) : null, nativeAdvertisement.secondaryAction, nativeAdvertisement.items, nativeAdvertisement.advertisementInfo);
        }
        if (bannerGridItem instanceof MarketingBannerImageGridItemModel) {
            MarketingBannerImageGridItemModel marketingBannerImage = (MarketingBannerImageGridItemModel) bannerGridItem;
            // The image is mapped without a null check, unlike the optional image of the marketing
            // banner above.
            return new MarketingBannerImageGridItemState(marketingBannerImage.id, (MarketingImageConfig) ((MarketingImageMapper) unstableMarker).map(marketingBannerImage.image), marketingBannerImage.onTapAction, marketingBannerImage.taggingData);
        }
        // Reached for any BannerGridItem type not matched above; the null return follows the
        // helper call.
        ThrowHelper.throwNoWhenBranchMatched();
        return null;
    }
}
