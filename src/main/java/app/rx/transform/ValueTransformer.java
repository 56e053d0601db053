package app.rx.transform;

import h8.e_2;

import app.rx.transform.a_2;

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
    @e_2
    R apply(@e_2 a_2<T> upstream);
}
