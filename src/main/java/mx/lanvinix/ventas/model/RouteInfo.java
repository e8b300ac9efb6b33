/*
 * Holds a route's id, name and code together with an optional Ref value called journal, and
 * serializes them with kotlinx.serialization. Unlike RouteCfg, id and name are required. The
 * serializer always writes them, and on reading the mask constructor throws when either bit is
 * missing. Code falls back to an empty string and journal to null. Decoding gathers elements in
 * any order into locals and a bit mask, then passes both to that constructor.
 */
package mx.lanvinix.ventas.model;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class RouteInfo {
	public static final Companion Companion = new Companion();

	public final int routeId;
	public final String routeName;
	public final String routeCode;
	public final Ref journal;

	// Used by the serializer: id and name are required, the other fields fall back to defaults
	public RouteInfo(int mask, int routeId, String routeName, String routeCode, Ref journal) {
		// Bits 1 and 2 stand for id and name, so 3 != (mask & 3) is true when either is absent.
		// Example: a structure with only id gives mask 1, so throwMissingFieldException is called
		// with mask 1, required bits 3 and the descriptor. The throw after it ends the branch, so
		// the final fields are never assigned on this path.
		if (3 != (mask & 3)) {
			PluginExceptionsKt.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		// Reached only when both required bits are set, so these come straight from the decoded
		// values.
		this.routeId = routeId;
		this.routeName = routeName;
		if ((mask & 4) == 0) {
			this.routeCode = "";
		} else {
			this.routeCode = routeCode;
		}
		if ((mask & 8) == 0) {
			this.journal = null;
		} else {
			this.journal = journal;
		}
	}

	/**
	 * Stores its arguments as given; journal may be null, which is also the decoded default.
	 */
	public RouteInfo(int routeId, String routeName, String routeCode, Ref journal) {
		this.routeId = routeId;
		this.routeName = routeName;
		this.routeCode = routeCode;
		this.journal = journal;
	}

	@Override
	public final String toString() {
		return "RouteInfo(id=" + this.routeId + ", name=" + this.routeName + ", code=" + this.routeCode + ", journal=" + this.journal + ")";
	}

	@Override
	public final int hashCode() {
		// Folds id, name and code with multiplier 31, then adds the journal's hash, or 0 when
		// journal is null, matching the null-tolerant equals.
		int partial = ((Integer.hashCode(this.routeId) * 31 + this.routeName.hashCode()) * 31 + this.routeCode.hashCode()) * 31;
		Ref reference = this.journal;
		return partial + (reference == null ? 0 : reference.hashCode());
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof RouteInfo)) {
			return false;
		}
		RouteInfo routeInfo = (RouteInfo) other;
		if (this.routeId != routeInfo.routeId) {
			return false;
		}
		// Intrinsics.areEqual treats two nulls as equal, so two infos without a journal compare on
		// the remaining fields alone.
		return Intrinsics.areEqual(this.routeName, routeInfo.routeName) && Intrinsics.areEqual(this.routeCode, routeInfo.routeCode) && Intrinsics.areEqual(this.journal, routeInfo.journal);
	}

	public static final class Companion {
		public final KSerializer serializer() {
			return $serializer.INSTANCE;
		}
	}

	@Deprecated
	public static final class $serializer implements GeneratedSerializer {

		public static final $serializer INSTANCE = new $serializer();
		public static final int $stable;
		private static final SerialDescriptor descriptor;

		static {
			$stable = 8;
			// Elements 0 and 1 are marked required and elements 2 and 3 optional; these flags
			// mirror the mask check in the constructor.
			PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("mx.lanvinix.ventas.model.RouteInfo", INSTANCE, 4);
			generatedDescriptor.addElement("id", false);
			generatedDescriptor.addElement("name", false);
			generatedDescriptor.addElement("code", true);
			generatedDescriptor.addElement("journal", true);
			descriptor = generatedDescriptor;
		}

		private $serializer() {
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (RouteInfo) value);
		}

		public final void serialize(Encoder encoder, RouteInfo value) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(value, "value");
			SerialDescriptor serialDesc = getDescriptor();
			CompositeEncoder output = encoder.beginStructure(serialDesc);
			// Required elements are written unconditionally, in index order, before the optional
			// ones.
			output.encodeIntElement(serialDesc, 0, value.routeId);
			output.encodeStringElement(serialDesc, 1, value.routeName);
			if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(value.routeCode, "")) {
				output.encodeStringElement(serialDesc, 2, value.routeCode);
			}
			// Journal is skipped when null unless the format encodes defaults; when it is written,
			// it goes through the nullable element path with Ref's serializer.
			if (output.shouldEncodeElementDefault(serialDesc, 3) || value.journal != null) {
				output.encodeNullableSerializableElement(serialDesc, 3, Ref.$serializer.INSTANCE, value.journal);
			}
			output.endStructure(serialDesc);
		}

		@Override
		public final RouteInfo deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor serialDesc = getDescriptor();
			CompositeDecoder output = decoder.beginStructure(serialDesc);
			boolean reading = true;
			Ref reference = null;
			String name = null;
			String code = null;
			int id = 0;
			int mask = 0;
			while (reading) {
				int index = output.decodeElementIndex(serialDesc);
				if (index != -1) {
					if (index == 0) {
						id = output.decodeIntElement(serialDesc, 0);
						mask |= 1;
					} else if (index == 1) {
						name = output.decodeStringElement(serialDesc, 1);
						mask |= 2;
					} else if (index == 2) {
						code = output.decodeStringElement(serialDesc, 2);
						mask |= 4;
					} else {
						if (index != 3) {
							throw new UnknownFieldException(index);
						}
						// The value read so far is passed as the element's previous value. Bit 8
						// records that journal was present even when it decoded to null.
						reference = (Ref) output.decodeNullableSerializableElement(serialDesc, 3, Ref.$serializer.INSTANCE, reference);
						mask |= 8;
					}
				} else {
					reading = false;
				}
			}
			output.endStructure(serialDesc);
			// The required-field check happens inside this constructor, after endStructure, so a
			// structure missing id or name fails here.
			return new RouteInfo(mask, id, name, code, reference);
		}

		@Override
		public KSerializer<?>[] childSerializers() {
			// Journal's serializer is wrapped as nullable to match the nullable encode and decode
			// calls.
			return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(Ref.$serializer.INSTANCE)};
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}
	}
}
