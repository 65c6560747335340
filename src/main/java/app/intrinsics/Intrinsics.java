package app.intrinsics;

import java.util.Arrays;

public class Intrinsics {

    // drops every frame up to and including the last one that belongs to this class
    public static <T extends Throwable> T sanitizeStackTrace(T throwable) {
        final String className = Intrinsics.class.getName();
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int size = stackTrace.length;

        // Stays -1 when no frame belongs to this class, so copyOfRange then keeps the whole trace.
        int lastIntrinsic = -1;
        for (int i = 0; i < size; i++) {
            if (className.equals(stackTrace[i].getClassName())) {
                lastIntrinsic = i;
            }
        }

        // The copy starts after lastIntrinsic, so the trace appears to begin in the caller.
        StackTraceElement[] newStackTrace = Arrays.copyOfRange(stackTrace, lastIntrinsic + 1, size);
        throwable.setStackTrace(newStackTrace);
        return throwable;
    }


    public static void checkNotNull(Object object, String message) {

        if (object == null) {
            IllegalStateException ex = new IllegalStateException(message + " must not be null");
            throw sanitizeStackTrace(ex);
        }
    }


    public static void throwParameterIsNull(String name) {
        // Index 0 is Thread.getStackTrace and 1 is this method, so 2 names the method that called
        // this one, whose parameter is null.
        StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
        String className = caller.getClassName();
        String methodName = caller.getMethodName();

        IllegalArgumentException exception = new IllegalArgumentException("Parameter specified as non-null is null: " +
                "method " + className + "." + methodName + ", parameter " + name);

        throw sanitizeStackTrace(exception);
    }
}
