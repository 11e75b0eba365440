/*
 * Holds the views of one of two screen layouts, chosen by which constructor runs. The
 * RelativeLayout-rooted one sets layoutKind 0 and the ConstraintLayout-rooted one sets 1. getRoot
 * returns the stored root under the type matching that kind. Slots whose type differs between the
 * layouts are stored as Object, so callers must check layoutKind before casting them.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.syrodor.customviews.forms.buttons.FormsButton;
import at.syrodor.favorites.screens.favoriteads.base.FavoritesLoadingView;
import at.syrodor.favorites.screens.favoriteads.base.filterview.FavoritesFilterView;

import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutViewHolder implements RootProvider {
    /**
     * Set only by the constructors, to 0 or 1. It tells getRoot and callers which concrete types
     * the Object slots hold.
     */
    public final int layoutKind;

    /**
     * In kind 0 this holds a FavoritesFilterView and in kind 1 an ExchangeNotesBinding. Cast
     * according to layoutKind.
     */
    public final Object filterView;
    public final Object loadingView;
    public final LinearLayout contentLayout;
    /**
     * A LinearLayout in kind 0 and a VariantHolder in kind 1.
     */
    public final Object footerLayout;
    /**
     * A plain View in kind 0 and a RegistryBuilder in kind 1.
     */
    public final Object headerView;
    public final Object subtitleView;
    public final Object priceView;
    public final Object descriptionView;
    public final Object countView;
    public final TextView titleView;
    /**
     * A FormsButton in kind 0 and a RegistryBuilder in kind 1.
     */
    public final Object actionButton;
    /**
     * Kind 1 passes a ShapeableImageView here, which is stored under this ImageView type.
     */
    public final ImageView imageView;
    /**
     * A RecyclerView in kind 0 and a VariantHolder in kind 1.
     */
    public final Object listView;
    /**
     * A CheckBox in kind 0 and a RegistryBuilder in kind 1.
     */
    public final Object selectAllBox;
    public final ScrollView scrollView;
    /**
     * A SwipeRefreshLayout in kind 0 and a RegistryBuilder in kind 1.
     */
    public final Object refreshLayout;
    public final Toolbar toolbar;
    public final ViewGroup rootView;

    /**
     * The parameter order differs from the field order, so check names rather than positions when
     * adding a view.
     */
    public LayoutViewHolder(RelativeLayout rootView, FavoritesFilterView filterView, FavoritesLoadingView loadingView,
                             LinearLayout contentLayout, View headerView,
                             TextView titleView, TextView subtitleView,
                             ScrollView scrollView, FormsButton actionButton, ImageView imageView,
                             TextView priceView, TextView descriptionView, RecyclerView listView,
                             CheckBox selectAllBox, LinearLayout footerLayout, TextView countView,
                             SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
        this.layoutKind = 0;
        this.rootView = rootView;
        this.filterView = filterView;
        this.loadingView = loadingView;
        this.contentLayout = contentLayout;
        this.headerView = headerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.scrollView = scrollView;
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.priceView = priceView;
        this.descriptionView = descriptionView;
        this.listView = listView;
        this.selectAllBox = selectAllBox;
        this.footerLayout = footerLayout;
        this.countView = countView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * Fills the same slots as the other constructor, but with the kind 1 types; several slots of
     * different roles all take RegistryBuilder, so mixing up arguments still compiles.
     */
    public LayoutViewHolder(ConstraintLayout rootView, ExchangeNotesBinding filterView, RegistryBuilder loadingView,
                             LinearLayout contentLayout, VariantHolder footerLayout, RegistryBuilder headerView,
                             RegistryBuilder subtitleView, RegistryBuilder priceView, RegistryBuilder descriptionView,
                             RegistryBuilder countView, TextView titleView, RegistryBuilder actionButton,
                             ShapeableImageView imageView, VariantHolder listView, RegistryBuilder selectAllBox,
                             ScrollView scrollView, RegistryBuilder refreshLayout, Toolbar toolbar) {
        this.layoutKind = 1;
        this.rootView = rootView;
        this.filterView = filterView;
        this.loadingView = loadingView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.headerView = headerView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.descriptionView = descriptionView;
        this.countView = countView;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.listView = listView;
        this.selectAllBox = selectAllBox;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        // Any kind other than 0 is cast to ConstraintLayout, though only 1 is ever set. The casts
        // hold because each constructor stores a root of the matching type.
        switch (layoutKind) {
            case 0:
                return (RelativeLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }
}
