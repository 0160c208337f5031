// Stand-in for Luban (top.zibin.luban, top.zibin:Luban 1.x, not served here). Written from the
// app's callers. All three are called on the main thread.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    /** Before the work starts. */
    void onStart();

    /** With the compressed file, or the original when it was skipped or is already small. */
    void onSuccess(File file);

    void onError(Throwable e);
}
