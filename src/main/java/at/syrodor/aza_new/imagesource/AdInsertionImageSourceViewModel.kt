/*
 * Builds the image source picker's screen state and turns source clicks into result events. On
 * creation it replaces the repository's state with a title and an item list chosen by
 * allowsDocument. A SourceClick action later emits a Result event on events, which the modal host
 * collects to store the result and close the modal.
 */
package at.syrodor.aza_new.imagesource

import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.update
import unnamed.AdInsertionImageSourceListItem
import unnamed.AdInsertionImageSourceResult
import unnamed.AdInsertionImageSourceScreenState
import unnamed.ImageSourceEvent
import unnamed.ImageSourceRepository
import unnamed.ImageSourceState
import unnamed.ScopeContexts

class AdInsertionImageSourceViewModel(
    imageSourceState: ImageSourceState,
    repository: ImageSourceRepository,
    scopeContexts: ScopeContexts,
) : BaseViewModel<AdInsertionImageSourceViewModel.Action>(
    scopeContexts
) {

    /**
     * The repository's flow is exposed directly, so the screen reads what init writes into it.
     */
    val state = repository.state

    init {
        // The previous value is ignored and the whole screen state is replaced.
        state.update { screenState ->
            // Camera and gallery are always offered; the document source only when requested
            val sourceItemList = listOf(
                AdInsertionImageSourceListItem(
                    imageSource = AdInsertionImageSource.Camera,
                    title = 2131952561,
                    icon = 2131231360,
                ),
                AdInsertionImageSourceListItem(
                    imageSource = AdInsertionImageSource.Gallery,
                    title = 2131952563,
                    icon = 2131231361,
                ),
            )
            AdInsertionImageSourceScreenState(
                titleRes = if (imageSourceState.allowsDocument) R.string.image_source_title_with_document else R.string.image_source_title,
                items = if (imageSourceState.allowsDocument) {
                    // With allowsDocument true the list is Document, Camera, Gallery; with false
                    // it is just Camera, Gallery.
                    buildList {
                        add(
                            AdInsertionImageSourceListItem(
                                imageSource = AdInsertionImageSource.Document,
                                title = R.string.image_source_document,
                                icon = R.drawable.vc_document,
                            )
                        )
                        addAll(
                            sourceItemList
                        )
                    }
                } else {
                    sourceItemList
                },
            )
        }
    }

    sealed interface Action {
        data class SourceClick(val source: AdInsertionImageSource) : Action
    }

    /**
     * There is no replay, so an event emitted while nothing is subscribed is not delivered later.
     */
    val events = MutableSharedFlow<ImageSourceEvent>()

    override suspend fun handleAction(action: Action) {
        when (action) {
            is Action.SourceClick -> {
                // emit suspends until current subscribers have taken the event, and the clicked
                // source is passed into the result unchanged.
                events.emit(
                    ImageSourceEvent.Result(
                        result = AdInsertionImageSourceResult(
                            source = action.source
                        )
                    )
                )
            }
        }
    }

}
