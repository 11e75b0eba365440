/*
 * Converts a WidgetDto into its model by testing the concrete type in turn: teaser, banner, native
 * ad, then advert widget. Each branch copies plain fields and sends nested DTOs to the injected
 * mappers, casting each mapper to its Default implementation. Any other implementation would fail
 * those casts with ClassCastException. Tagging data always goes through dimensionMapper, images
 * through tagMapper, and navigation actions through linkMapper's mapDestination. The field names
 * do not match their roles: for example, imageMapper maps links and tagMapper maps images.
 */
package unnamed;

import at.syrodor.dto.common.enums.BackgroundColorDtoType;
import at.syrodor.models_new.common.widget.BackgroundColorModelType;

import java.util.ArrayList;

public final class WidgetModelMapper2 implements ItemMapperImpl {
    public final LinkMapperImpl imageMapper;
    public final ImageLinkMapperImpl priceMapper;
    public final CategoryResolver tagMapper;
    public final AssetLoader linkMapper;
    public final ImageResolverImpl dimensionMapper;
    public final AdvertDetailListener categoryMapper;
    public final AttributeMapper attributeMapper;
    public final ButtonMapperImpl attachmentMapper;

    public WidgetModelMapper2(LinkMapperImpl imageMapper, ImageLinkMapperImpl priceMapper,
                              CategoryResolver tagMapper, AssetLoader linkMapper, ImageResolverImpl dimensionMapper,
                              AdvertDetailListener categoryMapper, AttributeMapper attributeMapper, ButtonMapperImpl attachmentMapper) {
        this.imageMapper = imageMapper;
        this.priceMapper = priceMapper;
        this.tagMapper = tagMapper;
        this.linkMapper = linkMapper;
        this.dimensionMapper = dimensionMapper;
        this.categoryMapper = categoryMapper;
        this.attributeMapper = attributeMapper;
        this.attachmentMapper = attachmentMapper;
    }

