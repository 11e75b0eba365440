package unnamed;

import java.util.List;

/**
 * Holds observable state for a selection: the model, all options, the selected options, and an
 * expanded flag that starts idle.
 */
public final class SelectionState2 {
    public final ParcelableMutableState filterState;
    public final ParcelableMutableState optionsState;
    public final ParcelableMutableState selectedState;
    public final ParcelableMutableState expandedState = ImageRequestUtilsKt.createStateHolder(IdleState.instance);
    public PageController pageController;

    public SelectionState2(SceneInfo model, List options, List selectedOptions) {
        this.optionsState = ImageRequestUtilsKt.createStateHolder(options);
        this.filterState = ImageRequestUtilsKt.createStateHolder(model);
        this.selectedState = ImageRequestUtilsKt.createStateHolder(selectedOptions);
    }
}
