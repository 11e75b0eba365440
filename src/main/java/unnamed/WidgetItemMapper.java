/*
 * Turns each slider item model into the matching UI state by type, using the injected mappers for
 * images, text items, aspect ratios, marketing images and text. The five constructor dependencies
 * are cast to concrete mapper classes where they are used, so implementations that are not those
 * classes fail with ClassCastException. Item types other than the six handled here, and image
 * slider variants other than SQUARE and RECTANGLE, go to Unreachable.fail and yield null if that
 * call returns.
 */
package unnamed;

import at.syrodor.designsystem.color.BackgroundColorType;
import at.syrodor.designsystem.slideritems.ImageStyleType;
import at.syrodor.models_new.common.widget.BackgroundColorModelType;

public final class WidgetItemMapper implements ScopeMarker {
    /**
     * Used as an ImageLookup for ad, image slider and image banner images.
     */
    public final ExtensionHandle imageModelMapper;
    /**
     * Maps an ad's list of text items.
     */
    public final ListMapper textWidgetItemMapper;
    /**
     * Used as a WidgetTracker that turns an ad's aspect ratio into a Number, which is read as a
     * float.
     */
    public final ResultSink aspectRatioMapper;
    /**
     * Used as an ImageMapper for marketing banner images.
     */
    public final UnstableMarker imageWidgetItemMapper;
    /**
     * Used as a TextWidgetMapper for marketing banner titles and subtitles.
     */
    public final HeaderResolver textMapper;

    public WidgetItemMapper(ExtensionHandle extensionHandle, ListMapper listMapper, ResultSink resultSink, UnstableMarker unstableMarker, HeaderResolver headerResolver) {
        this.imageModelMapper = extensionHandle;
        this.textWidgetItemMapper = listMapper;
        this.aspectRatioMapper = resultSink;
        this.imageWidgetItemMapper = unstableMarker;
        this.textMapper = headerResolver;
    }

    @Override
    public final Object invoke(Object obj) {
        SliderItem sliderItem = (SliderItem) obj;
        if (sliderItem instanceof AdSliderItem) {
            AdSliderItem adSliderItem = (AdSliderItem) sliderItem;
            // The mapped image is used twice: as the section's image and for its
            // localImageResource.
            ImageConfig imageConfig = (ImageConfig) ((ImageLookup) this.imageModelMapper).map(adSliderItem.image);
            // The image style is carried over by enum name, so ImageStyleType must have a constant
            // with the same name or valueOf throws IllegalArgumentException.
            return new AdSliderItemState(adSliderItem.id, adSliderItem.saved, new AdSliderImageSectionConfig(imageConfig, ImageStyleType.valueOf(adSliderItem.imageStyle.name()), ((Number) ((WidgetTracker) this.aspectRatioMapper).transform(adSliderItem.aspectRatio)).floatValue(), this.textWidgetItemMapper.mapList(adSliderItem.textItems), imageConfig.localImageResource), new AdSliderTextSectionConfig(adSliderItem.title, adSliderItem.subtitle, adSliderItem.caption, adSliderItem.label, adSliderItem.secondaryLabel, adSliderItem.highlighted), adSliderItem.target, adSliderItem.taggingData);
        }
        UnstableMarker unstableMarker = this.imageWidgetItemMapper;
        if (sliderItem instanceof ShowAllSliderItemModel) {
            ShowAllSliderItemModel showAllSliderItemModel = (ShowAllSliderItemModel) sliderItem;
            return new ShowAllSliderItemState(showAllSliderItemModel.id, showAllSliderItemModel.target, showAllSliderItemModel.taggingData);
        }
        ExtensionHandle extensionHandle = this.imageModelMapper;
        if (sliderItem instanceof ImageSliderItemModel) {
            ImageSliderItemModel imageSliderItemModel = (ImageSliderItemModel) sliderItem;
            ImageConfig imageConfig = (ImageConfig) ((ImageLookup) extensionHandle).map(imageSliderItemModel.image);
            // item size per slider variant
            float size;
            // Square items get a size of 140 and rectangle items a size of 210.
            switch (imageSliderItemModel.variant) {
                case SQUARE:
                    size = 140.0F;
                    break;
                case RECTANGLE:
                    size = 210.0F;
                    break;
                default:
                    Unreachable.fail();
                    return null;
            }
            return new ImageSliderItemState(imageSliderItemModel.id, imageSliderItemModel.index, imageSliderItemModel.title, size, imageConfig, imageSliderItemModel.taggingData, imageSliderItemModel.target);
        }
        if (sliderItem instanceof ImageBannerSliderItem) {
            ImageBannerSliderItem imageBannerSliderItem = (ImageBannerSliderItem) sliderItem;
            return new ImageBannerSliderItemState(imageBannerSliderItem.id, (ImageConfig) ((ImageLookup) extensionHandle).map(imageBannerSliderItem.image), imageBannerSliderItem.taggingData, imageBannerSliderItem.target);
        }
        if (sliderItem instanceof MarketingBannerSliderItemModel) {
            MarketingBannerSliderItemModel marketingBannerSliderItemModel = (MarketingBannerSliderItemModel) sliderItem;
            String str = marketingBannerSliderItemModel.id;
            MarketingImageModel marketingImageModel = marketingBannerSliderItemModel.image;
            // Image, title, subtitle and background color are each optional; a null model gives
            // null in the state instead of calling a mapper.
            MarketingImageConfig marketingImageConfig = marketingImageModel != null ? (MarketingImageConfig) ((ImageMapper) unstableMarker).map(marketingImageModel) : null;
            TextModel textModel = marketingBannerSliderItemModel.title;
            HeaderResolver headerResolver = this.textMapper;
            TextConfig textConfig = textModel != null ? (TextConfig) ((TextWidgetMapper) headerResolver).map(textModel) : null;
            TextModel textModel2 = marketingBannerSliderItemModel.subtitle;
            TextConfig textConfig2 = textModel2 != null ? (TextConfig) ((TextWidgetMapper) headerResolver).map(textModel2) : null;
            Titled titled = marketingBannerSliderItemModel.target;
            TaggingData2 taggingData2 = marketingBannerSliderItemModel.taggingData;
            BackgroundColorModelType backgroundColorModelType = marketingBannerSliderItemModel.backgroundColor;
            // The background color is also carried over by enum name, so BackgroundColorType needs
            // a matching constant.
            return new MarketingBannerSliderItemState(str, marketingImageConfig, textConfig, textConfig2, titled, taggingData2, backgroundColorModelType != null ? BackgroundColorType.valueOf(backgroundColorModelType.name()) : null);
        }
        if (sliderItem instanceof MarketingBannerImageSliderItem) {
            MarketingBannerImageSliderItem marketingBannerImageSliderItem = (MarketingBannerImageSliderItem) sliderItem;
            // Unlike the marketing banner above, the image here is mapped without a null check.
            return new MarketingBannerImageSliderItemState(marketingBannerImageSliderItem.id, (MarketingImageConfig) ((ImageMapper) unstableMarker).map(marketingBannerImageSliderItem.image), marketingBannerImageSliderItem.target, marketingBannerImageSliderItem.taggingData);
        }
        // Reached only by item types not matched above.
        Unreachable.fail();
        return null;
    }
}
