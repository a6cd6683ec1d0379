/*
 * A centred loading dialog whose window wraps its inflated layout, so its size comes from the
 * layout rather than from the display. The binding is kept only as a local, since nothing else in
 * the class touches its views. show() and dismiss() each call the platform method only under a
 * guard and print exceptions instead of throwing them.
 */
package blue.chengyou.vaccinebook.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import blue.chengyou.vaccinebook.R;
import blue.chengyou.vaccinebook.databinding.LayoutLoadingBinding;

@SuppressLint("InflateParams")
public final class LoadingDialog extends Dialog {

    public final Context context;

    public LoadingDialog(FragmentActivity context) {
        super(context, R.style.loadingDialogStyle);
        this.context = context;
        LayoutLoadingBinding binding = LayoutLoadingBinding.inflate(LayoutInflater.from(this.context));
        setContentView(binding.getRoot());
        Window window = getWindow();
        // Each window step checks for null since getWindow() may return null; the edited params
        // apply only once they are passed to setAttributes.
        WindowManager.LayoutParams lp = null;
        if (window != null) {
            lp = window.getAttributes();
        }
        if (lp != null) {
            lp.gravity = Gravity.CENTER;
        }
        if (lp != null) {
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        if (lp != null) {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        if (getWindow() != null) {
            getWindow().setAttributes(lp);
        }
        if (getWindow() != null) {
            getWindow().setWindowAnimations(R.style.loadingDialogAnimation);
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
        // Skipping dismiss while hidden makes a second or premature call a no-op.
        if (isShowing()) {
            try {
                super.dismiss();
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }
}
