/*
 * Maps a TaggedTitleDto to a TaggedTitle, copying its title and tagging data.
 */
package unnamed;

public final class TaggedTitleConverter implements Converter {
    @Override
    public final Object convert(Object obj) {
        TaggedTitleDto dto = (TaggedTitleDto) obj;
        return new TaggedTitle(dto.title, dto.taggingData);
    }
}
