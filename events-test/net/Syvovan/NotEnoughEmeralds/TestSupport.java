package net.Syvovan.NotEnoughEmeralds;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

/**
 * What both variants' tests share.
 */
final class TestSupport {
    static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();

    /** Loads the mod, keeping what it logs in LOG. */
    static <T> T load(Callable<T> loader) {
        PrintStream err = System.err;
        System.setErr(new PrintStream(LOG, true));
        try {
            return loader.call();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            System.setErr(err);
        }
    }

    static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("notenoughemeralds", path);
    }

    /** A tab's item paths in order, each shown in the tab and in search. */
    static List<String> paths(Iterable<Map.Entry<ItemStack, CreativeModeTab.TabVisibility>> entries) {
        List<String> paths = new ArrayList<>();
        entries.forEach(entry -> paths.add(entry.getValue() == CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS
                ? entry.getKey().getItem().toString().split(":")[1] : "hidden"));
        return paths;
    }
}
