/*
 * Indexed read and write access to a sized sequence of elements, where writes go through a
 * Composer with flags.
 */
package unnamed;

public interface ElementAccessor {

    default Object getElementOrNull(int i) {
        return null;
    }
    int getSize();

    int indexOf(Object obj);
    Object getElement(int i);
    void writeElement(int i, Object obj, Composer composer, int flags);
}
