/*
 * Turns widget DTOs into widget models, either one widget at a time or a whole list in order.
 * mapWidget tests the widget's runtime class against a fixed sequence of DTO types and runs the
 * first branch that matches. That branch copies ids and texts, converts enums by constant name,
 * and hands nested parts such as images, badges, tagging data, actions and toggles to the injected
 * mappers. mapAll applies mapWidget to each element, and mapHeader builds header models both for
 * header widgets and for the optional header inside a slider. The instance holds only the final
 * mapper references set by the constructor, and many branches cast those references to narrower
 * types at the point of use.
 */
package unnamed;

import at.syrodor.dto.common.enums.BackgroundColorDtoType;
import at.syrodor.dto.common.widget.AdvertisementRenderTypeDtoType;
import at.syrodor.dto.common.widget.SpacingDtoType;
import at.syrodor.models.advertising.AdData;
import at.syrodor.models.advertising.AdDebugPrefs;
import at.syrodor.models.search.SearchListMode;
import at.syrodor.models.search.entities.AdvertisingParameters;
import at.syrodor.models_new.common.widget.AdvertisementRenderType;
import at.syrodor.models_new.common.widget.BackgroundColorModelType;
import at.syrodor.models_new.common.widget.ColorModelType;
import at.syrodor.models_new.common.widget.HeaderVariantType;
import at.syrodor.models_new.common.widget.NavigationRowStyleType;
import at.syrodor.models_new.common.widget.SellerTypeModel;
import at.syrodor.models_new.common.widget.SpacingModelType;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

/**
 * The class keeps no state besides the final mapper references. Each call builds new lists and new
 * models, so nothing built by one call is reused in another.
 */
public final class ModuleMapper {
    /**
     * Maps the image gallery of both large ad row variants, and its map result is cast to
     * AdImageGalleryModel.
     */
    public final LinkMapperImpl adImageGalleryMapper;
    /**
     * Maps badges for ad row overlays, small ad rows, navigation rows and header counter badges,
     * always through a ColorModelMapper cast.
     */
    public final Mapper badgeMapper;
    /**
     * Handles banner widgets as a whole, through a BannerWidgetMapperImpl cast.
     */
    public final BannerWidgetMapper bannerWidgetMapper;
    /**
     * Used only by mapHeader, for the dismiss action, through a HasTitleMapperImpl cast.
     */
    public final HasTitleMapper hasTitleMapper;
    /**
     * Maps the favourite toggle of the special large, large and small ad rows, and its result is
     * cast to FavoriteIconToggleModel.
     */
    public final ImageLinkMapperImpl favoriteToggleMapper;
    /**
     * Maps each filter bubble, through a FilterBubbleMapperImpl cast.
     */
    public final FilterBubbleMapper filterBubbleMapper;
    /**
     * Maps the follow toggle of seller profile cards, through a FollowToggleMapperImpl cast.
     */
    public final FollowToggleMapper followToggleMapper;
    /**
     * Maps each item of a grid container, one call per item.
     */
    public final GridItemMapper gridItemMapper;
    /**
     * Serves every ImageDto in this class through a ColorModelMapper3 cast, and each transform
     * result is cast to ImageModel.
     */
    public final CategoryResolver imageMapper;
    /**
     * Maps the left and right images of marketing banners. These are MarketingImageDto values, not
     * the ImageDto values handled by imageMapper.
     */
    public final MarketingImageMapper marketingImageMapper;
    /**
     * Maps every NavigationAction in this class to a Titled value, through a
     * NavigationDestinationMapper cast.
     */
    public final AssetLoader actionMapper;
    /**
     * Transforms the optional seller rating into a RatingModel.
     */
    public final ColorSettingsMapper ratingMapper;
    /**
     * Transforms the result info of search info widgets, through a TagAndLinkMapper cast.
     */
    public final ActionHandler3 resultInfoMapper;
    /**
     * Maps the whole item list of a slider widget in a single call.
     */
    public final SliderItemMapper sliderItemMapper;
    /**
     * Maps sort options, through a SortOptionsMapperImpl cast.
     */
    public final SortOptionsMapper sortOptionsMapper;
    /**
     * Transforms TaggingDataDto in every branch that has tagging data, through a ContentDtoMapper
     * cast.
     */
    public final ImageResolverImpl taggingDataMapper;
    /**
     * Transforms the title and body text of marketing banners into TextModel.
     */
    public final TextStyleMapper textMapper;
    /**
     * Maps each trust signal of a seller card, and the result is cast to TrustSignalItemModel.
     */
    public final ColorWidgetMapper trustSignalMapper;
    /**
     * Maps vertical navigation items, through a PairMapper cast.
     */
    public final CtaMapperImpl verticalNavigationItemMapper;
    /**
     * Maps the visibility tracking data of both native advertisement variants.
     */
    public final VisibilityTrackingMapper visibilityTrackingMapper;
    /**
     * Maps the optional reset action of search result error widgets.
     */
    public final ResetAllActionMapper resetAllActionMapper;

    /**
     * Stores each mapper as given, with no null checks. A null mapper, or one that lacks the type
     * a branch casts it to, fails only when a branch that uses it runs.
     */
    public ModuleMapper(LinkMapperImpl adImageGalleryMapper, Mapper badgeMapper, BannerWidgetMapper bannerWidgetMapper,
            HasTitleMapper hasTitleMapper, ImageLinkMapperImpl favoriteToggleMapper, FilterBubbleMapper filterBubbleMapper,
            FollowToggleMapper followToggleMapper, GridItemMapper gridItemMapper,
            CategoryResolver imageMapper, MarketingImageMapper marketingImageMapper, AssetLoader actionMapper,
            ColorSettingsMapper ratingMapper, ActionHandler3 resultInfoMapper,
            SliderItemMapper sliderItemMapper, SortOptionsMapper sortOptionsMapper,
            ImageResolverImpl taggingDataMapper, TextStyleMapper textMapper, ColorWidgetMapper trustSignalMapper,
            CtaMapperImpl verticalNavigationItemMapper, VisibilityTrackingMapper visibilityTrackingMapper,
            ResetAllActionMapper resetAllActionMapper) {
        this.adImageGalleryMapper = adImageGalleryMapper;
        this.badgeMapper = badgeMapper;
        this.bannerWidgetMapper = bannerWidgetMapper;
        this.hasTitleMapper = hasTitleMapper;
        this.favoriteToggleMapper = favoriteToggleMapper;
        this.filterBubbleMapper = filterBubbleMapper;
        this.followToggleMapper = followToggleMapper;
        this.gridItemMapper = gridItemMapper;
        this.imageMapper = imageMapper;
        this.marketingImageMapper = marketingImageMapper;
        this.actionMapper = actionMapper;
        this.ratingMapper = ratingMapper;
        this.resultInfoMapper = resultInfoMapper;
        this.sliderItemMapper = sliderItemMapper;
        this.sortOptionsMapper = sortOptionsMapper;
        this.taggingDataMapper = taggingDataMapper;
        this.textMapper = textMapper;
        this.trustSignalMapper = trustSignalMapper;
        this.verticalNavigationItemMapper = verticalNavigationItemMapper;
        this.visibilityTrackingMapper = visibilityTrackingMapper;
        this.resetAllActionMapper = resetAllActionMapper;
    }

