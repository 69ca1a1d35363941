/*
 * Captures standard output, where the stub console prints, across three simulated sessions, and
 * checks the exact text: each chat gives "<name> message", and a death message that is missing or
 * empty adds no line.
 */
package eu.mc.sync.bukkit;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

/** Chat and shown deaths reach the console. */
public class McSyncPluginTest {

    @Test
    public void forwardsChatAndShownDeaths() throws Exception {
        final PrintStream out = System.out;
        final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            Server.main(new String[] {"alice", "hi", "alice fell"});
            Server.main(new String[] {"bob", "yo"});
            Server.main(new String[] {"cy", "ok", ""});
        } finally {
            // Restored in finally so that a failing run does not leave output captured.
            System.setOut(out);
        }
        assertEquals("<alice> hi\nalice fell\n<bob> yo\n<cy> ok\n", buffer.toString());
    }
}
