package app.rx.transform;

import h8.e_2;

import app.rx.transform.a_2;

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
    @e_2
    a_2<Downstream> apply(@e_2 a_2<Upstream> upstream);
}
