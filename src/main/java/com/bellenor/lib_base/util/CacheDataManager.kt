package com.bellenor.lib_base.util

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal

/** The app's cache folders (internal, and external when mounted): their total size, and emptying them. */
object CacheDataManager {

    fun getTotalCacheSize(context: Context): String {
        var size = folderSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            size += folderSize(context.externalCacheDir)
        }
        return formatSize(size.toDouble())
    }

    fun clearAllCache(context: Context) {
        deleteDir(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteDir(context.externalCacheDir)
        }
    }

    /** Deletes what the folder holds; the folder itself stays. */
    private fun deleteDir(dir: File?) {
        dir?.listFiles()?.forEach { if (it.isDirectory) deleteDir(it); it.delete() }
    }

    private fun folderSize(file: File?): Long {
        if (file == null || !file.exists()) return 0
        if (!file.isDirectory) return file.length()
        return file.listFiles()?.sumOf { folderSize(it) } ?: 0
    }

    /** "0K" below one KB, otherwise KB, MB, GB or TB with two decimals. */
    fun formatSize(size: Double): String {
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = size / 1024
        if (value < 1) return "0K"
        var i = 0
        while (value >= 1024 && i < units.size - 1) {
            value /= 1024
            i++
        }
        return BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[i]
    }
}
