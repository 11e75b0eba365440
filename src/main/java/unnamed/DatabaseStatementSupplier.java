package unnamed;

public final class DatabaseStatementSupplier implements kotlin.jvm.functions.Function0 {
    public final int caseId;
    public final ErrorHandler2 source;
    public final String fileName;

    public DatabaseStatementSupplier(ErrorHandler2 errorHandler2, String str, int caseId) {
        this.caseId = caseId;
        this.source = errorHandler2;
        this.fileName = str;
    }

    @Override
    public final Object invoke() {
        int caseId = this.caseId;
        String fileName = this.fileName;
        ErrorHandler2 source = this.source;
        switch (caseId) {
            case 0: {
                // Opens the connection in read-only mode
                DbConnection connection = source.open(fileName);
                // With query_only set, SQLite refuses any statement that would change the database
                // through this connection.
                SqlHelper.execSql(connection, "PRAGMA query_only = 1");
                return connection;
            }
            default:
                return source.open(fileName);
        }
    }
}
