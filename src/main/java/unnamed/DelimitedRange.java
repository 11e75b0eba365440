/*
 * Mutable record of a delimiter character, a start and end index, a label and a value, whose
 * dispatch passes the record itself to MultiTypeHolder.dispatch.
 */
package unnamed;

public final class DelimitedRange extends BlockElement {
    public char delimiter;
    public int startIndex;
    public int endIndex;
    public String label;
    public String value;

    @Override
    public final void dispatch(MultiTypeHolder holder) {
        holder.dispatch(this);
    }
}
