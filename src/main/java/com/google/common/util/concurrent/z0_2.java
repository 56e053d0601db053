/*
 * Declares a scheduled executor that extends ScheduledExecutorService and x0_2. It re-declares the
 * four standard scheduling methods with their usual return types. Beside them it adds
 * Duration-taking overloads and the _2 and _3 variants, which take the same arguments but return
 * u0_2.
 */
package com.google.common.util.concurrent;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

@v2.c_2
public interface z0_2 extends ScheduledExecutorService, x0_2 {

    u0_2<?> c(
            Runnable command,
            Duration delay);

    u0_2<?> e(
            Runnable command,
            Duration initialDelay,
            Duration delay);

    u0_2<?> f(
            Runnable command, Duration initialDelay, Duration delay);

    <V> u0_2<V> h(Callable<V> callable, Duration delay);

    /**
     * y0_2 reaches this interface only through schedule_3, schedule_2 and the _2 fixed-rate and
     * fixed-delay methods, never through the standard names.
     */
    u0_2<?> schedule_3(Runnable command, long delay, TimeUnit unit);

    <V> u0_2<V> schedule_2(Callable<V> callable, long delay, TimeUnit unit);

    @Override
    ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit);

    @Override
    <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit);

    u0_2<?> scheduleAtFixedRate_2(
            Runnable command, long initialDelay, long period, TimeUnit unit);

    @Override
    ScheduledFuture<?> scheduleAtFixedRate(
            Runnable command, long initialDelay, long period, TimeUnit unit);

    u0_2<?> scheduleWithFixedDelay_2(
            Runnable command, long initialDelay, long delay, TimeUnit unit);

    @Override
    ScheduledFuture<?> scheduleWithFixedDelay(
            Runnable command, long initialDelay, long delay, TimeUnit unit);
}
