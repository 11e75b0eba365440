/*
 * Runs one of three jobs against the installation object, chosen by mode: modes 0 and 1 both just
 * call its a() method, and any other mode runs a read, derive, write and notify sequence. That
 * sequence reads an InstallationEntry while holding both the static l monitor and a ProcessLock,
 * derives a new entry outside those locks, and writes it back under the same pair. It then
 * notifies FidChangeListener instances when a registered id is new or newly registered. Finally it
 * stores a registered id and reports either an exception or the new entry.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.installations.local.PersistedInstallation$RegistrationStatus;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.util.HashSet;

public final class InstallationRegistrationTask implements Runnable {

    /**
     * Values 0 and 1 select the same a() call, and every other value selects the full sequence in
     * run.
     */
    public final int mode;

    public final com.google.firebase.installations.a installation;

    public InstallationRegistrationTask(com.google.firebase.installations.a fid, int m) {
        mode = m;
        installation = fid;
    }

    @Override
    public final void run() {
        int m = mode;
        com.google.firebase.installations.a fid = installation;
        switch (m) {
            case 0:
                fid.a();
                break;
            case 1:
                fid.a();
                break;
            default:
                InstallationEntry entry;
                // The entry is read while synchronized on the static object l and while holding a
                // ProcessLock, if acquire returned one.
                synchronized (com.google.firebase.installations.a.l) {
                    AppInstance firebaseApp = fid.a;
                    firebaseApp.ensureActive();
                    ProcessLock pVar = ProcessLock.acquire(firebaseApp.context);
                    try {
                        entry = fid.c.r();
                    } finally {
                        // acquire may return null, in which case the read goes ahead with only the
                        // monitor held and nothing is released.
                        if (pVar != null) {
                            pVar.release();
                        }
                    }
                }
                InstallationEntry obj;
                try {
                    // Entries in REGISTER_ERROR or UNREGISTERED go to g. Every other state goes to
                    // b only when fid.d.a(entry) is true; otherwise the task ends without writing
                    // anything.
                    if (entry.registrationStatus != PersistedInstallation$RegistrationStatus.REGISTER_ERROR && entry.registrationStatus != PersistedInstallation$RegistrationStatus.UNREGISTERED) {
                        if (fid.d.a(entry)) {
                            obj = fid.b(entry);
                        } else {
                            return;
                        }
                    } else {
                        obj = fid.g(entry);
                    }

                } catch (FirebaseInstallationsException e) {
                    // A FirebaseInstallationsException from b or g is passed to h and ends the
                    // task before any write-back.
                    fid.h(e);
                    return;
                }
                // The new entry is written through fid.c.o under the same two locks used for the
                // read.
                synchronized (com.google.firebase.installations.a.l) {
                    AppInstance firebaseApp2 = fid.a;
                    firebaseApp2.ensureActive();
                    ProcessLock pVar2 = ProcessLock.acquire(firebaseApp2.context);
                    try {
                        fid.c.o(obj);
                    } finally {
                        if (pVar2 != null) {
                            pVar2.release();
                        }
                    }
                }
                synchronized (fid) {
                    // z becomes true only for a new entry that is REGISTERED with a non-empty id;
                    // for example, old UNREGISTERED X to new REGISTERED X gives true, while old
                    // REGISTERED X to new REGISTERED X gives false.
                    boolean z = false;
                    if (obj.registrationStatus == PersistedInstallation$RegistrationStatus.REGISTERED
                            && !TextUtils.isEmpty(obj.installationId)) {
                        if (!TextUtils.equals(entry.installationId, obj.installationId)) {
                            z = true;
                        } else {
                            // Same id, but it was not registered before
                            z = entry.registrationStatus != PersistedInstallation$RegistrationStatus.REGISTERED;
                        }
                    }
                    if (z) {
                        // Listeners whose messaging instance returns null from d() are skipped.
                        // For the rest, h(0L) is called only while k is false, checked under that
                        // instance's monitor.
                        for (FidChangeListener listener : (HashSet<FidChangeListener>) fid.j) {
                            FirebaseMessaging firebaseMessaging = listener.messaging;
                            if (firebaseMessaging.d() == null) {
                                continue;
                            }
                            Log.isLoggable("FirebaseMessaging", 3);
                            synchronized (firebaseMessaging) {
                                if (!firebaseMessaging.k) {
                                    firebaseMessaging.h(0L);
                                }
                            }
                        }
                    }
                }
                // Only a REGISTERED entry's id is stored, and it is stored under the installation
                // object's monitor.
                if (obj.registrationStatus == PersistedInstallation$RegistrationStatus.REGISTERED) {
                    String registeredId = obj.installationId;
                    synchronized (fid) {
                        fid.i = registeredId;
                    }
                }
                PersistedInstallation$RegistrationStatus persistedInstallation$RegistrationStatus = obj.registrationStatus;
                // The final report depends on the new status: REGISTER_ERROR yields a BAD_CONFIG
                // exception, NOT_GENERATED or ATTEMPT_MIGRATION yield an IOException, and any
                // other status passes the entry itself to i.
                if (persistedInstallation$RegistrationStatus == PersistedInstallation$RegistrationStatus.REGISTER_ERROR) {
                    fid.h(new FirebaseInstallationsException(FirebaseInstallationsException.Status.BAD_CONFIG));
                } else if (persistedInstallation$RegistrationStatus == PersistedInstallation$RegistrationStatus.NOT_GENERATED || persistedInstallation$RegistrationStatus == PersistedInstallation$RegistrationStatus.ATTEMPT_MIGRATION) {
                    fid.h(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                } else {
                    fid.i(obj);
                }
                break;
        }
    }
}
