package com.oblera.domain.messaging.ui.inbox;

import android.app.Activity;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.MenuRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;

/**
 * Used by {@link InboxFragment} to inflate its toolbar and the bulk selection toolbar and menu.
 */
public interface InboxToolbarRouting {

    /**
     * Inflates the toolbar of the {@link InboxFragment}.
     *
     * @param activity  the {@link Activity} that the {@link Toolbar} is attached to.
     * @param rootView  the root {@link View} of the fragment.
     * @param fragment  the {@link InboxFragment} that requests the {@link Toolbar}.
     * @param <T>       the type of the {@link Activity}.
     * @return  an instance of {@link Toolbar} or null.
     */
    @Nullable <T extends Activity> Toolbar inflateToolbar(@NonNull T activity, @NonNull View rootView,
                                                          @NonNull InboxFragment fragment);

    /**
     * Menu used while bulk selection is active; the item ids provided below must exist in this
     * menu.
     */
    @MenuRes int provideBulkSelectionMenu();

    @StringRes int provideBulkSelectionToolbarTitle();

    @DrawableRes int provideDeactivateBulkSelectionIcon();

    /**
     * The ids returned here and by the next methods let InboxFragment tell the bulk selection
     * actions apart when a menu item is clicked.
     */
    @IdRes int provideSelectAllItemId();

    @IdRes int provideCancelSelectionItemId();

    @IdRes int provideDeleteItemId();

    @IdRes int provideOptionsItemId();

    /**
     * May return null, so callers must handle a screen without a bulk selection toolbar.
     */
    @Nullable <T extends Activity> Toolbar provideBulkSelectionToolbar(@NonNull T activity, @NonNull View rootView);
}
