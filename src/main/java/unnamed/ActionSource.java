/*
 * A marker interface that adds nothing beyond ImmediateUpdateHelper.
 */
package unnamed;

public interface ActionSource extends ImmediateUpdateHelper {}
