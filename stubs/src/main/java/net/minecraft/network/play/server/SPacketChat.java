/* Stand-in for Minecraft's chat packet: its line with the text of the item its hover shows. */
package net.minecraft.network.play.server;

public class SPacketChat {
    private final String text;

    public SPacketChat(String line, Object item) {
        text = line + item.toString();
    }

    /** writePacketData */
    public String func_148840_b() {
        // Counts chars here, while Minecraft counts encoded UTF-8 bytes.
        if (text.length() > 32767) throw new IllegalStateException("String too big");
        return text;
    }
}
