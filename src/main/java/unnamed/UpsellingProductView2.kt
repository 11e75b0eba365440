/*
 * Upselling product group row whose product buttons feed the owning screen's selection. onClick
 * restyles this group through updateSelection and edits the screen's selectedProductIds. It then
 * clears every group linked through included group ids by calling updateSelection on them, and
 * refreshes totals. binding must be set before the setters that use it, and clicks do nothing
 * until a listener is set.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import at.syrodor.aza.AzaUpsellingsScreen
import com.bumptech.glide.Glide
import java.net.URI

class UpsellingProductView2 constructor(
  context: Context?,
) : RelativeLayout(context), View.OnClickListener {

  // -------------------------------------------------------
  // Variables
  // -------------------------------------------------------
  lateinit var binding: UpsellingProductGroupBinding
  /**
   * Must be an AzaUpsellingsScreen when a click arrives; onClick casts it and throws otherwise.
   */
  var listener: UpsellingProductListener? = null
  /**
   * Matched against other products' includedUpsellingProductGroupIds when deciding which groups a
   * click clears.
   */
  var productGroupId: Int = 0
  private var superFlag = false
  var description: String? = null

  var childViews: ArrayList<UpsellingProductView3>? = null

  // -------------------------------------------------------
  // Methods
  // -------------------------------------------------------
  @JvmName("setListenerNonNull")
  fun setListener(listener: UpsellingProductListener) {
    // JvmName stops this from clashing with the property setter, whose nullable parameter has the
    // same JVM signature.
    this.listener = listener
  }

  fun setSuper(superFlag: Boolean) {
    this.superFlag = superFlag
  }

  fun setProductDescription(description: String) {
    binding.productDescription.text = description
  }

  fun setProductIcon(productIconUrl: URI?) {
    binding.productIcon.isVisible = (productIconUrl != null)
    // toURL throws for relative or unsupported URIs; any exception here is swallowed, leaving the
    // icon view visible but not loaded.
    try {
      if (productIconUrl != null) {
        val url = productIconUrl.toURL()
        val context = getContext()

        // Glide.with rejects a destroyed Activity, so loading is skipped there.
        if (context is Activity && context.isDestroyed)
          return

        Glide.with(context)
          .load(url.toString())
          .into(binding.productIcon)
      }
    } catch (e: Exception) {
      // Do nothing.
    }
  }


  /**
   * Restyles this group's buttons and returns ids to remove from a selection set. The passed view
   * shows selected only when selected and its selectedFlag are both false; the rest show
   * unselected and their ids are collected. Children 1, 2, 3 with view 2 give [1, 3], or [1, 3, 2]
   * when selected is true; a null childViews gives only the own id or nothing.
   */
  fun updateSelection(childView: UpsellingProductView3, selected: Boolean): ArrayList<Int> {
    val deselectedProductIds: ArrayList<Int> = ArrayList()

    val selectedActive = childView.upsellingProductSelectionButtonModel.active
    val showSelected = !selected && !childView.upsellingProductSelectionButtonModel.selectedFlag
    val selectedProductId = childView.upsellingProductSelectionButtonModel.productId

    childView.bindState(selectedActive, showSelected, superFlag, null)

    // disable others
    for (view in childViews ?: ArrayList()) {
      val productId = view.upsellingProductSelectionButtonModel.productId
      val active = view.upsellingProductSelectionButtonModel.active

      if (productId != selectedProductId) {
        view.bindState(active, false, superFlag, null)
        deselectedProductIds.add(productId)
      }
    }

    if (selected) {
      deselectedProductIds.add(selectedProductId)
    }

    return deselectedProductIds
  }

  // -------------------------------------------------------
  // Implemented Methods
  // -------------------------------------------------------
  override fun onClick(v: View) {
    if (v !is UpsellingProductView3) {
      return
    }

    if (listener == null) {
      return
    }

    val upsellingProductSelectionButtonModel = v.upsellingProductSelectionButtonModel

    // deselect every product that needed to disable when selecting ourselves
    val deselectedProductIds = updateSelection(v, false)
    val screen = listener as AzaUpsellingsScreen
    val clickedProductId = upsellingProductSelectionButtonModel.productId

    // Single-choice screens restyle every product view and keep only the clicked id; other screens
    // toggle the clicked id in or out.
    if (screen.requiresExactlyOneUpselling()) {
      // only the clicked product stays selected
      for ((productId, productView) in screen.productViews) {
        if (productId == clickedProductId) {
          productView.setSelectedState(true)
          if (!screen.selectedProductIds.contains(clickedProductId)) {
            screen.selectedProductIds.add(clickedProductId)
          }
          continue
        }
        productView.setSelectedState(productView.upsellingProductSelectionButtonModel.active)
        screen.selectedProductIds.remove(productId)
      }
    } else if (!screen.selectedProductIds.contains(clickedProductId)) {
      screen.selectedProductIds.add(clickedProductId)
    } else {
      screen.selectedProductIds.remove(clickedProductId)
    }

    // deselect only self
    for (productId in deselectedProductIds) {
      // Removes this group's other products, so at most the clicked one of this group stays
      // selected.
      screen.selectedProductIds.remove(productId)
    }

    // deselect others
    for (componentView in screen.groupViews) {
      val isGroupIncluded =
        upsellingProductSelectionButtonModel.includedUpsellingProductGroupIds
          .contains(componentView.productGroupId)

      // group is included or next level group contains my group -> deselect
      val containsMine = componentView.childViews?.run {
        val listToTest: MutableList<Int> = ArrayList()
        for (view in this) {
          listToTest.addAll(view.upsellingProductSelectionButtonModel.includedUpsellingProductGroupIds)
        }
        listToTest.contains(upsellingProductSelectionButtonModel.productGroupId)
      } ?: false

      // A group is cleared when the clicked product includes it, or when any of its products
      // includes the clicked product's group.
      val needToDeselect = isGroupIncluded || containsMine

      if (needToDeselect) {
        for (view in componentView.childViews ?: emptyList()) {
          componentView.listener?.let {
            val componentScreen = it as AzaUpsellingsScreen
            // Each call returns every child id of that group, so its whole selection is cleared,
            // and the total is refreshed once per child; groups without a listener are skipped.
            for (productId in componentView.updateSelection(view, true)) {
              componentScreen.selectedProductIds.remove(productId)
            }

            componentScreen.updateTotal()
          }
        }
      }
    }

    screen.updateTotal()

    if (screen.requiresExactlyOneUpselling()) {
      // Next stays enabled only while at least one product remains selected.
      screen.binding.nextButton.isEnabled = screen.selectedProductIds.isNotEmpty()
    }
  }
}
