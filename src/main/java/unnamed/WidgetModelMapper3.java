/*
 * Maps one slider item DTO to its model by testing the concrete type in a fixed order and
 * delegating each part to an injected mapper. The parts are images, marketing images, text,
 * destinations, tagging data, badges, aspect ratio and slider variant. Each injected mapper is
 * cast to a concrete class before use, so a different implementation passed in fails with
 * ClassCastException on first use. Optional DTO parts that are null become null in the model. A
 * DTO of any unchecked type reaches noWhenBranchMatched.
 */
package unnamed;

import at.syrodor.dto.common.enums.BackgroundColorDtoType;
import at.syrodor.models_new.common.widget.AdImageAspectRatioType;
import at.syrodor.models_new.common.widget.BackgroundColorModelType;
import at.syrodor.models_new.common.widget.ImageSliderItemVariant;
import at.syrodor.models_new.common.widget.ImageStyleModelType;

import java.util.ArrayList;

public final class WidgetModelMapper3 implements ListMapperImpl {
	/**
	 * Cast to AdImageSizeToAspectRatioMapper and used only for the ad item's image size.
	 */
	public final ExtensionSpec aspectRatioMapper;
	/**
	 * Cast to ColorModelMapper3 and used for the images of the ad, image and adaptive items.
	 */
	public final CategoryResolver imageMapper;
	/**
	 * Used only to map the ad item's overlay badges.
	 */
	public final Mapper listMapper;
	/**
	 * Cast to ContentDtoMapper and used for every branch's tagging data.
	 */
	public final ImageResolverImpl actionMapper;
	/**
	 * Cast to NavigationDestinationMapper and used for every branch's tap or click destination.
	 */
	public final AssetLoader urlMapper;
	/**
	 * Cast to SliderVariantMapper. It turns an image slider item's aspect ratio into a variant.
	 */
	public final SliderVariantMapping sliderItemMapper;
	/**
	 * Cast to MarketingImageMapper for both marketing banner branches.
	 */
	public final AdvertDetailListener iconMapper;
	/**
	 * Cast to TextStyleMapper for the banner body text and sub text.
	 */
	public final TextMapping locationMapper;

	public WidgetModelMapper3(ExtensionSpec aspectRatioMapper, CategoryResolver imageMapper, Mapper listMapper, ImageResolverImpl actionMapper, AssetLoader urlMapper, SliderVariantMapping sliderItemMapper, AdvertDetailListener iconMapper, TextMapping locationMapper) {
		this.aspectRatioMapper = aspectRatioMapper;
		this.imageMapper = imageMapper;
		this.listMapper = listMapper;
		this.actionMapper = actionMapper;
		this.urlMapper = urlMapper;
		this.sliderItemMapper = sliderItemMapper;
		this.iconMapper = iconMapper;
		this.locationMapper = locationMapper;
	}

