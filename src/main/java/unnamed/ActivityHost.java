/*
 * Abstract host built from the single object passed in, which it stores as both the activity and
 * the context, alongside a new Handler and a new HostFragmentManager.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

public abstract class ActivityHost extends ViewFinder {
    public final Activity activity;
    public final Context context;
    public final Handler handler;
    public final HostFragmentManager holder;

    public ActivityHost(androidx.fragment.app.w wVar) {
        super();
        // The no-argument Handler binds to the looper of the thread running this constructor, so
        // construct on a thread that has one.
        Handler handler = new Handler();
        this.activity = wVar;
        this.context = wVar;
        this.handler = handler;
        this.holder = new HostFragmentManager();
    }
}
