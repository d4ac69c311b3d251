package calralor.satcom.com.util;

import android.util.Log;

/**
 * Framework level Logging utils. All framework level logging will go throug this utility class
 */
public class LogUtils {

    /**
     * Creates a tag to be used in logging for the clazz
     */
    private static String createTag(Class clazz) {
        //Class names longer than 23 characters are cut down to 22 characters

        String tag = clazz.getSimpleName();

        // A name of exactly 23 characters is kept whole, while a 30-character name becomes its
        // first 22 characters. A shortened tag therefore ends up one character shorter than an
        // unshortened one may be.
        if (tag.length() > 23) {
            tag = tag.substring(0, 22);
        }

        return tag;
    }

    /**
     * Prints a Error level log entry into LogCat
     */
    public static void error(Class clazz, String msg) {
        // The tag is built only when logging is enabled, so a disabled logger never calls
        // getSimpleName.
        if (isLoggable()) {
            Log.e(createTag(clazz), msg);
        }
    }

    /**
     * Prints a Warning level log entry into LogCat
     */
    public static void warning(Class clazz, String msg) {
        if (isLoggable()) {
            Log.w(createTag(clazz), msg);
        }
    }

    /**
     * Prints a Debug level log entry into LogCat
     */
    public static void debug(Class clazz, String msg) {
        if (isLoggable()) {
            Log.d(createTag(clazz), msg);
        }
    }

    /**
     * Prints a Verbose level log entry into LogCat
     */
    public static void verbose(Class clazz, String msg) {
        if (isLoggable()) {
            Log.v(createTag(clazz), msg);
        }
    }

    /**
     * Prints a Info level log entry into LogCat
     */
    public static void information(Class clazz, String msg) {
        if (isLoggable()) {
            Log.i(createTag(clazz), msg);
        }
    }

    /**
     * Flag to check if logging is enabled or not
     */
    private static boolean isLoggable() {
        // Always returns false, so every method in this class currently writes nothing to LogCat.
        return false;
    }
}
