package unnamed;

/**
 * An option whose checked state can be read and set: a multi-select option of the real-estate ad
 * insertion form (RegistryBuilder over its AttributeValueMap); ErrorViewModel reads it.
 */
public interface CheckableItem {
    boolean isChecked();

    void setChecked(boolean checked);
}
