package app.sales.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The content-type function LazyListScope.items(list, ...) hands to items(count, key, contentType,
 * ...) when no contentType is given: every item of list has the null content type. group is the
 * number the decompiled code gave each such function; it does not change the result.
 */
public final class ItemKeys implements Function1 {
    public final int group;
    public final List list;

    public ItemKeys(int group, List list) {
        this.group = group;
        this.list = list;
    }

    @Override
    public final Object invoke(Object index) {
        return null;
    }
}
