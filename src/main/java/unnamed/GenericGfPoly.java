/*
 * Polynomial over a Galois field whose coefficients are stored highest degree first. The
 * constructor normalizes the array by stripping leading zeros, which getDegree and getZero rely
 * on; addOrSubtract combines two polynomials of the same field term by term with XOR; toString
 * prints terms from highest degree down, writing each nonzero coefficient as a power of a looked
 * up in the field's logTable.
 */
package unnamed;

public final class GenericGfPoly {
    public final GenericGf field;
    public final int[] coefficients;

    public GenericGfPoly(GenericGf field, int[] coefficients) {
        if (coefficients.length == 0) {
            ErrorReporter2.fail();
            throw null;
        }
        this.field = field;
        int coefficientsLength = coefficients.length;
        // Leading zeros are dropped so coefficients[0] is nonzero unless the polynomial is zero;
        // {0,0,3,5} becomes {3,5} of degree 1 and {0,0} becomes {0}. An array without leading
        // zeros is kept as the same array, not copied.
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == coefficientsLength) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[coefficientsLength - firstNonZero];
                System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
            }
        } else {
            this.coefficients = coefficients;
        }
    }

    public final int getDegree() {
        return this.coefficients.length - 1;
    }

    public final boolean getZero() {
        // Relies on the normalized form: only the zero polynomial {0} has a zero leading
        // coefficient.
        return this.coefficients[0] == 0;
    }

    public final GenericGfPoly addOrSubtract(GenericGfPoly other) {
        if (!this.field.equals(other.field)) {
            ThrowHelper.throwIllegalArgument("GenericGFPolys do not have same GenericGF field");
            return null;
        }
        // Adding zero returns the other operand object itself rather than a new polynomial.
        if (getZero()) {
            return other;
        }
        if (other.getZero()) {
            return this;
        }
        int[] smallerCoefficients = this.coefficients;
        int[] largerCoefficients = other.coefficients;
        if (smallerCoefficients.length > largerCoefficients.length) {
            int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
        }
        int[] sumDiff = new int[largerCoefficients.length];
        // Terms are aligned at the constant end: the longer array's extra high-degree terms are
        // copied and the rest XORed, so {1,2,3} with {4,5} gives {1,6,6}, while {3,5} with {3,1}
        // gives {0,4}, which the constructor reduces to {4}.
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
        for (int i = lengthDiff; i < largerCoefficients.length; i++) {
            // addition and subtraction are both XOR in GF(2^n)
            sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
        }
        return new GenericGfPoly(this.field, sumDiff);
    }

    @Override
    public final String toString() {
        int coefficient;
        if (getZero()) {
            return "0";
        }
        StringBuilder result = new StringBuilder(getDegree() * 8);
        for (int degree = getDegree(); degree >= 0; degree--) {
            // Degree d sits at index length-1-d, so counting the degree down walks the array front
            // to back; zero terms print nothing.
            coefficient = this.coefficients[(this.coefficients.length - 1) - degree];
            if (coefficient != 0) {
                if (coefficient < 0) {
                    if (degree == getDegree()) {
                        result.append("-");
                    } else {
                        result.append(" - ");
                    }
                    coefficient = -coefficient;
                } else if (result.length() > 0) {
                    result.append(" + ");
                }
                // A coefficient of 1 is left implicit except on the constant term, so {1,0,c}
                // starts with x^2 and then a plus sign before the constant.
                if (degree == 0 || coefficient != 1) {
                    if (coefficient == 0) {
                        ErrorReporter2.fail();
                        return null;
                    }
                    // logTable gives the exponent k of a coefficient, printed as 1 for k=0, a for
                    // k=1 and a^k otherwise.
                    int alphaPower = this.field.logTable[coefficient];
                    if (alphaPower == 0) {
                        result.append('1');
                    } else if (alphaPower == 1) {
                        result.append('a');
                    } else {
                        result.append("a^");
                        result.append(alphaPower);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }
}
