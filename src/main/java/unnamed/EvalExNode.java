/*
 * Lazily yields a BigDecimal for one token of an EvalEx expression, chosen by type: 0 looks the
 * token up as a variable, 1 parses it as a decimal, and any other type parses it as hexadecimal.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;

public final class EvalExNode implements LazyDecimal {
	public final int type;
	public final com.udojava.evalex.d evaluator;
	public final com.udojava.evalex.b token;

	public EvalExNode(com.udojava.evalex.d evaluator, com.udojava.evalex.b token, int type) {
		this.type = type;
		this.evaluator = evaluator;
		this.token = token;
	}

	@Override
	public final BigDecimal evaluate() {
		BigDecimal result = null;
		switch(this.type) {
			case 0: {
				// A missing variable or one that evaluates to null gives null; otherwise the value
				// is rounded with the evaluator's context.
				LazyDecimal variable = (LazyDecimal) this.evaluator.f.get(this.token.a);
				BigDecimal value = variable == null ? null : variable.evaluate();
				if(value != null) {
					result = value.round(this.evaluator.a_6);
				}

				return result;
			}
			case 1: {
				// The word NULL, in any letter case, yields null.
				if(!this.token.a.equalsIgnoreCase("NULL")) {
					return new BigDecimal(this.token.a, this.evaluator.a_6);
				}

				return null;
			}
		}

		// The first two characters are dropped; for example, "0x1F" gives 31.
		return new BigDecimal(new BigInteger(this.token.a.substring(2), 16), this.evaluator.a_6);
	}
}
