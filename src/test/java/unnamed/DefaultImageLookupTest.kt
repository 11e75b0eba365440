/*
 * Checks that DefaultImageLookup resolves a local image name to a drawable id from the app's
 * resources and carries the colour over as a tint; Robolectric supplies real resources.
 */
package unnamed

import at.syrodor.designsystem.color.ColorType
import at.syrodor.models_new.common.widget.ColorModelType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DefaultImageLookupTest {
    @Test
    fun localImagesResolveToTheirDrawableAndTintRemoteOnesKeepTheirUrl() {
        val context = RuntimeEnvironment.getApplication()
        val lookup = DefaultImageLookup(context)
        // Looked up by name here too, so no resource id is hard-coded.
        val drawable = context.resources.getIdentifier("dashed_patterns", "drawable", context.packageName)

        // A resolved local image sets the second field to true, the alt text is kept, and the
        // model colour becomes the ColorType of the same name.
        assertEquals(
            ImageConfig(null, true, "pattern", drawable, ColorType.MAIN_PRIMARY),
            lookup.lookup(ImageModel(null, "pattern", LocalImageModel("dashed_patterns", ColorModelType.MAIN_PRIMARY))),
        )
        // an unknown local name gives no resource; no colour, no tint
        assertEquals(
            ImageConfig("https://img/1.jpg", false, null, null, null),
            lookup.lookup(ImageModel("https://img/1.jpg", null, LocalImageModel("no_such_image", null))),
        )
    }
}
