package unnamed;

public final class ResultHolder {

    public final androidx.compose.ui.graphics.AndroidCanvas store = new androidx.compose.ui.graphics.AndroidCanvas();
}
