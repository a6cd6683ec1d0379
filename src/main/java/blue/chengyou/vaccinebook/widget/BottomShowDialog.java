/*
 * A bottom sheet dialog: the constructor inflates its layout, pins the window to the bottom edge
 * with no margin or padding, and gives the cancel and confirm buttons listeners built with this
 * dialog and indices 1 and 2. Callers append rows with addContent and may set dialogListener,
 * which this class never assigns.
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
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import blue.chengyou.vaccinebook.R;
import blue.chengyou.vaccinebook.databinding.LayoutBottomDialogBinding;

import g0.BottomClickListener;

import h0.BottomDialogListener;

/**
 * 底端显示的dialog
 */
@SuppressLint("InflateParams")
public final class BottomShowDialog extends Dialog {

    public final Context context;
    public final LayoutBottomDialogBinding binding;
    public BottomDialogListener dialogListener;

    public final static int DEFAULT_INDEX = 0;

    public BottomShowDialog(FragmentActivity activity) {
        super(activity, R.style.customDialogStyle);
        context = activity;
        binding = LayoutBottomDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        Window window = getWindow();
        // getWindow() may return null, so every window step is guarded; the edited params take
        // effect only once they are passed to setAttributes.
        WindowManager.LayoutParams lp = null;
        if (window != null) {
            lp = window.getAttributes();
        }
        if (lp != null) {
            lp.gravity = Gravity.BOTTOM;
        }
        if (lp != null) {
            // The window spans the whole screen width.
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
            // A decor minimum equal to widthPixels, e.g. 1080 on a 1080 px wide screen, keeps
            // narrow content from shrinking the sheet.
            getWindow().getDecorView().setMinimumWidth(activity.getResources().getDisplayMetrics().widthPixels);
        }
        if (getWindow() != null && getWindow().getDecorView() != null) {
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
        }
        setCanceledOnTouchOutside(true);
        binding.tvCancel.setOnClickListener(new BottomClickListener(this, 1));
        // DEFAULT_INDEX + 2 makes the confirm index 2, one above the cancel index.
        binding.tvSure.setOnClickListener(new BottomClickListener(this, DEFAULT_INDEX + 2));
    }

    /**
     * 仅在宿主Activity未销毁且未结束时显示
     */
    @Override
    public final void show() {
        if (context != null && (context instanceof Activity) && !((Activity) context).isDestroyed() && !((Activity) context).isFinishing()) {
            try {
                // An exception here is printed and swallowed, so a failed show never reaches the
                // caller.
                super.show();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public final void addContent(LinearLayout linearLayout) {
        // Each call appends one more view; a layout that already has a parent makes addView throw.
        binding.llDialogContent.addView(linearLayout);
    }
}
