/*
 * Result of inspect: parsed accounts, or a marker for cipher text still to decrypt.
 */
package com.dravaza.ai.model

internal sealed interface BackupPayloadInspection {
    data class Plaintext(val accounts: List<BackupOtpAccountDto>) : BackupPayloadInspection

    data object Encrypted : BackupPayloadInspection
}
