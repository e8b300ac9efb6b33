package mx.lanvinix.ventas.model;

import L2.d_2;

import O2.a_2;

import P2.D_2;
import P2.N_2;
import P2.P_2;
import P2.a0_2;
import P2.q_2;
import P2.w_2;

import R2.r_2;

import d2.c_2;

import app.sales.ui2.v_2;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import r2.h_2;

/**
 * Holds a double and a map; both have defaults, so either element may be absent on read.
 */
public final class TaxFactor {
	public static final Companion Companion = new Companion();
	/**
	 * Slot 0 is null because the double needs no entry here. Slot 1 handles the map, using for
	 * keys the serializer these classes use for strings and for values the one they use for
	 * doubles.
	 */
	public static final KSerializer[] fieldSerializers;
	public final double u;
	public final Map g;

	static {
		fieldSerializers = new KSerializer[]{null, new D_2(a0_2.a, q_2.a)};
	}

	public TaxFactor(double u, Map g) {
		h_2.f(g, "g");
		this.u = u;
		this.g = g;
	}

	// Used by the serializer: a field whose bit is missing from the mask gets its default value
	public TaxFactor(int mask, double u, Map g) {
		// u falls back to 1.0 and g to v_2.d. serialize skips exactly these values, so both places
		// must change together.
		if ((mask & 1) == 0) {
			this.u = 1.0d;
		} else {
			this.u = u;
		}
		if ((mask & 2) == 0) {
			this.g = v_2.d;
		} else {
			this.g = g;
		}
	}

	@Override
	public final String toString() {
		return "TaxFactor(u=" + this.u + ", g=" + this.g + ")";
	}

	@Override
	public final int hashCode() {
		// g must be non-null, or hashCode throws.
		return (Double.hashCode(this.u) * 31) + this.g.hashCode();
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof TaxFactor)) {
			return false;
		}
		TaxFactor taxFactor = (TaxFactor) other;
		return Double.compare(this.u, taxFactor.u) == 0 && h_2.a(this.g, taxFactor.g);
	}

	public static final class Companion {
		public final KSerializer serializer() {
			return $serializer.INSTANCE;
		}
	}

	@c_2
	public static final class $serializer implements w_2 {

		public static final $serializer INSTANCE = new $serializer();
		public static final int $stable;
		private static final SerialDescriptor descriptor;

		static {
			$stable = 8;
			P_2 generatedDescriptor = new P_2("mx.lanvinix.ventas.model.TaxFactor", INSTANCE, 2);
			generatedDescriptor.l("u", true);
			generatedDescriptor.l("g", true);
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
			serialize(encoder, (TaxFactor) value);
		}

		public final void serialize(Encoder encoder, TaxFactor value) {
			h_2.f(encoder, "encoder");
			h_2.f(value, "value");
			Map g = value.g;
			double u = value.u;
			SerialDescriptor serialDesc = getDescriptor();
			r_2 output = encoder.a(serialDesc);
			KSerializer[] serializers = TaxFactor.fieldSerializers;
			// Only a value that compares equal to 1.0 is skipped. Example: 1.0000001 is written,
			// while 1.0 is not written and reads back as 1.0.
			if (output.z(serialDesc) || Double.compare(u, 1.0d) != 0) {
				output.q(serialDesc, 0, u);
			}
			if (output.z(serialDesc) || !h_2.a(g, v_2.d)) {
				output.w(serialDesc, 1, serializers[1], g);
			}
			output.y(serialDesc);
		}

		@Override
		public final TaxFactor deserialize(Decoder decoder) {
			h_2.f(decoder, "decoder");
			SerialDescriptor serialDesc = getDescriptor();
			a_2 output = decoder.a(serialDesc);
			KSerializer[] serializers = TaxFactor.fieldSerializers;
			double u = 0.0d;
			Map map = null;
			boolean reading = true;
			int mask = 0;
			while (reading) {
				int index = output.m(serialDesc);
				if (index == -1) {
					reading = false;
				} else if (index == 0) {
					u = output.r(serialDesc, 0);
					mask |= 1;
				} else {
					if (index != 1) {
						throw new d_2(index);
					}
					// The earlier map is passed back in if g appears more than once.
					map = (Map) output.s(serialDesc, 1, serializers[1], map);
					mask |= 2;
				}
			}
			output.o(serialDesc);
			// When g was absent, the null map is replaced by v_2.d in the constructor.
			return new TaxFactor(mask, u, map);
		}

		@Override
		public KSerializer<?>[] childSerializers() {
			KSerializer[] serializers = TaxFactor.fieldSerializers;
			// Reuses slot 1, so reading and writing go through the same map serializer instance.
			return new KSerializer[]{q_2.a, serializers[1]};
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return N_2.b;
		}
	}
}
