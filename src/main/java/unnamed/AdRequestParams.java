/*
 * Mutable holder for an ad request's type and four text fields, which start as empty strings
 * rather than null.
 */
package unnamed;

import com.appnexus.opensdk.AdType;

public final class AdRequestParams {
    public AdType adType;
    public String adTitle = "";
    public String adBody = "";
    public String adLink = "";
    public String adImageUrl = "";
}
