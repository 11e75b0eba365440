/*
 * Converts a MoveInDatesModel into a MoveInDatesDto, copying the earliest and latest values and
 * their unlimited flags unchanged.
 */
package unnamed;

public final class TimeRangeMapper implements Mapper {
    public TimeRangeMapper() {
    }

    @Override
    public final Object map(Object o) {
        MoveInDatesModel timeRange = (MoveInDatesModel) o;
        return new MoveInDatesDto(timeRange.getEarliest(), timeRange.getEarliestUnlimited(), timeRange.getLatest(), timeRange.getLatestUnlimited());
    }
}
