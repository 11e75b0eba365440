/*
 * Keeps the info screen's state in one MutableStateFlow that both setters change through update.
 * Each change copies the current state, so fields a setter does not touch are kept. setInfoItems
 * maps each model to a screen item with the same type and url, takes the title from the app's
 * string resources, and sets isLoading to false. setDebugMenuDialogVisible changes only the dialog
 * flag. The app version entry formats the installed package's version name into its string.
 */
package unnamed

import android.content.pm.PackageManager
import at.syrodor.R
import at.syrodor.models_new.info.InfoItemType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Keeps the info screen's state: the entries get their titles from the app's strings (the app
 * version entry shows the installed version).
 */
class InfoContentUseCaseImpl(private val appConfig: AppConfig) : InfoContentUseCase {

    val stateFlow: MutableStateFlow<InfoScreenState> =
        MutableStateFlow(InfoScreenState(isLoading = false, infoItems = emptyList(), isDebugMenuDialogVisible = false))

    override fun setInfoItems(items: List<InfoItemModel>) {
        val screenItems = items.map { InfoScreenItem(it.type, titleOf(it.type), it.url) }
        stateFlow.update { it.copy(isLoading = false, infoItems = screenItems) }
    }

    override fun setDebugMenuDialogVisible(visible: Boolean) {
        stateFlow.update { it.copy(isDebugMenuDialogVisible = visible) }
    }

    private fun titleOf(type: InfoItemType): String {
        val context = appConfig.context
        return when (type) {
            InfoItemType.HELP -> context.getString(R.string.info_help)
            InfoItemType.ADVERTISING -> context.getString(R.string.info_advertising)
            InfoItemType.TECH_BLOG -> context.getString(R.string.info_tech_blog)
            InfoItemType.JOBS -> context.getString(R.string.info_jobs)
            InfoItemType.AD_GUIDELINES -> context.getString(R.string.info_ad_guidelines)
            InfoItemType.TERMS_OF_USE -> context.getString(R.string.info_termsOfUse)
            InfoItemType.ACCESSIBILITY_STATEMENT -> context.getString(R.string.info_accessibility_statement)
            InfoItemType.LIBRARIES -> context.getString(R.string.info_libraries)
            InfoItemType.MY_DATA -> context.getString(R.string.info_myData)
            InfoItemType.COOKIE_SETTINGS -> context.getString(R.string.info_cookie_settings)
            InfoItemType.APP_VERSION -> {
                // If the lookup throws NameNotFoundException or the version name is null, orEmpty
                // passes an empty string into the format, so the entry still gets a title.
                val versionName = try {
                    context.packageManager.getPackageInfo(context.packageName, 0).versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    null
                }
                context.getString(R.string.info_version, versionName.orEmpty())
            }
        }
    }
}
