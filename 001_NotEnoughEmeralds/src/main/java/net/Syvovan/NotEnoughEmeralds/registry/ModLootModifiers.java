/*
 * Registers the codec for the add_item global loot modifier, so loot modifier data naming
 * notenoughemeralds:add_item decodes into AddItemModifier.
 */
package net.Syvovan.NotEnoughEmeralds.registry;

import com.mojang.serialization.MapCodec;

import net.Syvovan.NotEnoughEmeralds.loot.AddItemModifier;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModLootModifiers {

    public static final DeferredRegister<MapCodec<? extends IGlobalLootModifier>> LOOT_MODIFIER_SERIALIZERS =
            DeferredRegister.create(
                    ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS,
                    "notenoughemeralds"
            );

    public static final RegistryObject<MapCodec<? extends IGlobalLootModifier>> ADD_ITEM =
            LOOT_MODIFIER_SERIALIZERS.register("add_item", () -> AddItemModifier.CODEC);

    /**
     * Attaches the deferred register to the mod bus group. Call it during mod setup, before
     * registry events fire, or add_item stays unregistered and its data fails to load.
     */
    public static void register(BusGroup modBusGroup) {
        LOOT_MODIFIER_SERIALIZERS.register(modBusGroup);
    }
}
