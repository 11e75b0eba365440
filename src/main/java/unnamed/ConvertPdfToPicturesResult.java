/*
 * A result type, extending ErrorBase, that carries the response data of a PDF-to-pictures
 * conversion call.
 */
package unnamed;

import at.syrodor.network_usecases.aza.ImmoAzaConvertPdfToPicturesResponseData;

public final class ConvertPdfToPicturesResult extends ErrorBase {
    public final ImmoAzaConvertPdfToPicturesResponseData response;

    public ConvertPdfToPicturesResult(ImmoAzaConvertPdfToPicturesResponseData response) {
        this.response = response;
    }
}
