/*
 * Action mode that forwards title, subtitle and custom view to an ActionBarContextView, and menu
 * events to a wrapped callback. No constructor here sets the fields, so menu, callback, context
 * and contextView must be assigned before the methods that read them run.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class SupportActionMode extends ActionMode2 implements MenuItemActionListener {
    public ConsentConfig menu;
    public ActionModeCallbackWrapper callback;
    public Context context;
    public ActionBarContextView contextView;
    public boolean finished;
    public WeakReference customViewRef;

    @Override
    public final void finish() {
        // The finished flag makes onDestroyActionMode run at most once, however often finish is
        // called.
        if (!finished) {
            finished = true;
            callback.onDestroyActionMode(this);
        }

    }

    @Override
    public final View getCustomView() {
        Reference viewRef = this.customViewRef;
        // The view is held weakly, so this can return null once the view has been
        // garbage-collected.
        return viewRef != null ? (View) viewRef.get() : null;
    }

    @Override
    public final ConsentConfig getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // Creates a new inflater on each call, using the context view's context rather than the
        // context field.
        return new ContextMenuInflater(this.contextView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.contextView.getSubtitle();
    }

    @Override
    public final boolean isTitleOptional() {
        return this.contextView.s;
    }

    @Override
    public final void onMenuClosed(ConsentConfig menu) {
        // Refreshes the menu through onPrepareActionMode, then shows the overflow menu when a
        // presenter exists.
        this.invalidate();
        OverflowMenuPresenter presenter = this.contextView.d;
        if (presenter != null) {
            presenter.showOverflowMenu();
        }
    }

    @Override
    public final boolean onMenuItemSelected(ConsentConfig menu, MenuItem item) {
        return ((ActionModeCallback) this.callback.wrapped).onActionItemClicked2(this, item);
    }

    @Override
    public final void setCustomView(View view) {
        this.contextView.setCustomView(view);
        // Passing null clears the reference, so getCustomView then returns null.
        this.customViewRef = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public final void setSubtitle(int resId) {
        // Resolves the string with the context field, then delegates to the CharSequence overload.
        this.setSubtitle(this.context.getString(resId));
    }

    @Override
    public final void setSubtitle(CharSequence subtitle) {
        this.contextView.setSubtitle(subtitle);
    }

    @Override
    public final void setTitle(int resId) {
        this.setTitle(this.context.getString(resId));
    }

    @Override
    public final void setTitle(CharSequence title) {
        this.contextView.setTitle(title);
    }

    @Override
    public final void setTitleOptional(boolean titleOptional) {
        this.titleOptional = titleOptional;
        this.contextView.setTitleOptional(titleOptional);
    }

    @Override
    public final CharSequence getTitle() {
        return this.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        this.callback.onPrepareActionMode(this, this.menu);
    }
}
