/*
 * Callback pair that receives a start and an end index, one call for a change and one for a reset.
 */
package unnamed;

public interface IntPairListener {
	void onRangeChanged(int selectionStart, int selectionEnd);

	void onRangeReset(int selectionStart, int selectionEnd);
}
