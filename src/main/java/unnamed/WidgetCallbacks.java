/*
 * Callbacks for closing, selecting and opening, the last two with surface arguments.
 */
package unnamed;

public interface WidgetCallbacks {
   void onClose();

   void onSelect(SurfaceCallback callback);

   void onOpen(SurfaceOutput output);
}
