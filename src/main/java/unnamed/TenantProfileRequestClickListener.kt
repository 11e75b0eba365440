/*
 * Handles a click on a lessor overview screen by opening a tenant profile preview or requesting
 * the profile, logging a PianoTracker click before either action.
 */
package unnamed

import android.view.View
import at.syrodor.tenant_profile.screens.LessorOverviewScreen
import at.syrodor.tenant_profile.screens.TenantProfilePreviewScreen
import at.syrodor.tenant_profile.um.RequestTenantProfileUseCaseModel
import at.syrodor.tracking.piano.PianoTracker

class TenantProfileRequestClickListener(
    val screen: BaseScreen?,
    val previewItem: TenantProfileEntity?,
    val previewTitle: String?,
    val isPreview: Boolean,
    val tenantProfileId: String
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Without a screen nothing happens; a non-null screen must be a LessorOverviewScreen or
        // the cast throws.
        val currentScreen: LessorOverviewScreen = (this.screen ?: return) as LessorOverviewScreen
        val pianoTracker: PianoTracker = currentScreen.pianoTracker

        if (this.isPreview) {
            val item: TenantProfileEntity? = this.previewItem
            val title: String? = this.previewTitle
            // With isPreview true but a null item and an empty title, control falls through to the
            // request path.
            if (item != null || !title.isNullOrEmpty()) {
                pianoTracker.trackClick(TrackingEvents.tenantProfilePreviewEvents)
                TenantProfilePreviewScreen.open(currentScreen.screenFlow, item, title)
                return
            }
        }

        val profileId: String = this.tenantProfileId
        // An empty id sends neither tracking nor a request.
        if (profileId.isNotEmpty()) {
            pianoTracker.trackClick(TrackingEvents.tenantProfileRequestEvents)
            val requestUseCase: RequestTenantProfileUseCaseModel = currentScreen.requestTenantProfileUseCaseModel
            requestUseCase.requestTenantProfile(profileId)
        }
    }
}
