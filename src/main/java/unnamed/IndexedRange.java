/*
 * Interface for converting indices and reading start, end, offset and value.
 */
package unnamed;

public interface IndexedRange {
    int convertIndex(int i);

    int getStart(int i);

    int getEnd(int i);

    int getOffset(int i);

    Object getValue();
}
