/*
 * Registers the report-conversation fragment as a back-stack screen. restoreState reads the
 * conversation id from a parcelable in the saved bundle. setupFragment passes that id to the
 * fragment, along with a dismiss callback that calls onDisconnectCallback.
 */
package at.syrodor.chat.features.report

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import at.syrodor.multistackscreenflow.fragment.FragmentScreen

internal class ReportConversationScreen(
  screenParams: ScreenParams
) : FragmentScreen<ReportConversationFragment>(screenParams) {

  companion object {
    /**
     * A getter, so each read builds a new spec.
     */
    val defaultSpec get() = ScreenSpec(ServiceLocator.ChatNavigationFactory.multiStackPresentation())

    fun builder() = FragmentScreenBuilder(defaultSpec, ::ReportConversationScreen)
  }

  private var conversationLocalId: String by property()

  override fun restoreState(state: Bundle?) {
    this.savedState = state
    // A null bundle or a missing parcelable leaves the current id unchanged.
    state?.let { safeBundle ->
      BundleCompat.getParcelable(
        safeBundle,
        "bundle_report_conversation_data",
        ReportConversationData::class.java
      )?.let {
        conversationLocalId = it.conversationLocalId
      }
    }
  }

  override val fragmentClass: Class<*>
    get() = ReportConversationFragment::class.java

  override fun setupFragment(fragment: Fragment) {
    (fragment as ReportConversationFragment).apply {
      this.conversationLocalId = this@ReportConversationScreen.conversationLocalId
      this.onDismissCallback = { this@ReportConversationScreen.onDisconnectCallback() }
    }
  }

  override val addToBackStack: Boolean = true
}
