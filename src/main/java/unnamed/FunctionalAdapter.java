/*
 * Wraps one stored function object and calls it from whichever callback is used: single or paired
 * accept, apply, test, or a menu item click. The kind integer is fixed at construction and picks
 * the type that function is cast to and how it is called. Each instance therefore works only for
 * the callbacks and kinds that match the object it was built with, and any other pairing throws
 * ClassCastException. apply casts each mapper's result to the type that kind expects.
 */
package unnamed;

import android.view.MenuItem;

import at.syrodor.favorites.screens.favoritefolderselection.FavoriteFolderSelectionScreen;

import com.welredor.android.EventTrackerImpl;

import java.util.List;

import kotlin.Pair;

public final class FunctionalAdapter implements io.reactivex.functions.o, io.reactivex.functions.p, io.reactivex.functions.b, io.reactivex.functions.g, MenuClickListener {
    public final int kind;
    public final Object function;

    /**
     * Kinds 10, 11, 13, 14, 19, 20 and 25 are handled explicitly; any other kind treats function
     * as an ActionDispatcher4.
     */
    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 10:
                ((ObservableMapper) this.function).invoke(obj);
                return;
            case 11:
                ((com.welredor.android.event.h) this.function).invoke(obj);
                return;
            case 13:
                ((com.welredor.android.event.h) this.function).invoke(obj);
                return;
            case 14:
                ((ActionDispatcher4) this.function).invoke(obj);
                return;
            case 19:
                ((ActionDispatcher4) this.function).invoke(obj);
                return;
            case 20:
                // Kinds 20 and 25 hand both the function and the element to static
                // EventTrackerImpl helpers instead of invoking function directly.
                EventTrackerImpl.b((TrackerCallback) this.function, obj);
                return;
            case 25:
                EventTrackerImpl.h((TrackerAction) this.function, obj);
                return;
            default:
                ((ActionDispatcher4) this.function).invoke(obj);
                return;
        }
    }

    /**
     * The paired form ignores kind and always calls function as a Function2.
     */
    @Override
    public void accept(Object obj, Object obj2) {
        ((kotlin.jvm.functions.Function2) this.function).invoke(obj, obj2);
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                EventCacheAction mapper = (EventCacheAction) this.function;
                return (Pair) mapper.invoke(obj);
            }
            case 1: {
                LookalikeMapper mapper = (LookalikeMapper) this.function;
                return (io.reactivex.e0) mapper.invoke(obj);
            }
            case 2: {
                com.welredor.android.event.g mapper = (com.welredor.android.event.g) this.function;
                return (io.reactivex.e0) mapper.invoke(obj);
            }
            case 3: {
                ActionDispatcher4 mapper = (ActionDispatcher4) this.function;
                return (Pair) mapper.invoke(obj);
            }
            case 4: {
                EventMapper mapper = (EventMapper) this.function;
                return (io.reactivex.e) mapper.invoke(obj);
            }
            case 6: {
                EventMapper mapper = (EventMapper) this.function;
                return (MappedSource) mapper.invoke(obj);
            }
            case 7: {
                SwitchLambda4 mapper = (SwitchLambda4) this.function;
                // Kind 7 runs the mapper only for its side effect and returns the fixed
                // io.reactivex.internal.operators.maybe.c.a instead of its result.
                mapper.invoke(obj);
                return io.reactivex.internal.operators.maybe.c.a;
            }
            case 8: {
                ObservableMapper mapper = (ObservableMapper) this.function;
                return (io.reactivex.s) mapper.invoke(obj);
            }
            case 12: {
                SwitchLambda4 mapper = (SwitchLambda4) this.function;
                return (MappedSource) mapper.invoke(obj);
            }
            case 16: {
                EventMapper mapper = (EventMapper) this.function;
                return (io.reactivex.e) mapper.invoke(obj);
            }
            case 17: {
                ActionDispatcher4 mapper = (ActionDispatcher4) this.function;
                return (List) mapper.invoke(obj);
            }
            case 18: {
                SwitchFunction4 mapper = (SwitchFunction4) this.function;
                return (String) mapper.invoke(obj);
            }
            // Kinds 21 to 24 return whatever the matching EventTrackerImpl helper produces,
            // without a cast.
            case 21:
                return EventTrackerImpl.n((SwitchFunction4) this.function, obj);
            case 22:
                return EventTrackerImpl.e((SwitchFunction4) this.function, obj);
            case 23:
                return EventTrackerImpl.f((ActionDispatcher4) this.function, obj);
            case 24:
                return EventTrackerImpl.d((TrackEventFunction) this.function, obj);
            case 27: {
                RefStateAction mapper = (RefStateAction) this.function;
                return (io.reactivex.e0) mapper.invoke(obj);
            }
            // Unlisted kinds, including 5, 9 and 10, expect a StreamMapper here.
            default: {
                StreamMapper mapper = (StreamMapper) this.function;
                return (io.reactivex.s) mapper.invoke(obj);
            }
        }
    }

    /**
     * Ignores kind, so function must be a FavoriteFolderSelectionScreen. Returns true for the
     * three handled item ids and false for any other.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        FavoriteFolderSelectionScreen screen = (FavoriteFolderSelectionScreen) this.function;
        FolderSelectionCompanion companion = FavoriteFolderSelectionScreen.COMPANION;
        int itemId = menuItem.getItemId();
        if (itemId == 2131363347) {
            screen.confirmSelection();
            return true;
        } else if (itemId == 2131363351) {
            // Flips edit mode before updateMenu runs.
            screen.setEditMode(!screen.isEditMode());
            screen.updateMenu();
            return true;
        } else if (itemId != 2131363349) {
            return false;
        } else {
            // The delete dialog is shown only when at least one folder is selected; with none
            // selected, the click is still consumed and returns true.
            if (!screen.getSelectedFolders().isEmpty()) {
                BaseState2 dialogState = new BaseState2();
                dialogState.dialogId = 2131362676;
                // Title and label are quantity strings chosen by the selection count; for example,
                // 3 selected folders pick the form for 3.
                dialogState.title = ResourceUtils.getQuantityString(screen, 2131820552, screen.getSelectedFolders().size());
                dialogState.label = ResourceUtils.getQuantityString(screen, 2131820551, screen.getSelectedFolders().size());
                dialogState.style = DialogStyles.SAVE_DIALOG;
                dialogState.positiveButton = new DialogButton(0, 2131952483, null, null, 13, null);
                SharedUtils.showDialog(screen.dialogHost, StringFormatter.createDialog(dialogState), "DELETE_FAVORITE_FOLDERS_DIALOG_TAG");
            }
            return true;
        }
    }

    @Override
    public boolean test(Object obj) {
        // Both branches cast to SwitchLambda4 and unbox its Boolean result, so kind changes
        // nothing here.
        switch (this.kind) {
            case 5:
                SwitchLambda4 ioFunction = (SwitchLambda4) this.function;
                return ((Boolean) ioFunction.invoke(obj)).booleanValue();
            default:
                SwitchLambda4 predicate = (SwitchLambda4) this.function;
                return ((Boolean) predicate.invoke(obj)).booleanValue();
        }
    }

    /**
     * kind must agree with the runtime type of function for every callback that is used.
     */
    public FunctionalAdapter(Object function, int i) {
        this.kind = i;
        this.function = function;
    }
}
