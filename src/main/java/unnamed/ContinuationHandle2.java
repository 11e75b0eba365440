/*
 * Adds no members to AsyncResult, so any implementer is just an AsyncResult under another type.
 */
package unnamed;

public interface ContinuationHandle2 extends AsyncResult {
}
