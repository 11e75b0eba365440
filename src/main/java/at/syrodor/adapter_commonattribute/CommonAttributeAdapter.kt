/*
 * Shows one attribute's values in a RecyclerView and picks a row widget for each value from the
 * value's class and the displayType string. The raw data is transformed twice at construction.
 * originalData keeps the full list, while data holds what is shown. filterValues rebuilds
 * data.values from originalData and records match ranges, which onBindViewHolder later draws in
 * bold. No selection flag is stored per row; each bind recomputes it from selectedAttributes and
 * pushes the adapter's callback, multi-select flag and attribute id into the row view.
 */
package at.syrodor.adapter_commonattribute

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.R
import at.syrodor.adapter_commonattribute.widget.CommonAttributeGroupedLabel
import at.syrodor.adapter_commonattribute.widget.CommonAttributeImage
import at.syrodor.adapter_commonattribute.widget.CommonAttributeTextLabel
import at.syrodor.adapter_commonattribute.widget.CommonAttributeMultiSelectValue
import at.syrodor.adapter_commonattribute.widget.CommonAttributePrePost
import at.syrodor.adapter_commonattribute.widget.CommonAttributeSingleSelectValue
import at.syrodor.adapter_commonattribute.widget.CommonAttributeValue
import at.syrodor.models.aza.bap.SelectedAttribute
import at.syrodor.models.common.attributeadapter.CommonAdapterGroupedLabelValue
import at.syrodor.models.common.attributeadapter.CommonAdapterLabelValue
import at.syrodor.models.common.attributeadapter.CommonAdapterValue
import at.syrodor.models.common.attributeadapter.CommonAttributeRawData
import java.text.NumberFormat
import java.util.Locale
import unnamed.DimensionUtils
import unnamed.EventRecorder
import androidx.appcompat.app.AppCompatActivity
import unnamed.StateDelegate
import unnamed.StatefulComponent
import unnamed.hide
import unnamed.setVisible

/**
 * The constructor arguments only seed the StateDelegate properties below. The member functions
 * read those properties, not the parameters.
 */
