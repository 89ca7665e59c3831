package net.Syvovan.NotEnoughEmeralds;

import java.util.List;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/**
 * The mod loaded once for all tests, as a client signed in as "Tester"; what its event jobs give.
 */
final class TestMod {
    static final ModLoader LOADER = TestSupport.load(() -> ModLoader.load(Dist.CLIENT, "Tester"));
    static final String LOG = TestSupport.LOG.toString();
    /** Offers of 10 and 3 with one to four pieces worn: 20, 30, 40 and 50 % off, at least 1. */
    static final List<List<Integer>> DISCOUNTED_PRICES = List.of(List.of(8, 2), List.of(7, 2), List.of(6, 2), List.of(5, 2));
}
