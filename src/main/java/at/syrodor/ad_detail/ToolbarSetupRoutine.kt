/*
 * Runs loadToolbarData as the only step of toolbar setup.
 */
package at.syrodor.ad_detail

internal suspend fun AdvertDetailScreen.runToolbarSetup() {
    loadToolbarData()
}
