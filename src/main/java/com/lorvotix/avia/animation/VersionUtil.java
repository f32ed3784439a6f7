/*
 * Reports whether the device runs an API level below 19 (KitKat).
 */
package com.lorvotix.avia.animation;

import android.os.Build;

public class VersionUtil {
    public static boolean isPreKitKat(){
        if (Build.VERSION.SDK_INT < 19){
            return true;
        }
        return false;
    }
}
