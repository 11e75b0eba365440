/*
 * Maps a MoneyModel to a new MoneyDto with the same amount and currency. A null input throws
 * NullPointerException at getClass.
 */
package unnamed;

public final class MoneyMapper implements ObservableMarker {
    @Override
    public final Object transform(Object obj) {
        MoneyModel moneyModel = (MoneyModel) obj;
        moneyModel.getClass();
        return new MoneyDto(moneyModel.getAmount(), moneyModel.getCurrency());
    }
}
