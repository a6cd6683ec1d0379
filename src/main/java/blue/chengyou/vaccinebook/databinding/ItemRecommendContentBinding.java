/*
 * Gives typed access to the item_recommend_content layout: a rounded article image plus text views
 * for the article title and a scan label, under a LinearLayout root. inflate creates the views and
 * forwards the root to bind, which checks img_article, tv_article_scan and tv_article_title in
 * that order. bind throws NullPointerException naming the first missing id, or else returns a
 * holder with every field set.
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

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemRecommendContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgArticle;

  @NonNull
  public final XCTextView tvArticleScan;

  @NonNull
  public final XCTextView tvArticleTitle;

  private ItemRecommendContentBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgArticle, @NonNull XCTextView tvArticleScan,
      @NonNull XCTextView tvArticleTitle) {
    // The fields are final and set only here, so a holder keeps pointing at the same views for its
    // whole lifetime.
    this.rootView = rootView;
    this.imgArticle = imgArticle;
    this.tvArticleScan = tvArticleScan;
    this.tvArticleTitle = tvArticleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child is reported only after the root has already
    // joined the parent.
    return bind(root);
  }

  @NonNull
  public static ItemRecommendContentBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.img_article;
      RoundedImageView imgArticle = ViewBindings.findChildViewById(rootView, id);
      if (imgArticle == null) {
        break missingId;
      }

      id = R.id.tv_article_scan;
      XCTextView tvArticleScan = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleScan == null) {
        break missingId;
      }

      id = R.id.tv_article_title;
      XCTextView tvArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      return new ItemRecommendContentBinding((LinearLayout) rootView, imgArticle, tvArticleScan,
          tvArticleTitle);
    }
    // If the id has no resource entry, getResourceName throws Resources.NotFoundException instead
    // of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
