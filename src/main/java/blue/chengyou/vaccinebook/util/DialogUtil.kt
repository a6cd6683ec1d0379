package blue.chengyou.vaccinebook.util

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import blue.chengyou.vaccinebook.widget.dialog.BottomShowDialog
import blue.chengyou.vaccinebook.widget.dialog.CenterLoadingDialog
import blue.chengyou.vaccinebook.widget.dialog.CommonDialog
import blue.chengyou.vaccinebook.widget.dialog.CommonWithImageDialog
import blue.chengyou.vaccinebook.widget.dialog.LoadingDialog
import blue.chengyou.vaccinebook.widget.dialog.PrivacyDialog
import blue.chengyou.vaccinebook.widget.dialog.UpdateDialog

/**
 * 弹窗管理类
 */
object DialogUtil {

    /**
     * 通用底部弹窗，通过传递View进行填充内容
     * @param context 上下文
     * @param contentView 填充在弹窗内的View View
     * @param title 弹窗标题
     * @return BottomShowDialog 弹窗对象
     */
    fun showBottomDialog(
        context: Context, contentView: View,
        title: String?,
        bottomDialogListener: BottomShowDialog.BottomDialogListener?
    ): BottomShowDialog {
        // Each helper builds, configures and shows its dialog. The helpers that return it hand the
        // caller the only reference for dismissing it later; the Unit-returning ones keep no
        // reference.
        val bottomShowDialog = BottomShowDialog(context)
        bottomShowDialog.setTitle(title)
            .setDialogContentView(contentView)
            .setBottomDialogListener(bottomDialogListener)
        bottomShowDialog.show()
        return bottomShowDialog
    }

    /**
     * 隐私协议弹窗
     * @param context 上下文
     * @param title 弹窗标题
     * @param spannableStringBuilder 文案
     * @param privacyDialogListener 弹窗交互监听
     * @return PrivacyDialog 弹窗对象
     */
    fun showPrivacyDialog(context: Context, title: String?,
                          spannableStringBuilder: SpannableStringBuilder,
        privacyDialogListener: PrivacyDialog.PrivacyDialogListener?): PrivacyDialog {
        val privacyDialog = PrivacyDialog(context)
        // The content is passed as a SpannableStringBuilder, so its styled spans reach the dialog
        // as built.
        privacyDialog.setTitle(title)
            .setContent(spannableStringBuilder)
            .setPrivacyDialogListener(privacyDialogListener)
        privacyDialog.show()
        return privacyDialog
    }

    /**
     * 底部弹窗不展示弹窗header
     * @param context 上下文
     * @param contentView contentView 填充在弹窗内的View View
     * @return BottomShowDialog 弹窗对象
     */
    fun showBottomDialogNoHeader(context: Context, contentView: View): BottomShowDialog {
        val bottomShowDialog = BottomShowDialog(context)
        // No title or listener is set, and showHeader(false) hides the header.
        bottomShowDialog.setDialogContentView(contentView)
            .showHeader(false)
        bottomShowDialog.show()
        return bottomShowDialog
    }


    /**
     * 加载中弹窗
     * @param context 上下文
     * @return LoadingDialog 弹窗对象
     */
    fun showLoadingDialog(context: Context): LoadingDialog {
        // Shown at once and never dismissed here, so the caller must dismiss the returned dialog.
        val loadingDialog = LoadingDialog(context)
        loadingDialog.show()
        return loadingDialog
    }

    /**
     * 通用只有一个按钮的弹窗，带有标题
     * @param context 上下文
     * @param commonDialogListener 弹窗交互监听
     * @param title 弹窗标题
     * @param content 弹窗内容
     * @param sureText 确定按钮文案
     * @param cancelText 取消按钮文案
     * @return Unit
     */
    fun showCommonSingleButtonDialog(
        context: Context,
        commonDialogListener: CommonDialog.CommonDialogListener? = null,
        title: String? = null,
        content: String? = null,
        sureText: String? = null,
        cancelText: String? = null
    ) {
        val commonDialog = CommonDialog(context)
        // Also passes cancelable(false). Among the CommonDialog helpers, only
        // showCommonSingleDialog passes true.
        commonDialog.singleButton()
            .cancelable(false)
            .setTitle(title)
            .setContent(content)
            .setPositiveText(sureText)
            .setCancelText(cancelText)
            .setCommonDialogListener(commonDialogListener)
        commonDialog.show()
    }

