package unnamed;

/**
 * Pagination state of a list screen (loading the next page, or failed to load it); name tells
 * the states apart.
 */
public abstract class ConversationViewModel2 {
    public final String name;

    public ConversationViewModel2(String name) {
        this.name = name;
    }
}
