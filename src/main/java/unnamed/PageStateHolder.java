/*
 * Mutable holder that pairs grid metrics with button background parameters; both start null.
 */
package unnamed;

public final class PageStateHolder {
   public GridMetrics gridMetrics;
   public ButtonBackgroundParams backgroundParams;
}
