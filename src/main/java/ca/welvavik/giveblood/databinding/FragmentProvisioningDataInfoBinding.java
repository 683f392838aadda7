/*
 * Binds the provisioning data info screen, giving typed access to text views for a URL, a response
 * code with its label and a JSON body. All of them sit inside a SwipeRefreshLayout that is also
 * the root. Either inflate method builds the tree and calls bind, which resolves each child by ID
 * and throws on the first one that is absent.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class FragmentProvisioningDataInfoBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView jsonText;

  @NonNull
  public final TextView responseCodeLabel;

  @NonNull
  public final TextView responseCodeText;

  /**
   * Same object as rootView, because bind fills both from the one cast of the root view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView urlText;

  private FragmentProvisioningDataInfoBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView jsonText, @NonNull TextView responseCodeLabel,
      @NonNull TextView responseCodeText, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView urlText) {
    this.rootView = rootView;
    this.jsonText = jsonText;
    this.responseCodeLabel = responseCodeLabel;
    this.responseCodeText = responseCodeText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.urlText = urlText;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProvisioningDataInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProvisioningDataInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters during inflation. Attaching happens below, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_provisioning_data_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProvisioningDataInfoBinding bind(@NonNull View rootView) {
    int id;
    // Checks run json_text, response_code_label, response_code_text, then url_text. The id
    // variable keeps the last ID tried, so a break reports exactly the one whose lookup returned
    // null.
    missingId: {
      id = R.id.json_text;
      TextView jsonText = ViewBindings.findChildViewById(rootView, id);
      if (jsonText == null) {
        break missingId;
      }

      id = R.id.response_code_label;
      TextView responseCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (responseCodeLabel == null) {
        break missingId;
      }

      id = R.id.response_code_text;
      TextView responseCodeText = ViewBindings.findChildViewById(rootView, id);
      if (responseCodeText == null) {
        break missingId;
      }

      // The refresh layout is the root itself, cast rather than searched for. This cast comes
      // before the url_text lookup, so a root of the wrong class fails with ClassCastException
      // even if url_text is also missing.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.url_text;
      TextView urlText = ViewBindings.findChildViewById(rootView, id);
      if (urlText == null) {
        break missingId;
      }

      return new FragmentProvisioningDataInfoBinding((SwipeRefreshLayout) rootView, jsonText,
          responseCodeLabel, responseCodeText, swipeRefreshLayout, urlText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
