/*
 * Binds the activity_article_detail layout: a LinearLayout root with two required children, the
 * LinearLayout llAdContainer and a WebView. Both inflate overloads end in bind, which checks the
 * two ids in order and builds the object only if both are found.
 */
package blue.chengyou.vaccinebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import blue.chengyou.vaccinebook.R;

public final class ActivityArticleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdContainer;

  @NonNull
  public final WebView webView;

  private ActivityArticleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAdContainer, @NonNull WebView webView) {
    this.rootView = rootView;
    this.llAdContainer = llAdContainer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
    // attachToParent true needs a non-null parent. The root is added here because inflate was told
    // not to attach, which keeps root pointing at this layout's own LinearLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_ad_container;
      LinearLayout llAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAdContainer == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; otherwise this throws
      // ClassCastException even though both children were found.
      return new ActivityArticleDetailBinding((LinearLayout) rootView, llAdContainer, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
