package unnamed

import com.microsoft.clarity.e.u
import com.microsoft.clarity.models.SessionMetadata
import com.microsoft.clarity.models.repositories.RepositoryAssetMetadata
import java.util.concurrent.Semaphore
import java.util.function.Supplier

internal class SessionAssetSupplier(
    private val semaphore: Semaphore,
    private val sessionRepository: com.microsoft.clarity.j.b,
    private val sessionMetadata: SessionMetadata,
    private val assetMetadata: RepositoryAssetMetadata,
    private val manager: u
) : Supplier<Boolean> {
    /**
     * The semaphore bounds how many uploads run at once. The finally block releases it on every
     * path once it is acquired, including a thrown exception.
     */
    override fun get(): Boolean {
        this.semaphore.acquire()
        try {
            val asset = this.sessionRepository.d(this.assetMetadata.type, this.sessionMetadata.sessionId, this.assetMetadata.id)
            val upload = u.b(this.manager, this.sessionMetadata, asset)
            // Up to three attempts; the last failure is rethrown
            var attempt = 0
            // Only exceptions are retried. A false result returns at once without another attempt.
            // A true result first calls c for this asset.
            while (attempt < 3) {
                val booleanValue: Boolean
                try {
                    booleanValue = upload.invoke()
                } catch (exception: Exception) {
                    if (++attempt >= 3) {
                        throw exception
                    }
                    continue
                }
                if (booleanValue) {
                    this.sessionRepository.c(this.assetMetadata.type, this.sessionMetadata.sessionId, this.assetMetadata.id)
                }
                return booleanValue
            }
            // Never reached, because every loop pass either returns or rethrows.
            throw com.microsoft.clarity.c.d()
        } finally {
            this.semaphore.release()
        }
    }
}
