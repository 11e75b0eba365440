/*
 * Parcels a FilterOptionImageModel that has an inline local image and reads it back. The test
 * checks equality with the original and that the reader leaves the parcel positioned directly
 * after the model.
 */
package unnamed

import android.os.Parcel
import at.syrodor.models_new.common.widget.ColorModelType
import at.syrodor.models_new.common.widget.ImageSizeModelType
import at.syrodor.models_new.filter.ImageStyleModelType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FilterOptionImageModelTest {
    @Test
    fun readsBackStyleSizeAndTheInlineImage() {
        // Uses the first ColorModelType entry, so the test does not depend on a particular colour
        // name.
        val model = FilterOptionImageModel(
            ImageStyleModelType.LOGO,
            ImageSizeModelType.ILLUSTRATION_SMALL,
            ImageModel("https://img/1", "logo", LocalImageModel("ic_car", ColorModelType.values().first())),
        )
        val parcel = Parcel.obtain()
        model.writeToParcel(parcel, 0)
        // A marker written after the model. Reading it back as "next" shows that the model's
        // reader consumed exactly what its writer wrote.
        parcel.writeString("next")
        parcel.setDataPosition(0)
        assertEquals(model, FilterOptionImageModel.CREATOR.createFromParcel(parcel))
        assertEquals("next", parcel.readString())
        parcel.recycle()
    }
}
