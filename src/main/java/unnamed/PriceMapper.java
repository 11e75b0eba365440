/*
 * Maps a credit check DTO into a CreditCheckModel, unwrapping the money amounts and turning the
 * rent threshold into text.
 */
package unnamed;

import java.math.BigDecimal;

public final class PriceMapper implements ModelMapper {
    @Override // unnamed.ModelMapper
    public final Object convert(Object obj) {
        TenantCreditCheckDto2 dto = (TenantCreditCheckDto2) obj;
        dto.getClass();
        String str = dto.creditCheckState;
        MoneyDto netIncome = dto.netIncome;
        // A missing MoneyDto yields a null amount instead of an exception.
        BigDecimal bigDecimal = netIncome != null ? netIncome.amount : null;
        MoneyDto moneyDto = dto.maxRent;
        BigDecimal bigDecimal2 = moneyDto != null ? moneyDto.amount : null;
        String str2 = dto.accountHolderName;
        String str3 = dto.validUntil;
        Number number = dto.maxRentThreshold;
        // threshold is sent as a percentage
        String threshold = number != null ? String.valueOf(kotlin.math.a.L(number.doubleValue() * 100.0d)) : null;
        return new CreditCheckModel(str, bigDecimal, threshold, bigDecimal2, str2, str3);
    }
}
