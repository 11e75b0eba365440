package at.syrodor.aza_new.imagesource

import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.update
import unnamed.AdInsertionImageSourceScreenState
import unnamed.ImageSourceEvent
import unnamed.ImageSourceResult
import unnamed.ImageSourceState
import unnamed.ScopeContexts
import unnamed.SettingsHolder
import unnamed.SettingsStore
import unnamed.SourceItem

class AdInsertionImageSourceViewModel(
    imageSourceState: ImageSourceState,
    settings: SettingsHolder,
    scopeContexts: ScopeContexts,
) : BaseViewModel<AdInsertionImageSourceViewModel.Action>(
    scopeContexts
) {

    /**
     * The cast fails at construction if the injected holder is not a SettingsStore.
     */
    val state = (settings as SettingsStore).state

    init {
        // Replaces whatever the store held with a fresh screen state built from imageSourceState,
        // so the source list is fixed when the view model is created.
        state.update { screenState ->
            // Camera and gallery are always offered; the document source only when requested
            val sourceItemList = listOf(
                SourceItem(
                    imageSource = AdInsertionImageSource.Camera,
                    title = 2131952561,
                    icon = 2131231360,
                ),
                SourceItem(
                    imageSource = AdInsertionImageSource.Gallery,
                    title = 2131952563,
                    icon = 2131231361,
                ),
            )
            AdInsertionImageSourceScreenState(
                titleResource = if (imageSourceState.showDocument) R.string.image_source_title_with_document else R.string.image_source_title,
                additionalSourceList = if (imageSourceState.showDocument) {
                    // With a document source, it comes first, followed by camera and gallery in
                    // that order.
                    buildList {
                        add(
                            SourceItem(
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
                    // Without a document source, only camera and gallery are listed.
                    sourceItemList
                },
            )
        }
    }

    sealed interface Action {
        data class SourceClick(val source: AdInsertionImageSource) : Action
    }

    /**
     * No replay buffer, so a result emitted while nothing collects is not delivered; emit suspends
     * until collectors take it.
     */
    val events = MutableSharedFlow<ImageSourceEvent>()

    override suspend fun handleAction(action: Action) {
        when (action) {
            is Action.SourceClick -> {
                // Each click emits one result event; repeated clicks emit repeated results.
                events.emit(
                    ImageSourceEvent.Result(
                        result = ImageSourceResult(
                            adInsertionImageSource = action.source
                        )
                    )
                )
            }
        }
    }

}
