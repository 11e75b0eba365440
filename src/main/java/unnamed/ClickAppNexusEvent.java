/*
 * Welredor event that carries the DmpParameters passed in and always reports
 * EventName.CLICK_APP_NEXUS as its name. Both fields are final and set once, so the getters return
 * the construction values.
 */
package unnamed;

import at.syrodor.models.search.entities.DmpParameters;
import at.syrodor.tracking.welredor.constants.EventName;

public final class ClickAppNexusEvent extends WelredorEvent {
    public final DmpParameters parameters;
    public final EventName eventName;

    public ClickAppNexusEvent(DmpParameters parameters) {
        this.parameters = parameters;
        this.eventName = EventName.CLICK_APP_NEXUS;
    }

    @Override
    public final DmpParameters getDmpParameters() {
        return this.parameters;
    }

    @Override
    public final EventName getEventName() {
        return this.eventName;
    }
}
