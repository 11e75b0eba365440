package unnamed;

public final class ErrorState14 extends ResultState {
    public final String msg;

    public ErrorState14(String str) {
        this.msg = str;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            z = true;
        } else if ((obj instanceof ErrorState14) && this.msg.equals(((ErrorState14) obj).msg)) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return this.msg.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("Error(msg=", this.msg, ")");
    }
}
