/*
 * Carries out one of two RecyclerView jobs chosen by the type code. Type 0 reacts to pending work
 * when no layout is requested; any other type starts the batched animations queued in a
 * KiImageProcessor item animator. The animation branch copies each pending queue into its own list
 * before clearing it. It then runs removals at once and chains moves, changes and additions behind
 * them with view-posted delays.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

public final class RecyclerViewRunnable implements Runnable {
    public final int type;
    public final RecyclerView recyclerView;

    public RecyclerViewRunnable(RecyclerView recyclerView, int type) {
        this.type = type;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        RecyclerView recyclerView;
        switch (this.type) {
            case 0:
                // Applies pending child view updates once the first layout has happened
                RecyclerView owner = this.recyclerView;
                // Nothing is done while a layout is already requested; otherwise one of three
                // branches runs, depending on the owner's flags.
                if (owner.u && !owner.isLayoutRequested()) {
                    if (!owner.s) {
                        owner.requestLayout();
                    } else if (owner.x) {
                        owner.w = true;
                    } else {
                        owner.o();
                    }
                }
                return;
            default:
                // Starts the item animator's pending removals, moves, changes and additions
                recyclerView = this.recyclerView;
                androidx.recyclerview.widget.f itemAnimator = recyclerView.M;
                if (itemAnimator != null) {
                    // The animator must be a KiImageProcessor, or this cast throws
                    // ClassCastException.
                    final KiImageProcessor kiImageProcessor = (KiImageProcessor) itemAnimator;
                    final long removeDuration = kiImageProcessor.removeDuration;
                    ArrayList pendingRemovals = kiImageProcessor.pendingRemovals;
                    // The emptiness flags are taken before any queue is cleared, so every later
                    // timing decision reflects what was pending when this run began.
                    final boolean removalsEmpty = pendingRemovals.isEmpty();
                    ArrayList pendingMoves = kiImageProcessor.pendingMoves;
                    final boolean movesEmpty = pendingMoves.isEmpty();
                    ArrayList pendingChanges = kiImageProcessor.pendingChanges;
                    final boolean changesEmpty = pendingChanges.isEmpty();
                    ArrayList pendingAdditions = kiImageProcessor.pendingAdditions;
                    final boolean additionsEmpty = pendingAdditions.isEmpty();
                    if (!removalsEmpty || !movesEmpty || !additionsEmpty || !changesEmpty) {
                        Iterator it = pendingRemovals.iterator();
                        while (it.hasNext()) {
                            final androidx.recyclerview.widget.l holder = (androidx.recyclerview.widget.l) it.next();
                            final View view = holder.itemView;
                            final ViewPropertyAnimator animate = view.animate();
                            kiImageProcessor.removeAnimations.add(holder);
                            // Each removal is tracked in removeAnimations and fades its item to
                            // alpha 0 over removeDuration, with an ItemAnimatorListener attached.
                            animate.setDuration(removeDuration).alpha(0.0f).setListener(new ItemAnimatorListener(kiImageProcessor, holder, animate, view)).start();
                        }
                        pendingRemovals.clear();
                        if (!movesEmpty) {
                            // Moves are copied into a fresh list stored in movesList, so clearing
                            // pendingMoves does not affect the batch the runnable will animate.
                            ArrayList moves = new ArrayList();
                            moves.addAll(pendingMoves);
                            kiImageProcessor.movesList.add(moves);
                            pendingMoves.clear();
                            PendingAnimationRunnable movesRunnable = new PendingAnimationRunnable(kiImageProcessor, moves, 0);
                            // While removals are running, moves wait removeDuration milliseconds,
                            // posted on the first moved item's view; otherwise they start now.
                            if (!removalsEmpty) {
                                View firstMoveView = ((RecyclerBounds) moves.get(0)).layoutHelper.itemView;
                                final WeakHashMap animatorMap = ViewCompat.a;
                                firstMoveView.postOnAnimationDelayed(movesRunnable, removeDuration);
                            } else {
                                movesRunnable.run();
                            }
                        }
                        if (!changesEmpty) {
                            ArrayList changes = new ArrayList();
                            changes.addAll(pendingChanges);
                            kiImageProcessor.changesList.add(changes);
                            pendingChanges.clear();
                            PendingAnimationRunnable changesRunnable = new PendingAnimationRunnable(kiImageProcessor, changes, 1);
                            // Changes follow the same rule as moves: they are delayed by
                            // removeDuration only when removals were pending.
                            if (!removalsEmpty) {
                                View firstChangeView = ((ItemChangeInfo) changes.get(0)).holder.itemView;
                                final WeakHashMap animatorMap = ViewCompat.a;
                                firstChangeView.postOnAnimationDelayed(changesRunnable, removeDuration);
                            } else {
                                changesRunnable.run();
                            }
                        }
                        if (!additionsEmpty) {
                            final ArrayList additions = new ArrayList();
                            additions.addAll(pendingAdditions);
                            kiImageProcessor.additionsList.add(additions);
                            pendingAdditions.clear();
                            PendingAnimationRunnable additionsRunnable = new PendingAnimationRunnable(kiImageProcessor, additions, 2);
                            // With nothing else pending, additions start immediately.
                            if (removalsEmpty && movesEmpty && changesEmpty) {
                                additionsRunnable.run();
                            } else {
                                // Additions wait for removals plus the longer of moves and
                                // changes. Removals of 120, moves of 250 and no changes give 120 +
                                // max(250, 0) = 370 ms.
                                long removeDelay = removalsEmpty ? 0L : removeDuration;
                                long moveDelay = movesEmpty ? 0L : kiImageProcessor.moveDuration;
                                long changeDelay = changesEmpty ? 0L : kiImageProcessor.changeDuration;
                                long totalDelay = removeDelay + Math.max(moveDelay, changeDelay);
                                View firstAdditionView = ((androidx.recyclerview.widget.l) additions.get(0)).itemView;
                                final WeakHashMap animatorMap = ViewCompat.a;
                                firstAdditionView.postOnAnimationDelayed(additionsRunnable, totalDelay);
                            }
                        }
                    }
                }
                // This runs even when there is no animator or nothing was pending.
                recyclerView.s1 = false;
                return;
        }
    }
}
