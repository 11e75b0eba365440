/*
 * Lets the user pick values for one tree attribute and hands them back to the AzaController. The
 * constructor's selected attributes are copied into selectedTreeAttributes, and all edits go to
 * that list. The adapter receives this screen as its callback. recordEvent adds a value code and
 * recordError removes one, and both push the list back to the adapter. applySelection writes the
 * list to the controller and ends the flow: in single-select mode on every pick, in multi-select
 * mode from the toolbar's apply item.
 */
package at.syrodor.aza.bapAza

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.view.View
import android.view.MenuItem
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.R
import at.syrodor.aza.AzaController
import at.syrodor.aza.AzaScreen
import at.syrodor.convenience.platform.NpaGridLayoutManager
import at.syrodor.convenience.platform.NpaLinearLayoutManager
import at.syrodor.models.aza.bap.TreeAttribute
import at.syrodor.models.toArrayList
import at.syrodor.tracking.piano.WhPianoImpl
import at.syrodor.adapter_commonattribute.AttributeValueFilter
import at.syrodor.adapter_commonattribute.CommonAttributeAdapter
import at.syrodor.models.aza.bap.SelectedAttribute
import androidx.core.widget.doAfterTextChanged
import unnamed.BaseScreenFragment
import unnamed.ClickListener
import unnamed.EventRecorder
import unnamed.GridSpacingDecoration
import unnamed.ScreenNavigator2
import unnamed.StateDelegate
import unnamed.TaggingUtils
import unnamed.ViewInflater
import unnamed.ViewUtils3
import unnamed.hide

class AzaAttributeScreen(screenFlow:ScreenNavigator2, defaultTitle:String, controller:AzaController, treeAttribute:TreeAttribute?, selectionType:String):AzaScreen(screenFlow, defaultTitle, R.layout.screen_aza_attribute, controller), EventRecorder {
  lateinit var adapter:CommonAttributeAdapter
  /**
   * Keeps the constructor's controller as a property, so the close button, applySelection and
   * getController all use the same instance.
   */
  val controller2:AzaController = controller
  val list:RecyclerView by ViewInflater(at.syrodor.R.id.aza_attribute_list, 1)
  val azaAttributeSearchField:EditText by ViewInflater(at.syrodor.R.id.aza_attribute_search_field, 1)
  val azaAttributeLink:TextView by ViewInflater(at.syrodor.R.id.aza_attribute_link, 1)

  /**
   * Starts as an empty Bundle, so onCreateContent restores the adapter only after saveViewState
   * has filled a new one.
   */
  var adapterState by StateDelegate(this, Bundle())
  /**
   * recordEvent sets this to true, and no shown code sets it back. applySelection reads it to
   * choose which tracking properties to send.
   */
  var hasSelectionFromFilteredValues by StateDelegate(this, false)
  var treeAttribute by StateDelegate(this, treeAttribute)
  var selectionType by StateDelegate(this, selectionType)
  /**
   * The property initializers here read the constructor parameters. A missing attribute or display
   * type gives an empty string, and isImageDisplayType then returns false.
   */
  var displayType by StateDelegate(this, treeAttribute?.treeAttributeElement?.childrenDisplayType ?: "")
  /**
   * Each controller entry is rebuilt with copy, and its value codes go through toArrayList. The
   * controller gets this list back only in applySelection.
   */
  var selectedTreeAttributes by StateDelegate(this, controller.selectedAttributes.map { it.copy(it.attributeCode, it.selectedValueCodes.toArrayList()) }.toArrayList())

  override fun bindViews() {

  }

  override fun initLayout() {
    toolbar?.title = treeAttribute?.getName() ?: defaultTitle
    toolbar?.navigationIcon = BaseScreenFragment.createIconFor(this, R.raw.icon_close)
    toolbar?.setNavigationOnClickListener {
      // Closing ends the flow without assigning selectedAttributes, so picks made here do not
      // reach the controller.
      controller2.finishFlow()
    }
    // Only multi-select gets the apply item, because single-select applies inside recordEvent.
    if (selectionType.equals("MULTI_SELECT", ignoreCase = true)) {
      toolbar?.inflateMenu(R.menu.screen_aza_attribute)
      toolbar?.setOnMenuItemClickListener(this)
      toolbar?.menu?.findItem(at.syrodor.R.id.apply)?.icon = BaseScreenFragment.createIconFor(this, R.raw.icon_ok)
    }
  }

