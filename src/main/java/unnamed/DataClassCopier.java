/*
 * Converts a TenantProfileExchangeDto into a NoteInfo by passing ten of its fields to the
 * constructor in the order shown. A null input fails at getClass with a NullPointerException, and
 * any other type fails at the cast.
 */
package unnamed;

public final class DataClassCopier implements NoteMapperBase {
    @Override
    public final Object copy(Object obj) {
        TenantProfileExchangeDto tenantProfileExchangeDto = (TenantProfileExchangeDto) obj;
        tenantProfileExchangeDto.getClass();
        return new NoteInfo(tenantProfileExchangeDto.id, tenantProfileExchangeDto.lessorUuid, tenantProfileExchangeDto.tenantUuid, tenantProfileExchangeDto.advertUuid, tenantProfileExchangeDto.originator, tenantProfileExchangeDto.lessorType, tenantProfileExchangeDto.tenantProfileAccess, tenantProfileExchangeDto.tenantProfileLink, tenantProfileExchangeDto.createdAt, tenantProfileExchangeDto.requestedAccessAt);
    }
}
