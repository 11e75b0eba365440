/*
 * Feeds a RecyclerView with one row per selectable attribute value plus a trailing footer row. The
 * constructor input, a TreeAttribute or a NavigatorSelectingItem, is flattened by buildAdapterData
 * into a CommonAdapterData kept in a lazily built state delegate, next to the multi-select flag
 * and display type, all held through the StateHolder machinery. The display type picks one view
 * type for every non-footer row; onCreateViewHolder builds the matching widget, and
 * onBindViewHolder routes to a per-type binder that calls bindCommonFields. A row counts as
 * selected when its value id appears under its attribute id in the selected attribute list.
 */
package at.syrodor.commonAttributeSelection

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.R
import at.syrodor.aza.bapAza.model.AttributeElement
import at.syrodor.aza.bapAza.model.AttributeValue
import at.syrodor.aza.bapAza.model.SelectedAttribute
import at.syrodor.aza.bapAza.model.TreeAttribute
import at.syrodor.commonAttributeSelection.widget.CommonAttributeImage
import at.syrodor.commonAttributeSelection.widget.CommonAttributePrePost
import at.syrodor.commonAttributeSelection.widget.CommonAttributeTextMultiSelect
import at.syrodor.commonAttributeSelection.widget.CommonAttributeTextSingleSelect
import at.syrodor.filter.items.NavigatorSelectingItem
import at.syrodor.search.model.ImageNavigatorValue
import at.syrodor.search.model.NavigatorValue
import at.syrodor.search.model.PrePostTextNavigatorValue
import at.syrodor.search.model.TextNavigatorValue
import app.core.StateBinder
import app.core.StateHolder
import app.core.attribute.AttributeCallback
import app.core.attribute.AttributeViewHolder
import app.core.attribute.view.CommonAttributeTextBase
import app.core.util.DebugFormat
import app.core.util.ResourceProvider
import app.core.util.StringResources

