// Stand-in for Mojang's Codec: only the calls a record codec is built from.
package com.mojang.serialization;

import java.util.List;

public interface Codec<A> {
    default MapCodec<A> fieldOf(String name) { return new MapCodec<>(List.of(name)); }
}
