/*
 * Stateless BaseState with one shared singleton, INSTANCE.
 */
package unnamed;

public final class NoOpState extends BaseState {
    public static final NoOpState INSTANCE = new NoOpState();
}
