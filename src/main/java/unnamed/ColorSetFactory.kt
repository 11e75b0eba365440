// Java's entry to material3's TopAppBarDefaults.topAppBarColors (mangled in Kotlin: topAppBarColors-zjMxDiM):
// the container colours and one content colour, which the bar's navigation icon, title and actions share;
// colours are packed longs.
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ColorSetFactory {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun create(containerColor: Long, scrolledContainerColor: Long, contentColor: Long): TopAppBarColors {
        val content = Color(contentColor.toULong())
        return TopAppBarDefaults.topAppBarColors(
            containerColor = Color(containerColor.toULong()),
            scrolledContainerColor = Color(scrolledContainerColor.toULong()),
            navigationIconContentColor = content,
            titleContentColor = content,
            actionIconContentColor = content
        )
    }
}
