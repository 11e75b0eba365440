/*
 * Calls c() on the sheet state, then runs the config's force-close callback.
 */
package at.syrodor.chat.ui.compose.bottomsheet

import androidx.compose.material3.i5_2

suspend fun forceCloseSheet(sheetState: i5_2, config: BottomSheetConfig) {
    sheetState.c()
    config.onForceClose()
}
