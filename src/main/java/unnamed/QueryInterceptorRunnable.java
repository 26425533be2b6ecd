package unnamed;

import androidx.room.QueryInterceptorDatabase;

/**
 * Runs one of six static QueryInterceptorDatabase helpers, chosen by mode. Modes 0 to 4 each have
 * their own, and any other value uses b. Renumbering cases changes what existing callers reach.
 */
public final class QueryInterceptorRunnable implements Runnable {
    public final int mode;
    public final QueryInterceptorDatabase database;

    public QueryInterceptorRunnable(QueryInterceptorDatabase database, int mode) {
        this.mode = mode;
        this.database = database;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        QueryInterceptorDatabase database = this.database;
        switch (mode) {
            case 0:
                QueryInterceptorDatabase.o(database);
                break;
            case 1:
                QueryInterceptorDatabase.i(database);
                break;
            case 2:
                QueryInterceptorDatabase.f(database);
                break;
            case 3:
                QueryInterceptorDatabase.d(database);
                break;
            case 4:
                QueryInterceptorDatabase.h(database);
                break;
            default:
                QueryInterceptorDatabase.b(database);
                break;
        }
    }
}
