/*
 * Converts a dimension resource id into its pixel size using the application's Resources.
 */
package com.sylenex.nhstudent.picmgrtest;

import com.sylenex.application.MyApplication;

public class CommonUtils
{
    public static int getPixelById(int dimensionId)
    {
        return MyApplication.getInstance().getResources().getDimensionPixelSize(dimensionId);
    }
}
