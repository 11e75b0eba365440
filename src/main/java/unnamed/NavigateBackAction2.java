/*
 * Navigation command to go back, carrying whether to reload and whether the advert was sold;
 * instances compare, hash and print by those two flags.
 */
package unnamed;

public final class NavigateBackAction2 implements NavigationCommand2 {
    public final boolean forceReload;
    public final boolean isAdvertSold;

    public NavigateBackAction2(boolean forceReload, boolean isAdvertSold) {
        this.forceReload = forceReload;
        this.isAdvertSold = isAdvertSold;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NavigateBackAction2)) return false;
        NavigateBackAction2 that = (NavigateBackAction2) o;
        return forceReload == that.forceReload && isAdvertSold == that.isAdvertSold;
    }

    @Override
    public final int hashCode() {
        // Combines the two flags as 31 * hash(forceReload) + hash(isAdvertSold), so equal objects
        // get equal hashes.
        int result = Boolean.hashCode(this.forceReload);
        return result * 31 + Boolean.hashCode(this.isAdvertSold);
    }

    @Override
    public final String toString() {
        return "NavigateBack(forceReload=" + this.forceReload + ", isAdvertSold=" + this.isAdvertSold + ")";
    }
}
