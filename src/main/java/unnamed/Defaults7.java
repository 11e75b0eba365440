/*
 * A shared default TrackFlags instance, built from the value zero.
 */
package unnamed;

public abstract class Defaults7 {
    public static final TrackFlags DEFAULT = new TrackFlags(0);
}
