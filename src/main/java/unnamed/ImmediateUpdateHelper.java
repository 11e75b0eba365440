/*
 * Forwards one fixed command, with fixed flags, to the helper cast to UpdateController.
 */
package unnamed;

public interface ImmediateUpdateHelper {
    public static void sendDefaultCommand(ImmediateUpdateHelper helper) {
        UpdateController controller = (UpdateController) helper;
        controller.sendCommand(8, false, true);
    }
}
