/*
 * Gives, for a text layout holder and a character offset in it, a duration as a long, leaving the
 * unit and the measuring rule to each implementation.
 */
package unnamed;

public interface DurationProvider {
    long getDuration(TextLayoutHolder layoutHolder, int charOffset);
}
