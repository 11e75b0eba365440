/*
 * Maps a rating transfer object to a rating model. The label, context note and accessibility label
 * are copied as they are. Each star entry becomes a colour model entry, with the colour looked up
 * by enum constant name. A null star list yields an empty list.
 */
package unnamed;

import at.syrodor.dto.common.enums.ColorDtoType;
import at.syrodor.models_new.common.widget.ColorModelType;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.EmptyList;

public final class ColorSettingsMapper implements DtoMapper {

    @Override
    public final Object transform(Object source) {
        RatingDto ratingDto = (RatingDto) source;
        String ratingLabel = ratingDto.getRatingLabel();
        Iterable list = ratingDto.getStars();
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        // The output is pre-sized to the input's size when the input is a collection, and to 10
        // otherwise.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (true) {
            // This is reset to null on each pass, so a star without a colour gets a null colour
            // and never the previous star's colour.
            ColorModelType colorModelType = null;
            if (!it.hasNext()) {
                break;
            }
            ColorEntryDto colorEntryDto = (ColorEntryDto) it.next();
            ColorDtoType colorDtoType = colorEntryDto.getColor();
            if (colorDtoType != null) {
                String name = colorDtoType.name();
                if (name != null) {
                    // valueOf throws if the model enum has no constant with the same name as the
                    // source constant.
                    colorModelType = ColorModelType.valueOf(name);
                }
            }
            arrayList.add(new ColorModelEntry(colorModelType));
        }
        String contextNote = ratingDto.getContextNote();
        String accessibilityLabel = ratingDto.getAccessibilityLabel();
        return new RatingModel(ratingLabel, arrayList, contextNote, accessibilityLabel);
    }
}
