/*
 * Defines the emerald tool material that every emerald tool in ModItems, the hoe included, draws
 * from.
 */
package net.Syvovan.NotEnoughEmeralds.registry;

import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ToolMaterial;

public class ModToolMaterials {
    /**
     * Emerald mines what iron mines, because blocks in the incorrect-for-iron tag drop nothing.
     * Its 2.5 damage bonus is added to each tool's own damage value.
     */
    public static final ToolMaterial EMERALD = new ToolMaterial(
            BlockTags.INCORRECT_FOR_IRON_TOOL, // incorrectBlocksForDrops
            750,                                // durability
            7.0f,                               // speed
            2.5f,                               // attackDamageBonus
            18,                                 // enchantmentValue
            ItemTags.create(Identifier.fromNamespaceAndPath("notenoughemeralds", "repairs_emerald_equipment")) // repairItems
    );
}
