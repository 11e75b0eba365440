/*
 * Turns a BadgeModel into a BadgeModel2: title and alt text carry over, the icon is converted by
 * the injected ExtensionHandle, and the color enum maps to ColorType by constant name.
 */
package unnamed;

import at.syrodor.designsystem.color.ColorType;
import at.syrodor.models_new.common.widget.ColorModelType;

public final class ColorModelMapper2 implements ItemTransformer {
    public final ExtensionHandle source;

    public ColorModelMapper2(ExtensionHandle extensionHandle) {
        this.source = extensionHandle;
    }

    @Override
    public final Object transform(Object badgeModel) {
        BadgeModel data = (BadgeModel) badgeModel;
        data.getClass();
        String title = data.getTitle();
        String altText = data.getAltText();
        ImageModel imageModel = data.getIcon();
        // A missing icon gives a null config, and the source is not called.
        ImageConfig config = imageModel != null ? (ImageConfig) this.source.transform(imageModel) : null;
        ColorModelType model = data.getColor();
        ColorType color = null;
        if (model != null) {
            String colorName = model.name();
            if (colorName != null) {
                // valueOf matches by name, so a ColorModelType constant with no ColorType of the
                // same name throws IllegalArgumentException; a null color leaves color null.
                color = ColorType.valueOf(colorName);
            }
        }
        return new BadgeModel2(config, color, title, altText);
    }
}
