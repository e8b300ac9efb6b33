package app.json.internal;

import app.buffer.WriteBuffer;
import app.geometry.RectValue;
import app.render.RectWriter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.internal.JsonElementMarker;

/**
 * One function object serves two calls, selected by kind. Kind 0 checks a descriptor element; any
 * other kind writes a rect.
 */
public final class OptionalPropertyCheck extends FunctionReferenceImpl implements Function2 {
    public final int kind;

    public OptionalPropertyCheck(int arity, Object obj, Class cls, String name, String sig, int flags, int extraFlags, int id) {
        super(arity, obj, cls, name, sig, flags);
        this.kind = id;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                SerialDescriptor descriptor = (SerialDescriptor) p1;
                int intValue = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(descriptor, "p0");
                // For kind 0 the bound receiver must be a JsonElementMarker; for any other kind it
                // must be a RectWriter.
                JsonElementMarker marker = (JsonElementMarker) this.receiver;
                // True only for a required element whose own descriptor reports isNullable(). The result is
                // stored on the marker and also returned.
                boolean isOptional = !descriptor.isElementOptional(intValue) && descriptor.getElementDescriptor(intValue).isNullable();
                marker.isUnmarkedNull = isOptional;
                return Boolean.valueOf(isOptional);
            default:
                WriteBuffer writebuffer = (WriteBuffer) p1;
                RectValue rectvalue = (RectValue) p2;
                return RectWriter.write((RectWriter) this.receiver, writebuffer, rectvalue);
        }
    }
}
