/*
 * Final concrete BaseAdDetailView that adds no members or overrides of its own.
 */
package unnamed;

public final class DefaultAdDetailView extends BaseAdDetailView {
}
