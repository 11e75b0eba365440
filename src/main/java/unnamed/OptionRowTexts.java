package unnamed;

/**
 * The title and the optional subtitle shown above a row of options (ViewVisibility.OptionRow, the segmented
 * choice of the job application's form: the element's title and the "optional" marker), written from its
 * callers.
 */
public final class OptionRowTexts {
    public final String title;
    public final String subtitle;

    public OptionRowTexts(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
