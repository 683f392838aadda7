/*
 * Binds the dialog_todays_appointment_onboarding layout: a header, body text, sample image and
 * next button inside a ScrollView root. The inflate overloads build the tree and call bind. bind
 * looks up four ids in order, reuses the root for the scrollContainer field, and either builds the
 * holder or throws naming the first missing id.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

public final class DialogTodaysAppointmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView header;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ImageView sampleImage;

  /**
   * The root itself, so this field and getRoot return the same ScrollView.
   */
  @NonNull
  public final ScrollView scrollContainer;

  /**
   * Private; only bind creates instances, after every lookup has succeeded.
   */
  private DialogTodaysAppointmentOnboardingBinding(@NonNull ScrollView rootView,
      @NonNull TextView bodyText, @NonNull TextView header, @NonNull Button nextButton,
      @NonNull ImageView sampleImage, @NonNull ScrollView scrollContainer) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.header = header;
    this.nextButton = nextButton;
    this.sampleImage = sampleImage;
    this.scrollContainer = scrollContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTodaysAppointmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTodaysAppointmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root; the parent only affects
    // its layout parameters.
    View root = inflater.inflate(R.layout.dialog_todays_appointment_onboarding, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTodaysAppointmentOnboardingBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // Lookups run body_text, header, next_button, sample_image; each sets id first so the failing
    // one is known after the break.
    missingId: {
      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.sample_image;
      ImageView sampleImage = ViewBindings.findChildViewById(rootView, id);
      if (sampleImage == null) {
        break missingId;
      }

      // Cast rather than looked up because the container is the root; it runs after all four
      // lookups, so a wrong root type throws ClassCastException only then.
      ScrollView scrollContainer = (ScrollView) rootView;

      // Both ScrollView arguments are the same root object.
      return new DialogTodaysAppointmentOnboardingBinding((ScrollView) rootView, bodyText, header,
          nextButton, sampleImage, scrollContainer);
    }
    // For example, a missing next_button after body_text and header are found puts next_button's
    // full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
