/*
 * Maps a keyword search filter model to its state object. All string fields are copied over
 * unchanged, and the optional reset button is converted.
 */
package unnamed;

public final class RequestMapper3 implements ModelMapper {
    public final ScrollDelegate factory;

    public RequestMapper3(ScrollDelegate factory) {
        this.factory = factory;
    }

    @Override
    public final Object map(Object obj) {
        KeywordSearchFilter model = (KeywordSearchFilter) obj;
        String id = model.id;
        String label = model.label;
        String placeholder = model.placeholder;
        String queryParameterName = model.queryParameterName;
        String searchUrl = model.searchUrl;
        String selectedValue = model.selectedValue;
        String selectedValueLabel = model.selectedValueLabel;
        SimpleActionModel resetButton = model.resetButton;
        // A missing reset button stays null. Otherwise the factory, cast to
        // SimpleActionStateMapper, converts it, and the cast fails if the factory is of any other
        // type.
        SimpleActionState resetButtonState = resetButton != null ? (SimpleActionState) ((SimpleActionStateMapper) this.factory).map(resetButton) : null;
        return new KeywordSearchFilterState(id, label, placeholder, queryParameterName, searchUrl, selectedValue, selectedValueLabel, resetButtonState);
    }
}
