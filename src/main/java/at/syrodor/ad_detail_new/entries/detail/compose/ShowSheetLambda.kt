/*
 * Wraps a Material3 SheetState so callers can expand the sheet by invoking this object as a
 * suspending function.
 */
package at.syrodor.ad_detail_new.entries.detail.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
class ShowSheetLambda(private val sheetState: SheetState) {
    suspend operator fun invoke() {
        sheetState.show()
    }
}
