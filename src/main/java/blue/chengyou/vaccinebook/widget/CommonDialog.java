/*
 * A centred two-button dialog at 80% of the display width, with a title, a message and cancel and
 * confirm labels that callers can replace through the text setters. The constructor edits the
 * window params, sets a decor minimum width and zero padding, and hands each button a listener
 * built with this dialog and its index. dialogListener is a public field that nothing here
 * assigns. show() checks the host Activity first, so it can be called late without reaching a dead
 * window.
 */
package blue.chengyou.vaccinebook.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import blue.chengyou.vaccinebook.R;
import blue.chengyou.vaccinebook.databinding.LayoutCommonDialogBinding;

import h0.CommonClickListener;
import h0.CommonDialogListener;

/**
 * 通用弹窗
 */
@SuppressLint("InflateParams")
public final class CommonDialog extends Dialog {

    public final Context context;
    public final LayoutCommonDialogBinding binding;
    public CommonDialogListener dialogListener;

    public final static int DEFAULT_INDEX = 0;

    public CommonDialog(Activity activity) {
        super(activity, R.style.customDialogStyle);
        context = activity;
        binding = LayoutCommonDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        Window window = getWindow();
        WindowManager.LayoutParams lp = null;
        if (window != null) {
            lp = window.getAttributes();
        }
        if (lp != null) {
            lp.gravity = Gravity.CENTER;
        }
        if (lp != null) {
            // For a 1080 px wide display this gives (int) (1080 * 0.8f) = 864 px; the decor
            // minimum below repeats the same value.
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
        }
        if (getWindow() != null) {
            getWindow().setAttributes(lp);
        }
        if (getWindow() != null) {
            getWindow().setWindowAnimations(R.style.loadingDialogAnimation);
        }
        if (getWindow() != null && getWindow().getDecorView() != null) {
            getWindow().getDecorView().setMinimumWidth((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f));
        }
        if (getWindow() != null && getWindow().getDecorView() != null) {
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
        }
        setCanceledOnTouchOutside(true);
        // Cancel carries DEFAULT_INDEX, 0, and confirm carries 1.
        binding.tvCancel.setOnClickListener(new CommonClickListener(this, DEFAULT_INDEX));
        binding.tvSure.setOnClickListener(new CommonClickListener(this, DEFAULT_INDEX + 1));
    }

    /**
     * 仅在宿主Activity未销毁且未结束时显示
     */
    @Override
    public final void show() {
        if (context != null && (context instanceof Activity) && !((Activity) context).isDestroyed() && !((Activity) context).isFinishing()) {
            try {
                // An exception from the platform show is printed and dropped rather than thrown to
                // the caller.
                super.show();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 取消按钮文案
     */
    public final void setCancelText(String text) {
        // A null or empty string keeps the text already in the layout, so setCancelText("") cannot
        // blank the button; the other three setters follow the same rule.
        if (!(text == null || text.length() == 0)) {
            binding.tvCancel.setText(text);
        }
    }

    /**
     * 内容文案
     */
    public final void setContentText(String text) {
        if (!(text == null || text.length() == 0)) {
            binding.tvDialogContent.setText(text);
        }
    }

    /**
     * 确认按钮文案
     */
    public final void setSureText(String text) {
        if (!(text == null || text.length() == 0)) {
            binding.tvSure.setText(text);
        }
    }

    /**
     * 标题文案
     */
    public final void setDialogTitle(String text){
        if (!(text == null || text.length() == 0)) {
            binding.tvDialogTitle.setText(text);
        }
    }

}
