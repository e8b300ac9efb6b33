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

import n1.c_2;

import r2.h_2;

import app.ticketprint.z_2;

/**
 * Route summary in which id and name are required on read, while code and journal are optional.
 */
public final class RouteInfo {
	public static final Companion Companion = new Companion();

	public final int routeId;
	public final String routeName;
	public final String routeCode;
	public final Ref journal;

	// Used by the serializer: id and name are required, the other fields fall back to defaults
	public RouteInfo(int mask, int routeId, String routeName, String routeCode, Ref journal) {
		// Bits 1 and 2 must both be set. Example: mask 5 (id and code read, name missing) gives 5
		// & 3 = 1, so construction fails here.
		if (3 != (mask & 3)) {
			N_2.e(mask, 3, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.routeId = routeId;
		this.routeName = routeName;
		// A missing code or journal gets the same default serialize omits, so an omitted value
		// reads back unchanged.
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
		int partial = c_2.b(c_2.b(Integer.hashCode(this.routeId) * 31, 31, this.routeName), 31, this.routeCode);
		// A null journal adds 0 to the hash.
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
		// Compares the same four fields hashCode uses.
		return h_2.a(this.routeName, routeInfo.routeName) && h_2.a(this.routeCode, routeInfo.routeCode) && h_2.a(this.journal, routeInfo.journal);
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
			P_2 generatedDescriptor = new P_2("mx.lanvinix.ventas.model.RouteInfo", INSTANCE, 4);
			generatedDescriptor.l("id", false);
			generatedDescriptor.l("name", false);
			// The false flags on id and name go with the required-bit check in the constructor, so
			// changing one means changing the other.
			generatedDescriptor.l("code", true);
			generatedDescriptor.l("journal", true);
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
			h_2.f(encoder, "encoder");
			h_2.f(value, "value");
			SerialDescriptor serialDesc = getDescriptor();
			r_2 output = encoder.a(serialDesc);
			// id and name are always written because reading fails without them.
			output.t(0, value.routeId, serialDesc);
			output.x(serialDesc, 1, value.routeName);
			if (output.z(serialDesc) || !h_2.a(value.routeCode, "")) {
				output.x(serialDesc, 2, value.routeCode);
			}
			// Unless the format asks for defaults, journal is written only when non-null, so a
			// null journal travels as an absent element.
			if (output.z(serialDesc) || value.journal != null) {
				output.v(serialDesc, 3, Ref.$serializer.INSTANCE, value.journal);
			}
			output.y(serialDesc);
		}

		@Override
		public final RouteInfo deserialize(Decoder decoder) {
			h_2.f(decoder, "decoder");
			SerialDescriptor serialDesc = getDescriptor();
			a_2 output = decoder.a(serialDesc);
			boolean reading = true;
			Ref reference = null;
			String name = null;
			String code = null;
			int id = 0;
			int mask = 0;
			while (reading) {
				int index = output.m(serialDesc);
				if (index != -1) {
					if (index == 0) {
						id = output.u(serialDesc, 0);
						mask |= 1;
					} else if (index == 1) {
						name = output.g(serialDesc, 1);
						mask |= 2;
					} else if (index == 2) {
						code = output.g(serialDesc, 2);
						mask |= 4;
					} else {
						if (index != 3) {
							throw new d_2(index);
						}
						// The earlier value is passed back in when journal appears more than once.
						reference = (Ref) output.p(serialDesc, 3, Ref.$serializer.INSTANCE, reference);
						mask |= 8;
					}
				} else {
					reading = false;
				}
			}
			output.o(serialDesc);
			return new RouteInfo(mask, id, name, code, reference);
		}

		@Override
		public KSerializer<?>[] childSerializers() {
			return new KSerializer[]{B_2.a, a0_2.a, a0_2.a, z_2.d0(Ref.$serializer.INSTANCE)};
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return N_2.b;
		}
	}
}
