/*
 * Holds one shared NumberedOption built with 3.
 */
package unnamed;

public interface ConfigConstants {
    NumberedOption DEFAULT_OPTION = new NumberedOption(3);
}
