// Stand-in for Mojang's MapCodec: keeps the names of the fields it reads and writes.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.function.Function;

public class MapCodec<A> {
    private final List<String> fields;

    public MapCodec(List<String> fields) { this.fields = fields; }
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(fields); }

    @Override
    public String toString() { return "MapCodec" + fields; }
}
