/*
 * Tests text against Android's built-in email pattern, which has to match the whole string and not
 * just a part of it.
 */
package com.jalsaza.smartcampus.common.util;

import android.text.TextUtils;
import android.util.Patterns;

public class ValidateUtil {

    /**
     * False for null or empty text.
     */
    public static boolean isEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
