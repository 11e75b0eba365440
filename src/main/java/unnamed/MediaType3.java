package unnamed;

public final class MediaType3 {

    public static final MediaType3 TEXT_ANY = new MediaType3("text/*");
    public final String representation;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaType3)) {
            return false;
        }
        // The strings are compared exactly, so a difference in case or parameters makes two types
        // unequal.
        String otherRepresentation = ((MediaType3) obj).representation;
        return this.representation.equals(otherRepresentation);
    }

    @Override
    public final int hashCode() {
        return this.representation.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("MediaType(representation='", this.representation, "')");
    }

    public static final MediaType3 ANY = new MediaType3("*/*");

    public MediaType3(String representation) {
        this.representation = representation;
    }
}
