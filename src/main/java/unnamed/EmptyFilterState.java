/*
 * ActionBase subtype with no members of its own, used through INSTANCE.
 */
package unnamed;

public final class EmptyFilterState extends ActionBase {
    public static final EmptyFilterState INSTANCE = new EmptyFilterState();
}
