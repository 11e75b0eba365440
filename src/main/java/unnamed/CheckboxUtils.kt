// The form's checkbox row (written from its callers, the contact data form's switch items): a checkbox in the
// given colour followed by its title; a tap on the row or the box toggles it. Java callers pass the colour as
// its packed long (0 = the theme's default) and drop the R8 mask.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

object CheckboxUtils {
    @Composable
    @JvmStatic
    fun checkboxRow(title: String, color: Long, checked: Boolean, onCheckedChange: (Boolean) -> Unit, isError: Boolean) {
        val boxColor = if (color == 0L) MaterialTheme.colorScheme.primary else Color(color.toULong())
        Row(
            Modifier.fillMaxWidth().toggleable(checked, role = Role.Checkbox, onValueChange = onCheckedChange),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Checkbox(checked, onCheckedChange = null, colors = CheckboxDefaults.colors(checkedColor = boxColor))
            Text(title, color = if (isError) MaterialTheme.colorScheme.error else Color.Unspecified, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
