/*
 * Debug logging that checks isDebug, which returns false, so d never writes to the log.
 */
package com.jalsaza.smartcampus.common.util;

import android.util.Log;

public class LogUtils {

    public static void d(String tag, String message){
        if (!isDebug())
            return;
        Log.d(tag + " ---> " ,message);
    }

    public static boolean isDebug() {
        return false;
    }
}
