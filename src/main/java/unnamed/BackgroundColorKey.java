package unnamed;

public abstract class BackgroundColorKey {
    /**
     * Single key named "BackgroundColor", shared so lookups match by identity.
     */
    public static final AccessibilityKey BACKGROUND_COLOR = new AccessibilityKey("BackgroundColor");
}
