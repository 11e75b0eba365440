package at.syrodor.tracking.pulse.constants;

/**
 * The team that an event belongs to, sent as the provider's product tag in lowercase hyphenated form.
 */
public enum PulseAuthors {
    TRIBE_LJT("tribe-ljt"),
    TRIBE_JOBS("tribe-jobs"),
    CHAPTER_ANDROID("chapter-android");

    private final String value;

    PulseAuthors(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
