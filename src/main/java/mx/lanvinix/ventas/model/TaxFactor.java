/*
 * Holds a double u and a map g from strings to doubles, with defaults of 1.0 and an empty map, and
 * serializes them with kotlinx.serialization. The static fieldSerializers array supplies the map
 * serializer shared by serialize, deserialize and childSerializers. Writing skips fields equal to
 * their defaults unless the format asks for them. Reading fills locals and a bit mask, and the
 * mask constructor substitutes the default for each missing field. A factor with u 1.0 and an
 * empty g therefore round-trips through an empty structure.
 */
package mx.lanvinix.ventas.model;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.lang.Deprecated;

import kotlin.collections.MapsKt;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

public final class TaxFactor {
	public static final Companion Companion = new Companion();
	public static final KSerializer[] fieldSerializers;
	public final double u;
	public final Map<String, Double> g;

	static {
		// The array is indexed by descriptor element. Slot 0 is null because u uses
		// encodeDoubleElement and needs no entry; slot 1 serializes g as a LinkedHashMap of string
		// to double.
		fieldSerializers = new KSerializer[]{null, new LinkedHashMapSerializer(StringSerializer.INSTANCE, DoubleSerializer.INSTANCE)};
	}

	public TaxFactor(double u, Map<String, Double> g) {
		// Rejects a null map; u is a primitive and cannot be null.
		Intrinsics.checkNotNullParameter(g, "g");
		this.u = u;
		this.g = g;
	}

	// Used by the serializer: a field whose bit is missing from the mask gets its default value
	public TaxFactor(int mask, double u, Map g) {
		// u falls back to 1.0 and g to MapsKt.emptyMap(). serialize skips exactly these values, so both places
		// must change together.
		if ((mask & 1) == 0) {
			this.u = 1.0d;
		} else {
			this.u = u;
		}
		if ((mask & 2) == 0) {
			this.g = MapsKt.emptyMap();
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
		// Multiplies Double.hashCode(u) by 31 and adds the map hash. Map hashes depend only on
		// entries, so equal maps of different classes hash alike.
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
		// Map equality compares entries, so a decoded LinkedHashMap equals an equal map of any
		// other Map class.
		return Double.compare(this.u, taxFactor.u) == 0 && Intrinsics.areEqual(this.g, taxFactor.g);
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
			PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("mx.lanvinix.ventas.model.TaxFactor", INSTANCE, 2);
			// Both elements are optional, so an empty structure decodes to the defaults.
			generatedDescriptor.addElement("u", true);
			generatedDescriptor.addElement("g", true);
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
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(value, "value");
			Map g = value.g;
			double u = value.u;
			SerialDescriptor serialDesc = getDescriptor();
			CompositeEncoder output = encoder.beginStructure(serialDesc);
			KSerializer[] serializers = TaxFactor.fieldSerializers;
			// Double.compare(u, 1.0) is non-zero for NaN, so a NaN u is written even when defaults
			// are omitted.
			if (output.shouldEncodeElementDefault(serialDesc, 0) || Double.compare(u, 1.0d) != 0) {
				output.encodeDoubleElement(serialDesc, 0, u);
			}
			// The test uses map equality, so any empty map is skipped, not only the emptyMap()
			// instance.
			if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(g, MapsKt.emptyMap())) {
				output.encodeSerializableElement(serialDesc, 1, serializers[1], g);
			}
			output.endStructure(serialDesc);
		}

		@Override
		public final TaxFactor deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor serialDesc = getDescriptor();
			CompositeDecoder output = decoder.beginStructure(serialDesc);
			KSerializer[] serializers = TaxFactor.fieldSerializers;
			// The local u starts at 0.0, but without bit 1 the constructor uses 1.0, so a missing
			// u never becomes 0.0.
			double u = 0.0d;
			Map map = null;
			boolean reading = true;
			int mask = 0;
			while (reading) {
				int index = output.decodeElementIndex(serialDesc);
				if (index == -1) {
					reading = false;
				} else if (index == 0) {
					u = output.decodeDoubleElement(serialDesc, 0);
					mask |= 1;
				} else {
					if (index != 1) {
						throw new UnknownFieldException(index);
					}
					// The map read so far is passed as the element's previous value. Bit 2 simply
					// stays set if the element repeats.
					map = (Map) output.decodeSerializableElement(serialDesc, 1, serializers[1], map);
					mask |= 2;
				}
			}
			output.endStructure(serialDesc);
			// When g was absent, the null map is replaced by MapsKt.emptyMap() in the constructor.
			return new TaxFactor(mask, u, map);
		}

		@Override
		public KSerializer<?>[] childSerializers() {
			KSerializer[] serializers = TaxFactor.fieldSerializers;
			// Reuses the same map serializer instance as serialize and deserialize.
			return new KSerializer[]{DoubleSerializer.INSTANCE, serializers[1]};
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}
	}
}
