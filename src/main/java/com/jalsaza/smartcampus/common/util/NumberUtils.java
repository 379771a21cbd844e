/*
 * Treats a result code as success only when it is zero.
 */
package com.jalsaza.smartcampus.common.util;

public class NumberUtils {

    public static boolean isSuccess(int number){
        return number  == 0;
    }
}
