// Stand-in for Luban (top.zibin.luban, top.zibin:Luban 1.x, not served here). Written from the
// app's callers.
package top.zibin.luban;

/** Decides by path whether a file is compressed; a file it rejects is handed back unchanged. */
public interface CompressionPredicate {
    boolean apply(String path);
}
