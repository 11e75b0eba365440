package unnamed;

public final class ErrorState14 extends ResultState {
    public final String message;

    public ErrorState14(String str) {
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            z = true;
        } else if ((obj instanceof ErrorState14) && this.message.equals(((ErrorState14) obj).message)) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(msg=" + this.message + ")";
    }
}
