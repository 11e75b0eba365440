/*
 * Forwards one kind of host event to the fragment manager, chosen by kind: 0 a Configuration, 1 an
 * Integer level, 2 multi-window info, and any other value picture-in-picture info. Each event is
 * passed on only while O() returns true, and always with false as the flag argument.
 */
package unnamed;

import android.content.res.Configuration;

public final class FragmentStateConsumer implements ResultListener {
    public final androidx.fragment.app.c0 fragmentManager;
    public final int kind;

    public FragmentStateConsumer(androidx.fragment.app.c0 fragmentManager, int kind) {
        this.kind = kind;
        this.fragmentManager = fragmentManager;
    }

    @Override // unnamed.ResultListener
    public final void accept(Object it) {
        int kind = this.kind;
        androidx.fragment.app.c0 fragmentManager = this.fragmentManager;
        switch (kind) {
            case 0:
                // The incoming value must have the type that matches kind; a mismatched value
                // fails the cast with ClassCastException before O() is checked.
                Configuration configuration = (Configuration) it;
                if (fragmentManager.O()) {
                    fragmentManager.j(false, configuration);
                }
                return;
            case 1:
                Integer level = (Integer) it;
                // Only level 80 is forwarded to n(false); every other level is dropped even when
                // O() is true.
                if (fragmentManager.O() && level.intValue() == 80) {
                    fragmentManager.n(false);
                }
                return;
            case 2:
                MultiWindowModeInfo multiWindowInfo = (MultiWindowModeInfo) it;
                if (fragmentManager.O()) {
                    fragmentManager.o(multiWindowInfo.inMultiWindowMode, false);
                }
                return;
            default:
                PictureInPictureInfo pictureInPictureInfo = (PictureInPictureInfo) it;
                if (fragmentManager.O()) {
                    fragmentManager.t(pictureInPictureInfo.inPictureInPicture, false);
                }
                return;
        }
    }
}
