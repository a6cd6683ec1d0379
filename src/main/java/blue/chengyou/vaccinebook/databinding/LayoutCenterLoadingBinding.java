/*
 * Binds the layout_center_loading layout: a LottieAnimationView and a text view under a
 * LinearLayout root. The inflate overloads inflate that resource and pass the root to bind. bind
 * looks up both children by ID and either returns a binding with both fields set or throws, naming
 * the first one it could not find.
 */
package blue.chengyou.vaccinebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import blue.chengyou.vaccinebook.R;
import blue.chengyou.vaccinebook.widget.XCTextView;

import com.airbnb.lottie.LottieAnimationView;

public final class LayoutCenterLoadingBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the root to LinearLayout, so a root of another
   * type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final XCTextView tvCenterLoading;

  private LayoutCenterLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieView, @NonNull XCTextView tvCenterLoading) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.tvCenterLoading = tvCenterLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCenterLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCenterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the loading layout's root. A manual addView
    // follows only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_center_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCenterLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it at the missing view's ID. If lottie_view
    // is missing, the text view is never searched.
    missingId: {
      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.tv_center_loading;
      XCTextView tvCenterLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterLoading == null) {
        break missingId;
      }

      return new LayoutCenterLoadingBinding((LinearLayout) rootView, lottieView, tvCenterLoading);
    }
    // Resolves the numeric ID left in id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
