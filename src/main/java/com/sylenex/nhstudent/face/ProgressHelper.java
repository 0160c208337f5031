/*
 * Wraps an OkHttp RequestBody in a ProgressRequestBody that reports upload progress to the given
 * listener.
 */
package com.sylenex.nhstudent.face;

import okhttp3.RequestBody;

public class ProgressHelper {


    public static ProgressRequestBody addProgressRequestListener(RequestBody requestBody, ProgressRequestListener listener){
        //包装完成的RequestBody
        return new ProgressRequestBody(requestBody, listener);

    }

}
