// Stand-in for Mojang's RecordCodecBuilder: builds a MapCodec that names its fields.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.Products;
import com.mojang.serialization.MapCodec;

import java.util.List;
import java.util.function.Function;

/**
 * Holds only field names; Mojang's builder also makes a codec that encodes and decodes.
 */
public record RecordCodecBuilder<O, F>(List<String> fields) {
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        return new MapCodec<>(builder.apply(new Instance<>()).fields());
    }

    public static final class Instance<O> {
        public <T1> Products.P1<O, T1> group(RecordCodecBuilder<O, T1> t1) { return new Products.P1<>(t1.fields()); }
    }
}
