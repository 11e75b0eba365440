/*
 * Immutable state for a widget asking for location permission, with title, button text, optional
 * background colour and tagging data.
 */
package unnamed

import at.syrodor.designsystem.color.BackgroundColorType

public data class LocationPermissionWidgetState(
    override val id: String,
    override val featureId: String?,
    val title: String,
    val buttonText: String,
    val backgroundColor: BackgroundColorType?,
    val taggingData: TaggingDataModel?,
) : WidgetState
