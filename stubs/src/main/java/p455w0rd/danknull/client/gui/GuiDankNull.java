/* Stand-in for /dank/null's screen: sends its settings to the server, but not its mode. */
package p455w0rd.danknull.client.gui;

import java.util.ArrayList;
import java.util.List;

public class GuiDankNull {
    public final List<String> sent = new ArrayList<>();
    public int mode;

    public void sendSetting(String name, int value) {
        sent.add(name + "=" + value);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
