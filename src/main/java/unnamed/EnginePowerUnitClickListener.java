/*
 * Adapts a three-argument click callback (power unit plus the kW and hp from-values as text) into
 * a filter-overview action tagged with the filter's id, and hands it to a one-argument callback.
 */
package unnamed;

import at.syrodor.search_list_new.entries.filteroverview.FilterOverviewViewModel;

import at.syrodor.convenience.common.EnginePowerUnit;

public final class EnginePowerUnitClickListener implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function1 callback;
    public final EnginePowerRangeFilterState idProvider;

    public EnginePowerUnitClickListener(kotlin.jvm.functions.Function1 callback, EnginePowerRangeFilterState enginePowerRangeFilterState) {
        this.callback = callback;
        this.idProvider = enginePowerRangeFilterState;
    }

    @Override
    public final Object invoke(Object unit, Object fromKw, Object fromHp) {
        EnginePowerUnit enginePowerUnit = (EnginePowerUnit) unit;
        String engineFromKw = (String) fromKw;
        String engineFromHp = (String) fromHp;
        // The id is read at click time, not captured in the constructor, so the action carries
        // whatever getId returns at that moment.
        this.callback.invoke(new FilterOverviewViewModel.Action.EnginePowerRangeUnitClick(this.idProvider.getId(), enginePowerUnit, engineFromKw, engineFromHp));
        return kotlin.Unit.INSTANCE;
    }
}
