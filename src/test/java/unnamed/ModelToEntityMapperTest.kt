/*
 * Checks that ModelToEntityMapper maps both kinds of favourite toggle. A single-folder toggle
 * keeps its favourite flag, its remove action, and an add action with URL, folder name and
 * converted tagging data. A multi-folder toggle keeps its folder fetch action and its remove
 * action.
 */
package unnamed

import at.syrodor.dto.search.FavoriteIconToggleDtoType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The widgets' favourite toggle, DTO to model, with the mappers that Koin hands ModuleMapper. */
class ModelToEntityMapperTest {
    /**
     * One tagging converter, built from every event mapper, is shared by the add action mapper and
     * the toggle mapper, so the expected tagging value can be computed with it directly.
     */
    private val tagging = ContentDtoMapper(AdjustEventMapper(), PianoTaggingDataConverter(), PulseTaggingEventMapper(),
        WelredorEventMapper(), BrazeEventMapper(), SegmentTaggingMapper(), BrazeCustomEventMapper(), BrazeTaggingEventMapper())
    private val mapper = ModelToEntityMapper(AddActionMapper(tagging), tagging)
    /**
     * Tagging data with every field null.
     */
    private val noTagging = TaggingDataDto(null, null, null, null, null, null, null, null)
    private val remove = RemoveSavedAdActionDto("Remove", "https://example.org/saved/1", null)

    @Test
    fun singleFolderKeepsBothActionsAndMultiFolderItsFetchAction() {
        val single = mapper.map(SingleFolderFavoriteIconToggleDto(FavoriteIconToggleDtoType.SINGLE_FOLDER, false,
            AddSavedAdActionDto("Save", "Favourites", "https://example.org/save/1", noTagging), remove)) as SingleFolderFavoriteIconToggleModel
        assertEquals(false, single.isFavorite)
        assertEquals("https://example.org/save/1", single.addAction.url)
        assertEquals("Favourites", single.addAction.folderName)
        // The add action's tagging is whatever the shared converter produces for the same DTO.
        assertEquals(tagging.transform(noTagging), single.addAction.taggingData)
        assertEquals(RemoveSavedAdActionModel("Remove", "https://example.org/saved/1", null), single.removeAction)

        val multi = mapper.map(MultiFolderFavoriteIconToggleDto(FavoriteIconToggleDtoType.MULTI_FOLDER, true,
            AddSavedAdActionsFetchActionDto("Save", "https://example.org/folders", null), remove)) as MultiFolderFavoriteIconToggleModel
        assertEquals(true, multi.isFavorite)
        assertEquals(AddSavedAdActionsFetchActionModel("Save", "https://example.org/folders", null), multi.addActionsFetchAction)
        // A remove action without tagging data keeps it null.
        assertNull(multi.removeAction.taggingData)
    }
}