class CommonAttributeAdapter(
    private val activity: AppCompatActivity,
    adapterData: Any,
    multiSelect: Boolean,
    displayType: String
) :
    RecyclerView.Adapter<AttributeViewHolder>(), StateHolder, ResourceProvider {
    /**
     * These three members satisfy StateHolder; the state delegates below are registered into
     * stateVariables and saved through stateBundle.
     */
    override var stateBundle: Bundle = Bundle()
    override val stateVariables: MutableMap<String, StateBinder<*>> = HashMap()
    override var superCalled: Boolean = false

    /**
     * Built only on first access of data, so buildAdapterData runs once per adapter instance
     * rather than at construction.
     */
    private val dataDelegate = lazyState { buildAdapterData(adapterData) }
    private val multiSelectState = state(multiSelect)
    private val displayTypeState = state(displayType)

    /**
     * ResourceProvider is backed by the hosting activity, so context and resources follow its
     * lifetime.
     */
    override val context: Context
        get() = activity

    override val resources: Resources
        get() = activity.resources

    /**
     * Any other input type falls through the when and yields an empty list with attributeId "",
     * which gives a list holding only the footer.
     */
    fun buildAdapterData(adapterData: Any): CommonAdapterData {
        val commonAdapterData = CommonAdapterData("", mutableListOf())
        when (adapterData) {
            is TreeAttribute -> {
                commonAdapterData.attributeId = adapterData.treeId.toString()
                commonAdapterData.values = mutableListOf()
                adapterData.values.forEach { value: AttributeValue ->
                    val (label, valueId, _, images, middleText, preText, postText) = value
                    commonAdapterData.values.add(
                        CommonAdapterValue(
                            valueId.toString(),
                            label,
                            images, middleText, preText, postText
                        )
                    )
                }
            }
            is NavigatorSelectingItem -> {
                // Navigator data always uses the fixed attribute id "id", so selected attributes
                // must use that id to match these rows.
                commonAdapterData.attributeId = "id"
                // A null values list becomes an empty list, while any NavigatorValue subtype other
                // than the three handled ones throws IllegalArgumentException.
                commonAdapterData.values =
                    adapterData.values?.map { navigatorValue: NavigatorValue ->
                        when (navigatorValue) {
                            is TextNavigatorValue -> {
                                CommonAdapterValue(navigatorValue.urlParametersJoined, navigatorValue.label, null, null, null, null)
                            }
                            is ImageNavigatorValue -> {
                                CommonAdapterValue(navigatorValue.urlParametersJoined, navigatorValue.label, navigatorValue.imageInfo.asContextLinkList, null, null, null)
                            }
                            is PrePostTextNavigatorValue -> {
                                // Pre/post values carry no label, only the three text parts.
                                CommonAdapterValue(navigatorValue.urlParametersJoined, null, null, navigatorValue.prePostTextInfo.middleText, navigatorValue.prePostTextInfo.preText, navigatorValue.prePostTextInfo.postText)
                            }
                            else -> throw IllegalArgumentException()
                        }
                    }?.toMutableList() ?: mutableListOf()
            }
        }
        return commonAdapterData
    }

    fun bindImageViewHolder(holder: AttributeViewHolder, position: Int) {
        if (holder.view !is CommonAttributeImage) return

        val view = holder.view as CommonAttributeImage
        // Images are looked up by the context keys "svg-normal" and "svg-selected"; a missing
        // image list or key passes null to the view.
        val images = data.values[position].images

        view.setUncheckedUrl(images?.getContext("svg-normal")?.uri)
        view.setCheckedUrl(images?.getContext("svg-selected")?.uri)
        bindCommonFields(holder, position)
        with(view) {
            // A null label is shown as an empty string.
            setLabelText(data.values[position].label ?: "")
            // Each bind replaces the click listener, so a recycled view never keeps the listener
            // of its previous row.
            setOnClickListener {
                toggleSelection()
            }
        }
    }

    fun bindPrePostViewHolder(holder: AttributeViewHolder, position: Int) {
        if (holder.view !is CommonAttributePrePost) return

        val view = holder.view as CommonAttributePrePost
        bindCommonFields(holder, position)
        with(view) {
            with(data.values[position]) {
                // The three texts are passed in pre, middle, post order, which differs from the
                // field order in CommonAdapterValue.
                setTexts(preText, middleText, postText)
            }
            // Runs after bindCommonFields, so isCheckedState is read after setValueSelected has
            // been called for this row.
            setChecked(view.isCheckedState)
            setOnClickListener {
                toggleSelection()
            }
        }
    }

    fun bindTextViewHolder(holder: AttributeViewHolder, position: Int) {
        if (holder.view !is CommonAttributeTextBase) return

        val view = holder.view as CommonAttributeTextBase
        bindCommonFields(holder, position)
        with(view) {
            with(data.values[position]) {
                // this value id gets an additional hint text
                if (valueId == "2537") {
                    setAndShowHintText(
                        StringResources.getString(0x7f1100d8)
                    )
                } else {
                    // Recycled views may still show the hint from another row, so every other
                    // value id has to hide it explicitly.
                    hideHintText()
                }
                setLabelText(label ?: "")
            }
            setChecked(view.isCheckedState)
            setOnClickListener {
                toggleSelection()
            }
        }
    }

    /**
     * Both overrides only forward to the StateHolder defaults.
     */
    override fun addToStateVariables(stateBinder: StateBinder<*>) {
        super.addToStateVariables(stateBinder)
    }

    override fun gatherState() {
        super.gatherState()
    }

    override fun getItemCount(): Int {
        // if we want to display footer, we need this + 1
        // 0 items -> [footer]
        // 1 items -> [item0] [footer]
        // 2 items -> [item0] [item1] [footer]
        return data.values.size + 1
    }

    /**
     * With three values itemCount is 4: positions 0 to 2 take the display type, 3 is the footer,
     * and 5 fails the range check (5 > 3) and throws.
     */
    override fun getItemViewType(position: Int): Int {
        // if this is true, then this is the last item, if 0 items, 0 == 0 => this is returned
        if (position == itemCount - 1) {
            return viewTypeFooter
        }
        if (position > data.values.lastIndex + 1 || position < 0) {
            throw IndexOutOfBoundsException("Can't determine view type for item at ${DebugFormat.withName(position, "pos")}, ${DebugFormat.withName(data.values.lastIndex, "lastIndex")}")
        }
        // The display type is compared case-insensitively, so "TEXT" and "text" both map to
        // viewTypeText; an unmatched type gives viewTypeUnknown.
        return if (displayType.equals(AttributeElement.DISPLAY_TYPE_TEXT, ignoreCase = true)) {
            viewTypeText
        } else if (displayType.equals(AttributeElement.DISPLAY_TYPE_IMAGE, ignoreCase = true)) {
            viewTypeImage
        } else if (displayType.equals(AttributeElement.DISPLAY_TYPE_PRE_POST, ignoreCase = true)) {
            viewTypePrePost
        } else {
            viewTypeUnknown
        }
    }

    override fun onBindViewHolder(holder: AttributeViewHolder, position: Int) {
        when (getItemViewType(position)) {
            viewTypeText -> {
                bindTextViewHolder(holder, position)
            }
            viewTypeImage -> {
                bindImageViewHolder(holder, position)
            }
            viewTypePrePost -> {
                bindPrePostViewHolder(holder, position)
            }
            // The footer needs no data, and unknown rows are never bound because
            // onCreateViewHolder throws for them first.
            viewTypeFooter, viewTypeUnknown -> {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttributeViewHolder {
        if (viewType == viewTypeFooter) {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.component_common_attribute_footer, parent, false)
            return AttributeViewHolder(view)
        } else if (viewType == viewTypeText) {
            val context = parent.context
            // The single- or multi-select widget is chosen once per created holder, so
            // isMultiSelect is read at creation time, not at bind time.
            val attributeElementTextView: CommonAttributeTextBase = if (isMultiSelect) {
                CommonAttributeTextMultiSelect(context)
            } else {
                CommonAttributeTextSingleSelect(context)
            }
            return AttributeViewHolder(attributeElementTextView)
        } else if (viewType == viewTypeImage) {
            val context = parent.context
            val attributeElementImageView = CommonAttributeImage(context)
            return AttributeViewHolder(attributeElementImageView)
        } else if (viewType == viewTypePrePost) {
            val context = parent.context
            val attributeElementPrePostView: CommonAttributePrePost = CommonAttributePrePost(context)
            return AttributeViewHolder(attributeElementPrePostView)
        }
        throw IllegalArgumentException("Can't create viewHolder for viewType $viewType!")
    }

    /**
     * Only read while rows are bound, so a new list shows once the affected rows are bound again.
     */
    private var selectedAttributes: List<SelectedAttribute> = ArrayList()
    fun setSelectedAttributes(selectedAttributes: List<SelectedAttribute>) {
        this.selectedAttributes = selectedAttributes
    }

    /**
     * Handed to each text-based view in bindCommonFields; null is passed through as is.
     */
    private var callback: AttributeCallback? = null
    fun setCallback(callback: AttributeCallback?) {
        this.callback = callback
    }

    /**
     * Sets the corresponding fields to each viewholder, depending on multiSelect
     * @param holder viewholder
     * @param position position of holder
     */
    fun bindCommonFields(holder: AttributeViewHolder, position: Int) {
        // Views that are not CommonAttributeTextBase get none of these fields.
        if (holder.view !is CommonAttributeTextBase) return

        val view = holder.view as CommonAttributeTextBase
        with(view) {
            setMultiSelect(this@CommonAttributeAdapter.isMultiSelect)
            setCallback(this@CommonAttributeAdapter.callback)
            // The attribute id must be set before the selection check, which reads it back through
            // view.attributeId.
            setAttributeId(data.attributeId)
            // A null value id becomes "", which is then also the id matched against the selection
            // list.
            setValueId(data.values[position].valueId ?: "")
            setValueSelected(
                isValueSelected(
                    data.values[position].valueId ?: "",
                    view.attributeId
                )
            )
        }
    }

    /**
     * Only the first SelectedAttribute with this attribute id is checked; no match or null
     * selectedValueIds gives false. Example: attribute "id" with selected ids ["a","b"] makes
     * value "b" selected and "c" not.
     */
    fun isValueSelected(valueId: String, attributeId: String): Boolean {
        val selectedAttribute =
            selectedAttributes.find { selectedAttribute: SelectedAttribute -> selectedAttribute.attributeId == attributeId }
        return selectedAttribute?.selectedValueIds?.any { selectedValueId: String ->
                selectedValueId == valueId
            } ?: false
    }

    /**
     * These properties read through the delegates declared above, so those delegates are already
     * initialized when the properties are first accessed.
     */
    val data by dataDelegate
    val displayType by displayTypeState
    val isMultiSelect by multiSelectState

    /**
     * View-type ids are 1 to 4 for text, image, pre/post and footer, and -1 for unknown; the
     * getters expose them to other classes.
     */
    companion object {
        private var viewTypeText = 1
        private var viewTypeImage = 2
        private var viewTypePrePost = 3
        private var viewTypeFooter = 4
        private var viewTypeUnknown = -1

        fun getViewTypeFooter(): Int {
            return viewTypeFooter
        }

        fun getViewTypeImage(): Int {
            return viewTypeImage
        }

        fun getViewTypePrePost(): Int {
            return viewTypePrePost
        }

        fun getViewTypeText(): Int {
            return viewTypeText
        }

        fun getViewTypeUnknown(): Int {
            return viewTypeUnknown
        }
    }
}
