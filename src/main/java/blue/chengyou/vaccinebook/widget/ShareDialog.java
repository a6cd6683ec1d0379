/*
 * A bottom sheet of three share rows: the constructor inflates the layout, anchors the window to
 * the bottom at full width, and gives each row a listener built with this dialog and index 0, 1 or
 * 2 in layout order. The binding lives only in the constructor, so the rows cannot be reached
 * afterwards. dialogListener and shareContent are public fields that callers fill and nothing here
 * reads. show() does nothing once the host Activity is destroyed or finishing.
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
import blue.chengyou.vaccinebook.bean.ShareContentBean;
import blue.chengyou.vaccinebook.databinding.LayoutShareDialogBinding;

import h0.IndexedClickListener;

import i.ShareListener;

@SuppressLint("InflateParams")
public final class ShareDialog extends Dialog {

    public final Context context;
    public ShareListener dialogListener;
    public ShareContentBean shareContent;

    public final static int DEFAULT_INDEX = 0;

    public ShareDialog(FragmentActivity activity) {
        super(activity, R.style.customDialogStyle);
        context = activity;
        LayoutShareDialogBinding binding = LayoutShareDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        Window window = getWindow();
        // getWindow() may return null, so every window step is guarded; the params change only
        // once they are passed to setAttributes.
        WindowManager.LayoutParams lp = null;
        if (window != null) {
            lp = window.getAttributes();
        }
        if (lp != null) {
            lp.gravity = Gravity.BOTTOM;
        }
        if (lp != null) {
            // Together with the decor minimum width set to the display width and zero padding, the
            // sheet runs edge to edge.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        }
        if (lp != null) {
            // horizontalMargin is a fraction of the screen width, so 0 leaves no side gap.
            lp.horizontalMargin = 0;
        }
        if (getWindow() != null) {
            getWindow().setAttributes(lp);
        }
        if (getWindow() != null) {
            getWindow().setWindowAnimations(R.style.bottomShowDialogAnimation);
        }
        if (getWindow() != null && getWindow().getDecorView() != null) {
            // The decor minimum equals widthPixels, e.g. 1080 on a 1080 px wide screen, so a
            // narrow row layout cannot shrink the sheet.
            getWindow().getDecorView().setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels);
        }
        if (getWindow() != null && getWindow().getDecorView() != null) {
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
        }
        setCanceledOnTouchOutside(true);
        binding.llShareWechat.setOnClickListener(new IndexedClickListener(this, DEFAULT_INDEX));
        binding.llShareWechatCircle.setOnClickListener(new IndexedClickListener(this, DEFAULT_INDEX + 1));
        binding.llShareSina.setOnClickListener(new IndexedClickListener(this, DEFAULT_INDEX + 2));
    }

    /**
     * 仅在宿主Activity未销毁且未结束时显示
     */
    @Override
    public final void show() {
        if (context != null && (context instanceof Activity) && !((Activity) context).isDestroyed() && !((Activity) context).isFinishing()) {
            try {
                // An exception from the platform show is printed, not rethrown.
                super.show();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
