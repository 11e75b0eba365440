/*
 * Wraps one ContentData value, fixed when the holder is built.
 */
package unnamed;

public final class ContentHolder {

    public final ContentData content;

    public ContentHolder(final ContentData content) {
        this.content = content;
    }
}
