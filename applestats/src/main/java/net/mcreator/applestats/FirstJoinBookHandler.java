/*
 * On a player's first server-side login, gives them a written book holding a message and a
 * clickable link, then posts a chat notice. A boolean in the player's persistent data marks the
 * gift, so later logins skip it. The mark is set before the book is built, so a later step that
 * throws still leaves it marked.
 */
package net.mcreator.applestats;

import java.net.URI;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.server.network.Filterable;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.WrittenBookContent;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber(modid = "applestats")
public class FirstJoinBookHandler {

    private static final String TAG_KEY = "ApplestatReceivedJournal";

    @SubscribeEvent
    public static void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        Player player = event.getEntity();
        // Only the logical server acts; the client-side copy of the event is ignored.
        if (player == null || player.level().isClientSide()) return;

        if (player.getPersistentData().contains(TAG_KEY)) return;

        player.getPersistentData().putBoolean(TAG_KEY, true);

        ItemStack book = new ItemStack(Items.WRITTEN_BOOK);

        MutableComponent message = Component.literal("Working on v1.4.x right here in the hospital through severe post-op pain...\n\nA quick follow on my page would mean the world and give me so much strength right now.\n\n");
        String url = "https://modpage.example/members/modauthor/projects";

        // If building the link throws, for example when URI.create rejects the text, the book
        // keeps only the message.
        try {
            MutableComponent link = Component.literal(url)
                    .setStyle(Style.EMPTY
                            .withColor(ChatFormatting.BLUE)
                            .withUnderlined(true)
                            .withClickEvent(new ClickEvent.OpenUrl(URI.create(url)))
                    );
            message.append(link);
        } catch (Exception ignored) { }

        // Arguments are title, author, generation 0 for an original, the single page, and resolved
        // set to true.
        WrittenBookContent content = new WrittenBookContent(
                Filterable.passThrough("Author's Journal (v1.4)"),
                "ModAuthor",
                0,
                List.of(Filterable.passThrough(message)),
                true
        );

        book.set(DataComponents.WRITTEN_BOOK_CONTENT, content);

        boolean added = player.getInventory().add(book);
        // With no inventory room the book is dropped as an item near the player instead.
        if (!added) player.drop(book, false);

        player.sendSystemMessage(Component.literal("§e[Applestat] §aYou have received the Author's Journal in your inventory. Thank you for your support!"));
    }
}
