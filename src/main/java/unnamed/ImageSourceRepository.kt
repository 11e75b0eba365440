package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the screen state of the ad insertion's image source modal.
 */
class ImageSourceRepository {
    val state = MutableStateFlow(AdInsertionImageSourceScreenState(0, emptyList()))
}
