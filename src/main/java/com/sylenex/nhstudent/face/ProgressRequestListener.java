/*
 * Callback for upload progress, given bytes written, total length and a completion flag.
 */
package com.sylenex.nhstudent.face;

public interface ProgressRequestListener {
    void onRequestProgress(long bytesWritten, long contentLength, boolean done);

}
