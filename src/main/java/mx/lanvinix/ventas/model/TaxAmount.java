/*
 * Pairs a tax name with a double amount and serializes both as the required elements "name" and
 * "amount". The serializer always writes both elements. On reading it collects them in either
 * order and tracks them in a two-bit mask. The mask constructor throws a missing-field exception
 * unless both bits are set.
 */
package mx.lanvinix.ventas.model;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.lang.Deprecated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

public final class TaxAmount {
	public static final Companion Companion = new Companion();
	public final String taxName;
	public final double taxAmount;

	// Used by the serializer: both fields are required
	public TaxAmount(double taxAmount, int mask, String taxName) {
		// Example: a structure with only amount gives mask 2, and 3 != 2 triggers the exception.
		// The throw that follows ends the branch, so the final fields stay unassigned on it.
		if (3 != (mask & 3)) {
			PluginExceptionsKt.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.taxName = taxName;
		this.taxAmount = taxAmount;
	}

	public TaxAmount(String taxName, double taxAmount) {
		// Rejects a null name; the label "name" is the serial name, not the parameter name.
		Intrinsics.checkNotNullParameter(taxName, "name");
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
		if (!Intrinsics.areEqual(this.taxName, amount.taxName)) {
			return false;
		}
		// Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
		// Double.hashCode in hashCode follows the same rule, so the two stay consistent.
		return Double.compare(this.taxAmount, amount.taxAmount) == 0;
	}

	@Override
	public final int hashCode() {
		// Multiplies the name hash by 31 and adds the amount hash, using the same fields as
		// equals.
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

	@Deprecated
	public static final class $serializer implements GeneratedSerializer {

		public static final $serializer INSTANCE = new $serializer();
		public static final int $stable;
		private static final SerialDescriptor descriptor;

		static {
			$stable = 8;
			PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("mx.lanvinix.ventas.model.TaxAmount", INSTANCE, 2);
			// Both elements are marked required (false), matching the mask check in the
			// constructor.
			generatedDescriptor.addElement("name", false);
			generatedDescriptor.addElement("amount", false);
			descriptor = generatedDescriptor;
		}

		private $serializer() {
		}

		@Override
		public KSerializer<?>[] childSerializers() {
			// Order matches the descriptor indices: string name, then double amount.
			return new KSerializer[]{StringSerializer.INSTANCE, DoubleSerializer.INSTANCE};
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
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(value, "value");
			SerialDescriptor serialDesc = getDescriptor();
			CompositeEncoder output = encoder.beginStructure(serialDesc);
			// There is no default test here; both elements are required, so each is always
			// written.
			output.encodeStringElement(serialDesc, 0, value.taxName);
			output.encodeDoubleElement(serialDesc, 1, value.taxAmount);
			output.endStructure(serialDesc);
		}

		@Override
		public final TaxAmount deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor serialDesc = getDescriptor();
			CompositeDecoder output = decoder.beginStructure(serialDesc);
			String name = null;
			// Name stays null only when the name element is absent, and then the mask check throws
			// before null could be stored.
			double amount = 0.0;
			boolean reading = true;
			int mask = 0;
			while (reading) {
				int index = output.decodeElementIndex(serialDesc);
				if (index != -1) {
					if (index == 0) {
						name = output.decodeStringElement(serialDesc, 0);
						mask |= 1;
					} else {
						if (index != 1) {
							throw new UnknownFieldException(index);
						}
						amount = output.decodeDoubleElement(serialDesc, 1);
						mask |= 2;
					}
				} else {
					reading = false;
				}
			}
			output.endStructure(serialDesc);
			// Arguments are amount, mask, name, matching the mask constructor; the public
			// constructor takes name first.
			return new TaxAmount(amount, mask, name);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}
	}
}
