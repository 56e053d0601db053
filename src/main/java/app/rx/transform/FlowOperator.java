package app.rx.transform;

import io.reactivex.rxjava3.annotations.NonNull;

import io.reactivex.rxjava3.core.Flowable;

/**
 * 将上游流变换为下游流。
 *
 * @param <Upstream> 上游元素的类型
 * @param <Downstream> 下游元素的类型
 */
@FunctionalInterface
public interface FlowOperator<Upstream, Downstream> {
    /**
     * @param upstream 上游流
     * @return 下游流
     */
    @NonNull
    Flowable<Downstream> apply(@NonNull Flowable<Upstream> upstream);
}
