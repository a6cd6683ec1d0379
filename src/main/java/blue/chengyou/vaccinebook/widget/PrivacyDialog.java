/*
 * A centred privacy consent dialog at 80% of the display width, with agree and disagree buttons
 * that receive listeners built with this dialog and indices 0 and 1. It sets
 * canceled-on-touch-outside to false, so a tap outside leaves it open. Its message view is made
 * link-clickable, and dialogListener is a public field this class never assigns.
 */
package blue.chengyou.vaccinebook.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import blue.chengyou.vaccinebook.R;
import blue.chengyou.vaccinebook.databinding.LayoutDialogPrivacyBinding;

import d0.PrivacyListener;

import g0.TypefaceProvider;

import h0.PrivacyClickListener;

@SuppressLint("InflateParams")
public final class PrivacyDialog extends Dialog {

    public final Context context;
    public final LayoutDialogPrivacyBinding binding;
    public PrivacyListener dialogListener;

    public final static int DEFAULT_INDEX = 0;

    public PrivacyDialog(FragmentActivity activity) {
        super(activity, R.style.customDialogStyle);
        context = activity;
        binding = LayoutDialogPrivacyBinding.inflate(LayoutInflater.from(context));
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
            // For a 1080 px wide display this is 864 px, truncated from the float product; the
            // decor minimum repeats it.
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
        // The title uses whatever typeface TypefaceProvider.getTypeface() returns.
        binding.tvDialogTitle.setTypeface(TypefaceProvider.getTypeface());
        // LinkMovementMethod lets clickable spans in the message react to taps; the fully
        // transparent highlight stops the tapped link from being shaded.
        binding.tvDialogContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvDialogContent.setHighlightColor(Color.parseColor("#00000000"));
        // A tap outside the window is ignored, so the dialog stays up until it is closed some
        // other way.
        setCanceledOnTouchOutside(false);
        binding.btnAgree.setOnClickListener(new PrivacyClickListener(this, DEFAULT_INDEX));
        binding.btnDisAgree.setOnClickListener(new PrivacyClickListener(this, DEFAULT_INDEX + 1));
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

}
