// Stand-in for android-pdf-viewer's OnLoadCompleteListener: told when PDFView has opened a document.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    /** Called on the main thread with the document's page count. */
    void loadComplete(int nbPages);
}
