/*
 * Forwards each fragment-attach callback to the host it was built with, passing the attached
 * fragment on unchanged.
 */
package unnamed;

public final class FragmentAttachListener implements FragmentAttachCallback {
    public final androidx.fragment.app.r host;

    public FragmentAttachListener(androidx.fragment.app.r host) {
        this.host = host;
    }

    @Override
    public final void onAttachFragment(androidx.fragment.app.r fragment) {
        this.host.onAttachFragment(fragment);
    }
}
