/*
 * Shared singleton FilterOverviewState that adds nothing to its superclass.
 */
package unnamed;

public final class DefaultFilterOverviewState extends FilterOverviewState {
   public static final DefaultFilterOverviewState INSTANCE = new DefaultFilterOverviewState();
}
