/*
 * Maps a text DTO to a TextModel by translating each DTO enum into the model enum constant of the
 * same name.
 */
package unnamed;

import at.syrodor.dto.common.enums.ColorDtoType;
import at.syrodor.models_new.common.widget.ColorModelType;
import at.syrodor.models_new.common.widget.marketing_banner.TextAlignmentModelType;
import at.syrodor.models_new.common.widget.marketing_banner.TextStyleModelType;

public final class TextStyleMapper implements DtoMapper {
   @Override
   public final Object transform(Object input) {
      TextDto dto = (TextDto)input;
      String text = dto.getText();
      // valueOf throws IllegalArgumentException if the model enum has no constant with that name.
      TextAlignmentModelType alignment = TextAlignmentModelType.valueOf(dto.getTextAlignment().name());
      ColorDtoType textColor = dto.getTextColor();
      ColorModelType color;
      // A null text colour stays null.
      if (textColor != null) {
         color = ColorModelType.valueOf(textColor.name());
      } else {
         color = null;
      }

      TextStyleModelType style = TextStyleModelType.valueOf(dto.getTextStyle().name());
      int maxLines = dto.getMaxLines();
      // maxLines is kept at 1 or more: 0 or -3 become 1, while 4 stays 4.
      if (maxLines < 1) {
         maxLines = 1;
      }

      return new TextModel(text, alignment, color, style, maxLines);
   }
}
