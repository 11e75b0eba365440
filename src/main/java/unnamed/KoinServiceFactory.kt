/*
 * A function object that fetches one dependency from the screen's Koin container each time it is
 * invoked; index 0, 1 and 2 choose fixed types, and any other index falls back to
 * PicRecFurnitureTooltipsStore.
 */
package unnamed

import at.syrodor.aza.ImageUploadAzaScreen
import at.syrodor.stores.impl.PicRecFurnitureTooltipsStore
import at.syrodor.tracking.piano.PianoTracker
import at.syrodor.tracking.pulse.PulseTracker

class KoinServiceFactory(val screen: ImageUploadAzaScreen, val index: Int) : () -> Any {

    public override fun invoke(): Any {
        val koin = this.screen.getKoin()
        return when (this.index) {
            0 -> koin.get<PianoTracker>()
            1 -> koin.get<PulseTracker>()
            2 -> koin.get<ImageUploadService>()
            else -> koin.get<PicRecFurnitureTooltipsStore>()
        }
    }
}
