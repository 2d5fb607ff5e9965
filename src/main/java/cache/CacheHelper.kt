package cache

import android.content.Context

/** Clears the app's cached files. */
object CacheHelper {

    fun clear(context: Context) {
        // listFiles() gives null when the directory can't be read, and then nothing is deleted.
        // The cache directory itself is kept.
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }
}
