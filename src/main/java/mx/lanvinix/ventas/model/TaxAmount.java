package mx.lanvinix.ventas.model;

import L2.d_2;

import O2.a_2;

import P2.N_2;
import P2.P_2;
import P2.a0_2;
import P2.q_2;
import P2.w_2;

import R2.r_2;

import d2.c_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import r2.h_2;

/**
 * Named tax amount; both elements are required on read and always written, with no defaults.
 */
public final class TaxAmount {
	public static final Companion Companion = new Companion();
	public final String taxName;
	public final double taxAmount;

	// Used by the serializer: both fields are required
	public TaxAmount(double taxAmount, int mask, String taxName) {
		// The argument order (amount, mask, name) differs from the public constructor. Example:
		// reading only the name gives mask 1, and 1 & 3 != 3, so construction fails.
		if (3 != (mask & 3)) {
			N_2.e(mask, 3, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.taxName = taxName;
		this.taxAmount = taxAmount;
	}

	public TaxAmount(String taxName, double taxAmount) {
		h_2.f(taxName, "name");
		this.taxName = taxName;
		this.taxAmount = taxAmount;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof TaxAmount)) {
			return false;
		}
		TaxAmount amount = (TaxAmount) other;
		if (!h_2.a(this.taxName, amount.taxName)) {
			return false;
		}
		// Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
		// equals in line with Double.hashCode.
		return Double.compare(this.taxAmount, amount.taxAmount) == 0;
	}

	@Override
	public final int hashCode() {
		// taxName must be non-null, or this throws NullPointerException.
		int partial = this.taxName.hashCode() * 31;
		return Double.hashCode(this.taxAmount) + partial;
	}

	@Override
	public final String toString() {
		return "TaxAmount(name=" + this.taxName + ", amount=" + this.taxAmount + ")";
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
			P_2 generatedDescriptor = new P_2("mx.lanvinix.ventas.model.TaxAmount", INSTANCE, 2);
			generatedDescriptor.l("name", false);
			generatedDescriptor.l("amount", false);
			descriptor = generatedDescriptor;
		}

		private $serializer() {
		}

		@Override
		public KSerializer<?>[] childSerializers() {
			// Order follows the descriptor indices: name at 0, amount at 1.
			return new KSerializer[]{a0_2.a, q_2.a};
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (TaxAmount) value);
		}

		public final void serialize(Encoder encoder, TaxAmount value) {
			h_2.f(encoder, "encoder");
			h_2.f(value, "value");
			SerialDescriptor serialDesc = getDescriptor();
			r_2 output = encoder.a(serialDesc);
			output.x(serialDesc, 0, value.taxName);
			output.q(serialDesc, 1, value.taxAmount);
			output.y(serialDesc);
		}

		@Override
		public final TaxAmount deserialize(Decoder decoder) {
			h_2.f(decoder, "decoder");
			SerialDescriptor serialDesc = getDescriptor();
			a_2 output = decoder.a(serialDesc);
			String name = null;
			// These are placeholders; the constructor rejects the result unless both elements were
			// read.
			double amount = 0.0;
			boolean reading = true;
			int mask = 0;
			while (reading) {
				int index = output.m(serialDesc);
				if (index != -1) {
					if (index == 0) {
						name = output.g(serialDesc, 0);
						mask |= 1;
					} else {
						if (index != 1) {
							throw new d_2(index);
						}
						amount = output.r(serialDesc, 1);
						mask |= 2;
					}
				} else {
					reading = false;
				}
			}
			output.o(serialDesc);
			return new TaxAmount(amount, mask, name);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return N_2.b;
		}
	}
}
