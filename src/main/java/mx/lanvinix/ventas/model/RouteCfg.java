package mx.lanvinix.ventas.model;

import L2.d_2;

import O2.a_2;

import P2.B_2;
import P2.N_2;
import P2.P_2;
import P2.a0_2;
import P2.w_2;

import R2.r_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import m.f;

import n1.c_2;

import r2.h_2;

/**
 * Route settings with a default for every field. A mask of 0 gives the same values as RouteCfg(),
 * so every element may be absent on read.
 */
public final class RouteCfg {
	public static final Companion Companion = new Companion();
	public final int routeId;
	public final String routeCode;
	public final String routeName;
	public final int ticketWidth;
	public final boolean ticketShowBalances;

	// Used by the serializer: a field whose bit is missing from the mask gets its default value
	public RouteCfg(int mask, int routeId, int ticketWidth, String routeCode, String routeName, boolean ticketShowBalances) {
		// Bits 1, 2, 4, 8 and 0x10 follow descriptor indices 0 to 4. The argument order here (id,
		// width, code, name, flag) differs from the five-argument constructor. These defaults must
		// match the ones serialize skips, or an omitted value would read back changed.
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
			// Example: a width of 80 is not written, bit 8 stays clear on read, and 80 comes back.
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

	/**
	 * These are the same defaults the mask constructor uses when no bit is set.
	 */
	public RouteCfg() {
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
		if (!h_2.a(this.routeCode, routeCfg.routeCode)) {
			return false;
		}
		if (!h_2.a(this.routeName, routeCfg.routeName)) {
			return false;
		}
		if (this.ticketWidth != routeCfg.ticketWidth) {
			return false;
		}
		return this.ticketShowBalances == routeCfg.ticketShowBalances;
	}

	@Override
	public final int hashCode() {
		// Built from the same five fields equals compares, so equal configs hash alike.
		int partial = c_2.b(c_2.b(Integer.hashCode(this.routeId) * 31, 31, this.routeCode), 31, this.routeName);
		int combined = f.a(this.ticketWidth, partial, 31);
		return Boolean.hashCode(this.ticketShowBalances) + combined;
	}

	@Override
	public final String toString() {
		// The labels id, code and name follow the serial names, not the field names.
		return "RouteCfg(id=" + this.routeId + ", code=" + this.routeCode + ", name=" + this.routeName + ", ticketWidth=" + this.ticketWidth + ", ticketShowBalances=" + this.ticketShowBalances + ")";
	}

	public static final class Companion {
		public final KSerializer serializer() {
			return $serializer.INSTANCE;
		}
	}

	@d2.c_2
	public static final class $serializer implements w_2 {

		public static final $serializer INSTANCE = new $serializer();
		public static final int $stable;
		private static final SerialDescriptor descriptor;

		static {
			$stable = 8;
			// The index of each element here fixes which mask bit deserialize sets for it. All
			// five are flagged true, and each has a default in the mask constructor.
			P_2 generatedDescriptor = new P_2("mx.lanvinix.ventas.model.RouteCfg", INSTANCE, 5);
			generatedDescriptor.l("id", true);
			generatedDescriptor.l("code", true);
			generatedDescriptor.l("name", true);
			generatedDescriptor.l("ticketWidth", true);
			generatedDescriptor.l("ticketShowBalances", true);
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
			h_2.f(encoder, "encoder");
			h_2.f(value, "value");
			SerialDescriptor serialDesc = getDescriptor();
			r_2 output = encoder.a(serialDesc);
			// Default values are written only when the format asks for them
			if (output.z(serialDesc) || value.routeId != 0) {
				output.t(0, value.routeId, serialDesc);
			}
			if (output.z(serialDesc) || !h_2.a(value.routeCode, "")) {
				output.x(serialDesc, 1, value.routeCode);
			}
			if (output.z(serialDesc) || !h_2.a(value.routeName, "")) {
				output.x(serialDesc, 2, value.routeName);
			}
			if (output.z(serialDesc) || value.ticketWidth != 80) {
				output.t(3, value.ticketWidth, serialDesc);
			}
			if (output.z(serialDesc) || value.ticketShowBalances) {
				output.p(serialDesc, 4, value.ticketShowBalances);
			}
			output.y(serialDesc);
		}

		@Override
		public final RouteCfg deserialize(Decoder decoder) {
			h_2.f(decoder, "decoder");
			SerialDescriptor serialDesc = getDescriptor();
			a_2 output = decoder.a(serialDesc);
			boolean reading = true;
			int width = 0;
			boolean showBalances = false;
			// code and name stay null only when absent, and the constructor then replaces them
			// with defaults.
			String code = null;
			String name = null;
			int id = 0;
			int mask = 0;
			// Elements may arrive in any order; each one read sets its bit in the mask
			while (reading) {
				// -1 ends the loop, and any index outside 0 to 4 throws d_2. A repeated element
				// overwrites the earlier value.
				int index = output.m(serialDesc);
				if (index != -1) {
					switch (index) {
						case 0:
							id = output.u(serialDesc, 0);
							mask |= 1;
							break;
						case 1:
							code = output.g(serialDesc, 1);
							mask |= 2;
							break;
						case 2:
							name = output.g(serialDesc, 2);
							mask |= 4;
							break;
						case 3:
							width = output.u(serialDesc, 3);
							mask |= 8;
							break;
						case 4:
							showBalances = output.d(serialDesc, 4);
							mask |= 16;
							break;
						default:
							throw new d_2(index);
					}
				} else {
					reading = false;
				}
			}
			output.o(serialDesc);
			return new RouteCfg(mask, id, width, code, name, showBalances);
		}

		@Override
		public KSerializer<?>[] childSerializers() {
			// Order must follow the descriptor indices: one serializer for the ints at 0 and 3,
			// another for the strings at 1 and 2, then the flag at 4.
			return new KSerializer[]{B_2.a, a0_2.a, a0_2.a, B_2.a, P2.f.a};
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return N_2.b;
		}
	}
}
