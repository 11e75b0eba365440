package unnamed;

/**
 * An option shown in a list widget; a subclass gives the text it shows through toString().
 */
public abstract class OptionEntry {
}
