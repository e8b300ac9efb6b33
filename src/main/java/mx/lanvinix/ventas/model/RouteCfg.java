/*
 * Holds an immutable route configuration and converts it to and from kotlinx.serialization
 * formats. The configuration has five fields, each with a default: id 0, empty code and name,
 * ticket width 80 and balances hidden. The nested serializer writes elements in descriptor order 0
 * to 4 and skips any field still at its default unless the format asks for defaults. On reading,
 * it collects elements in any order into locals and a bit mask, then hands both to the mask
 * constructor, which restores the default for each absent field. The defaults therefore live in
 * three places that must agree: the mask constructor, the no-argument constructor and the skip
 * tests in serialize.
 */
package mx.lanvinix.ventas.model;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;



import kotlin.jvm.internal.Intrinsics;

public final class RouteCfg {
	public static final Companion Companion = new Companion();
	public final int routeId;
	public final String routeCode;
	public final String routeName;
	public final int ticketWidth;
	public final boolean ticketShowBalances;

	// Used by the serializer: a field whose bit is missing from the mask gets its default value
	public RouteCfg(int mask, int routeId, int ticketWidth, String routeCode, String routeName, boolean ticketShowBalances) {
		// Bit values follow the descriptor indices, index n mapping to bit 1 << n. So id is 1,
		// code 2, name 4, ticketWidth 8 and ticketShowBalances 0x10.
		if ((mask & 1) == 0) {
			this.routeId = 0;
		} else {
			this.routeId = routeId;
		}
		if ((mask & 2) == 0) {
			this.routeCode = "";
		} else {
			this.routeCode = routeCode;
		}
		if ((mask & 4) == 0) {
			this.routeName = "";
		} else {
			this.routeName = routeName;
		}
		if ((mask & 8) == 0) {
			// This 80 must match the value serialize compares against; if they differed, a width
			// skipped on write would read back as a different width.
			this.ticketWidth = 80;
		} else {
			this.ticketWidth = ticketWidth;
		}
		if ((mask & 0x10) == 0) {
			this.ticketShowBalances = false;
		} else {
			this.ticketShowBalances = ticketShowBalances;
		}
	}

	public RouteCfg() {
		// Uses the same defaults as the mask constructor with mask 0, so new RouteCfg() equals a
		// config decoded from an empty structure.
		this(0, "", "", 80, false);
	}

