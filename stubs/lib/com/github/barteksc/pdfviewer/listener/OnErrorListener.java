// Stand-in for android-pdf-viewer's OnErrorListener: told when PDFView cannot open a document.
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    /** Called on the main thread with the reason. */
    void onError(Throwable t);
}