  override fun onCreateContent() {
    controller2.currentScreen = this
    if (treeAttribute != null) {
      // A null systemTags counts as no tag, so the search field appears only for single-select
      // attributes that carry the filter tag.
      if ((treeAttribute?.treeAttributeElement?.systemTags?.contains("AdInsertionValueFilter") ?: false) && selectionType.equals("SINGLE_SELECT", ignoreCase = true)) {
        azaAttributeSearchField.visibility = View.VISIBLE
        // The keyboard opens whenever the search field gets the focus.
        azaAttributeSearchField.setOnFocusChangeListener { view, hasFocus ->
          if (hasFocus) {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
          }
        }
        // Typing filters the values and records which parts of each label matched.
        azaAttributeSearchField.doAfterTextChanged { text ->
          adapter.filterValues { value ->
            val (matches, groups) = AttributeValueFilter.filterValue(value.label ?: "", text.toString())
            // The filter receives whether the label matched, plus only its non-null groups. A null
            // label is matched as an empty string.
            matches to groups.filterNotNull()
          }
        }
      }
      adapter = CommonAttributeAdapter(activityHost.getActivityContext(), treeAttribute!!, selectionType.equals("MULTI_SELECT", ignoreCase = true), displayType)
      // Restoring happens before the selection and callback are set, so a new adapter starts from
      // its defaults.
      if (!adapterState.isEmpty) {
        adapter.restoreState(adapterState)
      }
      adapter.selectedAttributes = selectedTreeAttributes
      adapter.callback = this
      // The value comes from getDimensionPixelSize, so it is in pixels. Non-image types get zero
      // side padding.
      val decorationSizeDp = if (isImageDisplayType()) activityHost.getActivityContext().resources.getDimensionPixelSize(at.syrodor.R.dimen.geoattribute_edge_decoration_size) else 0
      list.setPadding(decorationSizeDp, 0, decorationSizeDp, 0)
      // The linear manager is the default. Image types replace it with a grid whose column count
      // is the same integer the spacing decoration below uses.
      list.layoutManager = NpaLinearLayoutManager()
      if (isImageDisplayType()) {
        list.layoutManager = NpaGridLayoutManager(activityHost.getActivityContext().resources.getInteger(at.syrodor.R.integer.single_select_grid_column_count))
      }
      list.addItemDecoration(GridSpacingDecoration(activityHost.getActivityContext(), adapter, isImageDisplayType(), activityHost.getActivityContext().resources.getDimensionPixelSize(at.syrodor.R.dimen.attributes_grid_spacing_horizontal), activityHost.getActivityContext().resources.getDimensionPixelSize(at.syrodor.R.dimen.attributes_grid_spacing_vertical), activityHost.getActivityContext().resources.getInteger(at.syrodor.R.integer.single_select_grid_column_count), false))
      list.adapter = adapter
      // Without an item animator, rebinding after a selection change does not animate.
      list.itemAnimator = null
    }
    // The link is shown only when the attribute code equals "Zustand" exactly, with case counted.
    if (treeAttribute?.getCode() == "Zustand") {
      azaAttributeLink.visibility = View.VISIBLE
      azaAttributeLink.setOnClickListener(ClickListener(this, 1))
    }
    ViewUtils3.setUpBottomView(list)
  }

  /**
   * The check ignores case, so "image" or "Pre_Post_Text" gives true, and an empty display type
   * gives false.
   */
  fun isImageDisplayType(): Boolean {
    return displayType.equals("IMAGE", ignoreCase = true)
      || displayType.equals("PRE_POST_TEXT", ignoreCase = true)
  }

  override fun onMenuItemClick(item: MenuItem?): Boolean {
    when (item?.itemId) {
      at.syrodor.R.id.apply -> {
        applySelection()
      }
    }
    // Returns true for every item, including ids it does not handle.
    return true
  }

  fun applySelection() {
    // An attribute without tags falls back to an empty list, so no click is tracked.
    val systemTags = treeAttribute?.treeAttributeElement?.systemTags ?: arrayListOf()
    if (systemTags.contains("AdInsertionValueFilter") && selectionType.equals("SINGLE_SELECT", ignoreCase = true)) {
      val piano = tracker as WhPianoImpl
      if (hasSelectionFromFilteredValues) {
        piano.trackClick(TaggingUtils.submitFilteredPianoProperties)
      } else {
        piano.trackClick(TaggingUtils.submitPianoProperties)
      }
    }
    // The working list replaces the controller's selection before the flow finishes.
    controller2.selectedAttributes = selectedTreeAttributes
    controller2.finishFlow()
  }

  override fun consumeBack(flag: Boolean): Boolean {
    // Returns true whatever flag is, and has no other effect.
    return true
  }

  override fun recordEvent(category:String, action:String) {
    // a selection made while a search text is entered counts as chosen from the filtered values
    if (!azaAttributeSearchField.text.isBlank()) {
      hasSelectionFromFilteredValues = true
    }
    if (selectionType.equals("SINGLE_SELECT", ignoreCase = true)) {
      // Single-select keeps one value per attribute. An entry A:[x] becomes A:[y] after picking y,
      // and applySelection then runs at once.
      selectedTreeAttributes.removeAll { it.attributeCode == category }
    }
    addSelection(category, action)
    // Assigning the list again is what passes the change on to the adapter.
    adapter.selectedAttributes = selectedTreeAttributes
    if (selectionType.equals("SINGLE_SELECT", ignoreCase = true)) {
      applySelection()
    }
  }

  override fun recordError(category:String, action:String) {
    // The value goes from its attribute's entry; an entry left without values is dropped.
    val selected = selectedTreeAttributes.firstOrNull { it.attributeCode == category } ?: return
    // Removing a value code that is not in the list leaves it unchanged. For example, [x, y] minus
    // y gives [x]; removing x after that empties the list.
    selected.selectedValueCodes = selected.selectedValueCodes - action
    if (selected.selectedValueCodes.isEmpty()) {
      selectedTreeAttributes.remove(selected)
    }
    adapter.selectedAttributes = selectedTreeAttributes
  }

  /**
   * Adds the value code to its attribute's entry, or a new entry for the attribute, once.
   */
  private fun addSelection(category: String, action: String) {
    val selected = selectedTreeAttributes.firstOrNull { it.attributeCode == category }
    if (selected == null) {
      // A new attribute gets an entry such as B:[z]. A later z for B is ignored, while w makes it
      // B:[z, w].
      selectedTreeAttributes.add(SelectedAttribute(category, arrayListOf(action)))
    } else if (!selected.selectedValueCodes.contains(action)) {
      selected.selectedValueCodes = selected.selectedValueCodes + action
    }
  }

  override fun getController():AzaController {
    return controller2
  }

  override fun saveViewState() {
    // A fresh Bundle replaces the old one before the adapter writes into it, so no earlier keys
    // are kept.
    super.saveViewState()
    adapterState = Bundle()
    adapter.saveState(adapterState)
  }
}
