/*
 * Shares one single-thread executor, so disk tasks run one at a time, in submission order.
 */
package ca.welvavik.giveblood.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object AppExecutors {
    @JvmField
    val diskIO: ExecutorService = Executors.newSingleThreadExecutor()
}
