/*
 * RecyclerView adapter over a list of WhListItem objects in which each item class gets an integer
 * view type, kept in a two-way map between class and number. Items are added and removed through
 * methods that first register the class and then send the matching notify call. To create a view
 * holder, the adapter turns the view type back into a class and takes the first item of that class
 * in the list for its layout id. It derives the holder class from that item's generic superclass
 * and builds the holder by reflection through a View constructor. Binding calls the item's public
 * bindAlways and bind methods by reflection, and clicks on the holder's clickable views go to the
 * optional listeners.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import at.syrodor.adapter_base.adapters.items.WhListItem;
import at.syrodor.adapter_bulkchange.BulkChangeListItem;
import at.syrodor.adapter_base.utils.DualMap;
import at.syrodor.customviews.jobs.carousel.JobAdvertsCarouselView;
import at.syrodor.favorites.screens.favoritefolderselection.FavoriteFolderSelectionScreen;
import at.syrodor.whlog.LogCategory;
import at.syrodor.whlog.WhLogger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class ListItemAdapter extends RecyclerView.Adapter {

    /**
     * Class-to-number map. Numbers are handed out 0, 1, 2 in the order classes are first seen, and
     * getByValue turns a number back into its class.
     */
    public final DualMap viewTypes;

    /**
     * Live backing list that every position-based method reads and checks its indices against.
     */
    public final ArrayList items;

    public WhListItemClickListener clickListener;

    public final ListItemClickListener longClickListener;
    public final ListItemBinder itemPropertiesSetter;

    /**
     * Each set bit in mask replaces the matching argument with null: 1 the click listener, 2 the
     * carousel view, 4 the folder screen. For example, mask 6 keeps only the click listener. The
     * last two arguments are passed on as the long-click listener and the item binder.
     */
    public ListItemAdapter(WhListItemClickListener whListItemClickListener, JobAdvertsCarouselView jobAdvertsCarouselView, FavoriteFolderSelectionScreen favoriteFolderSelectionScreen, int mask) {
        this((mask & 1) != 0 ? null : whListItemClickListener, (mask & 2) != 0 ? null : jobAdvertsCarouselView, (mask & 4) != 0 ? null : favoriteFolderSelectionScreen);
    }

    public ListItemAdapter(WhListItemClickListener clickListener, ListItemClickListener longClickListener, ListItemBinder listItemBinder) {
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
        this.itemPropertiesSetter = listItemBinder;
        this.viewTypes = new DualMap();
        this.items = new ArrayList();
    }

    public final void addViewType(WhListItem whListItem) {
        if (getViewTypes().containsKey(whListItem.getClass())) {
            return;
        }
        // The next number is the current map size. If classes A, B, A are added in turn, A gets 0,
        // B gets 1 and the repeat is ignored.
        getViewTypes().put(whListItem.getClass(), getViewTypes().getSize());
    }

    public final void addViewTypes(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            addViewType((WhListItem) it.next());
        }
    }

    public final void addItem(WhListItem item) {
        // Passing the size always takes insertItem's append branch, even on an empty list.
        insertItem(item, getItems().size());
    }

    public final void clearItems() {
        // The size is read before clearing so the removal notice covers every old row. Registered
        // view types are kept.
        int size = getItems().size();
        getItems().clear();
        notifyItemRangeRemoved(0, size);
    }

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        return getItems().size();
    }

    @Override // RecyclerView.Adapter
    public final int getItemViewType(int position) {
        if (position < 0 || position > kotlin.collections.CollectionsKt.getLastIndex(getItems())) {
            ThrowHelper.throwIndexOutOfBounds(("Can't get item view type for " + Integer.valueOf(position) + ". Items has " + Integer.valueOf(getItems().size()) + "."));
            return 0;
        }
        WhListItem item = (WhListItem) getItems().get(position);
        // A miss here means an item reached the list without going through addViewType, for
        // example when added through the list returned by getItems.
        if (((Integer) getViewTypes().get(item.getClass())) == null) {
            LogCategory logCategory = LogCategory.APP;
            StringBuilder sb2 = new StringBuilder("Rebuilding known classes, because item type for class ");
            sb2.append(item.getClass());
            sb2.append(" not found.");
            WhLogger.log(logCategory, this, sb2.toString(), new Object[0]);
            WhLogger.log(logCategory, this, ("known classes are <" + kotlin.collections.CollectionsKt.joinToString((Iterable) getViewTypes().keys(), ", ", "", "", -1, "...", null) + ">"), new Object[0]);
            // Besides the two log lines, an exception is recorded with Crashlytics so the miss
            // shows up in crash reports without stopping the app.
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(new RuntimeException("Rebuilding known classes, because item type for class not found."));
            // The map is rebuilt from the current items in list order, so classes already known
            // may receive new numbers.
            getViewTypes().clear();
            addViewTypes(getItems());
        }
        Object viewType = getViewTypes().get(item.getClass());
        return ((Number) viewType).intValue();
    }

    public final WhListItem getItem(int position) {
        // The same bounds rule applies as in getItemViewType: only positions 0 to size - 1 are
        // accepted.
        if (position < 0 || position > kotlin.collections.CollectionsKt.getLastIndex(getItems())) {
            ThrowHelper.throwIndexOutOfBounds(("Can't get item for " + Integer.valueOf(position) + ". Items has " + Integer.valueOf(getItems().size()) + "."));
            return null;
        }
        return (WhListItem) getItems().get(position);
    }

    public ArrayList getItems() {
        return this.items;
    }

    /**
     * The items marked for a bulk change; only bulk-change items can be marked, others are skipped.
     */
    public ArrayList getSelectedItems() {
        // A fresh list in adapter order, so changing it leaves the adapter untouched.
        ArrayList selected = new ArrayList();
        for (Object item : getItems()) {
            if (item instanceof BulkChangeListItem && ((BulkChangeListItem) item).isSelectedForBulkChange()) {
                selected.add(item);
            }
        }
        return selected;
    }

    /**
     * Unmarks every bulk-change item.
     */
    public final void resetSelection() {
        // Only item state changes. No notify call is made here, so visible rows keep their look
        // until they are bound again.
        for (Object item : getItems()) {
            if (item instanceof BulkChangeListItem) {
                ((BulkChangeListItem) item).setSelectedForBulkChange(false);
            }
        }
    }

    public DualMap getViewTypes() {
        return this.viewTypes;
    }

    public final void insertItem(WhListItem item, int index) {
        // There are three cases. With 3 items (last index 2), index 0 to 2 inserts at that index,
        // a negative index throws, and 3 or any larger index appends at 3. On an empty list the
        // last index is -1, so index 0 appends and any negative index throws.
        if (index >= 0 && index <= kotlin.collections.CollectionsKt.getLastIndex(getItems())) {
            // The view type is registered before the item enters the list and before the notify
            // call, so getItemViewType already finds it.
            addViewType(item);
            getItems().add(index, item);
            notifyItemInserted(index);
        } else if (index <= kotlin.collections.CollectionsKt.getLastIndex(getItems())) {
            ThrowHelper.throwIndexOutOfBounds(("Trying to add item of " + item.getClass().getSimpleName() + " at negative " + Integer.valueOf(index) + "."));
        } else {
            int size = getItems().size();
            addViewType(item);
            getItems().add(item);
            notifyItemInserted(size);
        }
    }

    public final void refreshItem(WhListItem item) {
        // indexOf matches by equals and takes the first match. An item that is not in the list is
        // ignored.
        int indexOf = getItems().indexOf(item);
        if (indexOf >= 0) {
            notifyItemChanged(indexOf);
        }
    }

    public final void removeItem(WhListItem item) {
        // Uses the same lookup as refreshItem: the first equal item is removed, and a missing one
        // leaves the list unchanged.
        int indexOf = getItems().indexOf(item);
        if (indexOf >= 0) {
            removeItemAt(indexOf);
        }
    }

    public final void removeItemAt(int index) {
        if (index < 0 || index > kotlin.collections.CollectionsKt.getLastIndex(getItems())) {
            ThrowHelper.throwIndexOutOfBounds(("Trying to remove item at " + Integer.valueOf(index) + ", " + Integer.valueOf(getItems().size()) + "."));
            return;
        }
        // Notifying at the same index keeps the RecyclerView's positions in step with the list.
        getItems().remove(index);
        notifyItemRemoved(index);
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        if (position < 0 || position > kotlin.collections.CollectionsKt.getLastIndex(getItems())) {
            ThrowHelper.throwIndexOutOfBounds(("Can't bind item at " + Integer.valueOf(position) + ". Items has " + Integer.valueOf(getItems().size()) + "."));
            return;
        }
        WhListItem whListItem = (WhListItem) getItems().get(position);
        try {
            // The previous item is kept so bind can be skipped when the holder receives an equal
            // item again. boundItem is replaced before any reflective call can fail.
            WhListItem whListItem2 = itemViewHolder.boundItem;
            itemViewHolder.boundItem = whListItem;
            ListItemBinder listItemBinder = this.itemPropertiesSetter;
            if (listItemBinder != null) {
                // The binder, if one is set, sees every item right before its bind methods run.
                listItemBinder.setItemProperties(whListItem);
            }
            try {
                // getMethod finds only a public method whose parameter type is exactly the
                // holder's runtime class. An item without bindAlways is fine, but a missing bind
                // falls to the generic catch below and is logged.
                whListItem.getClass().getMethod("bindAlways", itemViewHolder.getClass()).invoke(whListItem, itemViewHolder);
            } catch (NoSuchMethodException ignored) {
            }
            // bind runs for a fresh holder or a different item. For an equal item the earlier
            // binding stays, and only bindAlways runs.
            if (whListItem2 == null || !whListItem.equals(whListItem2)) {
                whListItem.getClass().getMethod("bind", itemViewHolder.getClass()).invoke(whListItem, itemViewHolder);
            }
        } catch (InvocationTargetException invocationException) {
            Throwable cause = invocationException.getCause();
            if (cause != null) {
                WhLogger.logException(LogCategory.APP, this, cause, ("Can't bind item at " + Integer.valueOf(position) + ", of " + whListItem.getClass().getSimpleName() + "."), new Object[0]);
                itemViewHolder.boundItem = null;
            }
        } catch (Exception exception) {
            // Other failures, such as a missing bind method or a method that cannot be accessed,
            // are logged in the same way and also clear boundItem.
            Throwable targetException = exception instanceof InvocationTargetException ? ((InvocationTargetException) exception).getTargetException() : exception;
            if (targetException == null) {
                targetException = exception;
            }
            WhLogger.logException(LogCategory.APP, this, targetException, ("Can't bind item at " + Integer.valueOf(position) + ", of " + whListItem.getClass().getSimpleName() + "."), new Object[0]);
            itemViewHolder.boundItem = null;
        }
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int viewType) {
        try {
            // A number with no class in the map makes ThrowHelper raise an illegal-argument error.
            final Class cls = (Class) getViewTypes().getByValue(viewType);
            if (cls == null) {
                ThrowHelper.throwIllegalArgument(("Can't determine item type for " + Integer.valueOf(viewType) + "."));
                return null;
            }
            // At least one item of this exact class must be in the list right now. Subclasses do
            // not count, because classes are compared with equals.
            for (final WhListItem whListItem : (ArrayList<WhListItem>) getItems()) {
                if (whListItem.getClass().equals(cls)) {
                    int layoutId = whListItem.getLayoutId();
                    Type genericSuperclass = whListItem.getClass().getGenericSuperclass();
                    // Raw superclasses are skipped until one with type arguments is found. For
                    // example, if Item extends Base and Base extends Generic<Holder>, the walk
                    // stops at Generic<Holder>. A chain that ends above Object yields null and
                    // leads to the illegal-state error below.
                    while (genericSuperclass instanceof Class) {
                        genericSuperclass = ((Class) genericSuperclass).getGenericSuperclass();
                    }
                    if (!(genericSuperclass instanceof ParameterizedType)) {
                        ThrowHelper.throwIllegalState(("Can't determine viewholder class for item with " + whListItem.getClass().getSimpleName() + "."));
                        return null;
                    }
                    // The view holder class is the first type argument of the item's generic superclass
                    Object holderClass = ((ParameterizedType) genericSuperclass).getActualTypeArguments()[0];
                    // The holder class must declare a constructor that takes exactly one View. The
                    // layout is inflated against the parent for its layout params but is not
                    // attached, because RecyclerView attaches it itself.
                    ItemViewHolder itemViewHolder = (ItemViewHolder) ((Class) holderClass).getDeclaredConstructor(View.class).newInstance(LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false));
                    WhListItemClickListener listener = this.clickListener;
                    if (listener != null) {
                        // Listeners are set once, when the holder is created, and ids whose view
                        // is not found in this layout are skipped.
                        for (Integer viewId : itemViewHolder.getClickableViewIds()) {
                            View view = itemViewHolder.itemView.findViewById(viewId);
                            if (view != null) {
                                // A click reports the holder's current item and the id of the clicked view, which the
                                // listeners tell a row's buttons apart by; a holder that left the list (no position)
                                // reports nothing.
                                view.setOnClickListener(clicked -> {
                                    int position = itemViewHolder.getBindingAdapterPosition();
                                    if (position != RecyclerView.NO_POSITION) {
                                        listener.onItemClicked((WhListItem) getItems().get(position), viewId);
                                    }
                                });
                            }
                        }
                    }
                    ListItemClickListener longListener = this.longClickListener;
                    if (longListener != null) {
                        for (Integer viewId : itemViewHolder.getClickableViewIds()) {
                            View view = itemViewHolder.itemView.findViewById(viewId);
                            if (view != null) {
                                // A long click is consumed (true) only while the holder still has
                                // a position. Otherwise it returns false and the event is not
                                // consumed.
                                view.setOnLongClickListener(clicked -> {
                                    int position = itemViewHolder.getBindingAdapterPosition();
                                    if (position == RecyclerView.NO_POSITION) {
                                        return false;
                                    }
                                    longListener.onItemClick((WhListItem) getItems().get(position), viewId);
                                    return true;
                                });
                            }
                        }
                    }
                    return itemViewHolder;
                }
            }
            // Reached when no item of the class is in the list.
            ThrowHelper.throwIllegalState(("Trying to find item with " + cls.getSimpleName() + ", but none are in the list."));
            return null;
        } catch (Throwable thrown) {
            // Any failure, including the ThrowHelper calls above and checked reflection
            // exceptions, propagates as it is, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override // RecyclerView.Adapter
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        // The base class handling runs before the holder's own unbind.
        super.onViewRecycled(itemViewHolder);
        itemViewHolder.unbind();
    }

    public final void setItems(Collection values) {
        // View types for the new items are registered before the items are added and the change is
        // notified. Types of earlier classes stay in the map.
        getItems().clear();
        addViewTypes(values);
        getItems().addAll(values);
        notifyDataSetChanged();
    }

    // Rethrows checked reflection exceptions without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
