/*
 * Follows a view's window attachment and acts on the request held in currentRequest; both
 * callbacks do nothing while that field is null. On attach it sets restarted and calls into the
 * request's a_6 member with its b value. On detach it calls n(null) on the request's e member,
 * then unregisters the request's observer and the request itself from the request's source.
 */
package unnamed;

import android.view.View;

public final class AttachStateTracker implements View.OnAttachStateChangeListener {
    public final View view;
    public boolean restarted;
    public coil3.request.a currentRequest;
    public RequestHandle currentHandle;
    public ClearJob pendingClear;

    public AttachStateTracker(View view) {
        super();
        this.view = view;
    }

    @Override  // android.view.View$OnAttachStateChangeListener
    public void onViewAttachedToWindow(View v) {
        coil3.request.a requestInfo = this.currentRequest;
        if(requestInfo == null) {
            return;
        }
        // The flag is set before the call below, so it already reads true while that call runs.
        this.restarted = true;
        requestInfo.a_6.a(requestInfo.b);
    }

    @Override  // android.view.View$OnAttachStateChangeListener
    public void onViewDetachedFromWindow(View v) {
        coil3.request.a requestInfo = this.currentRequest;
        if(requestInfo != null) {
            SourceModel source = requestInfo.d;
            requestInfo.e.n(null);
            SourceObserver myObserver = requestInfo.c;
            // Both removals need a non-null source; without one, only the n(null) call on e
            // happens.
            if(myObserver != null && source != null) {
                source.removeObserver(myObserver);
            }
            if(source != null) {
                source.removeObserver(requestInfo);
            }
        }
    }
}