    @Override
    public final Object map(Object input) {
        WidgetDto widget = (WidgetDto) input;
        // getClass rejects a null widget with a NullPointerException.
        widget.getClass();
        if (widget instanceof TeaserWidgetDto) {
            TeaserWidgetDto teaser = (TeaserWidgetDto) widget;
            String id = teaser.id;
            String title = teaser.title;
            BackgroundColorDtoType backgroundColorDtoType = teaser.backgroundColor;
            String colorName;
            BackgroundColorModelType backgroundColorModelType;
            // Colors are converted by enum constant name. BackgroundColorModelType needs a
            // constant for every BackgroundColorDtoType name, or valueOf throws
            // IllegalArgumentException. A null color gives a null model color.
            if (backgroundColorDtoType != null && (colorName = backgroundColorDtoType.name()) != null) {
                backgroundColorModelType = BackgroundColorModelType.valueOf(colorName);
            } else {
                backgroundColorModelType = null;
            }
            TaggingDataDto taggingData = teaser.taggingData;
            TaggingDataModel taggingDataModel = taggingData != null ? (TaggingDataModel) ((DefaultImageResolver) dimensionMapper).map(taggingData) : null;
            LinkDto link = teaser.link;
            // The teaser link goes to the mapper without a null check, unlike the optional values
            // around it.
            LinkModel linkModel = (LinkModel) ((DefaultLinkMapper) imageMapper).map(link);
            String text = teaser.text;
            ImageDto image = teaser.image;
            ImageModel imageModel = image != null ? (ImageModel) ((DefaultCategoryResolver) tagMapper).map(image) : null;
            String label = teaser.label;
            String description = teaser.description;
            boolean highlighted = teaser.highlighted;
            String buttonText = teaser.buttonText;
            String badgeText = teaser.badgeText;
            NavigationAction navigationAction = teaser.navigationAction;
            // A missing navigation action leaves onTapAction null, and the mapper is not called.
            OnTapAction onTapAction = navigationAction != null ? ((DefaultAssetLoader) linkMapper).mapDestination(navigationAction) : null;
            ImageLinkDto imageLink = teaser.imageLink;
            ImageLinkModel imageLinkModel = imageLink != null ? (ImageLinkModel) ((DefaultImageLinkMapper) priceMapper).map(imageLink) : null;
            // The arguments follow TeaserWidgetModel's constructor order, with id first and the
            // background color third.
            return new TeaserWidgetModel(id, title, backgroundColorModelType, taggingDataModel, linkModel, text, imageModel, label, description, highlighted, buttonText, badgeText, onTapAction, imageLinkModel);
        }
        if (widget instanceof BannerWidgetDto) {
            BannerWidgetDto banner = (BannerWidgetDto) widget;
            String id = banner.id;
            TaggingDataDto taggingData = banner.taggingData;
            TaggingDataModel taggingDataModel = taggingData != null ? (TaggingDataModel) ((DefaultImageResolver) dimensionMapper).map(taggingData) : null;
            AdvertRefData advertRefData = banner.advertRef;
            // For banners the advert reference is optional; the advert branch below maps it
            // unconditionally.
            AdvertRefModel advertRefModel = advertRefData != null ? (AdvertRefModel) ((DefaultAdvertDetailListener) categoryMapper).map(advertRefData) : null;
            AttributeDto primaryAttribute = banner.primaryAttribute;
            // Both attributes share attributeMapper, and each is mapped only when present.
            AttributeModel primaryAttributeModel = primaryAttribute != null ? (AttributeModel) ((DefaultAttributeMapper) attributeMapper).transform(primaryAttribute) : null;
            AttributeDto secondaryAttribute = banner.secondaryAttribute;
            AttributeModel secondaryAttributeModel = secondaryAttribute != null ? (AttributeModel) ((DefaultAttributeMapper) attributeMapper).transform(secondaryAttribute) : null;
            NavigationAction navigationAction = banner.navigationAction;
            OnTapAction onTapAction = navigationAction != null ? ((DefaultAssetLoader) linkMapper).mapDestination(navigationAction) : null;
            BackgroundColorDtoType backgroundColorDtoType = banner.backgroundColor;
            String colorName;
            BackgroundColorModelType backgroundColorModelType;
            if (backgroundColorDtoType != null && (colorName = backgroundColorDtoType.name()) != null) {
                backgroundColorModelType = BackgroundColorModelType.valueOf(colorName);
            } else {
                backgroundColorModelType = null;
            }
            // BannerWidgetModel takes id as its last argument, unlike the teaser model where it
            // comes first.
            return new BannerWidgetModel(advertRefModel, onTapAction, taggingDataModel, primaryAttributeModel, secondaryAttributeModel, backgroundColorModelType, id);
        }
        if (widget instanceof NativeAdWidgetDto) {
            NativeAdWidgetDto nativeAd = (NativeAdWidgetDto) widget;
            String id = nativeAd.id;
            TaggingDataDto taggingData = nativeAd.taggingData;
            TaggingDataModel taggingDataModel = taggingData != null ? (TaggingDataModel) ((DefaultImageResolver) dimensionMapper).map(taggingData) : null;
            DefaultCategoryResolver categoryResolver = (DefaultCategoryResolver) tagMapper;
            // For native ads, the image, logo, navigation action and click action go to their
            // mappers without null checks.
            ImageModel imageModel = (ImageModel) categoryResolver.map(nativeAd.image);
            ImageModel logoModel = (ImageModel) categoryResolver.map(nativeAd.logo);
            DefaultAssetLoader assetLoader = (DefaultAssetLoader) linkMapper;
            OnTapAction onTapAction = assetLoader.mapDestination(nativeAd.navigationAction);
            AdvertisementLegalHintActionDto legalHint = nativeAd.legalHint;
            // The legal hint is built directly from its title and text, without going through a
            // mapper.
            AdvertisementLegalHintActionModel legalHintModel = legalHint != null ? new AdvertisementLegalHintActionModel(legalHint.title, legalHint.text) : null;
            String title = nativeAd.title;
            String description = nativeAd.description;
            String advertiser = nativeAd.advertiser;
            ImageDto icon = nativeAd.icon;
            ImageModel iconModel = icon != null ? (ImageModel) categoryResolver.map(icon) : null;
            OnTapAction clickAction = assetLoader.mapDestination(nativeAd.clickAction);
            Iterable impressionTrackings = nativeAd.impressionTrackings;
            // Presizes the list to the collection's size when impressionTrackings is a Collection,
            // and to 10 otherwise.
            ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(impressionTrackings, 10));
            // Each impression tracking keeps only its impTrackingUrl, and the original order is
            // preserved.
            for (NativeAdvertisementImpressionTrackingDto nativeAdvertisementImpressionTrackingDto : (Iterable<NativeAdvertisementImpressionTrackingDto>) impressionTrackings) {
                arrayList.add(new NativeAdvertisementImpressionTrackingModel(nativeAdvertisementImpressionTrackingDto.impTrackingUrl));
            }
            ButtonDto button = nativeAd.button;
            // The button goes to attachmentMapper without a null check.
            ButtonModel buttonModel = (ButtonModel) ((DefaultButtonMapper) attachmentMapper).map(button);
            return new NativeAdWidgetModel(id, taggingDataModel, imageModel, logoModel, onTapAction, legalHintModel, title, description, advertiser, iconModel, clickAction, arrayList, buttonModel);
        }
        if (widget instanceof AdvertWidgetDto) {
            AdvertWidgetDto advert = (AdvertWidgetDto) widget;
            String id = advert.id;
            TaggingDataDto taggingData = advert.taggingData;
            TaggingDataModel taggingDataModel = taggingData != null ? (TaggingDataModel) ((DefaultImageResolver) dimensionMapper).map(taggingData) : null;
            AdvertRefData advertRefData = advert.advertRef;
            // Here the advert reference is mapped even when it is null.
            AdvertRefModel advertRefModel = (AdvertRefModel) ((DefaultAdvertDetailListener) categoryMapper).map(advertRefData);
            NavigationAction navigationAction = advert.navigationAction;
            OnTapAction onTapAction = navigationAction != null ? ((DefaultAssetLoader) linkMapper).mapDestination(navigationAction) : null;
            return new AdvertWidgetModel(advertRefModel, onTapAction, taggingDataModel, id);
        }
        // Reached for any WidgetDto subtype not matched above; the method returns null after the
        // call.
        ErrorHelpers.unexpectedBranch();
        return null;
    }
}
