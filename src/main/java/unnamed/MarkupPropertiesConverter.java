/*
 * Converts a markup node into an image-upload promo item by copying seven values from its
 * properties into one ImagesUploadComponent.
 */
package unnamed;

import at.syrodor.aza.immoaza.dto.converter.ConverterContext;
import at.syrodor.models.aza.immo.markup.Markup;
import at.syrodor.models.aza.immo.markup.Properties;

public final class MarkupPropertiesConverter implements MarkupConverter {
    @Override
    public final ViewModel0 convert(Markup markup, ConverterContext converterContext, ConverterCallback converterCallback) {
        // The getClass() call makes a null context fail with a NullPointerException, even though
        // the context is not read.
        converterContext.getClass();
        Properties properties = markup.prop();
        return new ImagesUploadPromoItem(new ImagesUploadComponent(properties.getLabel(), properties.getButtonText(), properties.getImageHintContextLinkId(), properties.getImageHintText(), properties.isAllowPdf(), properties.getImageType(), properties.getFileFormatHint()));
    }
}
