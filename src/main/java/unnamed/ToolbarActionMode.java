/*
 * Action mode shown in the action bar's context view. The title, subtitle and custom view live on
 * owner.contextView, menu events are routed through callback, and the mode counts as active only
 * while owner.activeMode refers to it. finish tears the mode down and clears callback, after which
 * item selections return false and closing the menu does nothing.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ToolbarActionMode extends ActionMode2
        implements MenuItemActionListener {
    public final DecorActionBar owner;
    public final Context context;
    public final ConsentConfig menu;
    public ActionModeCallbackWrapper callback;
    /**
     * Held weakly so the mode does not keep the view alive; getCustomView returns null before
     * setCustomView or once the view is collected.
     */
    public WeakReference customViewRef;

    public ToolbarActionMode(DecorActionBar owner, Context context,
                             ActionModeCallbackWrapper callback) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
        ConsentConfig menu =
                new ConsentConfig(context);
        menu.defaultShowAsAction = 1;
        this.menu = menu;
        // Makes the menu report item selections and closing back to this mode.
        this.menu.callback = this;
    }

    @Override
    public final void finish() {
        DecorActionBar owner = this.owner;
        // A mode that is no longer active, such as one already finished or replaced, returns
        // without touching the bar.
        if (owner.activeMode != this) {
            return;
        }
        boolean hiddenByApp = owner.hiddenByApp;
        boolean hiddenBySystem = owner.hiddenBySystem;
        // The destroy callback runs at once only when neither the app nor the system has hidden
        // the bar; otherwise the owner keeps the mode and its callback.
        if (!hiddenByApp && !hiddenBySystem) {
            callback.onDestroyActionMode(this);
        } else {
            // Destruction is deferred while the action bar is hidden
            owner.deferredDestroyMode = this;
            owner.deferredDestroyCallback = callback;
        }
        // Cleared before the bar animates back, so selections arriving during teardown return
        // false.
        callback = null;
        owner.animateToMode(false);
        ActionBarContextView contextView = owner.contextView;
        if (contextView.k == null) {
            contextView.e();
        }
        // Puts the overlay's hide-on-scroll setting back to the owner's own value.
        owner.overlayLayout.setHideOnContentScrollEnabled(owner.hideOnContentScroll);
        // With activeMode cleared, later finish and invalidate calls on this mode are no-ops.
        owner.activeMode = null;
    }

    @Override
    public final View getCustomView() {
        WeakReference ref = customViewRef;
        return ref != null ? (View) ref.get() : null;
    }

    @Override
    public final ConsentConfig getMenu() {
        return menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // A new inflater is created on every call, bound to this mode's context.
        return new ModeMenuInflater(context);
    }

    @Override
    public final CharSequence getSubtitle() {
        return owner.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return owner.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        // Only the active mode re-prepares its menu; after finish this returns before the cleared
        // callback is used.
        if (owner.activeMode != this) {
            return;
        }
        ConsentConfig menu = this.menu;
        // Menu updates are suspended while the callback prepares the menu, and resumed in finally
        // so an exception does not leave them suspended.
        menu.suspendUpdates();
        try {
            callback.onPrepareActionMode(this, menu);
        } finally {
            menu.resumeUpdates();
        }
    }

    @Override
    public final boolean isTitleOptional() {
        return owner.contextView.s;
    }

    @Override
    public final void setCustomView(View view) {
        owner.contextView.setCustomView(view);
        customViewRef = new WeakReference(view);
    }

    @Override
    public final void setSubtitle(int i) {
        // The resource id is resolved with the owner's context, not this mode's context.
        setSubtitle(owner.context.getResources().getString(i));
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        owner.contextView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(int i) {
        setTitle(owner.context.getResources().getString(i));
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        owner.contextView.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptional(boolean z) {
        // The flag is kept on the mode as well as pushed to the context view.
        this.titleOptional = z;
        owner.contextView.setTitleOptional(z);
    }

    @Override
    public final boolean onMenuItemSelected(ConsentConfig menu, MenuItem item) {
        ActionModeCallbackWrapper callback2 = callback;
        // Returns false after finish, because callback is null by then.
        return callback2 != null && ((ActionModeCallback) callback2.callback).onActionItemClicked2(this, item);
    }

    @Override
    public final void onMenuClosed(ConsentConfig menu) {
        // After finish nothing happens. Otherwise the menu is re-prepared and the overflow menu is
        // shown again if the context view has an overflow presenter.
        if (callback != null) {
            invalidate();
            OverflowMenuPresenter menuButton = owner.contextView.d;
            if (menuButton != null) {
                menuButton.showOverflowMenu();
            }
        }
    }
}
