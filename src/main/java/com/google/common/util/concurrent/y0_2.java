/*
 * Static forwarders that schedule a Runnable or Callable on a z0_2 executor. The Duration
 * overloads pass each Duration through q0_2.a and schedule with TimeUnit.NANOSECONDS, so the
 * executor reads those values as nanoseconds. The long-and-TimeUnit overloads pass their arguments
 * unchanged. e and f go to scheduleAtFixedRate_2, g and h to scheduleWithFixedDelay_2, a and c to
 * schedule_3, and b and d to schedule_2.
 */
package com.google.common.util.concurrent;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class y0_2 {

    public static u0_2 e(
            z0_2 executor,
            Runnable command,
            Duration initialDelay,
            Duration period) {
        // Both durations go through the same call and share one unit, so their values stay
        // comparable.
        return executor.scheduleAtFixedRate_2(
                command, q0_2.a(initialDelay), q0_2.a(period), TimeUnit.NANOSECONDS);
    }

    public static u0_2 g(
            z0_2 executor,
            Runnable command,
            Duration initialDelay,
            Duration delay) {
        return executor.scheduleWithFixedDelay_2(
                command, q0_2.a(initialDelay), q0_2.a(delay), TimeUnit.NANOSECONDS);
    }

    public static u0_2 a(
            z0_2 executor,
            Runnable command,
            Duration delay) {
        return executor.schedule_3(command, q0_2.a(delay), TimeUnit.NANOSECONDS);
    }

    public static u0_2 b(
            z0_2 executor,
            Callable callable,
            Duration delay) {
        return executor.schedule_2(callable, q0_2.a(delay), TimeUnit.NANOSECONDS);
    }

    /**
     * The executor's u0_2 is returned under the wider ScheduledFuture type, which compiles because
     * u0_2 is a ScheduledFuture subtype.
     */
    public static ScheduledFuture c(
            z0_2 executor,
            Runnable command,
            long delay,
            TimeUnit timeUnit) {
        return executor.schedule_3(command, delay, timeUnit);
    }

    public static ScheduledFuture d(
            z0_2 executor,
            Callable callable,
            long delay,
            TimeUnit timeUnit) {
        return executor.schedule_2(callable, delay, timeUnit);
    }

    public static ScheduledFuture f(
            z0_2 executor,
            Runnable command,
            long initialDelay,
            long period,
            TimeUnit timeUnit) {
        return executor.scheduleAtFixedRate_2(
                command, initialDelay, period, timeUnit);
    }

    public static ScheduledFuture h(
            z0_2 executor,
            Runnable command,
            long initialDelay,
            long delay,
            TimeUnit timeUnit) {
        return executor.scheduleWithFixedDelay_2(
                command, initialDelay, delay, timeUnit);
    }
}