	public RouteCfg(int routeId, String routeCode, String routeName, int ticketWidth, boolean ticketShowBalances) {
		this.routeId = routeId;
		this.routeCode = routeCode;
		this.routeName = routeName;
		this.ticketWidth = ticketWidth;
		this.ticketShowBalances = ticketShowBalances;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof RouteCfg)) {
			return false;
		}
		RouteCfg routeCfg = (RouteCfg) other;
		if (this.routeId != routeCfg.routeId) {
			return false;
		}
		if (!Intrinsics.areEqual(this.routeCode, routeCfg.routeCode)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.routeName, routeCfg.routeName)) {
			return false;
		}
		if (this.ticketWidth != routeCfg.ticketWidth) {
			return false;
		}
		return this.ticketShowBalances == routeCfg.ticketShowBalances;
	}

	@Override
	public final int hashCode() {
		// Folds the fields in declaration order with multiplier 31 and adds Boolean.hashCode last.
		// For a partial value p and ticketWidth 80, combined is (p + 80) * 31, then hidden
		// balances add 1237 (Boolean.hashCode(false)) and shown ones add 1231.
		int partial = ((Integer.hashCode(this.routeId) * 31 + this.routeCode.hashCode()) * 31 + this.routeName.hashCode()) * 31;
		int combined = (partial + Integer.hashCode(this.ticketWidth)) * 31;
		return Boolean.hashCode(this.ticketShowBalances) + combined;
	}

	@Override
	public final String toString() {
		// The labels id, code and name are the serial names, not the field names.
		return "RouteCfg(id=" + this.routeId + ", code=" + this.routeCode + ", name=" + this.routeName + ", ticketWidth=" + this.ticketWidth + ", ticketShowBalances=" + this.ticketShowBalances + ")";
	}

	public static final class Companion {
		/**
		 * Returns the single shared serializer instance for formats that need this type's
		 * serializer.
		 */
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
			// Element order fixes the indices 0 to 4 used by serialize, deserialize and
			// childSerializers; true marks each element optional, so an absent element is not an
			// error.
			PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("mx.lanvinix.ventas.model.RouteCfg", INSTANCE, 5);
			generatedDescriptor.addElement("id", true);
			generatedDescriptor.addElement("code", true);
			generatedDescriptor.addElement("name", true);
			generatedDescriptor.addElement("ticketWidth", true);
			generatedDescriptor.addElement("ticketShowBalances", true);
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
			serialize(encoder, (RouteCfg) value);
		}

		public final void serialize(Encoder encoder, RouteCfg value) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(value, "value");
			SerialDescriptor serialDesc = getDescriptor();
			CompositeEncoder output = encoder.beginStructure(serialDesc);
			// Default values are written only when the format asks for them
			if (output.shouldEncodeElementDefault(serialDesc, 0) || value.routeId != 0) {
				output.encodeIntElement(serialDesc, 0, value.routeId);
			}
			if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(value.routeCode, "")) {
				output.encodeStringElement(serialDesc, 1, value.routeCode);
			}
			if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(value.routeName, "")) {
				output.encodeStringElement(serialDesc, 2, value.routeName);
			}
			if (output.shouldEncodeElementDefault(serialDesc, 3) || value.ticketWidth != 80) {
				output.encodeIntElement(serialDesc, 3, value.ticketWidth);
			}
			// A boolean has only one non-default value, so this test reduces to the field itself.
			// Example: RouteCfg(7, "", "", 80, true) writes only id and ticketShowBalances when
			// defaults are omitted.
			if (output.shouldEncodeElementDefault(serialDesc, 4) || value.ticketShowBalances) {
				output.encodeBooleanElement(serialDesc, 4, value.ticketShowBalances);
			}
			output.endStructure(serialDesc);
		}

		@Override
		public final RouteCfg deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor serialDesc = getDescriptor();
			CompositeDecoder output = decoder.beginStructure(serialDesc);
			boolean reading = true;
			// Locals start at placeholder values, and the mask decides what the constructor keeps.
			// A null code or name is therefore replaced by the default and never reaches the
			// fields.
			int width = 0;
			boolean showBalances = false;
			String code = null;
			String name = null;
			int id = 0;
			int mask = 0;
			// Elements may arrive in any order; each one read sets its bit in the mask
			while (reading) {
				// -1 ends the loop, and any index outside 0 to 4 throws UnknownFieldException. A repeated element
				// overwrites the earlier value.
				int index = output.decodeElementIndex(serialDesc);
				if (index != -1) {
					switch (index) {
						case 0:
							id = output.decodeIntElement(serialDesc, 0);
							mask |= 1;
							break;
						case 1:
							code = output.decodeStringElement(serialDesc, 1);
							mask |= 2;
							break;
						case 2:
							name = output.decodeStringElement(serialDesc, 2);
							mask |= 4;
							break;
						case 3:
							width = output.decodeIntElement(serialDesc, 3);
							mask |= 8;
							break;
						case 4:
							showBalances = output.decodeBooleanElement(serialDesc, 4);
							mask |= 16;
							break;
						default:
							throw new UnknownFieldException(index);
					}
				} else {
					reading = false;
				}
			}
			output.endStructure(serialDesc);
			// Arguments are mask, id, width, code, name, showBalances, matching the mask
			// constructor rather than field order. Example: a structure holding only code "R1"
			// gives mask 2, so the result is id 0, code "R1", name "", width 80 and balances
			// hidden.
			return new RouteCfg(mask, id, width, code, name, showBalances);
		}

		@Override
		public KSerializer<?>[] childSerializers() {
			// One serializer per element, in descriptor order: int id, string code, string name,
			// int ticketWidth, boolean ticketShowBalances.
			return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			// The type has no type parameters, so the shared empty array is returned.
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}
	}
}
