/*
 * Declares one method that supplies a CameraInfoBase card to callers.
 */
package unnamed;

public interface CardProvider {
    CameraInfoBase getCard();
}
