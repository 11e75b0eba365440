/*
 * A single function object that stands in for many zero-argument callbacks. caseIndex picks a
 * branch, the branch casts receiver and argument to the types it expects, and its result is
 * returned. Some branches forward an action or value to a callback and return Unit. Others get a
 * ViewModel from a fragment's view-model store, call into the owner's getKoin() container with a
 * class and the argument, update month picker state, or build an error message string. The casts
 * are fixed per case, so a caller pairing caseIndex with the wrong objects fails at run time.
 */
package unnamed

import at.syrodor.MainActivity
import at.syrodor.app_update_helper.AppUpdateHelper
import at.syrodor.infohelp.InfoFragment
import at.syrodor.infohelp.InfoScreen
import at.syrodor.infohelp.InfoViewModel
import at.syrodor.job_application_new.applicationsuccess.JobApplicationSuccessScreen
import at.syrodor.job_application_new.applicationsuccess.JobApplicationSuccessViewModel
import at.syrodor.myads.MyAdsScreen
import at.syrodor.myads.parcel.MyAdsPagingFlowUseCaseModel
import at.syrodor.mytransactions.features.detail.MyTransactionsDetailScreen
import at.syrodor.mytransactions.features.overview.MyTransactionsOverviewScreen
import at.syrodor.personalization_new.features.list.PersonalizationListScreen
import at.syrodor.search_list_new.entries.radiuslocationsearch.RadiusLocationSearchFilterViewModel
import at.syrodor.tenant_profile_new.features.lessor_overview.LessorOverviewFragment
import at.syrodor.tenant_profile_new.features.lessor_overview.LessorOverviewViewModel
import at.syrodor.user_profile.nonloggedinprofile.NonLoggedInUserProfileFragment
import at.syrodor.user_profile.nonloggedinprofile.NonLoggedInUserProfileScreen
import at.syrodor.user_profile.nonloggedinprofile.NonLoggedInUserProfileViewModel
import at.syrodor.user_profile.optoutnotification.NotificationOptOutFragment
import at.syrodor.user_profile.optoutnotification.NotificationOptOutScreen
import at.syrodor.user_profile.optoutnotification.NotificationOptOutViewModel
import at.syrodor.user_profile.privacyoptout.PrivacyOptOutFragment
import at.syrodor.user_profile.privacyoptout.PrivacyOptOutViewModel
import at.syrodor.user_profile.profile.ProfileScreen
import com.welredor.android.core.CoreResult
import java.time.Month

