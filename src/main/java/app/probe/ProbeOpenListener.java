/*
 * Reacts to a probe transport opening. Unless the shared opened flag is already set, it logs at
 * FINE, sends a single ping packet carrying "probe" on the socket in sockets[0], and registers a
 * PacketListener built from this listener for that socket's "packet" events. The one-element
 * arrays are read at index 0, so any code holding the same arrays sees the same flag and socket.
 */
package app.probe;

import java.util.logging.Level;
import events.SocketEvents.SocketEventListener;
import protocol.Packet;

public class ProbeOpenListener implements SocketEventListener {

    public final ProbeClient outer;
    public final boolean[] opened;
    public final String transport;
    public final ProbeSocket[] sockets;
    public final ProbeClient client;
    public final Runnable[] callbacks;

    public ProbeOpenListener(ProbeClient outer, boolean[] opened, String transport, ProbeSocket[] sockets, ProbeClient client, Runnable[] callbacks) {
        this.outer = outer;
        this.opened = opened;
        this.transport = transport;
        this.sockets = sockets;
        this.client = client;
        this.callbacks = callbacks;
    }

    @Override
    public void call(Object... objects) {
        // Once opened[0] is true, an open event does nothing: no ping is sent and no packet
        // listener is added.
        if (opened[0]) {
            return;
        }

        // The isLoggable check skips String.format entirely when FINE logging is off.
        if (ProbeClient.logger().isLoggable(Level.FINE)) {
            ProbeClient.logger().fine(String.format("probe transport '%s' opened", this.transport));
        }
        Packet[] packets = new Packet[1];
        packets[0] = new Packet<>("ping", "probe");
        sockets[0].send(packets);

        // The listener receives this object, so it can reach the same shared arrays and transport
        // name.
        sockets[0].on("packet", new PacketListener(this));

    }
}
