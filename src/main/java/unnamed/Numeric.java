/*
 * Contract for an object that reports whether it is valid and exposes a Number.
 */
package unnamed;

public interface Numeric
{

	boolean isValid();
	Number getNumber();

}
