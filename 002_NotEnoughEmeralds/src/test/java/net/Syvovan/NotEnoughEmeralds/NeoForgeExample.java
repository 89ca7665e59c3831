package net.Syvovan.NotEnoughEmeralds;

import host.Game;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.fml.config.ModConfig;

/**
 * The NeoForge variant's start: loads the mod as a client signed in as the given user name, then
 * plays each job and prints what comes back.
 */
public class NeoForgeExample {
    public static void main(String[] args) throws Exception {
        ModLoader loader = ModLoader.load(Dist.CLIENT, args.length > 0 ? args[0] : "Steve");
        Game.printRegistries(NotEnoughEmeralds.MOD_ID);
        System.out.println("COMMON config registered: " + (loader.container.configs.get(ModConfig.Type.COMMON) == Config.SPEC));
        Game.playEventJobs();
    }
}
