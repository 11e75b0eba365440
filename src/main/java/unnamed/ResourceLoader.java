/*
 * Loader contract: canHandle tests a model, and load builds a sized request for it.
 */
package unnamed;

public interface ResourceLoader {
   ActionRequest load(Object model, int width, int height, UploadProgress callback);

   boolean canHandle(Object model);
}
