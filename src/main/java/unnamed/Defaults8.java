/*
 * Holds one shared LogAdapter built with argument 8, created once at class load.
 */
package unnamed;

public abstract class Defaults8 {
    public static final LogAdapter defaultSpec = new LogAdapter(8);
}
