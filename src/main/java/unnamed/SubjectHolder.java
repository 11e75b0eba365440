/*
 * Holds one BehaviorSubject, created without an initial value, which replays its latest value to
 * each new subscriber.
 */
package unnamed;

public final class SubjectHolder {
    public final io.reactivex.subjects.BehaviorSubject subject = io.reactivex.subjects.BehaviorSubject.create();
}