class CommonAttributeAdapter(
    activity: AppCompatActivity,
    adapterData: CommonAttributeRawData,
    isMultiSelect: Boolean,
    displayType: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StatefulComponent {
    /**
     * The value row widget class is chosen from isMultiSelect when the holder is created. Any
     * other view type throws, including the -1 that getItemViewType returns for an unrecognised
     * display type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEWTYPE_LABEL -> CommonAttributeViewHolder(CommonAttributeTextLabel(parent.context))
            VIEWTYPE_VALUE -> {
                CommonAttributeViewHolder(
                    if (isMultiSelect) {
                        CommonAttributeMultiSelectValue(parent.context)
                    } else {
                        CommonAttributeSingleSelectValue(parent.context, null, 0, 0)
                    }
                )
            }
            VIEWTYPE_IMAGE -> CommonAttributeViewHolder(CommonAttributeImage(parent.context))
            VIEWTYPE_PREPOST -> CommonAttributeViewHolder(CommonAttributePrePost(parent.context))
            VIEWTYPE_GROUPEDLABEL -> CommonAttributeViewHolder(CommonAttributeGroupedLabel(parent.context))
            else -> throw IllegalArgumentException("Can't create viewHolder for viewType $viewType!")
        }
    }

    /**
     * Copies data.values into an array on every call. With TEXT_WITH_LABEL, label and value rows
     * can be mixed in one list. With any other display type, every row that is not a grouped label
     * gets the same type. For example, IMAGE_WITH_LABEL gives VIEWTYPE_LABEL because LABEL is
     * tested first. displayType must be non-null here unless every row is a grouped label,
     * otherwise the !! throws NullPointerException.
     */
    override fun getItemViewType(position: Int): Int {
        val values = data.values.toTypedArray()
        return if (values[position] is CommonAdapterGroupedLabelValue) {
            VIEWTYPE_GROUPEDLABEL
        } else {
            if (displayType == "TEXT_WITH_LABEL") {
                if (values[position] !is CommonAdapterLabelValue) {
                    VIEWTYPE_VALUE
                } else {
                    VIEWTYPE_LABEL
                }
            } else when (position) {
                in 0..values.size -> when {
                    // The substring checks run in this order and the first match wins.
                    // "PRE_POST_TEXT" also contains "TEXT", so it is checked before the TEXT
                    // branch. Unrecognised types give -1, which
                    // onCreateViewHolder rejects with an exception.
                    displayType!!.contains("LABEL", true) -> VIEWTYPE_LABEL
                    displayType!!.contains("PRE_POST_TEXT", true) -> VIEWTYPE_PREPOST
                    displayType!!.contains("TEXT", true) -> VIEWTYPE_VALUE
                    displayType!!.contains("IMAGE", true) -> VIEWTYPE_IMAGE
                    else -> -1
                }
                else -> throw IndexOutOfBoundsException("Can't determine view type for item at pos $position, lastIndex ${values.size - 1}")
            }
        }
    }

    /**
     * Starts false and is read and written only through isSavingEnabled and setSavingEnabled.
     */
    private var superCalled: Boolean = false

    override fun isSavingEnabled(): Boolean = superCalled

    override fun setSavingEnabled(enabled: Boolean) {
        superCalled = enabled
    }

    /**
     * Starts as an empty Bundle. applyState replaces it with the given bundle rather than merging
     * into it.
     */
    private var stateBundle: Bundle = Bundle()

    override fun getExtraState(): Bundle = stateBundle

    override fun applyState(extras: Bundle) {
        stateBundle = extras
    }

    /**
     * Kotlin runs property initialisers in declaration order, so this map already exists when the
     * StateDelegate fields below are constructed with this.
     */
    private val stateVariables: HashMap<Any, Any?> = HashMap()

    override fun getStateHolders(): HashMap<Any, Any?> = stateVariables

    /**
     * filterValues assigns only data.values and reads only originalData.values, so filtering
     * always starts from the full list and successive filters do not narrow each other.
     */
    private val originalDataProperty = StateDelegate(this, adapterData.transformToCommonAdapterData())
    private val originalData by originalDataProperty

    private val dataProperty = StateDelegate(this, adapterData.transformToCommonAdapterData())
    private val data by dataProperty

    private val multiSelectProperty = StateDelegate(this, isMultiSelect)
    private val isMultiSelect by multiSelectProperty

    private val displayTypeProperty = StateDelegate(this, displayType)
    private val displayType by displayTypeProperty

    /**
     * Copied into each value row in bindSelectionState. Rows bound before it is set keep the
     * previous value until they are rebound.
     */
    var callback: EventRecorder? = null

    /**
     * Dispatches on getItemViewType again and checks the view's class before binding. A branch
     * whose view has an unexpected class binds nothing. Every branch runs bindSelectionState so
     * that the row's selection matches selectedAttributes before its checked state is read.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CommonAttributeViewHolder
        val itemView = holder.itemView
        when (getItemViewType(position)) {
            VIEWTYPE_GROUPEDLABEL -> if (itemView is CommonAttributeGroupedLabel) {
                bindSelectionState(viewHolder, position)
                val value = data.values[position]
                itemView.setLabelText(value.groupedLabel ?: "")
            }
            VIEWTYPE_LABEL -> if (itemView is CommonAttributeTextLabel) {
                bindSelectionState(viewHolder, position)
                val value = data.values[position]
                itemView.setLabelText(value.label ?: "")
            }
            VIEWTYPE_PREPOST -> if (itemView is CommonAttributePrePost) {
                bindSelectionState(viewHolder, position)
                val value = data.values[position]
                with(itemView) {
                    this.bindTexts(
                        pre = value.preText,
                        content = value.middleText,
                        post = value.postText
                    )
                    setChecked(isValueSelected())
                    setOnClickListener { toggle() }
                }
            }
            VIEWTYPE_VALUE -> if (itemView is CommonAttributeValue) {
                bindSelectionState(holder = viewHolder, position = position)
                val value = data.values[position]
                // Looks up the ranges stored by the last filterValues call. A value with no entry,
                // including one with a null code, falls back to the plain label without bold text.
                val matchRanges = matchRanges[value.valueCode]
                matchRanges?.let { _matchRanges ->
                    val label = value.label ?: ""
                    val spannableString = SpannableString(label)
                    _matchRanges.forEach {
                        val first = it.range.first
                        val last = it.range.last
                        val span = StyleSpan(Typeface.BOLD)
                        // range.last is inclusive while the span end is exclusive, hence last + 1.
                        // For example, a match at 2..4 bolds characters 2, 3 and 4.
                        spannableString.setSpan(span, first, last + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    with(spannableString) {
                        itemView.setLabelText(this)
                    }
                } ?: itemView.setLabelText(value.label ?: "")
                // Condition values that come with an explanatory hint
                val hintResourceId: Int? = when (value.valueCode) {
                    "22" -> R.string.aza_condition_hint_neu
                    "23" -> R.string.aza_condition_hint_gebraucht
                    "24" -> R.string.aza_condition_hint_defekt
                    "2546" -> R.string.aza_condition_hint_neuwertig
                    else -> null
                }
                // Rows are recycled, so the hint is hidden explicitly for other codes; otherwise a
                // reused row would keep the previous value's hint.
                if (hintResourceId != null) {
                    with(itemView) {
                        setAndShowHintText(DimensionUtils.getString(this, hintResourceId))
                    }
                } else with(itemView) {
                    hint?.hide()
                }
                with(itemView) {
                    // A null or zero count hides the view for the same recycling reason. A count
                    // of 1234 is shown as 1.234 with the German grouping separator.
                    if ((value.hits ?: 0L) > 0L) {
                        hits?.text = NumberFormat.getInstance(Locale.GERMAN).format(value.hits)
                        hits?.setVisible()
                    } else {
                        hits?.hide()
                    }
                }
                with(itemView) {
                    // Read after bindSelectionState has set the selection for this position.
                    checkBox?.isChecked = this.isValueSelected()
                }
                with(itemView) {
                    // The whole row and the checkbox both call toggle(), so tapping either one
                    // changes the selection.
                    setOnClickListener { toggle() }
                    checkBox?.setOnClickListener { toggle() }
                }
            }
            VIEWTYPE_IMAGE -> if (itemView is CommonAttributeImage) {
                with(itemView) {
                    // If images is null or has no entry for that context, the URL becomes null.
                    uncheckedUrl = data.values[position].images?.getContext("svg-normal")?.uri
                    checkedUrl = data.values[position].images?.getContext("svg-selected")?.uri
                }
                bindSelectionState(viewHolder, position)
                with(itemView) {
                    val label = data.values[position].label
                    setLabelText(label ?: "")
                    setOnClickListener { toggle() }
                }
            }
        }
    }

    override fun getItemCount() = data.values.size

    /**
     * Only views that are CommonAttributeValue receive the adapter settings and the selection;
     * other views are left unchanged. The selection is looked up through the attribute id, then
     * through this value's code among that attribute's selected codes.
     */
    private fun bindSelectionState(holder: CommonAttributeViewHolder, position: Int) {
        val itemView = holder.itemView
        if (itemView is CommonAttributeValue) {
            with(itemView) {
                multiSelect = this@CommonAttributeAdapter.isMultiSelect
                callback = this@CommonAttributeAdapter.callback
                attributeId = data.attributeId
                val value = data.values[position]
                valueId = value.valueCode ?: ""
                // A null value code becomes an empty string here. Such a value counts as selected
                // when the selected codes contain an empty string.
                val selectedValueId = value.valueCode ?: ""
                val selectedAttribute = selectedAttributes.firstOrNull { it.attributeCode == attributeId }
                // Selection compares the selected ids by equality. A
                // value counts as selected when any selected id equals its id.
                setValueSelected(selectedAttribute?.selectedValueCodes?.any { it == selectedValueId } == true)
            }
        }
    }

    /**
     * The filter returns whether a value matches and which parts of its text matched. Order
     * follows originalData.values. For example, if A matches, B does not and C is tagged
     * OTHER_VALUE, the result is [A, C], and matchRanges holds an entry only for A's code.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun filterValues(filter: (CommonAdapterValue) -> Pair<Boolean, List<MatchGroup>>) {
        matchRanges.clear()
        data.values = originalData.values.filter {
            // Grouped labels are always kept, even when none of the values under them remain.
            if (it !is CommonAdapterGroupedLabelValue) {
                val (matches, ranges) = filter(it)
                // Values tagged as other values stay visible whatever the filter returns, but
                // their ranges are never stored, so they are not shown in bold.
                val isOtherValue =
                    it.tags.contains("OtherValue") || it.tags.contains("OTHER_VALUE")
                if (matches && !isOtherValue) {
                    it.valueCode?.let { valueId ->
                        matchRanges[valueId] = ranges
                    }
                }
                return@filter if (isOtherValue) {
                    true
                } else {
                    matches
                }
            } else true
        }.toMutableList()
        // The whole list is reported as changed because the filter may remove or restore rows
        // anywhere in it.
        notifyDataSetChanged()
    }

    /**
     * Read only at bind time, so changing it has no visible effect until the affected rows are
     * rebound.
     */
    var selectedAttributes: MutableList<SelectedAttribute> = mutableListOf()
    /**
     * Keyed by value code and cleared at the start of each filterValues call. Only codes of
     * matching values that are not tagged as other values get an entry.
     */
    val matchRanges = HashMap<String, List<MatchGroup>>()

}

/**
 * These are the view type ids shared by getItemViewType and onCreateViewHolder. -1 is used by
 * getItemViewType for an unrecognised display type and is not one of them.
 */
private const val VIEWTYPE_LABEL = 0
private const val VIEWTYPE_VALUE = 1
private const val VIEWTYPE_IMAGE = 2
private const val VIEWTYPE_PREPOST = 3
private const val VIEWTYPE_GROUPEDLABEL = 4

/**
 * Holds one row view of [CommonAttributeAdapter]; the adapter binds through the view itself.
 */
class CommonAttributeViewHolder(view: View) : RecyclerView.ViewHolder(view)
