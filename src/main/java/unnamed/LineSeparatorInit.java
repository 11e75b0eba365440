/*
 * Class loading calls System.lineSeparator() once and keeps no result; initialValue is 0.
 */
package unnamed;

public abstract class LineSeparatorInit {
    public static final int initialValue;

    static {
        initialValue = 0;
        System.lineSeparator();
    }
}
