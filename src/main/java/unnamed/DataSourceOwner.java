/*
 * An InstanceFactory that can also return a DataSource through getDataSource.
 */
package unnamed;

public interface DataSourceOwner extends InstanceFactory {

    DataSource getDataSource();
}
