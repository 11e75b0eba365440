/*
 * Animates item views of a recycler list by translating and fading each holder's itemView, keeping
 * work in three stages of lists. Pending entries are queued by a and animateMoveImpl, batches are
 * kept as lists of lists in movesList, additionsList and changesList, and running animations have
 * lists of their own. d ends everything recorded for one holder, e ends everything for all
 * holders, and f reports whether any of the eleven lists still holds work. Ending a move resets
 * translation, ending an addition resets alpha, and ending a change resets both, each followed by
 * a call to c on the holder.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;

public final class ItemAnimatorImpl extends androidx.recyclerview.widget.f {
    /**
     * Shared by every instance and filled on first use in startWithDefaultInterpolator.
     */
    public static TimeInterpolator sDefaultInterpolator;
    public boolean isDispatching;
    public ArrayList pendingRemovals = new ArrayList();
    public ArrayList pendingAdditions = new ArrayList();
    public ArrayList pendingMoves = new ArrayList();
    public ArrayList pendingChanges = new ArrayList();
    /**
     * additionsList, movesList and changesList hold ArrayLists of entries rather than entries, so
     * ending work walks two levels and drops a batch once it empties.
     */
    public ArrayList additionsList = new ArrayList();
    public ArrayList movesList = new ArrayList();
    public ArrayList changesList = new ArrayList();
    /**
     * Running-animation lists: f checks them, d clears them per holder and e cancels their views.
     */
    public ArrayList addAnimations = new ArrayList();
    public ArrayList removeAnimations = new ArrayList();
    public ArrayList changeAnimations = new ArrayList();
    public ArrayList moveAnimations = new ArrayList();

    /**
     * Walks backwards and cancels each holder's view animation; the list itself is left unchanged.
     */
    public static void cancelAll(ArrayList list) {
        for (int i = list.size() - 1; i >= 0; i--) {
            ((androidx.recyclerview.widget.l) list.get(i)).itemView.animate().cancel();
        }
    }

    @Override
    public final boolean a(androidx.recyclerview.widget.l oldHolder, androidx.recyclerview.widget.l newHolder, ItemHolderInfo itemHolderInfo, ItemHolderInfo itemHolderInfo2) {
        // The start position comes from the first info. The end comes from the second unless
        // newHolder.shouldIgnore() is true, in which case start and end are equal.
        int left = itemHolderInfo.left;
        int top = itemHolderInfo.top;
        int left2 = !newHolder.shouldIgnore()
                ? itemHolderInfo2.left : itemHolderInfo.left;
        int top2 = !newHolder.shouldIgnore()
                ? itemHolderInfo2.top : itemHolderInfo.top;
        // The same holder on both sides is treated as a plain move.
        if (oldHolder == newHolder) {
            return animateMoveImpl(oldHolder, left, top, left2, top2);
        }
        // These are read before startWithDefaultInterpolator, whose call to d can reset the old
        // view's translation and alpha; the three setters then put them back.
        float translationX = oldHolder.itemView.getTranslationX();
        float translationY = oldHolder.itemView.getTranslationY();
        float alpha = oldHolder.itemView.getAlpha();
        startWithDefaultInterpolator(oldHolder);
        oldHolder.itemView.setTranslationX(translationX);
        oldHolder.itemView.setTranslationY(translationY);
        oldHolder.itemView.setAlpha(alpha);
        startWithDefaultInterpolator(newHolder);
        // Offsets the new view back to the old position, counting the old view's translation:
        // left=10, left2=50 and translationX=5 give -(40-5) = -35. The cast to int drops any
        // fraction.
        newHolder.itemView.setTranslationX((float) (-((int) (((float) (left2 - left)) - translationX))));
        newHolder.itemView.setTranslationY((float) (-((int) (((float) (top2 - top)) - translationY))));
        // The new view starts fully transparent and is queued as a ChangeInfo from (left, top) to
        // (left2, top2).
        newHolder.itemView.setAlpha(0.0F);
        ChangeInfo changeInfo = new ChangeInfo();
        changeInfo.oldHolder = oldHolder;
        changeInfo.newHolder = newHolder;
        changeInfo.fromX = left;
        changeInfo.fromY = top;
        changeInfo.toX = left2;
        changeInfo.toY = top2;
        this.pendingChanges.add(changeInfo);
        return true;
    }

    @Override
    public final void d(androidx.recyclerview.widget.l holder) {
        ArrayList changes;
        int i;
        ArrayList additionsList = this.additionsList;
        ArrayList movesList = this.movesList;
        ArrayList changesList = this.changesList;
        View view = holder.itemView;
        view.animate().cancel();
        ArrayList pendingMoves = this.pendingMoves;
        for (int index = pendingMoves.size() - 1; index >= 0; index--) {
            // A pending move of this holder is abandoned with its translation reset. The loop
            // keeps going, so several entries for the same holder are all removed.
            if (((RecyclerBounds) pendingMoves.get(index)).layoutHelper == holder) {
                view.setTranslationY(0.0F);
                view.setTranslationX(0.0F);
                c(holder);
                pendingMoves.remove(index);
            }
        }
        // Pending changes keep an entry until both of its holders are cleared.
        endChangeAnimations(this.pendingChanges, holder);
        if (this.pendingRemovals.remove(holder)) {
            view.setAlpha(1.0F);
            c(holder);
        }
        if (this.pendingAdditions.remove(holder)) {
            view.setAlpha(1.0F);
            c(holder);
        }

        // Iterating backwards keeps the indexes of unvisited batches valid when an emptied batch
        // is removed.
        for (i = changesList.size() - 1; i >= 0; --i) {
            ArrayList changes2 = (ArrayList) changesList.get(i);
            this.endChangeAnimations(changes2, holder);
            if (changes2.isEmpty()) {
                changesList.remove(i);
            }
        }

        int size2;
        for (i = movesList.size() - 1; i >= 0; --i) {
            changes = (ArrayList) movesList.get(i);
            size2 = changes.size() - 1;

            while (true) {
                if (size2 < 0) {
                    break;
                }

                // Only the first matching move in each batch is ended before the loop moves on to
                // the next batch.
                if (((RecyclerBounds) changes.get(size2)).layoutHelper != holder) {
                    --size2;
                    continue;
                }

                view.setTranslationY(0.0F);
                view.setTranslationX(0.0F);
                this.c(holder);
                changes.remove(size2);
                if (changes.isEmpty()) {
                    movesList.remove(i);
                }
                break;
            }
        }

        for (i = additionsList.size() - 1; i >= 0; --i) {
            changes = (ArrayList) additionsList.get(i);
            if (changes.remove(holder)) {
                view.setAlpha(1.0F);
                this.c(holder);
                if (changes.isEmpty()) {
                    additionsList.remove(i);
                }
            }
        }

        // Drops the holder from all running lists, then calls dispatchFinishedIfIdle, which acts
        // only when f() is false.
        this.changeAnimations.remove(holder);
        this.addAnimations.remove(holder);
        this.moveAnimations.remove(holder);
        this.removeAnimations.remove(holder);
        dispatchFinishedIfIdle();
    }

    @Override
    public final void e() {
        ArrayList changes = this.pendingChanges;
        ArrayList changes2 = this.changesList;
        ArrayList additions = this.additionsList;
        ArrayList moves = this.movesList;
        ArrayList additions2 = this.pendingAdditions;
        ArrayList removals = this.pendingRemovals;
        ArrayList moves2 = this.pendingMoves;

        int i;
        View view;
        // Pending moves, removals and additions are ended in that order, each entry removed as it
        // is handled.
        for (i = moves2.size() - 1; i >= 0; --i) {
            RecyclerBounds ch = (RecyclerBounds) moves2.get(i);
            view = ch.layoutHelper.itemView;
            view.setTranslationY(0.0F);
            view.setTranslationX(0.0F);
            this.c(ch.layoutHelper);
            moves2.remove(i);
        }

        for (i = removals.size() - 1; i >= 0; --i) {
            this.c((androidx.recyclerview.widget.l) removals.get(i));
            removals.remove(i);
        }

        androidx.recyclerview.widget.l holder;
        for (i = additions2.size() - 1; i >= 0; --i) {
            holder = (androidx.recyclerview.widget.l) additions2.get(i);
            view = holder.itemView;
            view.setAlpha(1.0F);
            this.c(holder);
            additions2.remove(i);
        }

        // Pending changes end both of their holders; the list is cleared afterward rather than
        // entry by entry.
        for (i = changes.size() - 1; i >= 0; --i) {
            ChangeInfo changeInfo = (ChangeInfo) changes.get(i);
            androidx.recyclerview.widget.l oldHolder = changeInfo.oldHolder;
            if (oldHolder != null) {
                this.endChangeAnimationIfNecessary(changeInfo, oldHolder);
            }
            androidx.recyclerview.widget.l newHolder = changeInfo.newHolder;
            if (newHolder != null) {
                this.endChangeAnimationIfNecessary(changeInfo, newHolder);
            }
        }

        changes.clear();
        // The batch lists and running animations are touched only if f() still reports work after
        // the pending lists were emptied.
        if (this.f()) {
            int j;
            ArrayList list;
            for (i = moves.size() - 1; i >= 0; --i) {
                list = (ArrayList) moves.get(i);

                for (j = list.size() - 1; j >= 0; --j) {
                    RecyclerBounds bounds = (RecyclerBounds) list.get(j);
                    view = bounds.layoutHelper.itemView;
                    view.setTranslationY(0.0F);
                    view.setTranslationX(0.0F);
                    this.c(bounds.layoutHelper);
                    list.remove(j);
                    if (list.isEmpty()) {
                        moves.remove(list);
                    }
                }
            }

            for (i = additions.size() - 1; i >= 0; --i) {
                list = (ArrayList) additions.get(i);

                for (j = list.size() - 1; j >= 0; --j) {
                    holder = (androidx.recyclerview.widget.l) list.get(j);
                    view = holder.itemView;
                    view.setAlpha(1.0F);
                    this.c(holder);
                    list.remove(j);
                    if (list.isEmpty()) {
                        additions.remove(list);
                    }
                }
            }

            for (i = changes2.size() - 1; i >= 0; --i) {
                list = (ArrayList) changes2.get(i);

                for (j = list.size() - 1; j >= 0; --j) {
                    ChangeInfo changeInfo = (ChangeInfo) list.get(j);
                    androidx.recyclerview.widget.l oldHolder = changeInfo.oldHolder;
                    if (oldHolder != null) {
                        this.endChangeAnimationIfNecessary(changeInfo, oldHolder);
                    }
                    androidx.recyclerview.widget.l newHolder = changeInfo.newHolder;
                    if (newHolder != null) {
                        this.endChangeAnimationIfNecessary(changeInfo, newHolder);
                    }
                    if (list.isEmpty()) {
                        changes2.remove(list);
                    }
                }
            }

            // Cancels the view animations of every running holder; the running lists are not
            // emptied here.
            cancelAll(this.changeAnimations);
            cancelAll(this.removeAnimations);
            cancelAll(this.addAnimations);
            cancelAll(this.moveAnimations);
            ArrayList finishedListeners = this.b;
            if (finishedListeners.size() <= 0) {
                finishedListeners.clear();
                return;
            }
            finishedListeners.get(0).getClass();
            ErrorUtils.throwUnreachable();
        }
    }

    @Override
    public final boolean f() {
        // True while any of the eleven lists, whether pending, batched or running, is non-empty.
        return !this.pendingAdditions.isEmpty() || !this.pendingChanges.isEmpty() || !this.pendingMoves.isEmpty() || !this.pendingRemovals.isEmpty() || !this.removeAnimations.isEmpty() || !this.changeAnimations.isEmpty() || !this.addAnimations.isEmpty() || !this.moveAnimations.isEmpty() || !this.movesList.isEmpty() || !this.additionsList.isEmpty() || !this.changesList.isEmpty();
    }

    public final boolean animateMoveImpl(androidx.recyclerview.widget.l holder, int i, int i2, int i3, int i4) {
        View view = holder.itemView;
        // The start is the laid-out position plus the current translation, truncated to int. For
        // example, i=100 with translationX=20 gives 120, and a target i3=150 then gives deltaX=30,
        // so the view is set to translationX=-30.
        int i7 = i + (int) holder.itemView.getTranslationX();
        int i8 = i2 + (int) holder.itemView.getTranslationY();
        // Called after the translation is read, since its call to d may zero the view's
        // translation.
        startWithDefaultInterpolator(holder);
        int deltaX = i3 - i7;
        int deltaY = i4 - i8;
        // No distance means no move is queued; c is called at once and false is returned.
        if (deltaX == 0 && deltaY == 0) {
            c(holder);
            return false;
        }
        if (deltaX != 0) {
            view.setTranslationX(-deltaX);
        }
        if (deltaY != 0) {
            view.setTranslationY(-deltaY);
        }
        RecyclerBounds bounds = new RecyclerBounds();
        bounds.layoutHelper = holder;
        bounds.fromX = i7;
        bounds.fromY = i8;
        bounds.toX = i3;
        bounds.toY = i4;
        this.pendingMoves.add(bounds);
        return true;
    }

    /**
     * Does nothing while f() reports pending or running work.
     */
    public final void dispatchFinishedIfIdle() {
        if (!f()) {
            ArrayList finishedListeners = this.b;
            if (finishedListeners.size() <= 0) {
                finishedListeners.clear();
                return;
            }
            finishedListeners.get(0).getClass();
            ErrorUtils.throwUnreachable();
        }
    }

    public final void endChangeAnimations(ArrayList list, androidx.recyclerview.widget.l holder) {
        for (int i = list.size() - 1; i >= 0; i--) {
            ChangeInfo changeInfo = (ChangeInfo) list.get(i);
            // An entry is removed only when this call cleared a holder and both holders are now
            // null.
            if (endChangeAnimationIfNecessary(changeInfo, holder) && changeInfo.oldHolder == null && changeInfo.newHolder == null) {
                list.remove(changeInfo);
            }
        }
    }

    public final boolean endChangeAnimationIfNecessary(ChangeInfo changeInfo, androidx.recyclerview.widget.l holder) {
        // newHolder is checked first. If neither holder matches, nothing changes and false is
        // returned.
        if (changeInfo.newHolder == holder) {
            changeInfo.newHolder = null;
        } else {
            if (changeInfo.oldHolder != holder) {
                return false;
            }
            changeInfo.oldHolder = null;
        }
        // The matched view is restored to full alpha and zero translation before c is called.
        holder.itemView.setAlpha(1.0F);
        holder.itemView.setTranslationX(0.0F);
        holder.itemView.setTranslationY(0.0F);
        c(holder);
        return true;
    }

    public final void startWithDefaultInterpolator(androidx.recyclerview.widget.l holder) {
        if (sDefaultInterpolator == null) {
            // Takes the interpolator that a freshly constructed ValueAnimator reports, once per
            // process.
            sDefaultInterpolator = new ValueAnimator().getInterpolator();
        }
        holder.itemView.animate().setInterpolator(sDefaultInterpolator);
        // d runs after the interpolator is set, ending any earlier work recorded for this holder
        // before new work is queued.
        d(holder);
    }

}
