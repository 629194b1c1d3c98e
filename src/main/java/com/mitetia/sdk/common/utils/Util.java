package com.mitetia.sdk.common.utils;

import com.mitetia.sdk.common.Logger;
import com.mitetia.sdk.common.constants.LogTags;

/**
 * Reflection and string helpers.
 */
public class Util {

    public static boolean checkClassExistence(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException ex) {
            return false;
        }
    }

    /**
     * @return a new instance made with the class's no-argument constructor, or null if it cannot be made
     */
    public static Object createInstanceByClassName(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException ex) {
            Logger.log(Logger.LogLevel.ERROR, LogTags.SDK_LIB, "Unable to create " + className + ": " + ex);
            return null;
        }
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
