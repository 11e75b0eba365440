/*
 * Wraps a Double as a script number, turning a null argument into NaN. Truthiness is false for NaN
 * and for zero, and the only callable method is toString. asString prints NaN and the infinities
 * by name and formats finite values through BigDecimal, using plain notation for moderate decimal
 * exponents and e-notation otherwise.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;

public final class ExpressionNumber implements ScriptValue {
    public final Double value;

    public ExpressionNumber(Double value) {
        if(value == null) {
            this.value = Double.NaN;
            return;
        }
        this.value = value;
    }

    @Override
    public Boolean asBoolean() {
        // NaN, 0.0 and -0.0 are all false, because -0.0 != 0.0 evaluates to false.
        return Boolean.valueOf(!Double.isNaN(((double)this.value)) && this.value != 0.0);
    }

    @Override
    public String asString() {
        if(Double.isNaN(((double)this.value))) {
            return "NaN";
        }
        if(Double.isInfinite(((double)this.value))) {
            return this.value > 0.0 ? "Infinity" : "-Infinity";
        }
        // BigDecimal.valueOf goes through Double.toString, so 0.1 becomes 0.1 rather than the full
        // binary expansion of the double.
        BigDecimal decimal = BigDecimal.valueOf(((double)this.value));
        if(decimal.signum() == 0) {
            // Zero, including -0.0, gets scale 0, so the plain form prints "0" and not "0.0".
            decimal = new BigDecimal(BigInteger.ZERO, 0);
        }
        else {
            decimal = decimal.stripTrailingZeros();
        }
        DecimalFormat format = new DecimalFormat("0E0");
        format.setRoundingMode(RoundingMode.HALF_UP);
        int precision = decimal.precision();
        // Setting the minimum fraction digits to precision - 1 keeps every significant digit:
        // 1234.5 has precision 5 and formats as "1.2345E3".
        format.setMinimumFractionDigits(precision - 1);
        String s = format.format(decimal);
        int exponentIndex = s.indexOf("E");
        // When no "E" is present, indexOf returns -1 and the formatted text is returned unchanged.
        if(exponentIndex <= 0) {
            return s;
        }
        int exponent = Integer.parseInt(s.substring(exponentIndex + 1));
        // Exponents 0 to 20 and -1 to -6 print plainly: 1234.5 has exponent 3 and gives "1234.5",
        // 1e21 gives "1e+21", and 1e-7 gives "1e-7".
        if(exponent >= 0 && exponent < 0x15 || exponent < 0 && exponent > -7) {
            return decimal.toPlainString();
        }
        // "E-" is replaced first; otherwise "E-7" would turn into "e+-7".
        return s.replace("E-", "e-").replace("E", "e+");
    }

    @Override
    public ScriptValue call(String s, MultiTypeHolder scope, ArrayList arguments) {
        if("toString".equals(s)) {
            return new ScriptString(this.asString());
        }
        throw new IllegalArgumentException(this.asString() + '.' + s + " is not a function.");
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        }
        if(!(other instanceof ExpressionNumber)) {
            return false;
        }
        // Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 are unequal,
        // and hashCode stays consistent with that.
        return this.value.equals(((ExpressionNumber)other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public Iterator keyIterator() {
        return null;
    }

    @Override
    public Double asNumber() {
        return this.value;
    }

    @Override
    public ScriptValue getScope() {
        // Returns a new wrapper that holds the same value.
        return new ExpressionNumber(this.value);
    }

    @Override
    public String toString() {
        return this.asString();
    }
}
