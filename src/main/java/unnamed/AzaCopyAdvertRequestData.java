package unnamed;

/**
 * The copy request of an advert: the URL that copies it and the ad type id of the advert that is
 * copied, which picks the advert class that the answer is read as.
 */
public final class AzaCopyAdvertRequestData {

    public final String url;

    public final Integer productId;

    public AzaCopyAdvertRequestData(String url, Integer productId) {
        this.url = url;
        this.productId = productId;
    }
}