	@Override // unnamed.ListMapperImpl
	public final Object map(Object obj) {
		AdaptiveImageSliderItem dto = (AdaptiveImageSliderItem) obj;
		// The first matching check wins. If a DTO class passed more than one check, the earlier
		// branch would decide the result.
		if (dto instanceof AdSliderItemDto) {
			AdSliderItemDto adSliderItemDto = (AdSliderItemDto) dto;
			String id = adSliderItemDto.sliderItemId;
			ImageDto imageDto = adSliderItemDto.image;
			ImageModel imageModel = (ImageModel) ((ColorModelMapper3) this.imageMapper).transform(imageDto);
			// Converted by constant name, so every DTO image style needs a model constant with the
			// same name, or valueOf throws IllegalArgumentException.
			ImageStyleModelType imageStyleModelType = ImageStyleModelType.valueOf(adSliderItemDto.imageStyle.name());
			ArrayList badges = this.listMapper.mapList(adSliderItemDto.adOverlayBadges);
			AdImageAspectRatioType adImageAspectRatioType = (AdImageAspectRatioType) ((AdImageSizeToAspectRatioMapper) this.aspectRatioMapper).transform(adSliderItemDto.adImageSize);
			// A null tap action or null tagging data gives null in the model. The other DTO fields
			// are copied as they are.
			AdSliderItemModel model = new AdSliderItemModel(id, imageModel, imageStyleModelType, badges, adImageAspectRatioType, adSliderItemDto.hasPaylivery, adSliderItemDto.title, adSliderItemDto.attributeLine1, adSliderItemDto.attributeLine2, adSliderItemDto.price, adSliderItemDto.oldPrice, adSliderItemDto.isActive, adSliderItemDto.onTapAction != null ? ((NavigationDestinationMapper) this.urlMapper).mapDestination(adSliderItemDto.onTapAction) : null, adSliderItemDto.taggingData != null ? (TaggingData2) ((ContentDtoMapper) this.actionMapper).transform(adSliderItemDto.taggingData) : null);
			return model;
		}
		if (dto instanceof ShowAllSliderItem) {
			ShowAllSliderItem showAllSliderItem = (ShowAllSliderItem) dto;
			String id = showAllSliderItem.id;
			// onClickAction is mapped without a null check, unlike the optional tap actions in the
			// ad and banner branches.
			Titled mapDestination = ((NavigationDestinationMapper) this.urlMapper).mapDestination(showAllSliderItem.onClickAction);
			TaggingDataDto taggingDataDto = showAllSliderItem.taggingData;
			ShowAllSliderItemModel model2 = new ShowAllSliderItemModel(id, mapDestination, taggingDataDto != null ? (TaggingData2) ((ContentDtoMapper) this.actionMapper).transform(taggingDataDto) : null);
			return model2;
		}
		if (dto instanceof ImageSliderItemDto) {
			ImageSliderItemDto imageSliderItemDto = (ImageSliderItemDto) dto;
			String id = imageSliderItemDto.id;
			ImageModel imageModel2 = (ImageModel) ((ColorModelMapper3) this.imageMapper).transform(imageSliderItemDto.image);
			int lineLimit = imageSliderItemDto.lineLimit;
			Titled mapDestination2 = ((NavigationDestinationMapper) this.urlMapper).mapDestination(imageSliderItemDto.onTapAction);
			TaggingDataDto taggingDataDto2 = imageSliderItemDto.taggingData;
			// The aspect ratio goes through the slider variant mapper, which decides how the image
			// slider item is shown.
			ImageSliderItemModel model3 = new ImageSliderItemModel(id, mapDestination2, imageModel2, lineLimit, imageSliderItemDto.title, taggingDataDto2 != null ? (TaggingData2) ((ContentDtoMapper) this.actionMapper).transform(taggingDataDto2) : null, (ImageSliderItemVariant) ((SliderVariantMapper) this.sliderItemMapper).map(imageSliderItemDto.aspectRatio));
			return model3;
		}
		// The locals below are aliases of fields shared by the remaining branches. taggingData
		// starts as null and stays null when the DTO has no tagging data.
		boolean isAdaptive = dto instanceof AdaptiveImageSliderItemDto;
		AssetLoader assetLoader = this.urlMapper;
		CategoryResolver categoryResolver = this.imageMapper;
		TaggingData2 taggingData = null;
		ImageResolverImpl imageResolverImpl = this.actionMapper;
		if (isAdaptive) {
			AdaptiveImageSliderItemDto adaptiveImageSliderItemDto = (AdaptiveImageSliderItemDto) dto;
			String id = adaptiveImageSliderItemDto.id;
			ImageModel imageModel3 = (ImageModel) ((ColorModelMapper3) categoryResolver).transform(adaptiveImageSliderItemDto.image);
			Titled mapDestination3 = ((NavigationDestinationMapper) assetLoader).mapDestination(adaptiveImageSliderItemDto.onTapAction);
			TaggingDataDto taggingDataDto3 = adaptiveImageSliderItemDto.taggingData;
			if (taggingDataDto3 != null) {
				taggingData = (TaggingData2) ((ContentDtoMapper) imageResolverImpl).transform(taggingDataDto3);
			}
			AdaptiveImageSliderItemModel model4 = new AdaptiveImageSliderItemModel(id, imageModel3, mapDestination3, taggingData);
			return model4;
		}
		if (dto instanceof MarketingBannerSliderItemDto) {
			MarketingBannerSliderItemDto marketingBannerSliderItemDto = (MarketingBannerSliderItemDto) dto;
			String id = marketingBannerSliderItemDto.id;
			MarketingImageDto marketingImageDto = marketingBannerSliderItemDto.image;
			// The image, body text, sub text, destination, tagging data and background colour are
			// all optional here, and each one that is null maps to null.
			MarketingImageModel marketingImageModel = marketingImageDto != null ? (MarketingImageModel) ((MarketingImageMapper) this.iconMapper).map(marketingImageDto) : null;
			TextStyleMapper textStyleMapper = (TextStyleMapper) this.locationMapper;
			TextDto textDto = marketingBannerSliderItemDto.bodyText;
			TextModel textModel2 = textDto != null ? (TextModel) textStyleMapper.transform(textDto) : null;
			TextStyleMapper textStyleMapper2 = (TextStyleMapper) this.locationMapper;
			TextDto textDto2 = marketingBannerSliderItemDto.bodySubText;
			TextModel textModel3 = textDto2 != null ? (TextModel) textStyleMapper2.transform(textDto2) : null;
			Titled mapDestination4 = marketingBannerSliderItemDto.onTapAction != null ? ((NavigationDestinationMapper) assetLoader).mapDestination(marketingBannerSliderItemDto.onTapAction) : null;
			TaggingDataDto taggingDataDto4 = marketingBannerSliderItemDto.taggingData;
			TaggingData2 taggingData2 = taggingDataDto4 != null ? (TaggingData2) ((ContentDtoMapper) imageResolverImpl).transform(taggingDataDto4) : null;
			BackgroundColorDtoType backgroundColorDtoType = marketingBannerSliderItemDto.backgroundColor;
			String name;
			// The colour is matched by constant name. A null colour gives a null model colour, and
			// a name with no model counterpart makes valueOf throw.
			BackgroundColorModelType backgroundColor = (backgroundColorDtoType == null || (name = backgroundColorDtoType.name()) == null) ? null : BackgroundColorModelType.valueOf(name);
			// Unlike the other model constructors, the id comes last here.
			MarketingBannerSliderItemModel model5 = new MarketingBannerSliderItemModel(marketingImageModel, mapDestination4, taggingData2, textModel2, textModel3, backgroundColor, id);
			return model5;
		}
		if (dto instanceof MarketingBannerImageSliderItemDto) {
			MarketingBannerImageSliderItemDto marketingBannerImageSliderItemDto = (MarketingBannerImageSliderItemDto) dto;
			String id = marketingBannerImageSliderItemDto.id;
			// Here the image is required and is mapped without a null check, while the destination
			// and tagging data stay optional.
			MarketingImageModel marketingImageModel2 = (MarketingImageModel) ((MarketingImageMapper) this.iconMapper).map(marketingBannerImageSliderItemDto.image);
			Titled mapDestination5 = marketingBannerImageSliderItemDto.onTapAction != null ? ((NavigationDestinationMapper) assetLoader).mapDestination(marketingBannerImageSliderItemDto.onTapAction) : null;
			TaggingDataDto taggingDataDto5 = marketingBannerImageSliderItemDto.taggingData;
			MarketingBannerImageSliderItem model6 = new MarketingBannerImageSliderItem(marketingImageModel2, mapDestination5, taggingDataDto5 != null ? (TaggingData2) ((ContentDtoMapper) imageResolverImpl).transform(taggingDataDto5) : null, id);
			return model6;
		}
		// Any DTO type not handled above ends here. The null return follows only if that call
		// returns normally.
		ThrowHelper.noWhenBranchMatched();
		return null;
	}
}
