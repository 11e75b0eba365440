/*
 * Immutable SaveFilterState variant holding a title, a subtitle and a highlighted flag, each set
 * once by the constructor.
 */
package unnamed;

public final class TextWithFlag extends SaveFilterState {

    public final boolean highlighted;

    public final String subtitle;

    public final String title;

    public TextWithFlag(String title, String subtitle, boolean highlighted) {
        this.title = title;
        this.subtitle = subtitle;
        this.highlighted = highlighted;
    }
}
