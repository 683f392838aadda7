/*
 * Binds the fragment_qpass_questionnaire layout, a ConstraintLayout root holding a WebView, to
 * typed fields. The inflate overloads build the tree and call bind. bind finds the WebView by id,
 * reuses the root as webviewContainer and builds the binding, and throws if the WebView is absent.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class FragmentQpassQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webView;

  /**
   * Same object as the root returned by getRoot, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout webviewContainer;

  private FragmentQpassQuestionnaireBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView webView, @NonNull ConstraintLayout webviewContainer) {
    this.rootView = rootView;
    this.webView = webView;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQpassQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQpassQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the explicit addView below does, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_qpass_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQpassQuestionnaireBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The assignment inside the call records R.id.webView in id before the lookup, so an absent
      // WebView is reported by its resource name after the block.
      WebView webView = ViewBindings.findChildViewById(rootView, id = R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // Reuses the root instead of looking it up. The cast throws ClassCastException if the root
      // is not a ConstraintLayout, and this happens only after the WebView was found.
      ConstraintLayout webviewContainer = (ConstraintLayout) rootView;

      return new FragmentQpassQuestionnaireBinding((ConstraintLayout) rootView, webView,
          webviewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
