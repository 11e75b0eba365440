/*
 * Card model whose type is always CONTROL. Construction and all other state come from the parent
 * CardModel, and toString wraps the parent's text in ControlCard{...}.
 */
package unnamed;

import com.braze.enums.CardType;

import org.json.JSONException;
import org.json.JSONObject;

public final class ControlCard extends CardModel {
    public final CardType cardType = CardType.CONTROL;

    public ControlCard(JSONObject json, bo.app.ma manager, ConfigurationProvider configurationProvider, bo.app.qa storage) throws JSONException {
        super(json, manager, configurationProvider, storage);
    }

    @Override
    public CardType getCardType() {
        return this.cardType;
    }

    @Override
    public String toString() {
        return StringAppender.appendAndFinish(new StringBuilder("ControlCard{"), super.toString(), '}');
    }
}
