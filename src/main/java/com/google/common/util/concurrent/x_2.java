/*
 * Gathers the values of a set of input futures by index and turns them into one combined result.
 * The constructor gives q one null slot per input. Q wraps each reported value in a b_2 at its
 * index. T hands the list to the subclass's Z and passes the result to B. Y drops q after the
 * superclass's handling, and from then on Q and T do nothing.
 */
package com.google.common.util.concurrent;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;

@v2.b_2(emulated = true)
public abstract class x_2<V, C> extends AggregateFuture<V, C> {

    /**
     * 这个列表在AggregateFuture中相应的future完成之前会保持完成的future的索引全为null，然后在future完成之时保留该future的值
     */
    public List<b_2<V>> q;

    public x_2(
            ImmutableCollection<? extends s0_2<? extends V>> futures, boolean allMustSucceed) {
        super(futures, allMustSucceed, true);
        // An empty input gets an immutable empty list, and the loop below then runs zero times, so
        // nothing is ever added to it.
        List<b_2<V>> values =
                futures.isEmpty() ? ImmutableList.<b_2<V>>of() : Lists.<b_2<V>>u(futures.size());

        // 使用null来填充这个列表空间，已知集合大小，为更新做准备（就是下面更新q的set方法）
        for (int i = 0; i < futures.size(); i++) {
            // Every slot must exist before Q runs, because List.set throws when the index is not
            // below the size.
            values.add(null);
        }
        this.q = values;
    }

    @Override
    public final void Q(int index, V newValue) {
        List<b_2<V>> values = this.q;
        if (values != null) {
            // Wrapping keeps a slot whose future finished with null apart from a slot no value has
            // reached: the first holds a non-null b_2, the second holds null.
            values.set(index, new b_2<V>(newValue));
        }
    }

    @Override
    public final void T() {
        List<b_2<V>> values = this.q;
        if (values != null) {
            B(Z(values));
        }
    }

    @Override
    public void Y(AggregateFuture.ReleaseResourcesReason reason) {
        super.Y(reason);
        // Once q is null, later Q and T calls find nothing and return without effect.
        this.q = null;
    }

    /**
     * 使用各输入future的结果创建输出值
     *
     * @param values 按输入顺序保存各输入future的值的列表
     */
    public abstract C Z(List<b_2<V>> values);

    /**
     * 包装一个可能为空的来自关联输入future的值
     */
    public static final class b_2<V> {

        public V a;

        public b_2(V value) {
            this.a = value;
        }
    }

    /**
     * 将各输入future的值组合为不可修改的列表
     */
    public static final class a_2<V>
            extends x_2<V, List<V>> {

        public a_2(
                ImmutableCollection<? extends s0_2<? extends V>> futures,
                boolean allMustSucceed) {
            super(futures, allMustSucceed);
            // V runs only after super has returned, so q already holds its null slots by then.
            V();
        }

        @Override
        public List<V> Z(List<b_2<V>> values) {
            List<V> result = Lists.u(values.size());
            for (b_2<V> element : values) {
                // An unfilled slot and a null result both become null: slots [b_2(5), null,
                // b_2(null)] give [5, null, null].
                result.add(element != null ? element.a : null);
            }
            return Collections.unmodifiableList(result);
        }
    }
}
