package app.rx.transform;

import io.reactivex.rxjava3.annotations.NonNull;

import io.reactivex.rxjava3.core.Flowable;

/**
 * 将上游流转换为 R 类型的值。
 *
 * @param <T> 上游值的类型
 * @param <R> 转换结果的类型
 */
@FunctionalInterface
public interface ValueTransformer<T, R> {
    /**
     * @param upstream 上游流
     * @return 转换结果
     */
    @NonNull
    R apply(@NonNull Flowable<T> upstream);
}
