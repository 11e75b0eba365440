/*
 * Collects the screen's profile layout flow and passes every emitted layout to update on the
 * vertical layout builder, for as long as the flow runs.
 */
package at.syrodor.user_profile

import layoutdsl.VerticalLayoutBuilder

class EditProfileScreenSetupLayout1(
    private val screen: EditProfileScreen,
    private val rebuildWithVerticalLayout: VerticalLayoutBuilder
) {
    suspend fun run() {
        val value = screen.profileLayoutSource
        value.collect { layout -> rebuildWithVerticalLayout.update(layout) }
    }
}
