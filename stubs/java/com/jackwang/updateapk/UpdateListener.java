// Stand-in for the update library's listener (com.jackwang.updateapk.UpdateListener, no served
// coordinate). Written from the app's callers, which hand it to com.sylenex.upada.UpdateApp.
package com.jackwang.updateapk;

/** Progress of an APK download. */
public interface UpdateListener {

    void start();

    /** Percent downloaded, 0 to 100. */
    void progress(int progress);

    void downFinish();

    void downFail(Throwable error);
}
