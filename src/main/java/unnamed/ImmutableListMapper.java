package unnamed;

import java.util.List;

public final class ImmutableListMapper implements ListMapper {
    @Override
    public final Object map(Object obj) {
        // A null list fails at the getClass check rather than inside the conversion.
        List<Object> p = (List<Object>) obj;
        p.getClass();
        return Checks.toImmutableList(p);
    }
}