// The case index selects which of the merged lambda bodies runs.
class ViewModelProviderLambda(
    val caseIndex: Int,
    val receiver: Any?,
    val argument: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        val param = argument
        val owner = receiver
        return when (caseIndex) {
            // Passes the item's infoType to the receiver callback; whatever the callback returns
            // is dropped and Unit is returned.
            0 -> {
                (owner as (Any?) -> Any?).invoke((param as InfoScreenItem).infoType)
                Unit
            }
            1 -> {
                // The view-model store comes from the fragment inside the argument, while creation
                // extras and the d7e.x scope come from the receiver fragment; all three go to
                // we1.N with InfoViewModel::class.
                val fragment = owner as InfoFragment
                val viewModelStore = ((param as KoinServiceProvider8).target as InfoFragment).viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = d7e.x(fragment)
                we1.N(InfoViewModel::class, viewModelStore, defaultViewModelCreationExtras, scope, null)
            }
            2 -> (owner as InfoScreen).getKoin().c.d.b(InfoRepository::class, null, param as ParametersHolder2)
            // Wraps the similar job's ad detail URL in an OnSimilarJobClick action for the
            // receiver callback.
            3 -> {
                (owner as (Any?) -> Any?).invoke(
                    JobApplicationSuccessViewModel.Action.OnSimilarJobClick((param as SimilarJobItem).adDetailUrl)
                )
                Unit
            }
            4 -> (owner as JobApplicationSuccessScreen).getKoin().c.d.b(Navigator::class, null, param as ParametersHolder2)
            5 -> {
                // Same steps as case 1, for LessorOverviewViewModel.
                val fragment = owner as LessorOverviewFragment
                val viewModelStore = ((param as KoinServiceProvider8).target as LessorOverviewFragment).viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = d7e.x(fragment)
                we1.N(LessorOverviewViewModel::class, viewModelStore, defaultViewModelCreationExtras, scope, null)
            }
            // Unlike the getKoin() cases, this calls b on the result of d7e.x for the activity,
            // the same call that supplies the scope in the view-model cases.
            6 -> d7e.x(owner as MainActivity).b(AppUpdateHelper::class, null, param as LambdaDispatcher3)
            7 -> {
                val monthPickerState = owner as MonthPickerState
                // Month values run 1 to 12; for Month.MARCH the value is 3, so the month state
                // becomes MARCH and currentMonthState becomes currentMonth with its month set to
                // 3.
                val monthOfYearValue = (param as Month).value
                monthPickerState.monthOfYearState.value = Month.of(monthOfYearValue)
                monthPickerState.currentMonthState.value = 
                    monthPickerState.currentMonth.withMonth(monthOfYearValue)
                Unit
            }
            // Cases 8, 9 and 20 call f with null, the dispatcher argument and DataSource2::class,
            // in that order, unlike the b calls that take the class first.
            8 -> (owner as MyAdsPagingFlowUseCaseModel).getKoin().c.d.f(null, param as DispatcherRef, DataSource2::class)
            9 -> (owner as MyAdsScreen).getKoin().c.d.f(null, param as DispatcherRef, DataSource2::class)
            10 -> (owner as MyAdsScreen).getKoin().c.d.b(MyAdsUseCase::class, null, param as MyAdsUseCaseFactory)
            11 -> (owner as MyTransactionsDetailScreen).getKoin().c.d.b(TransactionsRepository::class, null, param as ParametersHolder2)
            12 -> (owner as MyTransactionsOverviewScreen).getKoin().c.d.b(TransactionsRepository::class, null, param as ParametersHolder2)
            13 -> {
                val fragment = owner as NonLoggedInUserProfileFragment
                // Cases 13 and 15 read the target fragment from the argument's receiver property
                // rather than a target property; otherwise they follow case 1.
                val viewModelStore = ((param as ServiceResolver2).receiver as NonLoggedInUserProfileFragment).viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = d7e.x(fragment)
                we1.N(NonLoggedInUserProfileViewModel::class, viewModelStore, defaultViewModelCreationExtras, scope, null)
            }
            14 -> (owner as NonLoggedInUserProfileScreen).getKoin().c.d.b(UserProfileRepository::class, null, param as ParametersHolder2)
            15 -> {
                val fragment = owner as NotificationOptOutFragment
                val viewModelStore = ((param as ServiceResolver2).receiver as NotificationOptOutFragment).viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = d7e.x(fragment)
                we1.N(NotificationOptOutViewModel::class, viewModelStore, defaultViewModelCreationExtras, scope, null)
            }
            // This case passes NotificationOptOutArgs to the container, where most other cases
            // pass a ParametersHolder2.
            16 -> (owner as NotificationOptOutScreen).getKoin().c.d.b(UserProfileRepository::class, null, param as NotificationOptOutArgs)
            17 -> {
                // The receiver is a two-argument callback; it gets the cmp and launch values of
                // the launch parameters, and Unit is returned.
                val callback = owner as (Any?, Any?) -> Any?
                val launchParams = param as CmpLaunchParams
                callback.invoke(launchParams.cmp, launchParams.launch)
                Unit
            }
            18 -> (owner as PersonalizationListScreen).getKoin().c.d.b(PersonalizationRepository::class, null, param as ParametersHolder2)
            19 -> {
                val fragment = owner as PrivacyOptOutFragment
                // Case 19 gets its fragment from a RecommendationsProvider's receiver; the
                // remaining steps match case 1.
                val viewModelStore = ((param as RecommendationsProvider).receiver as PrivacyOptOutFragment).viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = d7e.x(fragment)
                we1.N(PrivacyOptOutViewModel::class, viewModelStore, defaultViewModelCreationExtras, scope, null)
            }
            20 -> (owner as ProfileScreen).getKoin().c.d.f(null, param as DispatcherRef, DataSource2::class)
            21 -> (owner as ProfileScreen).getKoin().c.d.b(UserProfileRepository::class, null, param as ParametersHolder2)
            22 -> {
                (owner as (Any?) -> Any?).invoke(
                    RadiusLocationSearchFilterViewModel.Action.SearchTermUpdate((param as RadiusLocationSuggestionPrefillActionState).value)
                )
                Unit
            }
            23 -> {
                val suggestion = param as RadiusLocationSuggestionOptionState
                // Only the display label, sub-label and query parameters are carried from the
                // suggestion into the selected option.
                val selectedLocation = RadiusLocationSelectedOptionState(
                    suggestion.displayLabel,
                    suggestion.subLabel,
                    suggestion.queryParameters,
                )
                (owner as (Any?) -> Any?).invoke(
                    RadiusLocationSearchFilterViewModel.Action.SuggestionSelected(selectedLocation)
                )
                Unit
            }
            // Cases 24 to 27 serve the base fragment and base screen types, calling into the
            // container for KeyboardHider or ViewModelState with their own parameter holder.
            24 -> (owner as BaseScreenFragment).getKoin().c.d.b(KeyboardHider::class, null, param as BaseScreenFragmentParametersHolder)
            25 -> (owner as BaseScreen).getKoin().c.d.b(KeyboardHider::class, null, param as BaseScreenParametersHolder)
            26 -> (owner as BaseScreenFragment).getKoin().c.d.b(ViewModelState::class, null, param as BaseScreenFragmentParametersHolder)
            27 -> (owner as BaseScreen).getKoin().c.d.b(ViewModelState::class, null, param as BaseScreenParametersHolder)
            // With receiver "Feed", case 28 gives "Error in Feed: " followed by the result's b
            // value. Every other index, negative ones included, gives "Exception in Feed: " plus
            // the exception message, and a null message appears as the text "null".
            28 -> "Error in ${owner as String}: ${(param as CoreResult).b}"
            else -> "Exception in ${owner as String}: ${(param as Exception).message}"
        }
    }

}
