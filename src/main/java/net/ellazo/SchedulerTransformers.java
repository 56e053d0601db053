package net.ellazo;

import i8.g0_2;
import i8.l0_2;
import i8.m0_2;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class SchedulerTransformers {

    public static <T> m0_2<T, T> applyIoMainSchedulers() {
        return new m0_2<T, T>() {
            @Override
            public l0_2<T> a(g0_2<T> upstream) {
                return upstream
                        .e6(Schedulers.e())
                        .o4(g8.b_2.g());
            }
        };
    }

}
