/*
 * Declares one operation that encodes a string in a chosen barcode format into a matrix result.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;

public interface BarcodeEncoder {
    MatrixResult encode(String str, BarcodeFormat barcodeFormat, int i, int i2);
}
