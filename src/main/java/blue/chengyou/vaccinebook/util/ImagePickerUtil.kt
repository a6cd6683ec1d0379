/*
 * Shows a bottom dialog that lets the user take a photo or pick one from the gallery, sends the
 * image to the system crop activity, and saves the cropped bitmap as a private image file. The
 * three public entry points differ only in the image type they pass to showImagePicker, and that
 * type selects both the crop shape and the saved file name. showImagePicker keeps its request
 * codes and temporary URIs in closures that the click listeners and the returned
 * ImageActivityResultCallBack share. The caller must forward its onActivityResult calls to that
 * object, because the camera, album and crop results all return there. The data moves from the
 * camera or album result to a crop request, then to the crop result, and then to saving and
 * onSelected.
 */
package blue.chengyou.vaccinebook.util

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import blue.chengyou.vaccinebook.base.MyApplication
import blue.chengyou.vaccinebook.databinding.LayoutDiloagImagePickerBinding
import kotlin.random.Random

object ImagePickerUtil {

    /**
     * Receives the path of the saved private image, which is rebuilt from the saved file name; it
     * is called only after saveBitmapToFile reports success.
     */
    interface ImagePickerCallBack {
        fun onSelected(filePath: String)
    }

    // onActivityResult 回调
    interface ImageActivityResultCallBack {
        /**
         * The host Activity or Fragment must pass every onActivityResult through the returned
         * object, which acts only on the request codes created by the same showImagePicker call.
         */
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    }

    /**
     * 头像选择器
     */
    fun showAvatarImagePicker(
        mContext: Activity,
        fragment: Fragment?,
        title: String?,
        imagePickerCallBack: ImagePickerCallBack?
    ): ImageActivityResultCallBack {
        // Image type 1 gives a square crop, saved as babyId_time_avatar.jpg.
        return showImagePicker(mContext, fragment, 1, title, imagePickerCallBack)
    }

    /**
     * 缩略图选择器
     */
    fun showThumbImagePicker(
        mContext: Activity,
        fragment: Fragment?,
        title: String?,
        imagePickerCallBack: ImagePickerCallBack?
    ): ImageActivityResultCallBack {
        // Image type 2 gives a 4:3 crop sized from the screen width, saved as
        // babyId_time_thumb.jpg.
        return showImagePicker(mContext, fragment, 2, title, imagePickerCallBack)
    }

    /**
     * 用户头像选择器
     */
    fun showUserAvatarImagePicker(
        mContext: Activity,
        fragment: Fragment?,
        title: String?,
        imagePickerCallBack: ImagePickerCallBack?
    ): ImageActivityResultCallBack {
        // Image type 3 gives the same square crop as type 1, but every save uses the fixed name
        // user_avatar.jpg.
        return showImagePicker(mContext, fragment, 3, title, imagePickerCallBack)
    }

