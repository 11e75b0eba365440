/*
 * Runs one fragment lifecycle callback chosen by stage, so that a single lifecycle step can be
 * posted as a Runnable.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentLifecycleRunnable implements Runnable {
    public final int stage;
    public final Fragment fragment;

    public FragmentLifecycleRunnable(Fragment fragment, int stage) {
        this.stage = stage;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Mapping: 0 pause, 1 destroy, 2 detach, 3 resume, 4 destroy view, 5 stop. Every other
        // value, such as 6 or -1, calls onStart.
        switch (this.stage) {
            case 0:
                this.fragment.onPause();
                break;
            case 1:
                this.fragment.onDestroy();
                break;
            case 2:
                this.fragment.onDetach();
                break;
            case 3:
                this.fragment.onResume();
                break;
            case 4:
                this.fragment.onDestroyView();
                break;
            case 5:
                this.fragment.onStop();
                break;
            default:
                this.fragment.onStart();
                break;
        }
    }
}
