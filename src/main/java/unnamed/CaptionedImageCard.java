/*
 * Builds a captioned image card from a JSON object, after the base card has read its shared
 * fields. The image URL, title and description are required. The alternate image, link, domain and
 * aspect ratio are optional. The card type is fixed, and getUrl exposes the optional link.
 */
package unnamed;

import com.braze.enums.CardKey;
import com.braze.enums.CardType;

import org.json.JSONException;
import org.json.JSONObject;

public final class CaptionedImageCard extends CardBase {
    public final String imageUrl;
    public final String altImageUrl;
    public final String title;
    public final String description;
    public final String url;
    public final String domain;
    public final float aspectRatio;
    public final CardType type;

    public CaptionedImageCard(JSONObject json, bo.app.ma ma, CardManager cardManager, bo.app.qa qa) throws JSONException {
        super(json, ma, cardManager, qa);
        // getString throws JSONException when the key is absent, so a card without an image fails
        // to construct.
        String string = json.getString(CardKey.CAPTIONED_IMAGE_IMAGE.getKey());
        string.getClass();
        this.imageUrl = string;
        this.altImageUrl = JsonObjects.optionalString(json, CardKey.CAPTIONED_IMAGE_ALT_IMAGE.getKey());
        String string2 = json.getString(CardKey.CAPTIONED_IMAGE_TITLE.getKey());
        string2.getClass();
        this.title = string2;
        String string3 = json.getString(CardKey.CAPTIONED_IMAGE_DESCRIPTION.getKey());
        string3.getClass();
        this.description = string3;
        this.url = JsonObjects.optionalString(json, CardKey.CAPTIONED_IMAGE_URL.getKey());
        this.domain = JsonObjects.optionalString(json, CardKey.CAPTIONED_IMAGE_DOMAIN.getKey());
        // A missing or non-numeric aspect ratio becomes 0.0, and the double is narrowed to float.
        this.aspectRatio = (float) json.optDouble(CardKey.CAPTIONED_IMAGE_ASPECT_RATIO.getKey(), 0.0d);
        this.type = CardType.CAPTIONED_IMAGE;
    }

    @Override
    public final CardType getCardType() {
        return this.type;
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final String toString() {
        // The text lists the fields one per line and appends the base card's own string.
        String str = "\n        CaptionedImageCard{imageUrl='" + this.imageUrl + "'\n        title='" + this.title + "'\n        description='" + this.description + "'\n        url='" + this.url + "'\n        domain='" + this.domain + "'\n        aspectRatio=" + this.aspectRatio + "\n        " + super.toString() + "}\n\n        ";
        return kotlin.text.m.t(str);
    }
}
