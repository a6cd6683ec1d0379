/*
 * A centred loading dialog sized from the display width: the constructor sets the window to 40% of
 * that width wide and 35% of it tall, repeats both figures as decor minimums and clears the
 * padding. show() and dismiss() both guard the platform call and swallow its exceptions, so
 * calling either at the wrong time leaves the dialog as it was.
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

import androidx.fragment.app.FragmentActivity;

import blue.chengyou.vaccinebook.R;
import blue.chengyou.vaccinebook.databinding.LayoutCenterLoadingBinding;

@SuppressLint("InflateParams")
public final class CenterLoadingDialog extends Dialog {

    public final Context context;
    public final LayoutCenterLoadingBinding binding;


    public CenterLoadingDialog(FragmentActivity context) {
        super(context, R.style.loadingDialogStyle);
        this.context = context;
        binding = LayoutCenterLoadingBinding.inflate(LayoutInflater.from(this.context));
        setContentView(binding.getRoot());
        Window window = getWindow();
        // Both sides come from widthPixels, not heightPixels, so the sides stay in a 0.4 to 0.35
        // ratio; on a 1080 px wide screen the box is 432 by 378 px, because the cast truncates the
        // float product.
        WindowManager.LayoutParams lp = null;
        if (window != null) {
            lp = window.getAttributes();
        }
        if (lp != null) {
            lp.gravity = Gravity.CENTER;
        }
        if (lp != null) {
            lp.width = (int) (this.context.getResources().getDisplayMetrics().widthPixels * 0.4f);
        }
        if (lp != null) {
            lp.height = (int) (this.context.getResources().getDisplayMetrics().widthPixels * 0.35f);
        }
        if (getWindow() != null) {
            getWindow().setAttributes(lp);
        }
        if (getWindow() != null) {
            getWindow().setWindowAnimations(R.style.loadingDialogAnimation);
        }
        if (getWindow() != null && getWindow().getDecorView() != null) {
            // The decor minimums repeat the same products so the content cannot draw the window
            // smaller than the params ask.
            getWindow().getDecorView().setMinimumWidth((int) (this.context.getResources().getDisplayMetrics().widthPixels * 0.4f));
        }
        if (getWindow() != null && getWindow().getDecorView() != null) {
            getWindow().getDecorView().setMinimumHeight((int) (this.context.getResources().getDisplayMetrics().widthPixels * 0.35f));
        }
        if (getWindow() != null && getWindow().getDecorView() != null) {
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
        }
        setCanceledOnTouchOutside(true);
    }

    /**
     * 仅在宿主Activity未销毁且未结束时显示
     */
    @Override
    public final void show() {
        if (context != null && (context instanceof Activity) && !((Activity) context).isDestroyed() && !((Activity) context).isFinishing()) {
            try {
                super.show();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public final void dismiss() {
        // Dismissing only while showing makes repeated or early calls do nothing.
        if (isShowing()) {
            try {
                super.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
