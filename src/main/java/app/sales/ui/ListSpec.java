package app.sales.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The key function LazyListScope.items(list, key = selector) hands to items(count, key, ...): the
 * key of the item at an index is selector applied to list[index]. group is the number the
 * decompiled code gave each such function; it does not change the result.
 */
public final class ListSpec implements Function1 {
    public final Function1 selector;
    public final int group;
    public final List list;

    public ListSpec(Function1 selector, int group, List list) {
        this.selector = selector;
        this.group = group;
        this.list = list;
    }

    @Override
    public final Object invoke(Object index) {
        return this.selector.invoke(this.list.get(((Number) index).intValue()));
    }
}
