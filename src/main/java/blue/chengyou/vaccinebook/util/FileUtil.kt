/*
 * Resolves, creates and deletes image files: public Pictures files and app-specific "images" files
 * are prepared by deleting any old file of the same name, getUri turns a public file into a Uri
 * chosen by Android version, and Bitmaps are written as JPEG or read back from Uris. deleteFile
 * goes the other way, mapping a Uri back to a filesystem path through uriToPath. Every method
 * catches its own exceptions and reports failure as null, false, an empty string or a silent
 * return.
 */
package blue.chengyou.vaccinebook.util

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import androidx.core.content.FileProvider
import blue.chengyou.vaccinebook.base.MyApplication
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object FileUtil {
    // 创建公有文件
    fun createFile(fileName: String): File? {
        return try {
            val dir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val newFile = File(dir.absolutePath + File.separator + fileName)
            // Only an existing file of the same name is removed and a File object is returned;
            // nothing is created on disk here, so the caller writes the content.
            if (newFile.exists()) {
                newFile.delete()
            }
            LogUtil.d("创建公有文件：${newFile.absolutePath}")
            newFile
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // 创建私有文件
    fun createPrivateImageFile(fileName: String): File? {
        return try {
            val dir = MyApplication.INSTANCE.getExternalFilesDir("images")
                ?: return null
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val newFile = File(dir.absolutePath + File.separator + fileName)
            if (newFile.exists()) {
                newFile.delete()
            }
            LogUtil.d("创建私有文件：${newFile.absolutePath}")
            newFile
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // 获取私有图片文件的路径
    fun getPrivateImageFilePath(fileName: String): String {
        return try {
            // Uses the same "images" directory as createPrivateImageFile, so one name gives the
            // same path in both; an empty string means the directory was unavailable.
            val dir = MyApplication.INSTANCE.getExternalFilesDir("images")
            val parent = dir?.absolutePath
            if (StringUtil.isNotEmpty(parent)) {
                "$parent/$fileName"
            } else {
                ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    // 创建公有文件并返回Uri
    fun getUri(fileName: String) : Uri? {
        val file = createFile(fileName)
        return if (file != null) {
            getUri(file)
        } else {
            null
        }
    }

    /**
     * On Android 11 and above a MediaStore image row is inserted with the file's path, name and
     * JPEG type, and its content Uri is returned; a null insert result or any exception leaves the
     * result null.
     */
    private fun getUri(file: File): Uri? {
        var uri: Uri? = null
        try {
            uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val contentValues = ContentValues()
                contentValues.put(MediaStore.Images.Media.DATA, file.absolutePath)
                contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
                // 以下代码为Android 11设备创建文件创建文件并获取Uri
                contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                MyApplication.INSTANCE.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                )
            } else {
                getUriUnder30(file)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return uri
    }

    private fun getUriUnder30(file: File): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            // The authority is the package name plus ".fileProvider" and must match the provider
            // registered by the app; before Android 7 a plain file Uri is used instead.
            FileProvider.getUriForFile(
                MyApplication.INSTANCE,
                MyApplication.INSTANCE.packageName + ".fileProvider",
                file
            )
        } else {
            Uri.fromFile(file)
        }
    }

    fun deleteFile(uri: Uri?) {
        if (uri == null) {
            return
        }
        // A Uri whose path can't be resolved is ignored without logging, and a resolved path that
        // no longer exists is skipped.
        val path = uriToPath(MyApplication.INSTANCE, uri) ?: return
        try {
            val file = File(path)
            if (file.exists()) {
                val success = file.delete()
                LogUtil.d("删除文件${path}：success=$success")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun saveBitmapToFile(bitmap: Bitmap?, file: File?): Boolean {
        if (bitmap == null || file == null) {
            LogUtil.d("复制Bitmap文件failed：bitmap=$bitmap，file=$file")
            return false
        }
        try {
            val fos = FileOutputStream(file)
            // Quality 100 is the highest JPEG setting; the result is the flag returned by
            // compress, and any earlier content of the file is overwritten.
            val success = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
            LogUtil.d("复制Bitmap文件到${file.absolutePath}：success=$success")
            return success
        } catch (e: FileNotFoundException) {
            LogUtil.d("复制Bitmap文件到${file.absolutePath}：failed=${e.printStackTrace()}")
            e.printStackTrace()
        } catch (e: IOException) {
            LogUtil.d("复制Bitmap文件到${file.absolutePath}：failed=${e.printStackTrace()}")
            e.printStackTrace()
        }
        return false
    }

    fun getBitmapFromUri(uri: Uri): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            // Opening through the content resolver read-only serves both file and content Uris; if
            // opening or decoding fails the result stays null.
            val parcelFileDescriptor = MyApplication.INSTANCE.contentResolver.openFileDescriptor(uri, "r")
            val fileDescriptor = parcelFileDescriptor?.fileDescriptor
            bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor)
            parcelFileDescriptor?.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return bitmap
    }

    /**
     * A file Uri gives its path directly; a content Uri is resolved either from an external
     * storage document id or by reading the DATA column of the MediaStore Files row with a
     * matching _ID; other schemes give null.
     */
    private fun uriToPath(context: Context, uri: Uri?): String? {
        if (uri == null) {
            return null
        }
        val scheme = uri.scheme
        var data: String? = null
        if (ContentResolver.SCHEME_FILE == scheme) {
            data = uri.path
        } else if (ContentResolver.SCHEME_CONTENT == scheme) {
            val contentResolver = context.contentResolver
            val authority = uri.authority
            val cursor: Cursor?
            var selection = ""
            if (authority!!.startsWith("com.android.externalstorage")) {
                // For "/document/primary:DCIM/a.jpg" the part after the first colon, "DCIM/a.jpg",
                // is appended to the external storage root; text after a second colon is dropped.
                val uriArray = uri.path!!.split(":").dropLastWhile { it.isEmpty() }.toTypedArray()
                data = Environment.getExternalStorageDirectory().toString() + "/" + uriArray[1]
                return data
            } else if ("media" == authority) {
                // For a Uri ending ".../images/media/42" the last segment "42" becomes the _ID.
                val index = uri.toString().lastIndexOf('/')
                selection = uri.toString().substring(index + 1)
            } else if (authority.startsWith("com.android.providers")) {
                val docId = DocumentsContract.getDocumentId(uri)
                // For example the document id "image:42" gives the _ID "42". An id without a type
                // prefix (a downloads row) is no media _ID and matches nothing.
                selection = docId.substringAfter(":", "")
            }
            val filePathColumn = arrayOf<String>(MediaStore.Files.FileColumns.DATA)
            // Every content branch but the external storage one reaches this single query, so
            // selection has to be a bare numeric _ID; an unmatched authority queries with an empty
            // one.
            cursor = contentResolver.query(MediaStore.Files.getContentUri("external"),
                filePathColumn, MediaStore.Files.FileColumns._ID + "=?", arrayOf(selection), null)
            if (cursor != null) {
                // If no row matches (a Uri of the app's own FileProvider, say), no path is read.
                cursor.use {
                    if (it.moveToFirst()) {
                        val columnIndex = it.getColumnIndex(filePathColumn[0])
                        data = it.getString(columnIndex)
                    }
                }
            }
        }
        return data
    }
}
