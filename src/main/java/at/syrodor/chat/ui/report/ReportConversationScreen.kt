/*
 * Screen-flow entry that keeps the report fragment alive and carries a conversation id into it.
 * restoreState copies the id out of the saved report data, and bindFragment later hands that id
 * and a finish callback to the fragment. The fragment therefore sees whatever id was restored
 * before it was bound.
 */
package at.syrodor.chat.ui.report

import android.os.Bundle
import androidx.fragment.app.Fragment
import at.syrodor.multistackscreenflow.fragment.FragmentScreen
import screendata.ReportConversationData
import screenflow.ScreenFlow
import screenstate.ScreenPropertyDelegate

class ReportConversationScreen(
    screenFlow: ScreenFlow,
) : FragmentScreen<ReportConversationFragment>(screenFlow) {

    private var conversationId: String by ScreenPropertyDelegate(this, 0)

    override fun restoreState(savedState: Bundle?) {
        super.restoreState(savedState)
        // With no bundle, or no data under the key, conversationId keeps whatever its delegate
        // already holds.
        savedState?.getParcelable<ReportConversationData>(BUNDLE_REPORT_CONVERSATION_DATA)
            ?.also {
                conversationId = it.conversationId
            }
    }

    override fun shouldKeepAlive() = true

    override fun getFragmentClass(): Class<ReportConversationFragment> =
        ReportConversationFragment::class.java

    override fun bindFragment(fragment: Fragment) {
        (fragment as ReportConversationFragment).apply {
            this.conversationId = this@ReportConversationScreen.conversationId
            // Routes the fragment's finish back through this screen's own onFinished.
            this.onFinished = {
                this@ReportConversationScreen.onFinished()
            }
        }
    }

    companion object {
        private const val BUNDLE_REPORT_CONVERSATION_DATA = "bundle_report_conversation_data"
    }
}
