// Stand-in for android-pdf-viewer's DefaultLinkHandler: follows a tapped link of a PDFView's page, opening a web
// address in another app or scrolling to a page of the same document.
package com.github.barteksc.pdfviewer.link;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.github.barteksc.pdfviewer.PDFView;
import com.shockwave.pdfium.PdfDocument;

public class DefaultLinkHandler {
    private static final String TAG = "DefaultLinkHandler";
    private final PDFView pdfView;

    public DefaultLinkHandler(PDFView pdfView) {
        this.pdfView = pdfView;
    }

    public void handleLink(PdfDocument.Link link) {
        if (link.getUri() != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link.getUri()));
            try {
                pdfView.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Log.w(TAG, "No app opens " + link.getUri(), e);
            }
        } else if (link.getDestPageIdx() != null) {
            pdfView.jumpTo(link.getDestPageIdx());
        }
    }
}
