/*
 * Lets a Room QueryInterceptorDatabase transaction step run as a Runnable by invoking the matching
 * private static method through PrivateAccess, with null as receiver and the database as the only
 * argument.
 */
package unnamed;

import androidx.room.QueryInterceptorDatabase;

/**
 * Runs one of six static QueryInterceptorDatabase helpers, chosen by mode. Modes 0 to 4 each have
 * their own, and any other value uses the setTransactionSuccessful one. Renumbering cases changes
 * what existing callers reach.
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
                // The methods are looked up by their full name string, numeric suffix included,
                // when run executes. Renaming or renumbering them in QueryInterceptorDatabase
                // makes the lookup fail at run time, and the compiler reports nothing.
                PrivateAccess.call(QueryInterceptorDatabase.class, "beginTransaction$lambda$0", null, database);
                break;
            case 1:
                PrivateAccess.call(QueryInterceptorDatabase.class, "beginTransactionNonExclusive$lambda$1", null, database);
                break;
            case 2:
                PrivateAccess.call(QueryInterceptorDatabase.class, "beginTransactionWithListener$lambda$2", null, database);
                break;
            case 3:
                PrivateAccess.call(QueryInterceptorDatabase.class, "beginTransactionWithListenerNonExclusive$lambda$3", null, database);
                break;
            case 4:
                PrivateAccess.call(QueryInterceptorDatabase.class, "endTransaction$lambda$4", null, database);
                break;
            default:
                PrivateAccess.call(QueryInterceptorDatabase.class, "setTransactionSuccessful$lambda$5", null, database);
                break;
        }
    }
}
