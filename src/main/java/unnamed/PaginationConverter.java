/*
 * Turns a PaginationDto into a PaginationModel carrying its total results, prev and next; input of
 * any other type throws ClassCastException.
 */
package unnamed;

public final class PaginationConverter implements TransformerMarker {
    @Override
    public final Object transform(Object obj) {
        PaginationDto paginationDto = (PaginationDto) obj;
        return new PaginationModel(paginationDto.getTotalResults(), paginationDto.getPrev(), paginationDto.getNext());
    }
}
