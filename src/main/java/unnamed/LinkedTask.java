/*
 * Base for objects that act either as nodes in a tree of tasks or as a listener-notifying state
 * holder, depending on which constructor ran. In the tree form, parent, head and tail link a task
 * to its owner and to its first and last children, while previous and next link siblings; append
 * and unlink keep both directions consistent. In the context form, setState replaces the stored
 * state under a lock and posts a TaskRunnable carrying a snapshot of the listeners to the
 * main-thread executor.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class LinkedTask {
    /**
     * 1 from the no-argument constructor and 0 from the context constructor; only toString reads
     * it.
     */
    public final int kind;
    // In the context-based form, parent holds the dispatchers, head the application context,
    // tail a lock, previous the current state and next the listeners.
    public Object parent;
    public Object head;
    public Object tail;
    public Object previous;
    public Object next;

    public LinkedTask() {
        this.kind = 1;
        this.parent = null;
        this.head = null;
        this.tail = null;
        this.previous = null;
        this.next = null;
    }

    public LinkedTask(Context context, ThreadingDispatchers threadingDispatchers) {
        this.kind = 0;
        this.parent = threadingDispatchers;
        Context applicationContext = context.getApplicationContext();
        this.head = applicationContext;
        this.tail = new Object();
        this.next = new LinkedHashSet();
    }

    public abstract void dispatch(ScrollSlider scrollSlider);

    public void append(LinkedTask task) {
        // Detaching first removes the task from any earlier parent's list, so it is never in two
        // lists; appending a task that is already a child moves it to the end.
        task.unlink();
        task.setParent(this);
        LinkedTask lastTask = (LinkedTask)this.tail;
        // In an empty list the task becomes both head and tail; otherwise it is linked after the
        // old tail.
        if(lastTask != null) {
            lastTask.next = task;
            task.previous = lastTask;
            this.tail = task;
            return;
        }
        this.head = task;
        this.tail = task;
    }

    public LinkedTask getParent() {
        return (LinkedTask)this.parent;
    }

    public abstract Object readState();

    public void setParent(LinkedTask parentTask) {
        this.parent = parentTask;
    }

    public void setState(Object state) {
        // In this form tail holds the lock object, so the comparison, the swap and the listener
        // snapshot happen as one step.
        synchronized(this.tail) {
            Object currentState = this.previous;
            // Equal states are ignored, so listeners run only on a change; while nothing is
            // stored, any value, even null, is stored and posted.
            if(currentState == null || !currentState.equals(state)) {
                this.previous = state;
                // A copy of the listener set is posted, so listeners added after this point do not
                // receive this change.
                List listeners = CollectionsKt.toList((LinkedHashSet)this.next);
                ((ThreadingDispatchers)this.parent).mainThreadRunnable.execute(new TaskRunnable(21, listeners, this));
                return;
            }
        }
    }

    public abstract void start();

    public abstract void stop();

    public String getDescription() {
        return "";
    }

    public void unlink() {
        LinkedTask previousTask = (LinkedTask)this.previous;
        // With no previous sibling this node was the head, so the parent's head moves to next;
        // likewise the parent's tail moves back when there is no next.
        if(previousTask != null) {
            previousTask.next = (LinkedTask)this.next;
        }
        else {
            LinkedTask parentTask = (LinkedTask)this.parent;
            if(parentTask != null) {
                parentTask.head = (LinkedTask)this.next;
            }
        }
        LinkedTask nextTask = (LinkedTask)this.next;
        if(nextTask != null) {
            nextTask.previous = previousTask;
        }
        else {
            LinkedTask parentTask = (LinkedTask)this.parent;
            if(parentTask != null) {
                parentTask.tail = previousTask;
            }
        }
        // Cleared links leave the node detached and ready for another append.
        this.parent = null;
        this.next = null;
        this.previous = null;
    }

    @Override
    public String toString() {
        switch(this.kind) {
            case 1: {
                // Tree-form tasks print the class name and getDescription(), which is empty unless
                // a subclass overrides it.
                return this.getClass().getSimpleName() + "{" + this.getDescription() + "}";
            }
            default: {
                return super.toString();
            }
        }
    }
}
