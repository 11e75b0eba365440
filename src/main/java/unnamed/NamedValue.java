package unnamed;

/**
 * Name and value string pair.
 */
public final class NamedValue {
    public final String name;
    public final String value;

    public NamedValue(String str, String str2) {
        this.name = str;
        this.value = str2;
    }
}
