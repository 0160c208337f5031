/*
 * Callback for download progress, given bytes read, total length and a completion flag.
 */
package com.sylenex.nhstudent.face;

public interface ProgressResponseListener {

    void onResponseProgress(long bytesRead, long contentLength, boolean done);

}
