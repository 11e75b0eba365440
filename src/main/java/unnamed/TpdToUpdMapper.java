package unnamed;

public final class TpdToUpdMapper implements ObjectMapper {

    @Override
    public final Object convert(Object o) {
        TransactionsSummaryDto dto = (TransactionsSummaryDto) o;
        // Throws NullPointerException on a null input before any field is read.
        dto.getClass();
        return new TransactionsSummary(dto.totalSum, dto.totalTransactions);
    }
}
