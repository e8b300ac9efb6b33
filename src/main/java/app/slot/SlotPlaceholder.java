package app.slot;

import marker.Marker;

/** Empty implementation of {@link Marker}. */
public final class SlotPlaceholder implements Marker {}
