/*
 * Delivers permission and activity results to the fragment that asked for them. Each branch
 * removes one LaunchedFragmentRecord from host.F and gives its mWho to host.c.c. When that returns
 * a fragment, the branch calls the fragment's result method with the record's request code. The
 * record is consumed even when no fragment comes back, and the result is then dropped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class FragmentResultCallback implements ResultCallback {

    public final int kind;
    public final androidx.fragment.app.FragmentManager host;

    public FragmentResultCallback(androidx.fragment.app.FragmentManager host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onResult(Object o) {
        final int kind = this.kind;
        final androidx.fragment.app.FragmentManager host = this.host;
        switch (kind) {
            case 0: {
                final Map map = (Map) o;
                // Permission names come from the map's keys and grant codes from its values, each
                // in the order its view iterates. Example: {CAMERA=true, RECORD_AUDIO=false} gives
                // grantResults [0, -1].
                final String[] permissions = (String[]) map.keySet().toArray(new String[0]);
                final ArrayList list = new ArrayList(map.values());
                final int[] grantResults = new int[list.size()];
                for (int i = 0; i < list.size(); ++i) {
                    int n;
                    // 0 and -1 are the platform's PERMISSION_GRANTED and PERMISSION_DENIED codes.
                    if (((Boolean) list.get(i)).booleanValue()) {
                        n = 0;
                    }
                    else {
                        n = -1;
                    }
                    grantResults[i] = n;
                }
                final LaunchedFragmentRecord info = (LaunchedFragmentRecord) host.F.pollFirst();
                if (info != null) {
                    final String mWho = info.mWho;
                    final int mRequestCode = info.mRequestCode;
                    final androidx.fragment.app.Fragment fragment = host.c.c(mWho);
                    if (fragment != null) {
                        fragment.onRequestPermissionsResult(mRequestCode, permissions, grantResults);
                    }
                    return;
                }
                return;
            }
            case 1: {
                final ActivityResultData result = (ActivityResultData) o;
                // Kind 1 takes the record from the tail of host.F, while kinds 0 and the default
                // take it from the head, so which record is paired with a result depends on the
                // kind.
                final LaunchedFragmentRecord info = (LaunchedFragmentRecord) host.F.pollLast();
                if (info != null) {
                    final String mWho2 = info.mWho;
                    final int mRequestCode2 = info.mRequestCode;
                    final androidx.fragment.app.Fragment fragment = host.c.c(mWho2);
                    if (fragment != null) {
                        // Result code and data are passed through unchanged from the
                        // ActivityResultData.
                        fragment.onActivityResult(mRequestCode2, result.getResultCode(), result.getData());
                        return;
                    }
                }
                return;
            }
            default: {
                final ActivityResultData result = (ActivityResultData) o;
                final LaunchedFragmentRecord info = (LaunchedFragmentRecord) host.F.pollFirst();
                if (info != null) {
                    final String mWho3 = info.mWho;
                    final int mRequestCode3 = info.mRequestCode;
                    final androidx.fragment.app.Fragment fragment = host.c.c(mWho3);
                    if (fragment != null) {
                        fragment.onActivityResult(mRequestCode3, result.getResultCode(), result.getData());
                        return;
                    }
                }
                return;
            }
        }
    }

}
