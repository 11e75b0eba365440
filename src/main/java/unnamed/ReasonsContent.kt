package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import at.syrodor.myads.reasons.ReasonsScreen

/**
 * ReasonsContent.java's content in its Kotlin form: case 0 wraps the screen in the high
 * contrast theme, case 1 maps the screen model's reason list (missing texts become empty, the banner's
 * image URL stays null without banner or image) and shows it in AppUtils.TabContainer. The list's accept
 * submits the reasons (the screen's submitReasons, whose result goes back through the host); a picked reason
 * is stored on the screen, which then redraws (MultiplexLambda's case 25).
 */
@Composable
fun ReasonsContent(screen: ReasonsScreen) {
    val content: @Composable () -> Unit = {
        val reasonListDto = screen.screenModel.reasonList
        val section = ReasonsSectionData(
            reasonListDto.actionHeader.orEmpty(),
            reasonListDto.header.orEmpty(),
            reasonListDto.footer.orEmpty(),
            reasonListDto.reasons.orEmpty().map { ReasonEntity(it.id, it.description.orEmpty(), it.playAnimation) },
            ReasonsBannerEntity(
                reasonListDto.banner?.title.orEmpty(),
                reasonListDto.banner?.text.orEmpty(),
                reasonListDto.banner?.image?.pngUrl,
            ),
            reasonListDto.acceptButtonText.orEmpty(),
        )
        AppUtils.TabContainer(
            { screen.submitReasons() },
            { reason ->
                // The selection must be stored before refreshUi so the redraw shows it.
                screen.selectedReasonId = reason
                screen.refreshUi()
            },
            ReasonsSectionHolder(section),
        )
    }
    ThemeDefaults.HighContrastTheme(false, rememberComposableLambda(-674028718, true, content), currentComposer, 48)
}
