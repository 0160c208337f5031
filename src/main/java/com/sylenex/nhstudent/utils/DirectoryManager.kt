/*
 * Creates, checks and clears folders under the app's internal files directory, and logs most
 * failures and returns null rather than throwing. The Context overloads resolve a relative name
 * against filesDir and hand the File to createDirectory(File). The timestamped helper builds on
 * that path. The fallback helper tries a primary name, then a fallback name, and otherwise returns
 * filesDir itself, so it never returns null. createDirectoryWithChecks is a stricter path that
 * never deletes an existing file and rejects unwritable folders. deleteRecursively empties the
 * tree, and clearImgDownloadFolderFully uses it before recreating its folder.
 */
package com.sylenex.nhstudent.utils

import android.content.Context
import android.util.Log
import com.sylenex.application.MyApplication
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DirectoryManager {

    /**
     * 创建目录（接收Context参数）
     * @param context 上下文对象
     * @param folderName 文件夹名称
     * @return 创建成功返回 File 对象，失败返回 null
     */
    fun createDirectory(context: Context, folderName: String): File? {
        // folderName may contain slashes, so "a/b" names a nested folder under filesDir; mkdirs
        // later creates any missing parents.
        val directory = File(context.filesDir, folderName)
        return createDirectory(directory)
    }

    /**
     * 创建目录
     * @param directory 目标目录文件对象
     * @return 创建成功返回 File 对象，失败返回 null
     */
    fun createDirectory(directory: File): File? {
        // Both catch branches end in null; SecurityException is caught first only to log its own
        // message.
        return try {
            when {
                // 目录已存在
                directory.exists() -> {
                    if (directory.isDirectory) {
                        directory
                    } else {
                        // 存在但不是目录，尝试删除后重建
                        if (directory.delete() && directory.mkdirs()) {
                            directory
                        } else {
                            Log.e("Directory", "Cannot create directory, file exists: ${directory.absolutePath}")
                            null
                        }
                    }
                }
                // 目录不存在，尝试创建
                directory.mkdirs() -> directory
                // 创建失败
                else -> {
                    Log.e("Directory", "Failed to create directory: ${directory.absolutePath}")
                    null
                }
            }
        } catch (e: SecurityException) {
            Log.e("Directory", "Permission denied: ${e.message}")
            null
        } catch (e: Exception) {
            Log.e("Directory", "Error creating directory: ${e.message}")
            null
        }
    }

    /**
     * 检查目录是否可写
     */
    fun isDirectoryWritable(directory: File): Boolean {
        return try {
            // A missing path or a plain file gives false before canWrite is asked; any exception
            // also gives false.
            directory.exists() && directory.isDirectory && directory.canWrite()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 创建带时间戳的子目录
     * @param context 上下文对象
     * @param baseFolder 基础文件夹名称
     * @return 创建成功返回 File 对象，失败返回 null
     */
    fun createTimestampedSubdirectory(context: Context, baseFolder: String): File? {
        // The stamp has one-second resolution, so two calls within the same second name the same
        // folder, and the second call gets the existing one back.
        val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
            .format(Date())
        // Base and stamp form two levels, so the base folder is created too if it is absent.
        val folderName = "$baseFolder/$timestamp"
        return createDirectory(context, folderName)
    }

    /**
     * 创建目录并提供后备方案
     * @param context 上下文对象
     * @param primaryFolder 主要文件夹名称
     * @param fallbackFolder 后备文件夹名称
     * @return 成功创建的目录
     */
    fun createDirectoryWithFallback(
        context: Context,
        primaryFolder: String,
        fallbackFolder: String
    ): File {
        // 尝试创建主要目录
        val primaryDir = createDirectory(context, primaryFolder)

        // 如果主要目录创建失败，使用后备目录
        return primaryDir ?: createDirectory(context, fallbackFolder)
        ?: context.filesDir // 后备目录也创建失败时，使用内部存储根目录
    }



    /**
     * 安全的目录创建方法，增加更多验证
     * @param context 上下文对象
     * @param folderName 文件夹名称
     * @return 创建成功返回 File 对象，失败返回 null
     */
    fun createDirectoryWithChecks(context: Context, folderName: String): File? {
        // This method has no try/catch, so a SecurityException from these File calls reaches the
        // caller.
        val directory = File(context.filesDir, folderName)

        // 路径已存在：必须是可写的目录
        if (directory.exists()) {
            if (directory.isDirectory) {
                // An existing directory is accepted only if writable; otherwise null is returned
                // after logging.
                if (directory.canWrite()) {
                    return directory
                }
                Log.e("Directory", "Directory not writable: ${directory.absolutePath}")
            } else {
                Log.e("Directory", "Path exists but is not a directory: ${directory.absolutePath}")
            }
            return null
        }

        // 路径不存在，尝试创建并验证
        if (directory.mkdirs()) {
            // The result of mkdirs is re-verified against the file system before the folder is
            // returned.
            if (directory.exists() && directory.isDirectory) {
                return directory
            }
            Log.e("Directory", "mkdirs returned true but directory not created: ${directory.absolutePath}")
        } else {
            Log.e("Directory", "Failed to create directory: ${directory.absolutePath}")
        }
        return null
    }

    /**
     * 验证目录是否可用
     * @param directory 要验证的目录
     * @return 目录是否可用
     */
    private fun validateDirectory(directory: File): Boolean {
        // Checks stop at the first failure, in order: exists, is a directory, readable, writable,
        // then a real write probe; only a missing folder is logged at debug level.
        return try {
            when {
                !directory.exists() -> {
                    Log.d("Directory", "Directory does not exist: ${directory.absolutePath}")
                    false
                }
                !directory.isDirectory -> {
                    Log.e("Directory", "Path is not a directory: ${directory.absolutePath}")
                    false
                }
                !directory.canRead() -> {
                    Log.e("Directory", "Directory not readable: ${directory.absolutePath}")
                    false
                }
                !directory.canWrite() -> {
                    Log.e("Directory", "Directory not writable: ${directory.absolutePath}")
                    false
                }
                else -> {
                    // 额外测试：尝试写入一个测试文件
                    val testFile = File(directory, ".test_write_permission")
                    try {
                        // The return value of createNewFile is ignored and writable rests on
                        // exists(), so a leftover probe file also counts as success and is then
                        // deleted.
                        testFile.createNewFile()
                        val writable = testFile.exists()
                        if (writable) {
                            testFile.delete() // 清理测试文件
                        }
                        writable
                    } catch (e: Exception) {
                        Log.e("Directory", "Cannot write to directory: ${e.message}")
                        false
                    }
                }
            }
        } catch (e: SecurityException) {
            Log.e("Directory", "Security exception: ${e.message}")
            false
        } catch (e: Exception) {
            Log.e("Directory", "Unexpected error: ${e.message}")
            false
        }
    }




    /** 递归删除目录内所有文件 */
    fun deleteRecursively(file: File) {
        // Children go first because File.delete fails on a non-empty directory; a null from
        // listFiles skips them, and every delete result is ignored.
        if (file.isDirectory) {
            file.listFiles()?.forEach { deleteRecursively(it) }
        }
        file.delete()
    }
    /**清空目录 */
    fun clearImgDownloadFolderFully() {
        // The path comes from the application instance rather than a Context argument.
        val imgDownloadDir = File(MyApplication.getInstance().filesDir, "imgdownload")
        // The folder is recreated only if it existed; when absent, nothing happens and it stays
        // absent.
        if (imgDownloadDir.exists()) {
            deleteRecursively(imgDownloadDir)
            imgDownloadDir.mkdirs() // 重新创建空的目录
        }
    }
}
