/*
 * An Expression whose decimal value is null for every variant; the variant is stored but both
 * branches return the same result.
 */
package unnamed;

import java.math.BigDecimal;

public final class NullDecimalProvider implements Expression
{
    public final int variant;
    
    public NullDecimalProvider(final int variant) {
        this.variant = variant;
    }
    
    @Override
    public final BigDecimal getDecimal() {
        switch (this.variant) {
            case 0: {
                return null;
            }
            default: {
                return null;
            }
        }
    }
}