    /**
     * 通用弹窗，带有标题，两个按钮
     * @param context 上下文
     * @param commonDialogListener 弹窗交互监听
     * @param title 弹窗标题
     * @param content 弹窗内容
     * @param sureText 确定按钮文案
     * @param cancelText 取消按钮文案
     * @return Unit
     */
    fun showCommonDialog(
        context: Context,
        commonDialogListener: CommonDialog.CommonDialogListener? = null,
        title: String? = null,
        content: String? = null,
        sureText: String? = null,
        cancelText: String? = null
    ) {
        val commonDialog = CommonDialog(context)
        // Back and a touch outside close it; showNoCancelableCommonDialog is the one that stays.
        commonDialog.cancelable(true)
            .setTitle(title)
            .setContent(content)
            .setPositiveText(sureText)
            .setCancelText(cancelText)
            .setCommonDialogListener(commonDialogListener)
        commonDialog.show()
    }

    /**
     * 通用弹窗,不可手动关闭
     * @param context 上下文
     * @param commonDialogListener 弹窗交互监听
     * @param title 弹窗标题
     * @param content 弹窗内容
     * @param sureText 确定按钮文案
     * @param cancelText 取消按钮文案
     * @return Unit
     */
    fun showNoCancelableCommonDialog(
        context: Context,
        commonDialogListener: CommonDialog.CommonDialogListener? = null,
        title: String? = null,
        content: String? = null,
        sureText: String? = null,
        cancelText: String? = null
    ) {
        val commonDialog = CommonDialog(context)
        commonDialog.cancelable(false)
            .setTitle(title)
            .setContent(content)
            .setPositiveText(sureText)
            .setCancelText(cancelText)
            .cancelable(false)
            .setCommonDialogListener(commonDialogListener)
        commonDialog.show()
    }

    /**
     * 中间加载的加载Dialog
     * @param context 上下文
     * @param loadingText 加载文本
     * @return CenterLoadingDialog 弹窗对象
     */
    fun showCenterLoadingDialog(context: Context, loadingText:String="正在加载中..."): CenterLoadingDialog {
        val loadingDialog = CenterLoadingDialog(context)
        // The returned loadingDialog is the reference to dismiss. Without an argument, the default
        // loading text is shown.
        loadingDialog.loadingText(loadingText).show()
        return loadingDialog
    }

    /**
     * @param context 上下文
     * @param commonDialogListener 弹窗交互监听
     * @param title 弹窗标题
     * @param content 弹窗内容
     * @param sureText 显示在确定按钮上的文案
     * @return Unit
     */
    fun showCommonSingleDialog(
        context: Context,
        commonDialogListener: CommonDialog.CommonDialogListener? = null,
        title: String? = null,
        content: String? = null,
        sureText: String? = null
    ) {
        val commonDialog = CommonDialog(context)
        // The one common-dialog helper built with cancelable(true). It sets no cancel text.
        commonDialog.cancelable(true)
            .singleButton()
            .setTitle(title)
            .setContent(content)
            .setPositiveText(sureText)
            .setCommonDialogListener(commonDialogListener)
        commonDialog.show()
    }

    /**
     * 更新内置弹窗
     * @param updateDialogListener 弹窗交互监听
     * @param title 弹窗标题
     * @param content 弹窗内容
     * @param sureText 显示在确定按钮上的文案
     * @param ignoreText 显示在取消按钮上的文案
     * @param forceUpdate 是否强制更新
     * @return Unit
     */
    fun showUpdateDialog(
        context: Context,
        updateDialogListener: UpdateDialog.UpdateDialogListener? = null,
        title: String? = null,
        content: String? = null,
        sureText: String? = null,
        ignoreText: String? = null,
        forceUpdate: Boolean = false
    ) {
        val dialog = UpdateDialog(context)
        dialog.setTitle(title)
            .setContent(content)
            .setPositiveText(sureText)
            .setIgnoreText(ignoreText)
            .forceUpdate(forceUpdate)
            .setUpdateDialogListener(updateDialogListener)
        dialog.show()
    }

    /**
     * 带有图片的通用弹窗
     * @param context 上下文
     * @param commonWithImageDialogListener 弹窗交互监听
     * @param imageSource 图片资源
     * @param title 弹窗标题
     * @param content 弹窗内容
     * @param sureText 显示在确定按钮上的文案
     * @return Unit
     */
    fun showCommonWithImageDialog(
        context: Context,
        commonWithImageDialogListener: CommonWithImageDialog.CommonImageDialogListener? = null,
        imageSource: Int,
        title: String? = null,
        content: String? = null,
        sureText: String? = null
    ) {
        // imageSource has no default but follows a defaulted parameter. A positional call must
        // therefore also pass the listener; otherwise pass imageSource by name.
        val dialog = CommonWithImageDialog(context)
        dialog.setTitle(title)
            .setContent(content)
            .setPositiveText(sureText)
            .setImage(imageSource)
            .setCommonWithImageDialogListener(commonWithImageDialogListener)
        dialog.show()
    }

}
