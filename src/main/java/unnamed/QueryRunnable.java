package unnamed;

import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Mode 0 hands query and program to QueryInterceptorDatabase's query(SupportSQLiteQuery) helper,
 * and any other mode to its query(SupportSQLiteQuery, CancellationSignal) one. Both are held by
 * reference, so changes made before run executes are seen by the helper.
 */
public final class QueryRunnable implements Runnable {
    public final int mode;
    public final QueryInterceptorDatabase database;
    public final SupportSQLiteQuery query;
    public final QueryInterceptorProgram program;

    public QueryRunnable(QueryInterceptorDatabase database, SupportSQLiteQuery query, QueryInterceptorProgram program, int mode) {
        this.mode = mode;
        this.database = database;
        this.query = query;
        this.program = program;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        QueryInterceptorDatabase database = this.database;
        QueryInterceptorProgram program = this.program;
        SupportSQLiteQuery query = this.query;
        switch (mode) {
            case 0:
                PrivateAccess.call(QueryInterceptorDatabase.class, "query$lambda$8", null, database, query, program);
                break;
            default:
                PrivateAccess.call(QueryInterceptorDatabase.class, "query$lambda$9", null, database, query, program);
                break;
        }
    }
}
