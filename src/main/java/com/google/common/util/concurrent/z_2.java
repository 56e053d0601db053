/*
 * Runs each task at once on the calling thread, with no time limit: the long delay and timeout
 * values in d, f and h are never read, and h returns the given value itself. b forwards to f and j
 * to d. d and f rewrap anything thrown, Errors as ExecutionError and RuntimeExceptions as
 * UncheckedExecutionException. The Duration methods pass this object to m1_2 helpers and rethrow
 * whatever escapes them unchanged.
 */
package com.google.common.util.concurrent;

import com.google.common.base.s_2;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

@d3.a_2
@v2.a_2
@v2.c_2
public final class z_2 implements n1_2 {

    @Override
    public void d(Runnable command, long delay, TimeUnit timeUnit) {
        s_2.E(command);
        s_2.E(timeUnit);
        try {
            command.run();
        } catch (RuntimeException e) {
            throw new UncheckedExecutionException(e);
        } catch (Error e) {
            throw new ExecutionError(e);
        } catch (Throwable t) {
            // Runnable.run declares no checked exception, so only a Throwable that is neither
            // RuntimeException nor Error, thrown without being declared, reaches here; it is
            // wrapped like a RuntimeException.
            throw new UncheckedExecutionException(t);
        }
    }

    @Override
    public <T> T f(Callable<T> callable, long delay, TimeUnit timeUnit)
            throws ExecutionException {
        s_2.E(callable);
        s_2.E(timeUnit);
        try {
            return callable.call();
        } catch (RuntimeException e) {
            // This catch must precede the Exception one: Java rejects the reverse order, and it
            // keeps unchecked failures as UncheckedExecutionException while checked ones become
            // ExecutionException.
            throw new UncheckedExecutionException(e);
        } catch (Exception e) {
            throw new ExecutionException(e);
        } catch (Error e) {
            throw new ExecutionError(e);
        } catch (Throwable t) {
            throw new ExecutionException(t);
        }
    }

    @Override
    public <T> T h(T value, Class<T> clazz, long timeout, TimeUnit timeUnit) {
        s_2.E(value);
        s_2.E(clazz);
        s_2.E(timeUnit);
        return value;
    }

    @Override
    public void a(Runnable command, Duration timeout) {
        try {
            m1_2.d(this, command, timeout);
        } catch (Throwable t) {
            // sneakyThrow always throws, so nothing is returned; the throw keyword only tells the
            // compiler this path ends.
            throw sneakyThrow(t);
        }
    }

    @Override
    public <T> T b(Callable<T> callable, long timeout, TimeUnit timeUnit)
            throws ExecutionException {
        return f(callable, timeout, timeUnit);
    }

    @Override
    public Object c(Callable callable, Duration timeout) {
        try {
            return m1_2.a(this, callable, timeout);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void e(Runnable command, Duration timeout) {
        try {
            m1_2.e(this, command, timeout);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public Object g(Object value, Class clazz, Duration timeout) {
        return m1_2.c(this, value, clazz, timeout);
    }

    @Override
    public Object i(Callable callable, Duration timeout) {
        try {
            return m1_2.b(this, callable, timeout);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void j(Runnable command, long timeout, TimeUnit timeUnit) {
        d(command, timeout, timeUnit);
    }

    // 不声明受检异常而原样抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable leaves unchanged, even a
        // checked one the caller never declares.
        throw (T) thrown;
    }
}
