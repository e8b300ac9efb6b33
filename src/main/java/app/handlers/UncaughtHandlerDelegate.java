package app.handlers;

import kotlinx.coroutines.CoroutineExceptionHandler;

import android.os.Build;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Passes an exception to the handler returned by
 * {@code Thread.getUncaughtExceptionPreHandler}, looked up by reflection, on API
 * levels below 28. The returned value is used only when it is a
 * {@code Thread.UncaughtExceptionHandler}; otherwise nothing happens.
 */
public final class UncaughtHandlerDelegate extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * The reflected {@code getUncaughtExceptionPreHandler} method, or {@code this}
     * if it was not looked up yet.
     *
     * <p>
     * The memoized value is {@code Method? | UncaughtHandlerDelegate}.
     */
    private volatile Object _preHandler;

    /** Creates an instance of the class. */
    public UncaughtHandlerDelegate() {
        super(CoroutineExceptionHandler.Key);
        _preHandler = this;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        // From API 28 on nothing is forwarded, and the reflective lookup never runs.
        if (Build.VERSION.SDK_INT >= 28) {
            return;
        }
        Object handler = _preHandler;
        Method returnedMethod = null;
        Object handler2 = null;
        // Holding this means not looked up yet; after the first call the field holds the Method or
        // null, so a failed lookup is never retried.
        if (handler != this) {
            returnedMethod = (Method) handler;
        } else {
            try {
                returnedMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                // It is invoked below with a null receiver, which needs a public static method.
                if (!Modifier.isPublic(returnedMethod.getModifiers()) || !Modifier.isStatic(returnedMethod.getModifiers())) {
                    returnedMethod = null;
                }
            } catch (Throwable unused) {
                returnedMethod = null;
            }
            _preHandler = returnedMethod;
        }
        if (returnedMethod != null) {
            // Exceptions thrown by invoke reach the caller unchanged.
            try {
                handler2 = returnedMethod.invoke(null);
            } catch (IllegalAccessException | InvocationTargetException e) {
                throw UncaughtHandlerDelegate.<RuntimeException>rethrow(e);
            }
        }
        // A null or non-handler result drops the throwable without any action.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = handler2 instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) handler2 : null;

        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), throwable);
        }
    }

    /** Throws e as it is; the checked reflection exceptions are not declared, as in Kotlin. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
