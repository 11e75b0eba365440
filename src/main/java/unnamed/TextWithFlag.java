package unnamed;

/**
 * Plain holder of a title, a subtitle and a highlight flag.
 */
public final class TextWithFlag extends SaveFilterState {

    public final boolean highlighted;

    public final String subtitle;

    public final String title;

    public TextWithFlag(String str, String str2, boolean z) {
        this.title = str;
        this.subtitle = str2;
        this.highlighted = z;
    }
}
