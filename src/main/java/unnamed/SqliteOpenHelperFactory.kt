/*
 * Creates framework SQLite open helpers that keep the incoming name and callback but always allow
 * data loss on recovery and use the no-backup directory. The factory's own context replaces the
 * configuration's, and all other configuration settings are dropped.
 */
package unnamed

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

class SqliteOpenHelperFactory(
    private val context: Context
) : SupportSQLiteOpenHelper.Factory {

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        return FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context)
                .callback(configuration.callback)
                .name(configuration.name)
                .allowDataLossOnRecovery(true)
                .noBackupDirectory(true)
                .build()
        )
    }
}
