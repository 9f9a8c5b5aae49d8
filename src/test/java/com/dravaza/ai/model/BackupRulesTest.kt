/*
 * Covers three backup rules: when a scheduled backup is due, how an imported payload is classed as
 * plaintext or encrypted, and whether an encrypted payload opens only with a key derived from the
 * same user id and master password. The due-time checks pass the clock in explicitly, so their
 * results do not depend on the real time.
 */
package com.dravaza.ai.model

import com.dravaza.ai.security.BackupCryptoException
import com.dravaza.ai.security.MasterPasswordHasher
import com.google.gson.Gson
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BackupRulesTest {
    private val gson = Gson()
    /**
     * The two accounts differ in every field, so a round trip that swapped or dropped a field
     * would fail the equality checks.
     */
    private val accounts = listOf(
        BackupOtpAccountDto("GitHub", "alice", "JBSWY3DPEHPK3PXP", 1, 6, 1, 30, 0),
        BackupOtpAccountDto("Bank", "bob", "GEZDGNBVGY3TQOJQ", 2, 8, 2, 30, 5),
    )

    /**
     * Converts an ISO instant to epoch milliseconds, the form of the optional current-time
     * argument of `isBackupDue`.
     */
    private fun millis(iso: String) = Instant.parse(iso).toEpochMilli()

    @Test
    fun backupDueTimes() {
        val last = "2024-01-31T10:00:00Z"
        // With OFF nothing is due, even when no backup has ever run.
        assertFalse(BackupScheduleHelper.isBackupDue(BackupFrequency.OFF, null))
        // A missing or unparseable last time makes a daily backup due at once.
        assertTrue(BackupScheduleHelper.isBackupDue(BackupFrequency.DAILY, null))
        assertTrue(BackupScheduleHelper.isBackupDue(BackupFrequency.DAILY, "not a date"))
        // One second short of 24 hours is not due, while exactly 24 hours is, so the boundary is
        // inclusive.
        assertFalse(BackupScheduleHelper.isBackupDue(BackupFrequency.DAILY, last, millis("2024-02-01T09:59:59Z")))
        assertTrue(BackupScheduleHelper.isBackupDue(BackupFrequency.DAILY, last, millis("2024-02-01T10:00:00Z")))
        // Weekly works the same way: one hour before seven days is false, and exactly seven days
        // is true.
        assertFalse(BackupScheduleHelper.isBackupDue(BackupFrequency.WEEKLY, last, millis("2024-02-07T09:00:00Z")))
        assertTrue(BackupScheduleHelper.isBackupDue(BackupFrequency.WEEKLY, last, millis("2024-02-07T10:00:00Z")))
        // A month after Jan 31 is the end of February.
        assertFalse(BackupScheduleHelper.isBackupDue(BackupFrequency.MONTHLY, last, millis("2024-02-27T10:00:00Z")))
        assertTrue(BackupScheduleHelper.isBackupDue(BackupFrequency.MONTHLY, last, millis("2024-03-01T10:00:00Z")))
        // An unknown frequency value, 9, is never due, even years later.
        assertFalse(BackupScheduleHelper.isBackupDue(9, last, millis("2030-01-01T00:00:00Z")))
    }

    @Test
    fun plaintextAndLegacyPayloadsAreInspected() {
        // A leading byte-order mark must be tolerated, or the JSON would not be recognised.
        val plain = BackupPayloadCodec.inspect("\uFEFF" + gson.toJson(accounts), gson)
        assertEquals(BackupPayloadInspection.Plaintext(accounts), plain)
        // A legacy entry has a "path" of "app:account", a secret with padding, a non-numeric
        // period and isTotp false. The expected DTO shows the split name, the trimmed secret,
        // otpType 2 and the period falling back to 30.
        val legacy = BackupPayloadCodec.inspect("""[{"path":"Mail:carol","secret":" ABCD ","period":"abc","isTotp":false}]""", gson)
        assertEquals(
            BackupPayloadInspection.Plaintext(listOf(BackupOtpAccountDto("Mail", "carol", "ABCD", 2, 6, 1, 30, 0))),
            legacy,
        )
        // Each input must throw `BackupCryptoException`: empty text, an empty array, non-JSON and
        // a blank secret. Reaching the `AssertionError` means the input was wrongly accepted.
        for (bad in listOf("", "[]", "hello", """[{"appName":"x","secret":""}]""")) {
            try {
                BackupPayloadCodec.inspect(bad, gson)
                throw AssertionError("accepted: $bad")
            } catch (_: BackupCryptoException) {
            }
        }
    }

    @Test
    fun encryptedPayloadOpensOnlyWithItsMasterPassword() {
        val key = MasterPasswordHasher.hash("uid-7", "Secret#2024")
        val payload = BackupPayloadCodec.encryptAccounts(accounts, key, gson)
        // The ciphertext is recognised as Encrypted without any key.
        assertEquals(BackupPayloadInspection.Encrypted, BackupPayloadCodec.inspect(payload, gson))
        // Hashing the same user id and password again yields a working key, so the derivation is
        // deterministic.
        assertEquals(accounts, BackupPayloadCodec.decryptAccounts(payload, MasterPasswordHasher.hash("uid-7", "Secret#2024"), gson))
        // Changing either the password or the user id must make decryption fail.
        for (wrongKey in listOf(MasterPasswordHasher.hash("uid-7", "Secret#2025"), MasterPasswordHasher.hash("uid-8", "Secret#2024"))) {
            try {
                BackupPayloadCodec.decryptAccounts(payload, wrongKey, gson)
                throw AssertionError("decrypted with a wrong key")
            } catch (_: BackupCryptoException) {
            }
        }
    }
}
