/*
 * Maps a FilterDto2 to a FilterOption by copying id, description, uri and selected, with selected
 * moved to the last constructor argument. A null input throws at getClass.
 */
package unnamed;

public final class SnapshotMapper2 implements ValueMapper {
    @Override
    public final Object map(Object obj) {
        FilterDto2 filterDto2 = (FilterDto2) obj;
        filterDto2.getClass();
        String id = filterDto2.id;
        String description = filterDto2.description;
        boolean z = filterDto2.selected;
        String uri = filterDto2.uri;
        return new FilterOption(id, description, uri, z);
    }
}
