/*
 * Supplies a BigDecimal by pulling a fresh value from the source supplier on each get and passing
 * it through the mapper.
 */
package unnamed;

import java.math.BigDecimal;

public final class LazyDecimalSupplier implements BigDecimalSupplier {
    public final int scale;
    public final BigDecimalMapper converter;
    public final BigDecimalSupplier source;

    public LazyDecimalSupplier(BigDecimalMapper converter, BigDecimalSupplier source, int scale) {
        this.scale = scale;
        this.converter = converter;
        this.source = source;
    }

    @Override
    public final BigDecimal get() {
        int scale = this.scale;
        BigDecimalSupplier source = this.source;
        BigDecimalMapper converter = this.converter;
        // Scale 0 calls convert with a null second argument. Any other value casts the mapper to
        // DefaultBigDecimalMapper, so a mapper of another type fails with ClassCastException.
        switch (scale) {
            case 0:
                return converter.convert(source.get(), null);
            default:
                return ((DefaultBigDecimalMapper) converter).convertDefault(source.get());
        }
    }
}
