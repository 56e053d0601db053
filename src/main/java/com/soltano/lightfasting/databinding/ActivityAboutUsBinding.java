/*
 * View binding for the activity_about_us layout. inflate builds the view tree and passes its root
 * to bind, which looks up the four required child views by ID and wraps them, with the root, in an
 * instance. Any missing ID makes bind throw, so a binding always holds non-null views.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.widget.CommonTitleBar;

@SuppressWarnings("all")
public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final AppCompatTextView tvVersion;

  public ActivityAboutUsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonTitleBar titleBar, @NonNull AppCompatTextView tvAgreement,
      @NonNull TextView tvPrivacy, @NonNull AppCompatTextView tvVersion) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
    this.tvPrivacy = tvPrivacy;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand, so the returned root is the
    // inflated layout rather than the parent. The parent still supplies layout parameters, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. Each failed check breaks out of the labeled block with id
    // still naming that view, so the exception below reports the first missing one, e.g.
    // R.id.tv_privacy when only that view is absent.
    int id;
    missingId: {
      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      AppCompatTextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root cast requires the layout's root element to be a LinearLayoutCompat.
      return new ActivityAboutUsBinding((LinearLayoutCompat) rootView, titleBar, tvAgreement,
          tvPrivacy, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
