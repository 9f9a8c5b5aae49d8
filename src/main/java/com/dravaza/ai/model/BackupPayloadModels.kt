/*
 * Copies the same nine fields one to one between the stored account entity and the backup DTO, so
 * these mappings change no value themselves. Checks and defaults are applied in
 * BackupPayloadCodec, not here.
 */
package com.dravaza.ai.model

import com.dravaza.ai.database.entity.OtpAccountEntity

fun OtpAccountEntity.toBackupDto(): BackupOtpAccountDto {
    return BackupOtpAccountDto(
        appName = appName,
        account = account,
        secret = secret,
        otpType = otpType,
        digits = digits,
        algorithm = algorithm,
        period = period,
        counter = counter,
        isPrivate = isPrivate,
    )
}

fun BackupOtpAccountDto.toEntity(): OtpAccountEntity {
    return OtpAccountEntity(
        appName = appName,
        account = account,
        secret = secret,
        otpType = otpType,
        digits = digits,
        algorithm = algorithm,
        period = period,
        counter = counter,
        isPrivate = isPrivate,
    )
}
