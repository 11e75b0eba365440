/*
 * Zero-argument function whose invoke result depends only on the integer id fixed at construction.
 * Ids 0 to 20 return Unit, 21 builds a new node object, 22 and 23 return null, and 24 and 25
 * throw. Ids 26 and 27 build ActionResult values that wrap serializers, and 28 returns
 * ContentCardAdapter.h(). Any other id goes to bo.app.z.a with a content cards migration message.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import com.braze.enums.DataStoreKey;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeNodeFactory implements Function0 {
    /**
     * Chooses the invoke branch and never changes; any value outside 0 to 28 takes the default
     * branch.
     */
    public final int id;

    public ComposeNodeFactory(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                return unit;
            case 1:
                return unit;
            case 2:
                return unit;
            case 3:
                return unit;
            case 4:
                return unit;
            case 5:
                return unit;
            case 6:
                return unit;
            case 7:
                return unit;
            case 8:
                return unit;
            case 9:
                return unit;
            case 10:
                return unit;
            case 11:
                return unit;
            case 12:
                return unit;
            case 13:
                return unit;
            case 14:
                return unit;
            case 15:
                return unit;
            case 16:
                return unit;
            case 17:
                return unit;
            case 18:
                return unit;
            case 19:
                return unit;
            case 20:
                return unit;
            case 21:
                return new androidx.compose.ui.node.b(2);
            case 22:
                return null;
            case 23:
                return null;
            case 24:
                // Id 24 always throws, so a caller that reaches this branch gets an exception
                // instead of a value.
                throw new IllegalStateException("CompositionLocal LocalOwner not present".toString());
            case 25:
                throw ErrorFactory.create("Unexpected call to default provider");
            case 26:
                // The AttributeItem serializer is wrapped as nullable, so the resulting serializer
                // also accepts null values.
                return new ActionResult(BuiltinSerializersKt.getNullable(AttributeItem.Companion.serializer()), 0);
            case 27:
                return new ActionResult(ElementSerializer.INSTANCE, 0);
            case 28:
                return ContentCardAdapter.h();
            default:
                // This is only the message prefix; bo.app.z.a receives this builder together with
                // the CONTENT_CARDS key.
                StringBuilder sb = new StringBuilder("Starting migration for key: ");
                return bo.app.z.a(DataStoreKey.CONTENT_CARDS, sb);
        }
    }
}
