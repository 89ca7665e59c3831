// Stand-in for DataFixerUpper's Products: the field groups of a record codec, kept by name.
package com.mojang.datafixers;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

public final class Products {
    public record P1<O, T1>(List<String> fields) {
        public <T2> P2<O, T1, T2> and(RecordCodecBuilder<O, T2> t2) {
            List<String> all = new ArrayList<>(fields);
            all.addAll(t2.fields());
            return new P2<>(all);
        }
    }

    public record P2<O, T1, T2>(List<String> fields) {
        /** Decoding is the host's and is not rebuilt, so only the field names are carried on. */
        public <R> RecordCodecBuilder<O, R> apply(Object instance, BiFunction<T1, T2, R> function) {
            return new RecordCodecBuilder<>(fields);
        }
    }
}
