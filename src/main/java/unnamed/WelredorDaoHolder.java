/*
 * Groups a database instance with two insertion adapters and two update adapters, each created
 * with its own integer argument and held in a final field.
 */
package unnamed;

import com.welredor.android.common.room.WelredorDb_Impl;

public final class WelredorDaoHolder {
    public final WelredorDb_Impl database;
    public final InsertionAdapter insertionAdapter;
    public final InsertionAdapter secondInsertionAdapter;
    public final UpdateAdapter updateAdapter;
    public final UpdateAdapter secondUpdateAdapter;

    public WelredorDaoHolder(WelredorDb_Impl database) {
        this.database = database;
        this.insertionAdapter = new InsertionAdapter(10);
        this.secondInsertionAdapter = new InsertionAdapter(11);
        this.updateAdapter = new UpdateAdapter(7);
        this.secondUpdateAdapter = new UpdateAdapter(8);
    }
}
