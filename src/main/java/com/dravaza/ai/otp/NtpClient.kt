package com.dravaza.ai.otp

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import timber.log.Timber

/**
 * SNTP (RFC 4330) query for the device clock's offset. The server is a setting: system
 * properties `dravaza.ntpHost` (default 127.0.0.1) and `dravaza.ntpPort` (default 8086, where the
 * stand-in server answers).
 */
object NtpClient {
    private const val TIMEOUT_MS = 3_000
    private const val PACKET_SIZE = 48

    /** Seconds from 1900 (NTP epoch) to 1970 (Unix epoch). */
    private const val NTP_EPOCH_OFFSET_SECONDS = 2_208_988_800L

    /** Server time minus device time in ms, or null when no valid answer comes. Blocking. */
    fun fetchOffsetMillis(): Long? = runCatching {
        val host = System.getProperty("dravaza.ntpHost", "127.0.0.1")
        val port = System.getProperty("dravaza.ntpPort", "8086").toInt()
        DatagramSocket().use { socket ->
            socket.soTimeout = TIMEOUT_MS
            val request = ByteArray(PACKET_SIZE)
            // LI 0, version 4, mode 3 (client).
            request[0] = 0x23
            val originate = System.currentTimeMillis()
            writeTimestamp(request, 40, originate)
            socket.send(DatagramPacket(request, PACKET_SIZE, InetAddress.getByName(host), port))
            val response = ByteArray(PACKET_SIZE)
            socket.receive(DatagramPacket(response, PACKET_SIZE))
            val arrival = System.currentTimeMillis()
            val mode = response[0].toInt() and 0x07
            val stratum = response[1].toInt() and 0xFF
            val transmit = readTimestamp(response, 40)
            if (mode != 4 || stratum == 0 || transmit == 0L) return@use null
            val receive = readTimestamp(response, 32)
            ((receive - originate) + (transmit - arrival)) / 2
        }
    }.onFailure { Timber.w(it, "NtpClient: no answer") }.getOrNull()

    private fun readTimestamp(buffer: ByteArray, offset: Int): Long {
        var seconds = 0L
        var fraction = 0L
        for (i in 0 until 4) {
            seconds = (seconds shl 8) or (buffer[offset + i].toLong() and 0xFF)
            fraction = (fraction shl 8) or (buffer[offset + 4 + i].toLong() and 0xFF)
        }
        if (seconds == 0L && fraction == 0L) return 0L
        return (seconds - NTP_EPOCH_OFFSET_SECONDS) * 1000 + fraction * 1000 / 0x1_0000_0000L
    }

    private fun writeTimestamp(buffer: ByteArray, offset: Int, millis: Long) {
        val seconds = millis / 1000 + NTP_EPOCH_OFFSET_SECONDS
        val fraction = (millis % 1000) * 0x1_0000_0000L / 1000
        for (i in 0 until 4) {
            buffer[offset + i] = (seconds shr (24 - 8 * i)).toByte()
            buffer[offset + 4 + i] = (fraction shr (24 - 8 * i)).toByte()
        }
    }
}
