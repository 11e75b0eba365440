/*
 * Converts a HeaderDto into a HeaderModel by mapping its optional top header and optional
 * sub-header, passing nested parts to the three injected mappers. The top header takes one of two
 * DTO forms. A titled header is copied field by field. A search-bar header has its tagging data
 * and reset button converted by their own mappers. Any part that is absent stays null in the
 * result.
 */
package unnamed;

public final class ItemMapper2 implements DataSourceMarker {
    public final StateHolder subHeaderMapper;
    public final SerializableMarker2 resetButtonMapper;
    public final ImageResolverImpl taggingDataMapper;

    public ItemMapper2(StateHolder subHeaderMapper, SerializableMarker2 resetButtonMapper, ImageResolverImpl taggingDataMapper) {
        this.subHeaderMapper = subHeaderMapper;
        this.resetButtonMapper = resetButtonMapper;
        this.taggingDataMapper = taggingDataMapper;
    }

    @Override // unnamed.DataSourceMarker
    public final Object transform(Object obj) {
        HeaderDto headerDto = (HeaderDto) obj;
        // Calling getClass makes a null DTO fail with a NullPointerException before any mapping
        // starts.
        headerDto.getClass();
        SearchBarDto searchBarDto = headerDto.topHeader;
        SubHeaderModel noSubHeader = null;
        SearchBarModel searchBarModel;
        if (searchBarDto != null) {
            if (searchBarDto instanceof WithTitleDto) {
                WithTitleDto withTitleDto = (WithTitleDto) searchBarDto;
                searchBarModel = new WithTitleModel(withTitleDto.title, withTitleDto.selectedFiltersLabel);
            } else {
                // Any other top-header subtype reaches ThrowHelper.throwNoWhenBranchMatched, and
                // no model is returned.
                if (!(searchBarDto instanceof WithSearchBarDto)) {
                    ThrowHelper.throwNoWhenBranchMatched();
                    return null;
                }
                WithSearchBarDto withSearchBarDto = (WithSearchBarDto) searchBarDto;
                KeywordSearchBarDto searchBar = withSearchBarDto.searchBar;
                String filterId = searchBar.filterId;
                String placeholder = searchBar.placeholder;
                String keyword = searchBar.keyword;
                TaggingDataDto taggingDataDto = searchBar.taggingData;
                // Tagging data and the reset button are optional, and each mapper runs only when
                // its DTO is present. The casts require the injected mappers to be
                // TaggingDataMapperImpl and NestedValueMapper. Any other implementation fails with
                // a ClassCastException.
                TaggingData2 taggingData = taggingDataDto != null ? (TaggingData2) ((TaggingDataMapperImpl) this.taggingDataMapper).map(taggingDataDto) : null;
                SimpleActionDto simpleActionDto = searchBar.resetButton;
                SimpleActionModel resetButton = simpleActionDto != null ? (SimpleActionModel) ((NestedValueMapper) this.resetButtonMapper).transform(simpleActionDto) : null;
                KeywordSearchBarModel keywordSearchBarModel = new KeywordSearchBarModel(filterId, placeholder, keyword, taggingData, resetButton);
                searchBarModel = new WithSearchBarModel(keywordSearchBarModel, withSearchBarDto.selectedFiltersLabel);
            }
        } else {
            searchBarModel = null;
        }
        SubHeaderDto subHeaderDto = headerDto.subHeader;
        // When there is no sub-header, noSubHeader is used, which is null. The same cast rule
        // applies here to SubHeaderMapperImpl.
        SubHeaderModel subHeaderModel = subHeaderDto != null ? (SubHeaderModel) ((SubHeaderMapperImpl) this.subHeaderMapper).map(subHeaderDto) : noSubHeader;
        return new HeaderModel(searchBarModel, subHeaderModel);
    }
}
