/*
 * Uploads a picture together with a URL and publishes the outcome as search-entry state, keeping
 * both inputs in the bundle so they can be restored. fetch stores new inputs and launches load,
 * which emits an empty state and then the upload result; handleError turns failures into an
 * ErrorState.
 */
package at.syrodor.search_entry.entry.state

import android.os.Bundle
import at.syrodor.models.aza.Picture
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.doIORequest
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import org.koin.core.component.get
import unnamed.ImageUploadParams
import unnamed.ImageUploadUseCase
import unnamed.SearchEntryEmptyParcelable
import unnamed.getSerializableCompat

class ImageSearchUseCaseModel(bundle: Bundle) :
    SimpleNetworkUseCaseModel<SearchEntryState>(0, bundle) {
    private var url: String = bundle.getString("BUNDLE_URL", "")
    private var picture: Picture? =
        bundle.getSerializableCompat("BUNDLE_PICTURE", Picture::class.java)
    /**
     * Resolved from Koin on first use; synchronized so concurrent first accesses share one
     * instance.
     */
    private val client: ImageUploadUseCase by lazy(
        mode = LazyThreadSafetyMode.SYNCHRONIZED,
        initializer = { get<ImageUploadUseCase>() },
    )

    override fun saveState(bundle: Bundle) {
        bundle.putString("BUNDLE_URL", url)
        // Writes the same keys the constructor reads, so a restored model reuses these inputs.
        bundle.putSerializable("BUNDLE_PICTURE", picture)
        return super.saveState(bundle)
    }

    override suspend fun load() {
        // Clears any previous result before the upload finishes.
        send(SearchEntryEmptyParcelable)
        doIORequest {
            send(
                SearchEntryState.ResultState(
                    client.uploadImage(
                        ImageUploadParams(
                            url,
                            requireNotNull(picture)
                        )
                    )
                )
            )
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(SearchEntryState.ErrorState(errorMessage))
    }

    fun fetch(url: String, picture: Picture?) {
        // Assigned before launching so load reads the new values.
        this.url = url
        this.picture = picture
        launchFlow { load() }
    }
}
