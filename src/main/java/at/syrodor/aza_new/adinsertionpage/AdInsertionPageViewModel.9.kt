/*
 * Holds one page of an ad-insertion form. It reads the current page number and the launch
 * arguments from a saved state store, and it turns button taps into UI actions or moves to another
 * page. Hidden fields are found from the dependencies in the fields list, checked against form
 * values until nothing more changes. When no field list is set, nothing is hidden.
 */
package at.syrodor.aza_new.adinsertionpage

import android.os.Bundle
import at.syrodor.models_new.aza.AdInsertionOnViewAppearedActionModel
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import at.syrodor.widgets.ui.renderer.toUiAction
import unnamed.AdInsertionBillItem
import unnamed.AdInsertionInitialArguments
import unnamed.AdInsertionNavigator
import unnamed.AdInsertionPageStateHolder
import unnamed.AdInsertionRepository
import unnamed.AdInsertionStepContent
import unnamed.AdInsertionViewState
import unnamed.AdInsertionWidgetModel
import unnamed.ApplicationDataRepository
import unnamed.ButtonBehavior
import unnamed.ConnectSuccess
import unnamed.CustomTapBehavior
import unnamed.DefaultTapBehavior
import unnamed.FailureResult2
import unnamed.FormComponentModel
import unnamed.FormFieldDependencyMatcher
import unnamed.HeaderState
import unnamed.HiddenComponents
import unnamed.NavigateOnSuccessState
import unnamed.NextPageBehavior
import unnamed.OnTapAction
import unnamed.SinglePageArguments
import unnamed.StateStore
import unnamed.formFieldName
import unnamed.hhf
import unnamed.p6b
import unnamed.s6b

/**
 * ViewModel for single-page ad creation flow
 */
class AdInsertionPageViewModel(
    private val stateHolder: AdInsertionPageStateHolder,
    private val adRepository: AdInsertionRepository,
    private val applicationDataRepository: ApplicationDataRepository,
    private val savedStateHandle: StateStore,
    private val navigator: AdInsertionNavigator,
) : BaseViewModel<AdInsertionViewState>() {
    private var currentStep: AdInsertionStepContent? = null
    private var formValues: Map<String, Any?>? = null

    // Form component dependency tracking for section hiding
    private var fields: List<FormComponentModel>? = null
    private var widgetModels: ArrayList<AdInsertionWidgetModel>? = null
    private var pendingActions: ArrayList<AdInsertionBillItem>? = null
    /**
     * A LinkedHashSet keeps names in the order they were added and holds each name once.
     */
    private val hiddenFieldNames = LinkedHashSet<String>()

    override fun onCleared() {
        // Cancelling and clearing the navigator's job stops work it started from running after
        // this view model is gone.
        navigator.job?.cancel()
        navigator.job = null
    }

    /**
     * Falls back to page 0 when the store has no value under this key.
     */
    fun currentPageNumber(): Int = savedStateHandle.get("key.current_page_number") as Int? ?: 0

    /**
     * Returns the names of form fields hidden by their dependencies. Repeats until nothing changes,
     * because a hidden field can cause other fields to be hidden as well.
     */
    fun collectHiddenFieldNames(formValuesMap: Map<String, Any?>?): Set<String> {
        val formFieldList = fields ?: emptyList<FormComponentModel>()
        // Only fields that have a name and a non-empty dependency list take part. A field with an
        // empty list is dropped here.
        val fieldsWithDeps = formFieldList.mapNotNull { field ->
            formFieldName(field)?.let { name ->
                field.dependencies?.takeIf { it.isNotEmpty() }?.let { deps -> Pair(name, deps) }
            }
        }
        if (fieldsWithDeps.isEmpty()) return emptySet()

        val hidden = mutableSetOf<String>()
        var changed = true
        // Say field B's dependencies match only once A is hidden, and B comes before A in the
        // list. The first pass hides A, the second hides B, and the third finds nothing new, so
        // the loop stops.
        while (changed) {
            changed = false
            for ((name, deps) in fieldsWithDeps) {
                // Skipping names that are already hidden means each pass that sets the flag adds a
                // new name. So the loop runs at most one pass more than there are fields.
                if (name !in hidden && FormFieldDependencyMatcher.shouldHide(deps, formValuesMap, hidden)) {
                    hidden.add(name)
                    changed = true
                }
            }
        }
        return hidden
    }

    fun readArguments(): AdInsertionInitialArguments? {
        return (savedStateHandle.get("key.ad_insertion_arguments") as Bundle?)?.let { bundle ->
            try {
                s6b.f(hhf.x(AdInsertionInitialArguments.serializer()), bundle, p6b.b) as AdInsertionInitialArguments?
            } catch (e: Throwable) {
                // A decoding failure returns null, just like a missing bundle, so callers cannot
                // tell the two apart.
                null
            }
        }
    }

    suspend fun handleWidgetAction(sender: ButtonBehavior, reason: OnTapAction?) {
        // A custom tap uses its own action and ignores the reason. A default tap with a null
        // reason does nothing.
        when (sender) {
            DefaultTapBehavior -> {
                reason?.let { onUiAction(toUiAction(it)) }
            }

            // Moves to the page after the stored one. For example, stored page 2 leads to page 3,
            // and with nothing stored it leads to page 1.
            NextPageBehavior -> navigateToPage(currentPageNumber() + 1)
            is CustomTapBehavior -> onUiAction(
                toUiAction(sender.tapAction),
            )
        }
    }

}