    // Maps a single widget DTO to its widget model
    public final WidgetModel mapWidget(FeatureWidget widget, AdDebugPrefs adDebugPrefs, AdvertisingParameters advertisingParameters) {
        // getClass() is called only for its null check. A null widget throws NullPointerException
        // here, before any branch is tested.
        widget.getClass();
        // adDebugPrefs is checked the same way, although only the advertisement branch reads it,
        // so every call needs non-null prefs. advertisingParameters is not checked and may be
        // null.
        adDebugPrefs.getClass();
        // The instanceof tests run in source order and the first match returns. If one DTO class
        // ever extends another, the subclass test must stay above the parent's, or the parent
        // branch would take the widget.
        if (widget instanceof WidgetHeaderDto) {
            // A top-level header takes the same mapHeader path as the optional header inside a
            // slider, so both come out as identical HeaderWidgetModel values.
            return mapHeader((WidgetHeaderDto) widget);
        }
        boolean isSliderWidget = widget instanceof SliderWidgetDto;
        ImageResolverImpl taggingDataMapper = this.taggingDataMapper;
        // renderType, noAction, noTaggingData and backgroundColor start as null before any test.
        // Each call runs only one branch, so these shared defaults never carry a value from one
        // widget to another.
        AdvertisementRenderType renderType = null;
        Titled noAction = null;
        TaggingDataModel noTaggingData = null;
        BackgroundColorModelType backgroundColor = null;
        if (isSliderWidget) {
            SliderWidgetDto sliderWidgetDto = (SliderWidgetDto) widget;
            String id = sliderWidgetDto.getId();
            String type = sliderWidgetDto.getFeatureId();
            WidgetHeaderDto headerDto = sliderWidgetDto.getHeader();
            // The slider header is optional: when it is absent, the model receives null instead of
            // a HeaderWidgetModel.
            HeaderWidgetModel header = headerDto != null ? mapHeader(headerDto) : null;
            BackgroundColorDtoType backgroundColorDto = sliderWidgetDto.getBackgroundColor();
            String colorName;
            BackgroundColorModelType background;
            // The background colour converts by constant name, so a DTO constant is looked up in
            // BackgroundColorModelType under the same name. Both enums must keep matching names,
            // or valueOf throws IllegalArgumentException. A missing DTO colour gives null, and
            // later branches repeat this same pattern.
            if (backgroundColorDto != null && (colorName = backgroundColorDto.name()) != null) {
                background = BackgroundColorModelType.valueOf(colorName);
            } else {
                background = null;
            }
            TaggingDataDto taggingDataDto = sliderWidgetDto.getTaggingData();
            // Absent tagging data stays null. Present tagging data goes through taggingDataMapper,
            // and if that object is not a ContentDtoMapper at run time, the cast throws
            // ClassCastException.
            TaggingDataModel taggingData = taggingDataDto != null ? (TaggingDataModel) ((ContentDtoMapper) taggingDataMapper).transform(taggingDataDto) : noTaggingData;
            // The items are copied into a new ArrayList before mapping, so sliderItemMapper works
            // on its own list rather than the DTO's. The item objects themselves are shared.
            ArrayList items = new ArrayList<>(sliderWidgetDto.getItems());
            ArrayList mappedItems = this.sliderItemMapper.mapItems(items);
            return new SliderWidgetModel(id, type, taggingData, header, background, mappedItems);
        }
        if (widget instanceof VerticalNavigationWidgetDto) {
            VerticalNavigationWidgetDto verticalNavigationWidgetDto = (VerticalNavigationWidgetDto) widget;
            String id = verticalNavigationWidgetDto.getId();
            String type = verticalNavigationWidgetDto.getFeatureId();
            Iterable items = verticalNavigationWidgetDto.getItems();
            // collectionSizeOrDefault returns the exact size when items is a Collection and 10
            // otherwise. The value only presizes the ArrayList, so a wrong guess costs a resize,
            // not a wrong result. For example, four items give a capacity of 4.
            int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
            ArrayList list = new ArrayList<>(capacity);
            for (VerticalNavigationItemDto item : (Iterable<VerticalNavigationItemDto>) items) {
                // Each item is transformed and cast to VerticalNavigationItemModel, so the model
                // list keeps the DTO's item order and count.
                list.add((VerticalNavigationItemModel) ((PairMapper) this.verticalNavigationItemMapper).transform(item));
            }
            return new VerticalNavigationWidgetModel(id, type, list);
        }
        if (widget instanceof SpacerWidgetDto) {
            SpacerWidgetDto spacerWidgetDto = (SpacerWidgetDto) widget;
            String id = spacerWidgetDto.getId();
            String type = spacerWidgetDto.getFeatureId();
            // Spacing is required. getSpacing() is dereferenced without a null check, and its
            // constant name must exist in SpacingModelType.
            SpacingModelType spacing = SpacingModelType.valueOf(spacerWidgetDto.getSpacing().name());
            BackgroundColorDtoType backgroundColorDto = spacerWidgetDto.getColor();
            // Unlike spacing, the colour is optional. It fills the shared backgroundColor local,
            // which stays null when the DTO has no colour.
            if (backgroundColorDto != null) {
                String colorName = backgroundColorDto.name();
                if (colorName != null) {
                    backgroundColor = BackgroundColorModelType.valueOf(colorName);
                }
            }
            return new SpacerWidgetModel(id, type, spacing, backgroundColor);
        }
        if (widget instanceof BannerWidgetDto) {
            BannerWidgetDto bannerWidgetDto = (BannerWidgetDto) widget;
            // Banner widgets are delegated whole, and bannerWidgetMapper must be a
            // BannerWidgetMapperImpl at run time.
            return ((BannerWidgetMapperImpl) this.bannerWidgetMapper).map(bannerWidgetDto);
        }
        boolean isProfileHeaderDefault = widget instanceof ProfileHeaderDefaultWidgetDto;
        AssetLoader actionMapper = this.actionMapper;
        if (isProfileHeaderDefault) {
            ProfileHeaderDefaultWidgetDto profileHeaderDefaultWidgetDto = (ProfileHeaderDefaultWidgetDto) widget;
            String id = profileHeaderDefaultWidgetDto.getId();
            String type = profileHeaderDefaultWidgetDto.getFeatureId();
            // The local named title holds the profile image URL, and description below holds the
            // welcome text.
            String title = profileHeaderDefaultWidgetDto.getProfileImageUrl();
            // The greetings arrive as plain texts and pass on unchanged.
            ArrayList list = new ArrayList<>(profileHeaderDefaultWidgetDto.getGreetings());
            NavigationAction actionDto = profileHeaderDefaultWidgetDto.getOnTapAction();
            // The action is passed on without a null check, so a missing action is handled by
            // whatever mapDestination does with null. The same applies in the seller header, navigation
            // row, native ad and seller card button branches.
            Titled action = ((NavigationDestinationMapper) actionMapper).mapDestination(actionDto);
            String description = profileHeaderDefaultWidgetDto.getWelcomeText();
            // The arguments go in this order: id, type, greetings, image URL, action, welcome
            // text. The model's constructor must take them in that order.
            return new ProfileHeaderDefaultWidgetModel(id, type, list, title, action, description);
        }
        if (widget instanceof ProfileHeaderSellerWidgetDto) {
            ProfileHeaderSellerWidgetDto profileHeaderSellerWidgetDto = (ProfileHeaderSellerWidgetDto) widget;
            String id = profileHeaderSellerWidgetDto.getId();
            String type = profileHeaderSellerWidgetDto.getFeatureId();
            TaggingDataDto taggingDataDto = profileHeaderSellerWidgetDto.getTaggingData();
            TaggingDataModel taggingData = taggingDataDto != null ? (TaggingDataModel) ((ContentDtoMapper) taggingDataMapper).transform(taggingDataDto) : noTaggingData;
            // The greetings arrive as plain texts and pass on unchanged.
            ArrayList list = new ArrayList<>(profileHeaderSellerWidgetDto.getGreetings());
            ProfileDto profileDto = profileHeaderSellerWidgetDto.getProfile();
            // The profile is required, because getProfile() is used without a null check. Its
            // image URL and its own tap action are wrapped into a ProfileHeader.
            ProfileHeader profile = new ProfileHeader(profileDto.getImageUrl(), ((NavigationDestinationMapper) actionMapper).mapDestination(profileDto.getOnTapAction()));
            Iterable statistics = profileHeaderSellerWidgetDto.getStatisticItems();
            int statisticsCapacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(statistics, 10);
            ArrayList statisticList = new ArrayList<>(statisticsCapacity);
            for (StatisticItemDto statistic : (Iterable<StatisticItemDto>) statistics) {
                // Each statistic becomes a StatisticItemModel built from its mapped icon, its text
                // and its suffix. The icon reaches imageMapper with no null check, so what happens
                // for a missing icon depends on that mapper.
                statisticList.add(new StatisticItemModel((ImageModel) ((ColorModelMapper3) this.imageMapper).transform(statistic.getIcon()), statistic.getText(), statistic.getSuffix()));
            }
            NavigationAction actionDto = profileHeaderSellerWidgetDto.getOnTapAction();
            Titled action = ((NavigationDestinationMapper) actionMapper).mapDestination(actionDto);
            return new ProfileHeaderSellerWidgetModel(id, type, taggingData, list, profile, statisticList, action);
        }
        if (widget instanceof LocationPermissionWidgetDto) {
            LocationPermissionWidgetDto locationPermissionWidgetDto = (LocationPermissionWidgetDto) widget;
            String id = locationPermissionWidgetDto.getId();
            String type = locationPermissionWidgetDto.getFeatureId();
            TaggingDataDto taggingDataDto = locationPermissionWidgetDto.getTaggingData();
            TaggingDataModel taggingData = taggingDataDto != null ? (TaggingDataModel) ((ContentDtoMapper) taggingDataMapper).transform(taggingDataDto) : null;
            String title = locationPermissionWidgetDto.getTitle();
            // The local named description holds the button text and fills the fifth constructor
            // slot.
            String description = locationPermissionWidgetDto.getButtonText();
            BackgroundColorDtoType backgroundColorDto = locationPermissionWidgetDto.getBackgroundColor();
            if (backgroundColorDto != null) {
                String colorName = backgroundColorDto.name();
                if (colorName != null) {
                    backgroundColor = BackgroundColorModelType.valueOf(colorName);
                }
            }
            return new LocationPermissionWidgetModel(id, type, taggingData, title, description, backgroundColor);
        }
        if (widget instanceof AdvertisementWidgetDto) {
            AdvertisementWidgetDto advertisementWidgetDto = (AdvertisementWidgetDto) widget;
            // The page type comes from advertisingParameters when they are present. With null
            // parameters, both the page type and the parameters object inside AdData are null.
            String pageType = advertisingParameters != null ? advertisingParameters.getPageType() : null;
            // Every advertisement widget mapped here gets the same fixed mode,
            // MODE_NOT_APPLICABLE.
            SearchListMode mode = SearchListMode.MODE_NOT_APPLICABLE;
            AdData adData = new AdData(pageType, mode, advertisingParameters);
            String id = advertisementWidgetDto.getId();
            String type = advertisementWidgetDto.getFeatureId();
            // Only this branch reads adDebugPrefs. It bundles the prefs with the new AdData into
            // the context that the model carries.
            AdvertisingProperties adWidgetContext = new AdvertisingProperties(adDebugPrefs, adData);
            AdvertisementRenderTypeDtoType renderTypeDto = advertisementWidgetDto.getRenderType();
            int renderTypeIndex;
            if (renderTypeDto == null) {
                // A missing render type sets the index to -1. That skips the switch below and
                // leaves renderType null instead of failing.
                renderTypeIndex = -1;
            } else {
                // The when over the render type: SMALL_AD_ROW is case 1, any other constant none.
                renderTypeIndex = renderTypeDto == AdvertisementRenderTypeDtoType.SMALL_AD_ROW ? 1 : 0;
            }
            // Only switch index 1 is mapped, and it maps to SMALL_AD_ROW. Any other known DTO
            // constant reaches ThrowHelper.throwNoWhenBranchMatched, and if that call returns, this method
            // returns null. A new DTO render type therefore needs a case here.
            if (renderTypeIndex != -1) {
                if (renderTypeIndex != 1) {
                    // unmapped render type
                    ThrowHelper.throwNoWhenBranchMatched();
                    return null;
                }
                // renderType is set only on this line, so the model's render type is either
                // SMALL_AD_ROW or null.
                renderType = AdvertisementRenderType.SMALL_AD_ROW;
            }
            return new AdvertisementWidgetModel(id, type, adWidgetContext, renderType);
        }
        // More field aliases are taken as the tests go on. Each alias refers to the same object as
        // its field, and the branches below use both forms.
        boolean isAdRowWidget = widget instanceof AdRowWidget;
        Mapper badgeMapper = this.badgeMapper;
        CategoryResolver imageMapper = this.imageMapper;
        if (isAdRowWidget) {
            AdRowWidget adRowWidget = (AdRowWidget) widget;
            String id = adRowWidget.getId();
            String type = adRowWidget.getFeatureId();
            TaggingDataDto taggingDataDto = adRowWidget.getTaggingData();
            TaggingDataModel taggingData = taggingDataDto != null ? (TaggingDataModel) ((ContentDtoMapper) taggingDataMapper).transform(taggingDataDto) : null;
            BackgroundColorDtoType backgroundColorDto = adRowWidget.getBackgroundColor();
            String colorName;
            BackgroundColorModelType background;
            if (backgroundColorDto != null && (colorName = backgroundColorDto.name()) != null) {
                background = BackgroundColorModelType.valueOf(colorName);
            } else {
                background = null;
            }
            ImageDto imageDto = adRowWidget.getImage();
            ColorModelMapper3 images = (ColorModelMapper3) imageMapper;
            // The main image is transformed with no null check, while the title icon further down
            // is optional. The images alias is reused for that icon.
            ImageModel image = (ImageModel) images.transform(imageDto);
            Iterable badgeDtos = adRowWidget.getAdOverlayBadges();
            // Overlay badges are mapped one by one and keep their order, with the capacity
            // presized by the size-or-10 rule. For example, three badges give a three-element
            // list.
            ArrayList badges = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(badgeDtos, 10));
            for (BadgeDto badgeDto : (Iterable<BadgeDto>) badgeDtos) {
                badges.add((BadgeModel) ((ColorModelMapper) badgeMapper).map(badgeDto));
            }
            String title = adRowWidget.getTitle();
            ImageDto iconDto = adRowWidget.getTitleIcon();
            ImageModel icon = iconDto != null ? (ImageModel) images.transform(iconDto) : null;
            String subtitle = adRowWidget.getSubTitle();
            // Attributes and context notes are passed on as the DTO's own list objects, not
            // copies, so the model shares them with the DTO.
            List attributes = adRowWidget.getAttributes();
            List contextNotes = adRowWidget.getContextNotes();
            String price = adRowWidget.getPrice();
            String oldPrice = adRowWidget.getOldPrice();
            boolean isActive = adRowWidget.isActive();
            NavigationAction actionDto = adRowWidget.getOnTapAction();
            // A missing tap action gives null here. In the profile branches, by contrast, the
            // action goes to mapDestination with no check.
            Titled action = actionDto != null ? ((NavigationDestinationMapper) this.actionMapper).mapDestination(actionDto) : noAction;
            return new AdRowWidgetModel(id, type, taggingData, background, image, badges, title, icon, subtitle, attributes, contextNotes, price, oldPrice, isActive, action);
        }
        // The special large ad row is tested before the plain large ad row. If the special DTO
        // derives from the plain one, that order must stay.
        boolean isLargeAdRowSpecial = widget instanceof LargeAdRowSpecialWidgetDto;
        LinkMapperImpl adImageGalleryMapper = this.adImageGalleryMapper;
        ImageLinkMapperImpl favoriteToggleMapper = this.favoriteToggleMapper;
        if (isLargeAdRowSpecial) {
            LargeAdRowSpecialWidgetDto largeAdRowSpecialWidgetDto = (LargeAdRowSpecialWidgetDto) widget;
            ImageGallery galleryDto = largeAdRowSpecialWidgetDto.getImageGallery();
            // The gallery goes to adImageGalleryMapper without a null check, so a missing gallery
            // is handled however that mapper's map treats null.
            AdImageGalleryModel gallery = (AdImageGalleryModel) adImageGalleryMapper.map(galleryDto);
            String type = largeAdRowSpecialWidgetDto.getFeatureId();
            String id = largeAdRowSpecialWidgetDto.getId();
            TaggingDataDto taggingDataDto = largeAdRowSpecialWidgetDto.getTaggingData();
            TaggingDataModel taggingData = taggingDataDto != null ? (TaggingDataModel) ((ContentDtoMapper) taggingDataMapper).transform(taggingDataDto) : null;
            String adId = largeAdRowSpecialWidgetDto.getAdId();
            // Attributes are copied into a new list here, while context notes pass through as the
            // DTO's own list.
            ArrayList attributes = new ArrayList<>(largeAdRowSpecialWidgetDto.getAttributes());
            String title = largeAdRowSpecialWidgetDto.getTitle();
            BackgroundColorDtoType backgroundColorDto = largeAdRowSpecialWidgetDto.getBackgroundColor();
            String colorName;
            BackgroundColorModelType background;
            if (backgroundColorDto != null && (colorName = backgroundColorDto.name()) != null) {
                background = BackgroundColorModelType.valueOf(colorName);
            } else {
                background = null;
            }
            ImageDto logoDto = largeAdRowSpecialWidgetDto.getCompanyLogo();
            ImageModel logo = logoDto != null ? (ImageModel) ((ColorModelMapper3) imageMapper).transform(logoDto) : null;
            List contextNotes = largeAdRowSpecialWidgetDto.getContextNotes();
            FavoriteIconToggleDtoBase favoriteToggleDto = largeAdRowSpecialWidgetDto.getFavoriteIconToggle();
            // A missing favourite toggle gives null. A present one is mapped and cast to
            // FavoriteIconToggleModel.
            FavoriteIconToggleModel favoriteToggle = favoriteToggleDto != null ? (FavoriteIconToggleModel) favoriteToggleMapper.map(favoriteToggleDto) : null;
            boolean isActive = largeAdRowSpecialWidgetDto.isActive();
            String oldPrice = largeAdRowSpecialWidgetDto.getOldPrice();
            String price = largeAdRowSpecialWidgetDto.getPrice();
            String inlineTag = largeAdRowSpecialWidgetDto.getInlineTag();
            NavigationAction actionDto = largeAdRowSpecialWidgetDto.getOnTapAction();
            Titled action = actionDto != null ? ((NavigationDestinationMapper) this.actionMapper).mapDestination(actionDto) : null;
            SecondaryAction secondaryActionDto = largeAdRowSpecialWidgetDto.getSecondaryAction();
            SecondaryActionModel secondaryAction;
            if (secondaryActionDto != null) {
                // The secondary action keeps only its title and its navigation action type. It is
                // built directly, not through actionMapper.
                secondaryAction = new SecondaryActionModel(secondaryActionDto.getTitle(), secondaryActionDto.getNavigationActionType());
            } else {
                secondaryAction = null;
            }
            String subTitle = largeAdRowSpecialWidgetDto.getSubTitle();
            ImageDto subTitleIconDto = largeAdRowSpecialWidgetDto.getSubTitleIcon();
            ImageModel subTitleIcon = subTitleIconDto != null ? (ImageModel) ((ColorModelMapper3) imageMapper).transform(subTitleIconDto) : null;
            LargeAdRowSpecialThumbnailImagesDto thumbnailsDto = largeAdRowSpecialWidgetDto.getThumbnailImages();
            // All three thumbnails are required and mapped unconditionally.
            ColorModelMapper3 images = (ColorModelMapper3) imageMapper;
            ImageModel firstThumbnail = (ImageModel) images.transform(thumbnailsDto.getImage1());
            ImageModel secondThumbnail = (ImageModel) images.transform(thumbnailsDto.getImage2());
            ImageModel thirdThumbnail = (ImageModel) images.transform(thumbnailsDto.getImage3());
            LargeAdRowSpecialThumbnailImagesModel thumbnails = new LargeAdRowSpecialThumbnailImagesModel(firstThumbnail, secondThumbnail, thirdThumbnail);
            ImageDto titleIconDto = largeAdRowSpecialWidgetDto.getTitleIcon();
            ImageModel titleIcon = titleIconDto != null ? (ImageModel) images.transform(titleIconDto) : null;
            // The built model takes the DTO's fields in the DTO's own order.
            return new LargeAdRowSpecialWidgetModel(type, id, taggingData, adId, attributes, background, logo, contextNotes, favoriteToggle, gallery, isActive, oldPrice, action, price, inlineTag, secondaryAction, subTitle, subTitleIcon, thumbnails, title, titleIcon);
        }
        // The plain large ad row differs from the special variant: it has optional top and bottom
        // spacing, and it has no thumbnails, secondary action or active flag.
        if (widget instanceof LargeAdRowWidgetDto) {
            LargeAdRowWidgetDto largeAdRowWidgetDto = (LargeAdRowWidgetDto) widget;
            ImageGallery galleryDto = largeAdRowWidgetDto.getImageGallery();
            AdImageGalleryModel gallery = (AdImageGalleryModel) adImageGalleryMapper.map(galleryDto);
            String id = largeAdRowWidgetDto.getId();
            String type = largeAdRowWidgetDto.getFeatureId();
            TaggingDataDto taggingDataDto = largeAdRowWidgetDto.getTaggingData();
            TaggingDataModel taggingData = taggingDataDto != null ? (TaggingDataModel) ((ContentDtoMapper) taggingDataMapper).transform(taggingDataDto) : null;
            BackgroundColorDtoType backgroundColorDto = largeAdRowWidgetDto.getBackgroundColor();
            String colorName;
            BackgroundColorModelType background;
            if (backgroundColorDto != null && (colorName = backgroundColorDto.name()) != null) {
                background = BackgroundColorModelType.valueOf(colorName);
            } else {
                background = null;
            }
            SpacingDtoType topSpacingDto = largeAdRowWidgetDto.getTopSpacing();
            String topSpacingName;
            SpacingModelType topSpacing;
            // Top and bottom spacing are optional here, unlike the spacer widget. Each converts by
            // name into SpacingModelType or stays null.
            if (topSpacingDto != null && (topSpacingName = topSpacingDto.name()) != null) {
                topSpacing = SpacingModelType.valueOf(topSpacingName);
            } else {
                topSpacing = null;
            }
            String title = largeAdRowWidgetDto.getTitle();
            ImageDto titleIconDto = largeAdRowWidgetDto.getTitleIcon();
            ImageModel titleIcon = titleIconDto != null ? (ImageModel) ((ColorModelMapper3) imageMapper).transform(titleIconDto) : null;
            SpacingDtoType bottomSpacingDto = largeAdRowWidgetDto.getBottomSpacing();
            String bottomSpacingName;
            SpacingModelType bottomSpacing;
            if (bottomSpacingDto != null && (bottomSpacingName = bottomSpacingDto.name()) != null) {
                bottomSpacing = SpacingModelType.valueOf(bottomSpacingName);
            } else {
                bottomSpacing = null;
            }
            String subtitle = largeAdRowWidgetDto.getSubTitle();
            ImageDto subTitleIconDto = largeAdRowWidgetDto.getSubTitleIcon();
            ImageModel subTitleIcon = subTitleIconDto != null ? (ImageModel) ((ColorModelMapper3) imageMapper).transform(subTitleIconDto) : null;
            FavoriteIconToggleDtoBase favoriteToggleDto = largeAdRowWidgetDto.getFavoriteIconToggle();
            FavoriteIconToggleModel favoriteToggle = favoriteToggleDto != null ? (FavoriteIconToggleModel) favoriteToggleMapper.map(favoriteToggleDto) : null;
            ArrayList attributes = new ArrayList<>(largeAdRowWidgetDto.getAttributes());
            List contextNotes = largeAdRowWidgetDto.getContextNotes();
            String price = largeAdRowWidgetDto.getPrice();
            String oldPrice = largeAdRowWidgetDto.getOldPrice();
            String inlineTag = largeAdRowWidgetDto.getInlineTag();
            String adId = largeAdRowWidgetDto.getAdId();
            ImageDto logoDto = largeAdRowWidgetDto.getCompanyLogo();
            ImageModel logo = logoDto != null ? (ImageModel) ((ColorModelMapper3) imageMapper).transform(logoDto) : null;
            NavigationAction actionDto = largeAdRowWidgetDto.getOnTapAction();
            Titled action = actionDto != null ? ((NavigationDestinationMapper) this.actionMapper).mapDestination(actionDto) : null;
            // The argument order differs from the special variant: this model takes id before
            // type, while the special model takes type first.
            return new LargeAdRowWidgetModel(id, type, taggingData, background, bottomSpacing, gallery, title, titleIcon, topSpacing, subtitle, subTitleIcon, favoriteToggle, attributes, contextNotes, price, oldPrice, inlineTag, adId, logo, action);
        }
        if (widget instanceof SmallAdRowWidget) {
            SmallAdRowWidget smallAdRowWidget = (SmallAdRowWidget) widget;
            // This DTO is read through public fields rather than getters.
            String id = smallAdRowWidget.id;
            String type = smallAdRowWidget.featureId;
            TaggingDataDto taggingDataDto = smallAdRowWidget.taggingData;
            TaggingDataModel taggingData = taggingDataDto != null ? (TaggingDataModel) ((ContentDtoMapper) taggingDataMapper).transform(taggingDataDto) : null;
            // Unlike most branches, backgroundColor and the subtitle colour are required here (the
            // DTO gives their defaults when absent) and converted by name.
            BackgroundColorModelType background = BackgroundColorModelType.valueOf(smallAdRowWidget.backgroundColor.name());
            String title = smallAdRowWidget.title;
            String subtitle = smallAdRowWidget.subTitle;
            ColorModelType textColor = ColorModelType.valueOf(smallAdRowWidget.subTitleColor.name());
            FavoriteIconToggleDtoBase favoriteToggleDto = smallAdRowWidget.favoriteIconToggle;
            FavoriteIconToggleModel favoriteToggle = favoriteToggleDto != null ? (FavoriteIconToggleModel) favoriteToggleMapper.map(favoriteToggleDto) : null;
            // Attributes are copied into a new list, and contextNote is a single string rather
            // than a list.
            ArrayList attributes = new ArrayList<>(smallAdRowWidget.attributes);
            String contextNote = smallAdRowWidget.contextNote;
            String adId = smallAdRowWidget.adId;
            ImageDto imageDto = smallAdRowWidget.image;
            // The image is required and is transformed with no null check, while the badge below
            // is optional and gives null when absent.
            ImageModel image = (ImageModel) ((ColorModelMapper3) imageMapper).transform(imageDto);
            BadgeDto badgeDto = smallAdRowWidget.badge;
            BadgeModel badge = badgeDto != null ? (BadgeModel) ((ColorModelMapper) badgeMapper).map(badgeDto) : null;
            boolean isActive = smallAdRowWidget.isActive;
            NavigationAction actionDto = smallAdRowWidget.onTapAction;
            Titled action = actionDto != null ? ((NavigationDestinationMapper) this.actionMapper).mapDestination(actionDto) : null;
            return new SmallAdRowWidgetModel(id, type, taggingData, background, title, subtitle, textColor, favoriteToggle, attributes, contextNote, adId, image, badge, isActive, action);
        }
        if (widget instanceof ImageOnlyCardWidgetDto) {
            ImageOnlyCardWidgetDto mediaWidgetDto = (ImageOnlyCardWidgetDto) widget;
            String id = mediaWidgetDto.id;
            String type = mediaWidgetDto.featureId;
            TaggingDataDto taggingDataDto = mediaWidgetDto.taggingData;
            TaggingDataModel taggingData = taggingDataDto != null ? (TaggingDataModel) ((ContentDtoMapper) taggingDataMapper).transform(taggingDataDto) : null;
            // The aspect ratio is copied as a float with no checks, so a zero or negative value
            // reaches the model unchanged.
            float aspectRatio = mediaWidgetDto.aspectRatio;
            ImageDto imageDto = mediaWidgetDto.image;
            ImageModel image = (ImageModel) ((ColorModelMapper3) imageMapper).transform(imageDto);
            NavigationAction actionDto = mediaWidgetDto.onTapAction;
            Titled action = actionDto != null ? ((NavigationDestinationMapper) this.actionMapper).mapDestination(actionDto) : null;
            return new ImageOnlyCardWidgetModel(id, type, taggingData, aspectRatio, image, action);
        }
        if (widget instanceof SpecialTextDividerWidgetDto) {
            SpecialTextDividerWidgetDto specialTextDividerWidgetDto = (SpecialTextDividerWidgetDto) widget;
            String id = specialTextDividerWidgetDto.getId();
            String type = specialTextDividerWidgetDto.getFeatureId();
            // The label becomes the title and the body becomes the text. The icon is optional.
            String title = specialTextDividerWidgetDto.getLabel();
            String text = specialTextDividerWidgetDto.getBody();
            ImageDto imageDto = specialTextDividerWidgetDto.getIcon();
            ImageModel image = imageDto != null ? (ImageModel) ((ColorModelMapper3) imageMapper).transform(imageDto) : null;
            // The colour is required: getColor() is dereferenced, and its constant name must exist
            // in ColorModelType.
            ColorModelType textColor = ColorModelType.valueOf(specialTextDividerWidgetDto.getColor().name());
            return new SpecialTextDividerWidgetModel(id, type, title, text, image, textColor);
        }
        if (widget instanceof MarketingBannerWidget) {
            MarketingBannerWidget marketingBannerWidgetDto = (MarketingBannerWidget) widget;
            String id = marketingBannerWidgetDto.id;
            String type = marketingBannerWidgetDto.featureId;
            TaggingDataDto taggingDataDto = marketingBannerWidgetDto.taggingData;
            TaggingDataModel taggingData = taggingDataDto != null ? (TaggingDataModel) ((ContentDtoMapper) taggingDataMapper).transform(taggingDataDto) : null;
            // showCta is a boxed Boolean and is passed on as is, so a null value carries into the
            // model.
            Boolean showCta = marketingBannerWidgetDto.showCta;
            MarketingImageDto imageDto = marketingBannerWidgetDto.imageLeft;
            MarketingImageMapper marketingImageMapper = this.marketingImageMapper;
            // Both marketing images are optional and are mapped separately, so a banner may have
            // neither, one or both.
            MarketingImageModel imageLeft = imageDto != null ? marketingImageMapper.map(imageDto) : null;
            MarketingImageDto imageRightDto = marketingBannerWidgetDto.imageRight;
            MarketingImageModel imageRight = imageRightDto != null ? marketingImageMapper.map(imageRightDto) : null;
            TextDto titleDto = marketingBannerWidgetDto.title;
            TextStyleMapper textMapper = this.textMapper;
            // The title and the body text each go through textMapper's transform and stay null
            // when absent.
            TextModel title = titleDto != null ? (TextModel) textMapper.transform(titleDto) : null;
            TextDto textDto = marketingBannerWidgetDto.bodyText;
            TextModel text = textDto != null ? (TextModel) textMapper.transform(textDto) : null;
            NavigationAction actionDto = marketingBannerWidgetDto.onTapAction;
            Titled action = actionDto != null ? ((NavigationDestinationMapper) this.actionMapper).mapDestination(actionDto) : null;
            return new MarketingBannerWidgetModel(id, type, taggingData, showCta, imageLeft, imageRight, title, text, action);
        }
        if (widget instanceof GridContainerWidgetDto) {
            GridContainerWidgetDto gridContainerWidgetDto = (GridContainerWidgetDto) widget;
            String id = gridContainerWidgetDto.getId();
            String type = gridContainerWidgetDto.getFeatureId();
            ArrayList items = new ArrayList<>(gridContainerWidgetDto.getItems());
            // The items were copied into an ArrayList first, and that copy is always a Collection,
            // so the capacity equals the item count. For example, six grid items give a capacity
            // of 6.
            int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
            ArrayList list = new ArrayList<>(capacity);
            for (GridItemDto item : (ArrayList<GridItemDto>) items) {
                // Each grid item is mapped in order, and the list keeps one model per DTO item.
                list.add(this.gridItemMapper.map(item));
            }
            // The minimum item width and the column counts pass on unchanged.
            long interval = gridContainerWidgetDto.getMinItemWidth();
            List layoutHints = gridContainerWidgetDto.getSupportedColumnCounts();
            return new GridContainerWidgetModel(id, type, list, interval, layoutHints);
        }
        if (widget instanceof NavigationRowWidgetDto) {
            NavigationRowWidgetDto navigationRowWidgetDto = (NavigationRowWidgetDto) widget;
            String id = navigationRowWidgetDto.getId();
            String type = navigationRowWidgetDto.getFeatureId();
            String title = navigationRowWidgetDto.getLabel();
            String subtitle = navigationRowWidgetDto.getBody();
            BadgeDto badgeDto = navigationRowWidgetDto.getBadge();
            BadgeModel badge = badgeDto != null ? (BadgeModel) ((ColorModelMapper) badgeMapper).map(badgeDto) : null;
            // The style is required and converts by constant name into NavigationRowStyleType.
            NavigationRowStyleType style = NavigationRowStyleType.valueOf(navigationRowWidgetDto.getStyle().name());
            ImageDto iconDto = navigationRowWidgetDto.getIcon();
            ImageModel icon = iconDto != null ? (ImageModel) ((ColorModelMapper3) imageMapper).transform(iconDto) : null;
            NavigationAction actionDto = navigationRowWidgetDto.getOnTapAction();
            Titled action = ((NavigationDestinationMapper) this.actionMapper).mapDestination(actionDto);
            return new NavigationRowWidgetModel(id, type, title, subtitle, badge, style, icon, action);
        }
        boolean isNativeAdvertisementLarge = widget instanceof NativeAdvertisementLargeWidgetDto;
        // visibilityTrackingMapper serves both native advertisement branches below.
        VisibilityTrackingMapper visibilityTrackingMapper = this.visibilityTrackingMapper;
        if (isNativeAdvertisementLarge) {
            NativeAdvertisementLargeWidgetDto nativeAdvertisementLargeWidgetDto = (NativeAdvertisementLargeWidgetDto) widget;
            String id = nativeAdvertisementLargeWidgetDto.getId();
            String type = nativeAdvertisementLargeWidgetDto.getFeatureId();
            TaggingDataDto taggingDataDto = nativeAdvertisementLargeWidgetDto.getTaggingData();
            TaggingDataModel taggingData = taggingDataDto != null ? (TaggingDataModel) ((ContentDtoMapper) taggingDataMapper).transform(taggingDataDto) : null;
            SpacingDtoType topSpacingDto = nativeAdvertisementLargeWidgetDto.getTopSpacing();
            String topSpacingName;
            SpacingModelType topSpacing;
            if (topSpacingDto != null && (topSpacingName = topSpacingDto.name()) != null) {
                topSpacing = SpacingModelType.valueOf(topSpacingName);
            } else {
                topSpacing = null;
            }
            SpacingDtoType bottomSpacingDto = nativeAdvertisementLargeWidgetDto.getBottomSpacing();
            String bottomSpacingName;
            SpacingModelType bottomSpacing;
            if (bottomSpacingDto != null && (bottomSpacingName = bottomSpacingDto.name()) != null) {
                bottomSpacing = SpacingModelType.valueOf(bottomSpacingName);
            } else {
                bottomSpacing = null;
            }
            ImageDto imageDto = nativeAdvertisementLargeWidgetDto.getImage();
            ColorModelMapper3 images = (ColorModelMapper3) imageMapper;
            ImageModel image = (ImageModel) images.transform(imageDto);
            // The main image and the company logo are both transformed with no null checks. Only
            // the dsa icon image and the attribute icons are optional.
            ImageModel logo = (ImageModel) images.transform(nativeAdvertisementLargeWidgetDto.getCompanyLogo());
            NavigationAction actionDto = nativeAdvertisementLargeWidgetDto.getOnTapAction();
            NavigationDestinationMapper actions = (NavigationDestinationMapper) this.actionMapper;
            Titled action = actions.mapDestination(actionDto);
            LegalHintAction legalHintDto = nativeAdvertisementLargeWidgetDto.getLegalHintOnTapAction();
            AdvertisementLegalHintActionModel legalHint;
            // The legal hint keeps its title and its text and is built directly. When it is
            // absent, the model gets null.
            if (legalHintDto != null) {
                String title = legalHintDto.getTitle();
                String text = legalHintDto.getText();
                legalHint = new AdvertisementLegalHintActionModel(title, text);
            } else {
                legalHint = null;
            }
            String title = nativeAdvertisementLargeWidgetDto.getTitle();
            String description = nativeAdvertisementLargeWidgetDto.getSubTitle();
            String advertiser = nativeAdvertisementLargeWidgetDto.getCompanyName();
            String callToAction = nativeAdvertisementLargeWidgetDto.getCtaText();
            Iterable attributes = nativeAdvertisementLargeWidgetDto.getAttributes();
            // A null attribute list is replaced by Kotlin's shared empty list. The loop then runs
            // zero times and the model gets an empty list, not null.
            if (attributes == null) {
                attributes = EmptyList.INSTANCE;
            }
            int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(attributes, 10);
            ArrayList list = new ArrayList<>(capacity);
            for (AttributeDto attribute : (Iterable<AttributeDto>) attributes) {
                String text = attribute.getLabel();
                ImageDto iconDto = attribute.getIcon();
                ImageModel icon = iconDto != null ? (ImageModel) images.transform(iconDto) : null;
                // Each attribute becomes a model of its optional icon and its label, with the icon
                // passed first.
                list.add(new AdvertisementAttributeModel(icon, text));
            }
            String price = nativeAdvertisementLargeWidgetDto.getPrice();
            ImageDto badgeImageDto = nativeAdvertisementLargeWidgetDto.getDsaIconImage();
            ImageModel badgeImage = badgeImageDto != null ? (ImageModel) images.transform(badgeImageDto) : null;
            // secondaryAction is passed to mapDestination even when absent, so the result for null is
            // up to mapDestination.
            Titled secondaryAction = actions.mapDestination(nativeAdvertisementLargeWidgetDto.getDsaIconOnTapAction());
            // Impression tracking has no null guard, unlike the attributes. Each entry contributes
            // only its tracking URL, in order; for example, two entries give two URL models.
            Iterable impressionTrackings = nativeAdvertisementLargeWidgetDto.getImpressionTracking();
            int impressionCapacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(impressionTrackings, 10);
            ArrayList impressionList = new ArrayList<>(impressionCapacity);
            for (NativeAdvertisementImpressionTrackingDto impressionTracking : (Iterable<NativeAdvertisementImpressionTrackingDto>) impressionTrackings) {
                String url = impressionTracking.getImpTrackingUrl();
                impressionList.add(new NativeAdvertisementImpressionTrackingModel(url));
            }
            NativeAdvertisementVisibilityTrackingDataDto visibilityTrackingDto = nativeAdvertisementLargeWidgetDto.getVisibilityTrackingData();
            // The visibility tracking data goes to visibilityTrackingMapper with no null check.
            VisibilityTrackingData visibilityTracking = visibilityTrackingMapper.map(visibilityTrackingDto);
            return new NativeAdvertisementLargeWidgetModel(id, type, taggingData, topSpacing, bottomSpacing, image, logo, action, legalHint, title, description, advertiser, callToAction, list, price, badgeImage, secondaryAction, impressionList, visibilityTracking);
        }
        // The small native variant follows the large one but has no spacing, legal hint,
        // call-to-action text, attributes or price.
        if (widget instanceof NativeAdvertisementSmallWidgetDto) {
            NativeAdvertisementSmallWidgetDto nativeAdvertisementSmallWidgetDto = (NativeAdvertisementSmallWidgetDto) widget;
            String id = nativeAdvertisementSmallWidgetDto.getId();
            String type = nativeAdvertisementSmallWidgetDto.getFeatureId();
            TaggingDataDto taggingDataDto = nativeAdvertisementSmallWidgetDto.getTaggingData();
            TaggingDataModel taggingData = taggingDataDto != null ? (TaggingDataModel) ((ContentDtoMapper) taggingDataMapper).transform(taggingDataDto) : null;
            ImageDto imageDto = nativeAdvertisementSmallWidgetDto.getImage();
            ColorModelMapper3 images = (ColorModelMapper3) imageMapper;
            ImageModel image = (ImageModel) images.transform(imageDto);
            ImageModel logo = (ImageModel) images.transform(nativeAdvertisementSmallWidgetDto.getCompanyLogo());
            NavigationAction actionDto = nativeAdvertisementSmallWidgetDto.getOnTapAction();
            NavigationDestinationMapper actions = (NavigationDestinationMapper) this.actionMapper;
            Titled action = actions.mapDestination(actionDto);
            String title = nativeAdvertisementSmallWidgetDto.getTitle();
            String description = nativeAdvertisementSmallWidgetDto.getSubTitle();
            String advertiser = nativeAdvertisementSmallWidgetDto.getCompanyName();
            ImageDto badgeImageDto = nativeAdvertisementSmallWidgetDto.getDsaIconImage();
            ImageModel badgeImage = badgeImageDto != null ? (ImageModel) images.transform(badgeImageDto) : null;
            Titled secondaryAction = actions.mapDestination(nativeAdvertisementSmallWidgetDto.getDsaIconOnTapAction());
            Iterable impressionTrackings = nativeAdvertisementSmallWidgetDto.getImpressionTracking();
            int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(impressionTrackings, 10);
            ArrayList list = new ArrayList<>(capacity);
            for (NativeAdvertisementImpressionTrackingDto impressionTracking : (Iterable<NativeAdvertisementImpressionTrackingDto>) impressionTrackings) {
                String url = impressionTracking.getImpTrackingUrl();
                list.add(new NativeAdvertisementImpressionTrackingModel(url));
            }
            NativeAdvertisementVisibilityTrackingDataDto visibilityTrackingDto = nativeAdvertisementSmallWidgetDto.getVisibilityTrackingData();
            VisibilityTrackingData visibilityTracking = visibilityTrackingMapper.map(visibilityTrackingDto);
            return new NativeAdvertisementSmallWidgetModel(id, type, taggingData, image, logo, action, title, description, advertiser, badgeImage, secondaryAction, list, visibilityTracking);
        }
        if (widget instanceof MarketingImpressionWidgetDto) {
            MarketingImpressionWidgetDto marketingImpressionWidgetDto = (MarketingImpressionWidgetDto) widget;
            String id = marketingImpressionWidgetDto.getId();
            String type = marketingImpressionWidgetDto.getFeatureId();
            TaggingDataDto taggingDataDto = marketingImpressionWidgetDto.getTaggingData();
            TaggingDataModel taggingData = taggingDataDto != null ? (TaggingDataModel) ((ContentDtoMapper) taggingDataMapper).transform(taggingDataDto) : null;
            // In this constructor the tagging data comes before the type, unlike the other models.
            return new MarketingImpressionWidgetModel(id, taggingData, type);
        }
        if (widget instanceof SellerProfileCardWidgetDto) {
            SellerProfileCardWidgetDto sellerProfileCardWidgetDto = (SellerProfileCardWidgetDto) widget;
            String id = sellerProfileCardWidgetDto.getId();
            String type = sellerProfileCardWidgetDto.getFeatureId();
            TaggingDataDto taggingDataDto = sellerProfileCardWidgetDto.getTaggingData();
            TaggingDataModel taggingData = taggingDataDto != null ? (TaggingDataModel) ((ContentDtoMapper) taggingDataMapper).transform(taggingDataDto) : null;
            // The seller type is required and converts by constant name into SellerTypeModel.
            SellerTypeModel sellerType = SellerTypeModel.valueOf(sellerProfileCardWidgetDto.getSellerType().name());
            String avatarImageUrl = sellerProfileCardWidgetDto.getAvatarImageUrl();
            String sellerName = sellerProfileCardWidgetDto.getSellerName();
            String contextNote = sellerProfileCardWidgetDto.getContextNote();
            FollowSellerToggleDto followToggleDto = sellerProfileCardWidgetDto.getFollowToggle();
            // A missing follow toggle gives null. A present one goes through followToggleMapper,
            // which must be a FollowToggleMapperImpl at run time.
            FollowToggleModel followToggle = followToggleDto != null ? ((FollowToggleMapperImpl) this.followToggleMapper).map(followToggleDto) : null;
            Iterable buttons = sellerProfileCardWidgetDto.getButtons();
            // Null buttons become an empty list, and trust signals below are treated the same way.
            // The model therefore always receives two non-null lists.
            if (buttons == null) {
                buttons = EmptyList.INSTANCE;
            }
            int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(buttons, 10);
            ArrayList list = new ArrayList<>(capacity);
            for (SellerProfileCardButtonDto button : (Iterable<SellerProfileCardButtonDto>) buttons) {
                ImageDto iconDto = button.getIcon();
                ImageModel icon = iconDto != null ? (ImageModel) ((ColorModelMapper3) imageMapper).transform(iconDto) : null;
                NavigationAction actionDto = button.getOnTap();
                Titled action = ((NavigationDestinationMapper) this.actionMapper).mapDestination(actionDto);
                list.add(new SellerProfileCardButtonModel(icon, action));
            }
            RatingDto ratingDto = sellerProfileCardWidgetDto.getRating();
            // The rating is optional and, when present, goes through ratingMapper's transform.
            RatingModel rating = ratingDto != null ? (RatingModel) this.ratingMapper.transform(ratingDto) : null;
            Iterable trustSignals = sellerProfileCardWidgetDto.getTrustSignals();
            if (trustSignals == null) {
                trustSignals = EmptyList.INSTANCE;
            }
            int trustSignalCapacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(trustSignals, 10);
            ArrayList trustSignalList = new ArrayList<>(trustSignalCapacity);
            for (TrustSignalItemDto trustSignal : (Iterable<TrustSignalItemDto>) trustSignals) {
                // Each trust signal is mapped and cast to TrustSignalItemModel, and the list keeps
                // the DTO's order.
                trustSignalList.add((TrustSignalItemModel) this.trustSignalMapper.map(trustSignal));
            }
            return new SellerProfileCardWidgetModel(id, type, taggingData, sellerType, avatarImageUrl, sellerName, contextNote, followToggle, list, rating, trustSignalList);
        }
        if (widget instanceof SearchInfoAndSortOptionWidgetDto) {
            SearchInfoAndSortOptionWidgetDto searchInfoAndSortOptionWidgetDto = (SearchInfoAndSortOptionWidgetDto) widget;
            String id = searchInfoAndSortOptionWidgetDto.getId();
            String type = searchInfoAndSortOptionWidgetDto.getFeatureId();
            ResultInfoDto resultInfoDto = searchInfoAndSortOptionWidgetDto.getResultInfo();
            // Result info and sort options are each optional. sortOptionsMapper must be a
            // SortOptionsMapperImpl at run time.
            ResultInfoModel resultInfo = resultInfoDto != null ? (ResultInfoModel) ((TagAndLinkMapper) this.resultInfoMapper).transform(resultInfoDto) : null;
            SortOptionsDto sortOptionsDto = searchInfoAndSortOptionWidgetDto.getSortOptions();
            SortOptionsModel sortOptions = sortOptionsDto != null ? ((SortOptionsMapperImpl) this.sortOptionsMapper).map(sortOptionsDto) : null;
            return new SearchInfoAndSortOptionWidgetModel(id, type, resultInfo, sortOptions);
        }
        if (widget instanceof FilterBubblesWidgetDto) {
            FilterBubblesWidgetDto filterBubblesWidgetDto = (FilterBubblesWidgetDto) widget;
            String id = filterBubblesWidgetDto.getId();
            String type = filterBubblesWidgetDto.getFeatureId();
            ArrayList bubbles = new ArrayList<>(filterBubblesWidgetDto.getBubbles());
            // The bubbles were copied into an ArrayList first, so the capacity equals the bubble
            // count.
            int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(bubbles, 10);
            ArrayList list = new ArrayList<>(capacity);
            for (FilterBubbleDto2 bubble : (ArrayList<FilterBubbleDto2>) bubbles) {
                // Each bubble is mapped in order, and filterBubbleMapper must be a
                // FilterBubbleMapperImpl at run time.
                list.add(((FilterBubbleMapperImpl) this.filterBubbleMapper).map(bubble));
            }
            // The model's tagging data defaults to null (Kotlin's default, which Java passes itself).
            return new FilterBubblesWidgetModel(id, type, null, list);
        }
        if (widget instanceof SearchResultErrorWidgetDto) {
            SearchResultErrorWidgetDto searchResultErrorWidget = (SearchResultErrorWidgetDto) widget;
            String id = searchResultErrorWidget.getId();
            String type = searchResultErrorWidget.getFeatureId();
            ImageDto imageDto = searchResultErrorWidget.getImage();
            // The error image is required and is transformed with no null check. The reset action
            // below is optional.
            ImageModel image = (ImageModel) ((ColorModelMapper3) imageMapper).transform(imageDto);
            String title = searchResultErrorWidget.getTitle();
            String message = searchResultErrorWidget.getBody();
            // The local named buttonText holds the DTO's bottom body text.
            String buttonText = searchResultErrorWidget.getBottomBody();
            ResetAllActionDto resetAllActionDto = searchResultErrorWidget.getAction();
            // A present reset action is mapped, and the result is cast to ResetAllActionModel.
            ResetAllActionModel resetAllAction = resetAllActionDto != null ? (ResetAllActionModel) this.resetAllActionMapper.map(resetAllActionDto) : null;
            return new SearchResultErrorWidgetModel(id, type, image, title, message, buttonText, resetAllAction);
        }
        // unknown widget type
        ThrowHelper.throwNoWhenBranchMatched();
        // A widget class not tested above ends up here, so a new DTO type needs its own branch
        // above this point.
        return null;
    }

    /**
     * Maps every widget in input order. The result has the same size and positions as the input.
     * An unmatched widget or render type leaves null at its position if ThrowHelper.throwNoWhenBranchMatched
     * returns.
     */
    public final ArrayList mapAll(ArrayList list, AdDebugPrefs adDebugPrefs, AdvertisingParameters advertisingParameters) {
        // The prefs are checked once up front, so even an empty list fails when adDebugPrefs is
        // null.
        adDebugPrefs.getClass();
        // The result list is presized from the input, which as an ArrayList gives its exact size.
        // For example, five widgets give a capacity of 5.
        ArrayList widgets = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        // Elements are cast to FeatureWidget as they are read. An element of another type throws
        // ClassCastException at that point, and the partly built result is discarded.
        for (FeatureWidget widget : (ArrayList<FeatureWidget>) list) {
            widgets.add(mapWidget(widget, adDebugPrefs, advertisingParameters));
        }
        return widgets;
    }

    /**
     * Builds a header model. id, type, title and subtitle pass through, the variant is required,
     * and the icon, background, counter badge, tap action and dismiss action are optional, each
     * becoming null when absent.
     */
    public final HeaderWidgetModel mapHeader(WidgetHeaderDto dto) {
        String id = dto.getId();
        String type = dto.getFeatureId();
        String title = dto.getTitle();
        // The variant is dereferenced without a null check, and its constant name must exist in
        // HeaderVariantType, or valueOf throws IllegalArgumentException.
        HeaderVariantType variant = HeaderVariantType.valueOf(dto.getVariant().name());
        String subtitle = dto.getSubTitle();
        ImageDto imageDto = dto.getIcon();
        HasTitle noTitle = null;
        ImageModel image = imageDto != null ? (ImageModel) ((ColorModelMapper3) this.imageMapper).transform(imageDto) : null;
        BackgroundColorDtoType backgroundColorDto = dto.getBackgroundColor();
        String colorName;
        BackgroundColorModelType backgroundColor;
        if (backgroundColorDto != null && (colorName = backgroundColorDto.name()) != null) {
            backgroundColor = BackgroundColorModelType.valueOf(colorName);
        } else {
            backgroundColor = null;
        }
        BadgeDto badgeDto = dto.getCounterBadge();
        BadgeModel badge = badgeDto != null ? (BadgeModel) ((ColorModelMapper) this.badgeMapper).map(badgeDto) : null;
        NavigationAction actionDto = dto.getOnTapAction();
        // actionMapper here is the field itself, since mapHeader takes no local alias. A missing
        // tap action gives null.
        Titled action = actionDto != null ? ((NavigationDestinationMapper) actionMapper).mapDestination(actionDto) : null;
        HasTitleDto hasTitleDto = dto.getDismissAction();
        // The dismiss action goes through hasTitleMapper, which must be a HasTitleMapperImpl at
        // run time. When the action is absent, the result stays null.
        HasTitle hasTitle = hasTitleDto != null ? ((HasTitleMapperImpl) this.hasTitleMapper).map(hasTitleDto) : noTitle;
        return new HeaderWidgetModel(id, type, title, variant, subtitle, image, backgroundColor, badge, action, hasTitle);
    }
}
