/*
 * Backs the list adapter's view-type map, item list and saving flag with its own fields, and holds
 * an extra-state Bundle plus a holder map for StatefulComponent. The view-type map and item list
 * are created through StateDelegate bound to this adapter, while the saving flag, bundle and
 * holder map are plain fields. Saving starts disabled until setSavingEnabled is called.
 */
package unnamed

import android.os.Bundle
import at.syrodor.adapter_base.utils.DualMap
import at.syrodor.favorites.screens.favoriteads.base.BaseFavoriteAdsScreen

public abstract class BaseFavoriteAdsAdapter(clickListener: WhListItemClickListener, presucessor: BaseFavoriteAdsScreen, listItemBinder: ListItemBinder) : ListItemAdapter(clickListener, presucessor, listItemBinder), StatefulComponent {

    private val knownClasses: DualMap<Any, Any> by StateDelegate(this, DualMap())
    private var savingEnabled: Boolean = false
    private val adapterItems: ArrayList<Any?> by StateDelegate(this, ArrayList())

    override fun getViewTypes(): DualMap<Any, Any> = knownClasses

    override fun getItems(): ArrayList<Any?> = adapterItems

    override fun isSavingEnabled(): Boolean = savingEnabled

    override fun setSavingEnabled(enabled: Boolean) {
        savingEnabled = enabled
    }

    /**
     * Starts as an empty Bundle, so getExtraState returns a non-null value before any applyState
     * call.
     */
    private var statefulParcelable = Bundle()
    private val stateHolders = HashMap<Any, Any?>()
    override fun getExtraState(): Bundle? {
        return statefulParcelable
    }

    override fun applyState(parcelable: Bundle?) {
        // A null bundle throws here, and the held bundle is replaced, not merged.
        statefulParcelable = parcelable!!
    }

    override fun getStateHolders(): HashMap<Any, Any?>? {
        return stateHolders
    }
}
