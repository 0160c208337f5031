/*
 * Holds one shared Markwon renderer configured with HTML, strikethrough, table and image plugins.
 * getInstance returns a singleton created on first use, and getMarkwon builds the renderer on its
 * first call and returns that same object afterwards.
 */
package com.sylenex.nhstudent.utils;

import android.content.Context;

import io.noties.markwon.Markwon;
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin;
import io.noties.markwon.ext.tables.TablePlugin;
import io.noties.markwon.html.HtmlPlugin;
import io.noties.markwon.image.ImagesPlugin;

public class MarkDownUtil {
    private static volatile MarkDownUtil utils;
    private static Markwon markwon;
    private MarkDownUtil() {}
    /**
     * Double-checked locking on the volatile field creates only one instance even when threads
     * race on first use.
     */
    public static MarkDownUtil getInstance() {
        if (utils == null) {
            synchronized(MarkDownUtil.class) {
                if (utils == null) {
                    utils = new MarkDownUtil();
                }
            }
        }
        return utils;
    }
    public Markwon getMarkwon(Context context){
        // The renderer is built with the context passed on the first call, and contexts passed
        // later are ignored.
        if (markwon==null){
            markwon =Markwon.builder(context)
                    .usePlugin(HtmlPlugin.create())
                    .usePlugin(StrikethroughPlugin.create())
                    .usePlugin(TablePlugin.create(context))
                    .usePlugin( ImagesPlugin.create())
                    .build();
        }
        return markwon;
    }

}
