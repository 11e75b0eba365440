/*
 * Creates fragments by class name for one fragment manager: a calls Fragment.instantiate with the
 * manager's w.b as context and no arguments bundle, giving a new instance per call.
 */
package unnamed;

public final class FragmentManagerFactory extends nk5 {

    public final androidx.fragment.app.c0 fragmentManager;

    public FragmentManagerFactory(final androidx.fragment.app.c0 fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final androidx.fragment.app.Fragment a(String str) {
        return androidx.fragment.app.Fragment.instantiate(this.fragmentManager.w.b, str, null);
    }
}
