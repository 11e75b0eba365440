/*
 * Wires the tenant profile form's views to typed fields once, so screen code can reach them
 * without repeated lookups. inflate creates the layout and hands its root to bind. bind resolves
 * each top-level id, and for every included field, card or tab bar it passes that view to the
 * nested type's own bind. Most constructor parameters share a type, such as the several
 * InputFieldBinding and CardBinding fields. Swapping two ids or two arguments therefore still
 * compiles and silently wires the wrong view to a field.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import at.syrodor.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Binding of tenant_profile_screen, the form of the tenant profile screen: the input fields (each
 * a tenant_profile_input_field or tenant_profile_dropdown_field), the toggle groups of gender,
 * persons, smoking and pets, the two unlimited switches of the moving dates, the credit check
 * cards, the tab bar, the buttons and the two links that repeat them. [bind] looks the views up by id and fails if one is missing.
 */
class TenantProfileBinding private constructor(
    @JvmField val root: View,
    @JvmField val toolbar: MaterialToolbar,
    @JvmField val tabs: TabsBinding,
    @JvmField val scrollView: ScrollView,
    @JvmField val genderToggleGroup: MaterialButtonToggleGroup,
    @JvmField val firstNameField: InputFieldBinding,
    @JvmField val lastNameField: InputFieldBinding,
    @JvmField val personsToggleGroup: MaterialButtonToggleGroup,
    @JvmField val smokingToggleGroup: MaterialButtonToggleGroup,
    @JvmField val petsToggleGroup: MaterialButtonToggleGroup,
    @JvmField val petCountField: InputFieldBinding,
    @JvmField val petsDescriptionField: InputFieldBinding,
    @JvmField val jobTypeField: DropdownFieldBinding,
    @JvmField val jobTitleField: InputFieldBinding,
    @JvmField val monthlyIncomeField: InputFieldBinding,
    @JvmField val rentalPeriodField: DropdownFieldBinding,
    @JvmField val earliestMovingDateField: InputFieldBinding,
    @JvmField val earliestUnlimitedSwitch: SwitchMaterial,
    @JvmField val latestMovingDateField: InputFieldBinding,
    @JvmField val latestUnlimitedSwitch: SwitchMaterial,
    @JvmField val inquiryEditText: EditText,
    @JvmField val noticeText: TextView,
    @JvmField val creditCheckPromptCard: CardBinding,
    @JvmField val creditCheckNoticeCard: CardBinding,
    @JvmField val creditCheckInfoCard: CreditCheckInfoBinding,
    @JvmField val infoLink: Button,
    @JvmField val profileActionButton: Button,
    @JvmField val deleteProfileButton: Button,
    @JvmField val primaryInfoLink: TextView,
    @JvmField val secondaryInfoLink: TextView
) {
    /** A labelled text field: tenant_profile_input_field. */
    class InputFieldBinding private constructor(
        @JvmField val root: View,
        @JvmField val inputFieldLabel: TextView,
        @JvmField val inputFieldLabelHint: TextView,
        @JvmField val inputFieldTextInputLayout: TextInputLayout,
        @JvmField val inputFieldEditText: TextInputEditText
    ) {
        /**
         * The id lookups run against the view passed in, which is one included field's root. The
         * same ids can then repeat in every input field on the screen, such as first name, last
         * name and pet count, because each field resolves its own.
         */
        companion object {
            @JvmStatic
            fun bind(view: View): InputFieldBinding = InputFieldBinding(
                view,
                ViewBindingViews.required(view, R.id.inputFieldLabel),
                ViewBindingViews.required(view, R.id.inputFieldLabelHint),
                ViewBindingViews.required(view, R.id.inputFieldTextInputLayout),
                ViewBindingViews.required(view, R.id.inputFieldEditText)
            )
        }
    }

    /** A labelled field that picks one of a string array: tenant_profile_dropdown_field. */
    class DropdownFieldBinding private constructor(
        @JvmField val root: View,
        @JvmField val inputFieldLabel: TextView,
        @JvmField val autoCompleteFieldEditText: MaterialAutoCompleteTextView
    ) {
        /**
         * The dropdown reuses the inputFieldLabel id of the text field, so it keeps the lookup
         * under its own root in the same way. It only works for views that contain both the label
         * and autoCompleteFieldEditText.
         */
        companion object {
            @JvmStatic
            fun bind(view: View): DropdownFieldBinding = DropdownFieldBinding(
                view,
                ViewBindingViews.required(view, R.id.inputFieldLabel),
                ViewBindingViews.required(view, R.id.autoCompleteFieldEditText)
            )
        }
    }

    /** A credit check card with a title, a text and an action: tenant_profile_card. */
    class CardBinding private constructor(
        @JvmField val root: View,
        @JvmField val container: View,
        @JvmField val titleText: TextView,
        @JvmField val bodyText: TextView,
        @JvmField val actionButton: Button
    ) {
        /**
         * The same binding serves both the prompt card and the notice card. Each instance resolves
         * titleText, bodyText and actionButton under its own card root, so editing one card's
         * views leaves the other untouched.
         */
        companion object {
            @JvmStatic
            fun bind(view: View): CardBinding = CardBinding(
                view,
                ViewBindingViews.required(view, R.id.container),
                ViewBindingViews.required(view, R.id.titleText),
                ViewBindingViews.required(view, R.id.bodyText),
                ViewBindingViews.required(view, R.id.actionButton)
            )
        }
    }

    /** The card of a stored credit check: tenant_profile_credit_check_info. */
    class CreditCheckInfoBinding private constructor(
        @JvmField val root: View,
        @JvmField val container: View,
        @JvmField val accountHolderText: TextView,
        @JvmField val netIncomeText: TextView,
        @JvmField val validUntilText: TextView,
        @JvmField val maxRentText: TextView,
        @JvmField val creditCheckDetailsLink: TextView,
        @JvmField val deleteCreditCheckLink: TextView
    ) {
        /**
         * Binds the stored credit check card. Its container is a child view distinct from root, so
         * code that shows or hides the card content has a choice of target.
         */
        companion object {
            @JvmStatic
            fun bind(view: View): CreditCheckInfoBinding = CreditCheckInfoBinding(
                view,
                ViewBindingViews.required(view, R.id.container),
                ViewBindingViews.required(view, R.id.accountHolderText),
                ViewBindingViews.required(view, R.id.netIncomeText),
                ViewBindingViews.required(view, R.id.validUntilText),
                ViewBindingViews.required(view, R.id.maxRentText),
                ViewBindingViews.required(view, R.id.creditCheckDetailsLink),
                ViewBindingViews.required(view, R.id.deleteCreditCheckLink)
            )
        }
    }

    /** The profile and exchanges tabs. */
    class TabsBinding private constructor(
        @JvmField val root: LinearLayout,
        @JvmField val tabLayout: TabLayout
    ) {
        companion object {
            /**
             * The tabs root is cast to LinearLayout rather than looked up. If the included
             * layout's top view changes to another type, binding the whole screen throws a
             * ClassCastException.
             */
            @JvmStatic
            fun bind(view: View): TabsBinding =
                TabsBinding(view as LinearLayout, ViewBindingViews.required(view, R.id.tabLayout))
        }
    }

    // Java callers reach inflate and bind as static methods through @JvmStatic.
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TenantProfileBinding {
            // LayoutInflater is always given false here. When parent is non-null it still supplies
            // layout params for the root, and the view is added afterwards only when asked. This
            // keeps the returned view the screen root, where inflating with true would return the
            // parent.
            val root = inflater.inflate(R.layout.tenant_profile_screen, parent, false)
            // With a null parent and attachToParent true, the view is inflated but attached
            // nowhere, and no error is raised.
            if (attachToParent) parent?.addView(root)
            // The binding is always rooted at the inflated screen view, whether or not it was
            // attached.
            return bind(root)
        }

        /**
         * Arguments must follow the constructor's parameter order. The view type each required
         * call yields is inferred from the matching parameter, so changing a field's declared type
         * changes what its lookup must return. The top-level ids are resolved against the screen
         * root, and each nested bind then works under the included view it receives.
         */
        @JvmStatic
        fun bind(view: View): TenantProfileBinding = TenantProfileBinding(
            view,
            ViewBindingViews.required(view, R.id.toolbar),
            TabsBinding.bind(ViewBindingViews.required(view, R.id.tabs)),
            ViewBindingViews.required(view, R.id.scrollView),
            ViewBindingViews.required(view, R.id.genderToggleGroup),
            InputFieldBinding.bind(ViewBindingViews.required(view, R.id.firstNameField)),
            InputFieldBinding.bind(ViewBindingViews.required(view, R.id.lastNameField)),
            ViewBindingViews.required(view, R.id.personsToggleGroup),
            ViewBindingViews.required(view, R.id.smokingToggleGroup),
            ViewBindingViews.required(view, R.id.petsToggleGroup),
            InputFieldBinding.bind(ViewBindingViews.required(view, R.id.petCountField)),
            InputFieldBinding.bind(ViewBindingViews.required(view, R.id.petsDescriptionField)),
            DropdownFieldBinding.bind(ViewBindingViews.required(view, R.id.jobTypeField)),
            InputFieldBinding.bind(ViewBindingViews.required(view, R.id.jobTitleField)),
            InputFieldBinding.bind(ViewBindingViews.required(view, R.id.monthlyIncomeField)),
            DropdownFieldBinding.bind(ViewBindingViews.required(view, R.id.rentalPeriodField)),
            InputFieldBinding.bind(ViewBindingViews.required(view, R.id.earliestMovingDateField)),
            ViewBindingViews.required(view, R.id.earliestUnlimitedSwitch),
            InputFieldBinding.bind(ViewBindingViews.required(view, R.id.latestMovingDateField)),
            ViewBindingViews.required(view, R.id.latestUnlimitedSwitch),
            ViewBindingViews.required(view, R.id.inquiryEditText),
            ViewBindingViews.required(view, R.id.noticeText),
            CardBinding.bind(ViewBindingViews.required(view, R.id.creditCheckPromptCard)),
            CardBinding.bind(ViewBindingViews.required(view, R.id.creditCheckNoticeCard)),
            CreditCheckInfoBinding.bind(ViewBindingViews.required(view, R.id.creditCheckInfoCard)),
            ViewBindingViews.required(view, R.id.infoLink),
            ViewBindingViews.required(view, R.id.profileActionButton),
            ViewBindingViews.required(view, R.id.deleteProfileButton),
            ViewBindingViews.required(view, R.id.primaryInfoLink),
            ViewBindingViews.required(view, R.id.secondaryInfoLink)
        )
    }
}
