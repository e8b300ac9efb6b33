package app.ventas.support;

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.layout.PinnableContainer;

/**
 * One pinnable item of a lazy list, as VentasUtils.renderTabs keeps it: foundation's
 * LazyLayoutPinnableItem, which is private to its file, so renderTabs cannot name it. While it
 * holds pins it stays in pinnedItems and keeps its parent container pinned.
 */
public final class PinnedItem implements PinnableContainer, PinnableContainer.PinnedHandle, LazyLayoutPinnedItemList.PinnedItem {
    public final Object key;
    public final LazyLayoutPinnedItemList pinnedItems;
    public final MutableIntState index = SnapshotIntStateKt.mutableIntStateOf(-1);
    public final MutableIntState pinCount = SnapshotIntStateKt.mutableIntStateOf(0);
    // The handle of the parent's pin, held while pinCount is above 0.
    public final MutableState pinnedHandle = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState parent = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public PinnedItem(Object key, LazyLayoutPinnedItemList pinnedItems) {
        this.key = key;
        this.pinnedItems = pinnedItems;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final int getIndex() {
        return index.getIntValue();
    }

    @Override
    public final PinnableContainer.PinnedHandle pin() {
        if (pinCount.getIntValue() == 0) {
            pinnedItems.pin$foundation_release(this);
            PinnableContainer container = (PinnableContainer) parent.getValue();
            pinnedHandle.setValue(container != null ? container.pin() : null);
        }
        pinCount.setIntValue(pinCount.getIntValue() + 1);
        return this;
    }

    @Override
    public final void release() {
        if (pinCount.getIntValue() <= 0) {
            throw new IllegalStateException("Release should only be called once");
        }
        pinCount.setIntValue(pinCount.getIntValue() - 1);
        if (pinCount.getIntValue() == 0) {
            pinnedItems.release$foundation_release(this);
            PinnableContainer.PinnedHandle handle = (PinnableContainer.PinnedHandle) pinnedHandle.getValue();
            if (handle != null) {
                handle.release();
            }
            pinnedHandle.setValue(null);
        }
    }

    /**
     * Releases every pin still held, when the item leaves the composition.
     */
    public final void onDisposed() {
        int count = pinCount.getIntValue();
        for (int i = 0; i < count; i++) {
            release();
        }
    }
}
