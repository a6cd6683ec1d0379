/*
 * Binds the activity_exchange_baby layout: a RelativeLayout root, a RecyclerView and an
 * AppCompatButton. This is the same shape as ActivityBabyListBinding, but the list sits under
 * baby_exchange_recycle_view. The tree is built, each id is resolved in order, and the object is
 * made only if none is missing.
 */
package blue.chengyou.vaccinebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import blue.chengyou.vaccinebook.R;

public final class ActivityExchangeBabyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView babyExchangeRecycleView;

  @NonNull
  public final AppCompatButton btnAddBaby;

  private ActivityExchangeBabyBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView babyExchangeRecycleView, @NonNull AppCompatButton btnAddBaby) {
    this.rootView = rootView;
    this.babyExchangeRecycleView = babyExchangeRecycleView;
    this.btnAddBaby = btnAddBaby;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeBabyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the RelativeLayout root; attaching, if
    // asked for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_exchange_baby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeBabyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.baby_exchange_recycle_view;
      RecyclerView babyExchangeRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (babyExchangeRecycleView == null) {
        break missingId;
      }

      // R.id.btn_add_baby is the same constant ActivityBabyListBinding resolves. The search is
      // confined to this rootView, so each layout finds its own button.
      id = R.id.btn_add_baby;
      AppCompatButton btnAddBaby = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBaby == null) {
        break missingId;
      }

      return new ActivityExchangeBabyBinding((RelativeLayout) rootView, babyExchangeRecycleView,
          btnAddBaby);
    }
    // If baby_exchange_recycle_view is missing, the button is never looked up and the message
    // names the list's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
