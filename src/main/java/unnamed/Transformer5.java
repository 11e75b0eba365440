/*
 * Single-method contract that transforms a BitmapResource2, given an UploadProgress listener.
 */
package unnamed;

public interface Transformer5 {
    BitmapResource2 transform(BitmapResource2 bitmapResource2, UploadProgress downloadProgressListener);
}
