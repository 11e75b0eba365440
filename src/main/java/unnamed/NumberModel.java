/*
 * Wraps a BigDecimal as a field value, taking equality, hash and text from that number.
 */
package unnamed;

import java.math.BigDecimal;

public final class NumberModel implements FieldValue
{
    public final BigDecimal value;

    public NumberModel(BigDecimal pEndIndex)
    {
        this.value = pEndIndex;
    }

    @Override
    public final boolean equals(Object otherItem)
    {
        if(this == otherItem)
        {
            return true;
        }
        else if(!(otherItem instanceof NumberModel))
        {
            return false;
        }
        // BigDecimal.equals also compares scale, so models holding 1.0 and 1.00 are not equal.
        return this.value.equals(((NumberModel) otherItem).value);
    }

    @Override
    public final int hashCode()
    {
        return this.value.hashCode();
    }

    @Override
    public final String toString()
    {
        return "NumberModel(value=" + this.value + ")";
    }
}
