package unnamed;

import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Mode 0 hands query and program to QueryInterceptorDatabase.l, and any other mode hands them to
 * a. Both are held by reference, so changes made before run executes are seen by the helper.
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
                QueryInterceptorDatabase.l(database, query, program);
                break;
            default:
                QueryInterceptorDatabase.a(database, query, program);
                break;
        }
    }
}
