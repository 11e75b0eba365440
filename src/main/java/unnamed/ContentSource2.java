/*
 * Abstract holder that exposes a ContentSource through a single getter.
 */
package unnamed;

public abstract class ContentSource2 {
    public abstract ContentSource getSource();
}
