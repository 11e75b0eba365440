/*
 * Converts an ExchangeResponseDto into an ExchangeModel by copying its ten fields in constructor
 * order. Any other input type fails the cast.
 */
package unnamed;

public final class StateCopier implements Converter {
    @Override
    public final Object convert(Object response) {
        ExchangeResponseDto dto = (ExchangeResponseDto) response;
        return new ExchangeModel(dto.id, dto.lessorUuid, dto.tenantUuid, dto.advertUuid, dto.originator, dto.lessorType, dto.tenantProfileAccess, dto.tenantProfileLink, dto.createdAt, dto.requestedAccessAt);
    }
}
