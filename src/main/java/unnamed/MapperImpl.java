/*
 * Maps a SourceData to a CurrentTransactionStateModel built from its description and type;
 * getClass() throws on null input.
 */
package unnamed;

public final class MapperImpl implements Mapper2 {
    @Override
    public final Object transform(Object input) {
        SourceData sourceData = (SourceData) input;
        sourceData.getClass();
        return new CurrentTransactionStateModel(sourceData.getDescription(), sourceData.getType());
    }
}
