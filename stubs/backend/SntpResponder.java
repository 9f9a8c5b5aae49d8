/*
 * Stand-in for the app's backend (the real time service can't be had): answers SNTP (RFC 4330)
 * queries on 127.0.0.1 with this machine's clock, so the app's clock check (NtpClient, pointed here
 * by the dravaza.ntpHost / dravaza.ntpPort settings) gets an answer without leaving the machine.
 */
package backend;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;

final class SntpResponder {
    private static final long NTP_EPOCH_OFFSET_SECONDS = 2_208_988_800L;
    private final DatagramSocket socket;

    /** Listens on the UDP port of the same number as the HTTP one, or on any free one if that is taken. */
    SntpResponder(int preferredPort) throws IOException {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        DatagramSocket bound;
        try {
            bound = new DatagramSocket(new InetSocketAddress(loopback, preferredPort));
        } catch (SocketException e) {
            bound = new DatagramSocket(new InetSocketAddress(loopback, 0));
        }
        socket = bound;
        Thread thread = new Thread(this::serve, "backend-sntp");
        thread.setDaemon(true);
        thread.start();
    }

    int port() {
        return socket.getLocalPort();
    }

    void stop() {
        socket.close();
    }

    private void serve() {
        byte[] buffer = new byte[48];
        while (!socket.isClosed()) {
            try {
                DatagramPacket request = new DatagramPacket(buffer, buffer.length);
                socket.receive(request);
                long received = System.currentTimeMillis();
                if (request.getLength() < 48) continue;
                byte[] reply = new byte[48];
                reply[0] = 0x24; // LI 0, version 4, mode 4 (server)
                reply[1] = 2; // stratum
                reply[2] = buffer[2];
                reply[3] = (byte) 0xEC; // precision, about 1 us
                reply[12] = 'L';
                reply[13] = 'O';
                reply[14] = 'C';
                reply[15] = 'L';
                System.arraycopy(buffer, 40, reply, 24, 8); // originate = the client's transmit time
                writeTimestamp(reply, 16, received);
                writeTimestamp(reply, 32, received);
                writeTimestamp(reply, 40, System.currentTimeMillis());
                socket.send(new DatagramPacket(reply, reply.length, request.getSocketAddress()));
            } catch (IOException e) {
                if (socket.isClosed()) return;
            }
        }
    }

    private static void writeTimestamp(byte[] buffer, int offset, long millis) {
        long seconds = millis / 1000 + NTP_EPOCH_OFFSET_SECONDS;
        long fraction = (millis % 1000) * 0x1_0000_0000L / 1000;
        for (int i = 0; i < 4; i++) {
            buffer[offset + i] = (byte) (seconds >> (24 - 8 * i));
            buffer[offset + 4 + i] = (byte) (fraction >> (24 - 8 * i));
        }
    }
}
