/*
 * Holds two doubles, minQty and price, and serializes them as the required elements "minQty" and
 * "price". The serializer writes both elements unconditionally. Reading accepts them in either
 * order and marks each in a two-bit mask. The mask constructor throws a missing-field exception
 * unless both bits are set.
 */
package mx.lanvinix.ventas.model;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.lang.Deprecated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

public final class Tier {
	public static final Companion Companion = new Companion();
	public final double minQty;
	public final double price;

	// Used by the serializer: both fields are required
	public Tier(int mask, double minQty, double price) {
		// Example: minQty 10 alone gives mask 1, and 3 != 1 triggers the exception; the throw
		// after it ends the branch. With both elements, in either order, the mask is 3 and the
		// fields take the decoded values.
		if (3 != (mask & 3)) {
			PluginExceptionsKt.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.minQty = minQty;
		this.price = price;
	}

	/**
	 * Takes values as given; there are no range checks on quantity or price.
	 */
	public Tier(double minQty, double price) {
		this.minQty = minQty;
		this.price = price;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof Tier)) {
			return false;
		}
		Tier tier = (Tier) other;
		// Double.compare makes NaN equal to itself and separates 0.0 from -0.0. Double.hashCode in
		// hashCode follows the same rule.
		if (Double.compare(this.minQty, tier.minQty) != 0) {
			return false;
		}
		return Double.compare(this.price, tier.price) == 0;
	}

	@Override
	public final int hashCode() {
		// Multiplies the minQty hash by 31 and adds the price hash, in field order.
		int partial = Double.hashCode(this.minQty) * 31;
		return Double.hashCode(this.price) + partial;
	}

	@Override
	public final String toString() {
		return "Tier(minQty=" + this.minQty + ", price=" + this.price + ")";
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
			PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("mx.lanvinix.ventas.model.Tier", INSTANCE, 2);
			// Both elements are required; this order makes minQty index 0 and price index 1 for
			// every method below.
			generatedDescriptor.addElement("minQty", false);
			generatedDescriptor.addElement("price", false);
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
			serialize(encoder, (Tier) value);
		}

		public final void serialize(Encoder encoder, Tier value) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(value, "value");
			SerialDescriptor serialDesc = getDescriptor();
			CompositeEncoder output = encoder.beginStructure(serialDesc);
			// Written in index order with no default test, since neither element is optional.
			output.encodeDoubleElement(serialDesc, 0, value.minQty);
			output.encodeDoubleElement(serialDesc, 1, value.price);
			output.endStructure(serialDesc);
		}

		@Override
		public final Tier deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor serialDesc = getDescriptor();
			CompositeDecoder output = decoder.beginStructure(serialDesc);
			boolean reading = true;
			// These are placeholders only: an absent element leaves its bit clear, and the
			// constructor throws before 0.0 could be stored.
			double minQty = 0.0d;
			double price = 0.0d;
			int mask = 0;
			while (reading) {
				int index = output.decodeElementIndex(serialDesc);
				// -1 ends the loop, and any index other than 0 or 1 throws UnknownFieldException.
				if (index != -1) {
					if (index == 0) {
						minQty = output.decodeDoubleElement(serialDesc, 0);
						mask |= 1;
					} else {
						if (index != 1) {
							throw new UnknownFieldException(index);
						}
						price = output.decodeDoubleElement(serialDesc, 1);
						mask |= 2;
					}
				} else {
					reading = false;
				}
			}
			output.endStructure(serialDesc);
			// Arguments follow the mask constructor's order: mask, minQty, price.
			return new Tier(mask, minQty, price);
		}

		@Override
		public KSerializer<?>[] childSerializers() {
			// Two double serializers, one per element, in index order.
			return new KSerializer[]{DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE};
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			// The type has no type parameters, so the shared empty array is returned.
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}
	}
}
