/*
 * Binds the content_qpass_pdf_view layout, whose root FrameLayout holds a PDFView. inflate passes
 * the root to bind, which requires the pdf_view child and exposes the root twice, as the private
 * root and as pdfViewContainer. A missing pdf_view throws a NullPointerException naming it.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * The PDF view and the container whose margins keep it above the navigation bar.
 */
public final class ContentQpassPdfViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final FrameLayout pdfViewContainer;

  private ContentQpassPdfViewBinding(@NonNull FrameLayout rootView, @NonNull PDFView pdfView, @NonNull FrameLayout pdfViewContainer) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.pdfViewContainer = pdfViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentQpassPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentQpassPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the FrameLayout root, which bind casts; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.content_qpass_pdf_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentQpassPdfViewBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      // pdf_view is the only child looked up, so it is the only id the error path can report.
      id = R.id.pdf_view;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      // The container is the root itself, not a child, so pdfViewContainer and getRoot return the
      // same FrameLayout.
      FrameLayout pdfViewContainer = (FrameLayout) rootView;

      // Both casts need a FrameLayout root; any other root type throws ClassCastException.
      return new ContentQpassPdfViewBinding((FrameLayout) rootView, pdfView, pdfViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
