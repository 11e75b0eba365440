/*
 * Maps a TransactionsSummaryDto to a TransactionsSummary, copying the total sum and transaction
 * count and leaving the first field null.
 */
package unnamed;

import at.syrodor.models.mytransactions.TransactionsSummary;

public final class TpdToUpdMapper implements ObjectMapper {

    @Override
    public final Object convert(Object o) {
        TransactionsSummaryDto dto = (TransactionsSummaryDto) o;
        // getClass() null-checks the input before any field is read.
        dto.getClass();
        // The response names no year.
        return new TransactionsSummary(null, dto.getTotalSum(), dto.getTotalTransactions());
    }
}
