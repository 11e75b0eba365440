/*
 * A navigation event holding image paths, a selected index, and message and date strings.
 */
package unnamed

import java.util.ArrayList

public data class GoToGallery(
    public val imagePaths: ArrayList<String>,
    public val selectedIndex: Int,
    public val message: String,
    public val date: String
) : NavigationEvent
