/*
 * Runs the mod once on the client path and prints what it produced. It prints the frame size and
 * every draw, then the messages, the non-empty inventory slots and the zombie's name after a login
 * and a 5-point hit. setUpWorld is shared with the Fabric start, so both draw the same scene.
 */
package example;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

/**
 * The NeoForge client start: a small world, the mod loaded through the stand-in host with the game
 * folder run/, one frame, then the player logs in and hits a zombie.
 */
public class NeoForgeClient {
    public static void main(String[] args) throws Exception {
        // Set before setUpWorld and load, so the mod's config files land under run/config.
        FMLPaths.setGameDir(Path.of("run"));
        Minecraft mc = setUpWorld();
        ModLoader loader = ModLoader.load(Dist.CLIENT);
        print(mc.renderFrame());

        // The login gives the book; its message and slot are printed below.
        loader.post(new PlayerEvent.PlayerLoggedInEvent(mc.player));
        LivingEntity zombie = new LivingEntity(EntityType.ZOMBIE, mc.level);
        loader.hurt(zombie, new DamageSource(mc.player), 5);
        mc.player.getMessages().forEach(message -> System.out.println("Message: " + message.getString()));
        for (int slot = 0; slot < mc.player.getInventory().getContainerSize(); slot++) {
            ItemStack stack = mc.player.getInventory().getItem(slot);
            if (!stack.isEmpty()) System.out.println("Inventory slot " + slot + ": " + stack);
        }
        // getName returns the custom name set by the hit, so this prints the health tag.
        System.out.println("Zombie hit for 5: " + zombie.getName().getString());
    }

    /** A player holding a golden carrot, looking at diamond ore, with a cow in view. */
    static Minecraft setUpWorld() {
        Minecraft mc = Minecraft.start();
        MinecraftServer server = new MinecraftServer();
        ServerLevel level = server.createLevel(Level.OVERWORLD);
        mc.setSingleplayerServer(server);
        mc.level = level;
        mc.player = new LocalPlayer(level);
        mc.player.setPos(10.4, 64, -3.6);
        // Pitch 20 tilts the view down, but the aimed block below is set directly rather than
        // computed from the look.
        mc.player.setRot(0, 20);
        mc.player.getInventory().setItem(0, new ItemStack(Items.GOLDEN_CARROT));
        level.addFreshEntity(mc.player);

        BlockPos ore = new BlockPos(10, 63, -1);
        level.setBlock(ore, Blocks.DIAMOND_ORE.defaultBlockState());
        mc.hitResult = new BlockHitResult(ore);
        Animal cow = new Animal(EntityType.COW, level, Items.WHEAT);
        cow.setPos(10.5, 64, 0);
        level.addFreshEntity(cow);
        // The cow is made the target directly, so the panel shows it whatever the look direction.
        mc.crosshairPickEntity = cow;
        return mc;
    }

    static void print(GuiGraphicsExtractor frame) {
        System.out.println("Frame of " + frame.guiWidth() + "x" + frame.guiHeight() + ":");
        frame.draws().forEach(draw -> System.out.println("  " + draw));
    }
}
