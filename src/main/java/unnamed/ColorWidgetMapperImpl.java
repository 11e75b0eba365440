/*
 * Turns a SpecialToggleFilterModel into a SpecialToggleFilterItem, copying its text, selection and
 * query fields. A present icon is mapped to an image config through the converter, and the accent
 * color becomes the ColorType with the same enum name.
 */
package unnamed;

import at.syrodor.designsystem.color.ColorType;
import at.syrodor.models_new.common.widget.ColorModelType;

public final class ColorWidgetMapperImpl implements ContentBinding {
   public final ExtensionHandle converter;

   public ColorWidgetMapperImpl(ExtensionHandle converter) {
      this.converter = converter;
   }

   @Override
   public final Object transform(Object input) {
      SpecialToggleFilterModel model = (SpecialToggleFilterModel)input;
      String id = model.id;
      ImageModel icon = model.icon;
      ImageConfig image;
      if (icon != null) {
         // The converter must be an ImageLookup, or this cast throws ClassCastException.
         image = (ImageConfig)((ImageLookup)this.converter).map(icon);
      } else {
         image = null;
      }

      ColorModelType accentColor = model.accentColor;
      ColorType colorType;
      if (accentColor != null) {
         String colorName = accentColor.name();
         if (colorName != null) {
            // Enum.valueOf throws IllegalArgumentException if ColorType has no constant with this
            // name; a null accent color instead yields a null colorType.
            colorType = ColorType.valueOf(colorName);
            return new SpecialToggleFilterItem(id, icon, colorType, model.label, model.subLabel, model.isSelected, model.queryParameterName, model.queryParameterValue, image);
         }
      }

      colorType = null;
      return new SpecialToggleFilterItem(id, icon, colorType, model.label, model.subLabel, model.isSelected, model.queryParameterName, model.queryParameterValue, image);
   }
}
