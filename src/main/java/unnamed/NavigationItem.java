/*
 * A navigation task holding a destination and a title. It is dispatched to a MultiTypeHolder
 * visitor and described as "destination=..., title=...", where unset fields print as null.
 */
package unnamed;

public final class NavigationItem extends LinkedTask {
    public String destination;
    public String title;

    @Override
    public final void dispatch(MultiTypeHolder multiTypeHolder) {
        multiTypeHolder.visit(this);
    }

    @Override
    public final String getDescription() {
        return "destination=" + this.destination + ", title=" + this.title;
    }
}
