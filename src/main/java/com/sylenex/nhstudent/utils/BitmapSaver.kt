/*
 * Writes a Bitmap to app-private files, the public Pictures folder, the cache directory or an
 * exact path, and lists or deletes images in a private folder. Every save goes through the private
 * saveBitmapToFile. The public methods choose the directory, build the name from an optional base
 * plus an extension matched to the format, and turn failures into null or false. Without a given
 * name, a timestamp with one-second resolution is used, so saves within the same second reuse the
 * same path.
 */
package com.sylenex.nhstudent.utils

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object BitmapSaver {

    /**
     * 保存到应用私有存储（推荐）
     * @param bitmap 要保存的图片
     * @param context 上下文
     * @param folderName 文件夹名称
     * @param fileName 文件名
     * @param format 图片格式
     * @param quality 图片质量（0-100）
     * @return 保存成功返回文件路径，失败返回null
     */
    fun saveToPrivateStorage(
        bitmap: Bitmap,
        context: Context,
        folderName: String = "images",
        fileName: String? = null,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        quality: Int = 80
    ): String? {
        return try {

            // A null directory ends the save with null before any image file is opened.
            val directory =DirectoryManager.createDirectoryWithChecks(context,folderName)
            if (directory == null) {
                return null
            }

            // The extension is appended here, so the name should come without one: passing "a.jpg"
            // with JPEG yields a.jpg.jpg.
            val actualFileName = fileName ?:generateTimestampFileName()
            val extension = getFileExtension(format)
            val file = File(directory, "$actualFileName.$extension")

            // Other exceptions thrown during the write reach the catch below and also give null.
            if (!saveBitmapToFile(bitmap, file, format, quality)) return null
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 保存到公共图片目录（需要存储权限）
     * @param bitmap 要保存的图片
     * @param folderName 文件夹名称
     * @param fileName 文件名
     * @param format 图片格式
     * @param quality 图片质量（0-100）
     * @return 保存成功返回文件路径，失败返回null
     */
    fun saveToPublicPictures(
        bitmap: Bitmap,
        folderName: String = "MyApp",
        fileName: String? = null,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
        quality: Int = 100
    ): String? {
        return try {
            // Only the MEDIA_MOUNTED state counts; a read-only mount returns null.
            if (!isExternalStorageWritable()) {
                return null
            }
            val picturesDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            )
            val directory = File(picturesDir, folderName)

            if (!directory.exists()) {
                val created = directory.mkdirs()
                if (!created) return null
            }

            val actualFileName = fileName ?: generateTimestampFileName()
            val extension = getFileExtension(format)
            val file = File(directory, "$actualFileName.$extension")

            if (!saveBitmapToFile(bitmap, file, format, quality)) return null
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 保存到指定完整路径
     * @param bitmap 要保存的图片
     * @param filePath 完整的文件路径（包含文件名和扩展名）
     * @param format 图片格式
     * @param quality 图片质量（0-100）
     * @return 保存是否成功
     */
    fun saveToSpecificPath(
        bitmap: Bitmap,
        filePath: String,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
        quality: Int = 100
    ): Boolean {
        return try {
            val file = File(filePath)

            // The mkdirs result is not checked; if the parent still does not exist, opening the
            // stream throws FileNotFoundException, an IOException, and the method returns false.
            file.parentFile?.mkdirs()

            saveBitmapToFile(bitmap, file, format, quality)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 保存到缓存目录（临时文件）
     * @param bitmap 要保存的图片
     * @param context 上下文
     * @param fileName 文件名
     * @return 保存成功返回文件路径，失败返回null
     */
    fun saveToCache(
        bitmap: Bitmap,
        context: Context,
        fileName: String? = null
    ): String? {
        return try {
            val actualFileName = fileName ?: generateTimestampFileName()
            // The cache save is always PNG at quality 100, written straight into cacheDir with no
            // subfolder.
            val file = File(context.cacheDir, "$actualFileName.png")

            if (!saveBitmapToFile(bitmap, file, Bitmap.CompressFormat.PNG, 100)) return null
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 批量保存图片
     * @param bitmaps 图片列表
     * @param context 上下文
     * @param folderName 文件夹名称
     * @param fileNames 文件名列表
     * @return 保存成功的文件路径列表
     */
    fun saveMultipleBitmaps(
        bitmaps: List<Bitmap>,
        context: Context,
        folderName: String = "images",
        fileNames: List<String>? = null
    ): List<String> {
        val savedPaths = mutableListOf<String>()

        bitmaps.forEachIndexed { index, bitmap ->
            val fileName = fileNames?.getOrNull(index) ?: "${generateTimestampFileName()}_$index"
            val savedPath = saveToPrivateStorage(bitmap, context, folderName, fileName)
            // Failed saves are skipped, so the result can be shorter than bitmaps and its
            // positions need not match input indices.
            savedPath?.let { savedPaths.add(it) }
        }

        return savedPaths
    }

    /**
     * 保存后直接获取File对象
     * @param bitmap 要保存的图片
     * @param context 上下文
     * @param folderName 文件夹名称
     * @param fileName 文件名
     * @return 保存成功返回File对象，失败返回null
     */
    fun saveAsFile(
        bitmap: Bitmap,
        context: Context,
        folderName: String = "images",
        fileName: String? = null
    ): File? {
        val filePath = saveToPrivateStorage(bitmap, context, folderName, fileName)
        return filePath?.let { File(it) }
    }

    // ===== 私有辅助方法 =====

    private fun saveBitmapToFile(
        bitmap: Bitmap,
        file: File,
        format: Bitmap.CompressFormat,
        quality: Int
    ): Boolean {
        return try {
            // FileOutputStream creates or truncates the file, and use closes it even if compress
            // throws.
            FileOutputStream(file).use { out ->
                bitmap.compress(format, quality, out)
                out.flush()
            }
            // The Boolean from compress is not consulted, so true means only that no IOException
            // occurred.
            true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    private fun generateTimestampFileName(): String {
        // The name is IMG_ plus an eight-digit date, an underscore and a six-digit time, so it
        // changes once per second.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
            .format(Date())
        return "IMG_$timeStamp"
    }

    private fun getFileExtension(format: Bitmap.CompressFormat): String {
        // Any other CompressFormat constant falls back to png.
        return when (format) {
            Bitmap.CompressFormat.JPEG -> "jpg"
            Bitmap.CompressFormat.PNG -> "png"
            Bitmap.CompressFormat.WEBP -> "webp"
            else -> "png"
        }
    }

    private fun isExternalStorageWritable(): Boolean {
        val state = Environment.getExternalStorageState()
        return Environment.MEDIA_MOUNTED == state
    }

    private fun isExternalStorageReadable(): Boolean {
        val state = Environment.getExternalStorageState()
        return Environment.MEDIA_MOUNTED == state ||
                Environment.MEDIA_MOUNTED_READ_ONLY == state
    }

    /**
     * 获取应用私有目录下的所有图片文件
     */
    fun getSavedFiles(context: Context, folderName: String = "images"): List<File> {
        val directory = File(context.filesDir, folderName)
        // listFiles returns null on an I/O error, which becomes an empty list; the suffix match is
        // case-sensitive, so .PNG or .jpeg files are left out.
        return if (directory.exists() && directory.isDirectory) {
            directory.listFiles { file ->
                file.isFile && (file.name.endsWith(".png") || file.name.endsWith(".jpg") || file.name.endsWith(".webp"))
            }?.toList() ?: emptyList()
        } else {
            emptyList()
        }
    }

    /**
     * 删除指定文件
     */
    fun deleteFile(filePath: String): Boolean {
        return try {
            val file = File(filePath)
            // File.delete returns false rather than throwing when the file is missing or cannot be
            // removed.
            file.delete()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 清空指定文件夹
     */
    fun clearDirectory(context: Context, folderName: String = "images"): Boolean {
        return try {
            val directory = File(context.filesDir, folderName)
            // A missing folder, or a plain file at that path, gives false.
            if (directory.exists() && directory.isDirectory) {
                // Only direct children are deleted; a subfolder that still has content stays, and
                // no failed delete changes the true result.
                directory.listFiles()?.forEach { file ->
                    file.delete()
                }
                true
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