    /**
     * 图片选择器
     */
    private fun showImagePicker(
        mContext: Activity,
        fragment: Fragment?,
        imageType: Int,
        title: String?,
        imagePickerCallBack: ImagePickerCallBack?
    ): ImageActivityResultCallBack {
        val binding =
            LayoutDiloagImagePickerBinding.inflate(
                LayoutInflater.from(mContext)
            )
        // The dialog is shown as soon as it is built, and each of its buttons dismisses it before
        // doing anything else.
        val popDialog =
            DialogUtil.showBottomDialogNoHeader(mContext, binding.root)
        // 初始化回调
        val mCameraRequestCode = Random.nextInt(10000)
        // Each call draws its own codes from 0 to 9999, and onActivityResult routes results by
        // comparing against them. Because these codes, takePhotoUri and cropUri exist only in this
        // call's closures, results must go to the callback returned by this same call. The camera
        // URI is created here, before the user chooses anything, and gets a millisecond timestamp
        // in its name.
        val mAlbumRequestCode = Random.nextInt(10000)
        // 裁剪请求码
        val mCurrentCropRequestCode = Random.nextInt(10000)
        // 拍照uri
        val takePhotoUri = FileUtil.getUri("${System.currentTimeMillis()}_temp_origin.jpg")
        binding.tvTitleImagePicker.typeface = FontsUtil.getPrimaryBoldFont()
        // A null title is shown as empty text.
        binding.tvTitleImagePicker.text = title ?: ""
        binding.tvCameraImagePicker.setOnClickListener {
            popDialog.dismiss()
            // 判断权限
            val hasCameraPermission = PermissionManager.checkIsHavePermission(
                mContext,
                Manifest.permission.CAMERA
            )
            // On Android 11 (R) and later, storage access means all-files access, checked with
            // Environment.isExternalStorageManager; on earlier versions, WRITE_EXTERNAL_STORAGE is
            // checked.
            val hasStoragePermission =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Environment.isExternalStorageManager()
                } else {
                    PermissionManager.checkIsHavePermission(
                        mContext,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }
            // If either permission is missing, CAMERA and the storage permission for this SDK
            // level are requested together. The camera opens only when allGranted is true;
            // otherwise a toast asks the user to grant again.
            if (!hasCameraPermission || !hasStoragePermission) {
                // -权限-
                val requestPermissions: MutableList<String> = ArrayList()
                requestPermissions.add(Manifest.permission.CAMERA)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    requestPermissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                } else {
                    requestPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
                PermissionManager.requestPermission(
                    mContext, requestPermissions, object : PermissionManager.PermissionCallBack {
                        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                            if (allGranted) {
                                openCamera(
                                    mContext,
                                    fragment,
                                    mCameraRequestCode,
                                    takePhotoUri
                                )
                            } else {
                                ToastUtil.show("部分权限未授权通过，请重新授权")
                            }
                        }

                        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                            ToastUtil.show("权限未授权通过，请重新授权")
                        }
                    })
            } else {
                // 直接打开相机
                openCamera(mContext, fragment, mCameraRequestCode, takePhotoUri)
            }
        }
        // The album path needs only the storage permission, with the same SDK split as the camera
        // path; the album opens only when every requested permission is granted.
        binding.tvAlbumImagePicker.setOnClickListener {
            popDialog.dismiss()
            val hasStoragePermission =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Environment.isExternalStorageManager()
                } else {
                    PermissionManager.checkIsHavePermission(
                        mContext,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }
            if (!hasStoragePermission) {
                // -权限-
                val requestPermissions: MutableList<String> = ArrayList()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    requestPermissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                } else {
                    requestPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
                PermissionManager.requestPermission(
                    mContext, requestPermissions, object : PermissionManager.PermissionCallBack {
                        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                            if (allGranted) {
                                openAlbum(mContext, fragment, mAlbumRequestCode)
                            } else {
                                ToastUtil.show("部分权限未授权通过，请重新授权")
                            }
                        }

                        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                            ToastUtil.show("权限未授权通过，请重新授权")
                        }
                    })
            } else {
                // 直接打开相册
                openAlbum(mContext, fragment, mAlbumRequestCode)
            }
        }
        binding.tvCancelImagePicker.setOnClickListener { popDialog.dismiss() }
        // 裁剪uri
        val cropUri = FileUtil.getUri("${System.currentTimeMillis()}_crop_temp.jpg")
        // 定义onActivityResult回调
        return object : ImageActivityResultCallBack {
            // Results are dispatched by request code, and a code that matches none of the three is
            // ignored, so the host can pass every result it receives.
            override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                LogUtil.d("requestCode=$requestCode" + "resultCode=" + resultCode)
                // For a camera result, anything other than RESULT_OK deletes the temporary photo
                // and ends the flow. Otherwise the photo that the camera wrote to takePhotoUri,
                // which was passed as EXTRA_OUTPUT, goes to cropping; data is not read here.
                if (requestCode == mCameraRequestCode) {
                    // 拍照
                    if (resultCode != Activity.RESULT_OK) {
                        // 拍照失败则删除
                        FileUtil.deleteFile(takePhotoUri)
                        return
                    }
                    if (takePhotoUri != null) {
                        // Types 1 and 3 use the square avatar crop, type 2 uses the 4:3 thumbnail
                        // crop, and any other type stops the flow without cropping. The album
                        // branch below uses the same mapping.
                        when (imageType) {
                            1 -> {
                                cropAvatarImage(
                                    mContext,
                                    fragment,
                                    takePhotoUri,
                                    mCurrentCropRequestCode,
                                    cropUri
                                )
                            }

                            2 -> {
                                cropThumbImage(
                                    mContext,
                                    fragment,
                                    takePhotoUri,
                                    mCurrentCropRequestCode,
                                    cropUri
                                )
                            }

                            3 -> {
                                cropAvatarImage(
                                    mContext,
                                    fragment,
                                    takePhotoUri,
                                    mCurrentCropRequestCode,
                                    cropUri
                                )
                            }

                            else -> {}
                        }
                    }
                } else if (requestCode == mAlbumRequestCode) {
                    // 相册
                    if (resultCode != Activity.RESULT_OK || data == null) {
                        // A cancelled pick, a null Intent or a null data URI ends the flow before
                        // any crop starts.
                        return
                    }
                    // The content URI of the picked image is used directly as the crop source; no
                    // copy is made first.
                    val albumUri = data.data
                    if (albumUri == null) return
                    when (imageType) {
                        1 -> {
                            cropAvatarImage(
                                mContext,
                                fragment,
                                albumUri,
                                mCurrentCropRequestCode,
                                cropUri
                            )
                        }

                        2 -> {
                            cropThumbImage(
                                mContext,
                                fragment,
                                albumUri,
                                mCurrentCropRequestCode,
                                cropUri
                            )
                        }

                        3 -> {
                            cropAvatarImage(
                                mContext,
                                fragment,
                                albumUri,
                                mCurrentCropRequestCode,
                                cropUri
                            )
                        }

                        else -> {}
                    }
                } else if (requestCode == mCurrentCropRequestCode) {
                    // This runs for every crop result and does not look at resultCode. The camera
                    // temp file is deleted first, even when the image came from the album, and the
                    // output is then read from cropUri.
                    FileUtil.deleteFile(takePhotoUri)
                    // -裁剪-返回
                    if (cropUri == null) return
                    // save to file
                    val bitmap = FileUtil.getBitmapFromUri(cropUri)
                    val fileName: String
                    // Types 1 and 2 build the name from MyApplication.babyId and the current
                    // milliseconds; for example, babyId b1 at 1000 ms gives b1_1000_avatar.jpg or
                    // b1_1000_thumb.jpg. Type 3 always uses user_avatar.jpg, and any other type
                    // uses default.jpg.
                    when (imageType) {
                        1 -> {
                            fileName = MyApplication.babyId + "_" + System.currentTimeMillis()
                                .toString() + "_avatar" + ".jpg"
                        }

                        2 -> {
                            fileName = MyApplication.babyId + "_" + System.currentTimeMillis()
                                .toString() + "_thumb" + ".jpg"
                        }

                        3 -> {
                            fileName = "user_avatar.jpg"
                        }

                        else -> fileName = "default.jpg"
                    }
                    val file = FileUtil.createPrivateImageFile(fileName)
                    // The callback receives a path rebuilt from fileName by
                    // getPrivateImageFilePath, not from the file object, and it fires only when
                    // saving succeeds.
                    val isSavedSuc = FileUtil.saveBitmapToFile(bitmap, file)
                    // 保存给回调
                    if (isSavedSuc && imagePickerCallBack != null) {
                        imagePickerCallBack.onSelected(FileUtil.getPrivateImageFilePath(fileName))
                    }
                    // The crop temp file is removed whether or not the save succeeded.
                    FileUtil.deleteFile(cropUri)
                }
            }
        }
    }


    /**
     * 打开相机
     *
     * @param mCameraRequestCode 相机reuqest code
     * @param uri                相机保存uri
     */
    private fun openCamera(
        mContext: Activity,
        fragment: Fragment?,
        mCameraRequestCode: Int,
        uri: Uri?
    ) {
        var intent: Intent? = null
        // The capture intent is built only when an output URI exists, so a null uri means the
        // camera never opens and no result arrives.
        if (uri != null) {
            intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        }
        if (intent != null) {
            // 调用系统相机
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // On Android 7 (N) and later, these flags let the camera app read and write the
                // content URI passed as EXTRA_OUTPUT.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
            // 指定拍照图片输出路径
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG)
            // When a Fragment is given, the result goes to that Fragment's onActivityResult;
            // otherwise it goes to the Activity's. The album and crop launches follow the same
            // rule.
            if (fragment != null) {
                fragment.startActivityForResult(intent, mCameraRequestCode)
            } else {
                mContext.startActivityForResult(intent, mCameraRequestCode)
            }
        }
    }

    /**
     * 打开相册
     *
     * @param mAlbumRequestCode 相册reuqest code
     */
    private fun openAlbum(
        mContext: Activity,
        fragment: Fragment?,
        mAlbumRequestCode: Int
    ) {
        val intent = Intent(Intent.ACTION_PICK)
        intent.setDataAndType(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            "image/*"
        )
        if (fragment != null) {
            fragment.startActivityForResult(intent, mAlbumRequestCode)
        } else {
            mContext.startActivityForResult(intent, mAlbumRequestCode)
        }
    }

    /**
     * 头像裁剪拍照返回，或者相册返回数据进行裁剪
     *
     * @param uri               照片或者相册得到的Uri
     * @param requestCode       请求码
     * @param cropOutputUri 裁剪输出Uri
     */
    private fun cropAvatarImage(
        mContext: Activity,
        fragment: Fragment?,
        uri: Uri,
        requestCode: Int,
        cropOutputUri: Uri?
    ) {
        // Without an output URI the crop has nowhere to write, so no crop starts and no crop
        // result ever arrives.
        if (cropOutputUri == null) {
            return
        }
        // 调用系统裁剪图片的操作
        val intent = Intent("com.android.camera.action.CROP")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        // 以120dp的正方形作为最终图
        val outputWidth = DensityUtil.dp2px(mContext, 120f)
        // The square side is 120dp converted to pixels and used for both outputX and outputY; for
        // example, a density of 3 gives 360 px.
        intent.setDataAndType(uri, "image/*")
        intent.putExtra("crop", "true")
        intent.putExtra("aspectX", 1) // 裁剪框比例
        intent.putExtra("aspectY", 1)
        intent.putExtra("outputX", outputWidth) // 输出图片大小
        intent.putExtra("outputY", outputWidth)
        intent.putExtra("scale", true)
        // The cropped image is not requested in the result Intent, so the crop result branch reads
        // it from cropUri instead.
        intent.putExtra("return-data", false)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropOutputUri)
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        // 添加对URI的临时访问权限
        grantUriPermission(intent, uri, cropOutputUri)

        // The URI grants made just above take effect before the crop activity starts, so it can
        // read the source and write the output from its first step.
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode)
        } else {
            mContext.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * 缩略图裁剪拍照返回，或者相册返回数据进行裁剪
     *
     * @param uri               照片或者相册得到的Uri
     * @param requestCode       请求码
     * @param cropOutputUri 裁剪输出Uri
     */
    private fun cropThumbImage(
        mContext: Activity,
        fragment: Fragment?,
        uri: Uri,
        requestCode: Int,
        cropOutputUri: Uri?
    ) {
        if (cropOutputUri == null) {
            return
        }
        // 调用系统裁剪图片的操作
        val intent = Intent("com.android.camera.action.CROP")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        // 缩略图以4:3作为最终图，宽为屏幕宽度的3/4
        val outputWidth = DensityUtil.getScreenWidth(mContext) * 3 / 4
        // Width is three quarters of the screen width and height is three quarters of that width,
        // using integer division. For example, a 1080 px screen gives 810 × 607.
        val outputHeight = outputWidth * 3 / 4
        intent.setDataAndType(uri, "image/*")
        intent.putExtra("crop", "true")
        intent.putExtra("aspectX", 4) // 裁剪框比例
        intent.putExtra("aspectY", 3)
        intent.putExtra("outputX", outputWidth) // 输出图片大小
        intent.putExtra("outputY", outputHeight)
        intent.putExtra("scale", true)
        intent.putExtra("return-data", false)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropOutputUri)
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG)
        // 添加对URI的临时访问权限
        grantUriPermission(intent, uri, cropOutputUri)

        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode)
        } else {
            mContext.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * 给Uri申请URI临时访问权限
     *
     * @param intent 裁剪intent
     * @param uris   需要临时访问权限的uri
     */
    private fun grantUriPermission(intent: Intent?, vararg uris: Uri) {
        // Grants read and write access to each given URI, including the output URI that travels
        // only as an extra, to the package of every activity that resolves the intent. If nothing
        // resolves, no grant is made.
        if (intent == null || uris.isEmpty()) return
        val resInfoList = MyApplication.INSTANCE.packageManager
            .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            for (uri in uris) {
                MyApplication.INSTANCE
                    .grantUriPermission(
                        packageName, uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
            }
        }
    }
}
