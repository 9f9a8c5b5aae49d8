/*
 * Builds ready-made dialog configurations. Each public function returns a new CenterDialogConfig,
 * or for shareConfig a BottomSheetDialogConfig, made from an icon file name, an icon theme,
 * localized text and button configs. Button styles come from the private helpers, so every dialog
 * shares one colour choice per button kind. Text is looked up through LanguageManager.getString on
 * every call rather than stored, so a dialog built after a language change carries the new
 * language. Some presets also pass explicit icon colour resources next to the icon theme, and a
 * few take caller text or flags that change their content or behaviour.
 */
package com.dravaza.ai.ui.dialog

import com.dravaza.ai.R
import com.dravaza.ai.manager.LanguageManager

object DialogPresets {

    /**
     * The four primary styles differ only in fill colour (theme primary, text primary, danger,
     * warning). All four use text_on_theme for the label and leave bgAlpha null.
     */
    private fun greenPrimaryButton(text: String) = DialogButtonConfig(text, R.color.theme_primary, R.color.text_on_theme)
    private fun darkPrimaryButton(text: String) = DialogButtonConfig(text, R.color.text_primary, R.color.text_on_theme)
    private fun redPrimaryButton(text: String) = DialogButtonConfig(text, R.color.theme_danger, R.color.text_on_theme)
    private fun orangePrimaryButton(text: String) = DialogButtonConfig(text, R.color.theme_warning, R.color.text_on_theme)

    /** Border-coloured background at 60% alpha */
    private fun softSecondaryButton(text: String) = DialogButtonConfig(text, R.color.ui_border, R.color.text_primary, 0.6f)

    /** Border-coloured background, solid */
    private fun solidSecondaryButton(text: String) = DialogButtonConfig(text, R.color.ui_border, R.color.text_primary)

    /**
     * A transparent background with theme_primary text makes the button read as a link;
     * biometricAuth uses it as its only button.
     */
    private fun textLinkButton(text: String) = DialogButtonConfig(text, android.R.color.transparent, R.color.theme_primary)

    /** Cancel, solid secondary style */
    private fun cancelButton() = solidSecondaryButton(com.dravaza.ai.manager.LanguageManager.getString("common.cancel"))

    /**
     * Orange warning dialog with two actions whose labels come from guest_merge keys; unlike
     * cancelButton, the secondary has its own label key. Warning background and stroke resources
     * are passed alongside the ORANGE theme.
     */
    fun guestMergeFetchFailed(): CenterDialogConfig = CenterDialogConfig(
        iconName = "toast_warning.png",
        iconTheme = DialogIconTheme.ORANGE,
        title = com.dravaza.ai.manager.LanguageManager.getString("guest_merge.fetch_failed_title"),
        description = com.dravaza.ai.manager.LanguageManager.getString("guest_merge.fetch_failed_message"),
        primaryButton = greenPrimaryButton(com.dravaza.ai.manager.LanguageManager.getString("guest_merge.fetch_failed_continue")),
        secondaryButton = solidSecondaryButton(com.dravaza.ai.manager.LanguageManager.getString("guest_merge.fetch_failed_cancel")),
        iconBgColorRes = R.color.theme_warning_subtle,
        iconStrokeColorRes = R.color.theme_warning
    )

    /**
     * Green dialog with a soft (60% alpha) secondary. No icon colour resources are passed, so
     * those fields keep CenterDialogConfig's defaults.
     */
    fun backupAvailable(): CenterDialogConfig = CenterDialogConfig(
        iconName = "ic_dialog_backup.png",
        iconTheme = DialogIconTheme.GREEN,
        title = com.dravaza.ai.manager.LanguageManager.getString("dialog.backup.title"),
        description = com.dravaza.ai.manager.LanguageManager.getString("dialog.backup.description"),
        primaryButton = greenPrimaryButton(com.dravaza.ai.manager.LanguageManager.getString("dialog.backup.restore")),
        secondaryButton = softSecondaryButton(com.dravaza.ai.manager.LanguageManager.getString("dialog.backup.later"))
    )

    /**
     * Only a dark primary button is set, so secondaryButton keeps its default and the dialog has a
     * single acknowledge action.
     */
    fun masterPasswordWarning(): CenterDialogConfig = CenterDialogConfig(
        iconName = "toast_warning.png",
        iconTheme = DialogIconTheme.ORANGE,
        title = com.dravaza.ai.manager.LanguageManager.getString("dialog.master_pwd.title"),
        description = com.dravaza.ai.manager.LanguageManager.getString("dialog.master_pwd.description"),
        primaryButton = darkPrimaryButton(com.dravaza.ai.manager.LanguageManager.getString("dialog.master_pwd.understand")),
        iconBgColorRes = R.color.theme_warning_subtle,
        iconStrokeColorRes = R.color.theme_warning
    )

    /**
     * Its one button is the soft secondary style placed in primaryButton and labelled
     * common.cancel, so the only action looks like a cancel.
     */
    fun shareInvalid(): CenterDialogConfig = CenterDialogConfig(
        iconName = "toast_failed.png",
        iconTheme = DialogIconTheme.RED,
        title = com.dravaza.ai.manager.LanguageManager.getString("dialog.share_invalid.title"),
        description = com.dravaza.ai.manager.LanguageManager.getString("dialog.share_invalid.description"),
        primaryButton = softSecondaryButton(com.dravaza.ai.manager.LanguageManager.getString("common.cancel")),
        iconBgColorRes = R.color.theme_danger_subtle,
        iconStrokeColorRes = R.color.theme_danger
    )

    /**
     * Destructive confirmation with a red primary and the shared cancelButton. The explicit danger
     * background and stroke resources are the same two colours the RED theme holds.
     */
    fun deleteOtp(): CenterDialogConfig = CenterDialogConfig(
        iconName = "ic_dialog_delete.png",
        iconTheme = DialogIconTheme.RED,
        title = com.dravaza.ai.manager.LanguageManager.getString("dialog.delete_otp.title"),
        description = com.dravaza.ai.manager.LanguageManager.getString("dialog.delete_otp.description"),
        primaryButton = redPrimaryButton(com.dravaza.ai.manager.LanguageManager.getString("dialog.delete_otp.confirm")),
        secondaryButton = cancelButton(),
        iconBgColorRes = R.color.theme_danger_subtle,
        iconStrokeColorRes = R.color.theme_danger
    )

    /**
     * No iconName or iconTheme is given, so the icon and theme come from CenterDialogConfig's defaults.
     */
    fun deleteAccount(): CenterDialogConfig = CenterDialogConfig(
        title = com.dravaza.ai.manager.LanguageManager.getString("delete_account.final_confirm_title"),
        description = com.dravaza.ai.manager.LanguageManager.getString("delete_account.final_confirm_message"),
        primaryButton = redPrimaryButton(com.dravaza.ai.manager.LanguageManager.getString("delete_account.confirm_button")),
        secondaryButton = softSecondaryButton(com.dravaza.ai.manager.LanguageManager.getString("common.cancel"))
    )

    /**
     * The orange confirm matches the ORANGE theme. The solid secondary takes its label from
     * dialog.revoke.cancel rather than from cancelButton.
     */
    fun revokeShare(): CenterDialogConfig = CenterDialogConfig(
        iconName = "ic_dialog_revoke.png",
        iconTheme = DialogIconTheme.ORANGE,
        title = com.dravaza.ai.manager.LanguageManager.getString("dialog.revoke.title"),
        description = com.dravaza.ai.manager.LanguageManager.getString("dialog.revoke.description"),
        primaryButton = orangePrimaryButton(com.dravaza.ai.manager.LanguageManager.getString("dialog.revoke.confirm")),
        secondaryButton = solidSecondaryButton(com.dravaza.ai.manager.LanguageManager.getString("dialog.revoke.cancel")),
        iconBgColorRes = R.color.theme_warning_subtle,
        iconStrokeColorRes = R.color.theme_warning
    )

    /**
     * The title comes from a dialog.logout key, while the message and button label reuse
     * profile.logout keys, so changing those profile strings changes this dialog too.
     */
    fun logout(): CenterDialogConfig = CenterDialogConfig(
        iconName = "ic_dialog_logout.png",
        iconTheme = DialogIconTheme.RED,
        title = com.dravaza.ai.manager.LanguageManager.getString("dialog.logout.title"),
        description = com.dravaza.ai.manager.LanguageManager.getString("profile.logout.confirm_message"),
        primaryButton = redPrimaryButton(com.dravaza.ai.manager.LanguageManager.getString("profile.logout")),
        secondaryButton = cancelButton(),
        iconBgColorRes = R.color.theme_danger_subtle,
        iconStrokeColorRes = R.color.theme_danger
    )

    /**
     * Only a text-link primary is given and no secondary, so the dialog offers one low-emphasis
     * action.
     */
    fun biometricAuth(): CenterDialogConfig = CenterDialogConfig(
        iconName = "ic_dialog_biometric.png",
        iconTheme = DialogIconTheme.GREEN,
        title = com.dravaza.ai.manager.LanguageManager.getString("dialog.biometric.title"),
        description = com.dravaza.ai.manager.LanguageManager.getString("dialog.biometric.description"),
        primaryButton = textLinkButton(com.dravaza.ai.manager.LanguageManager.getString("dialog.biometric.enable"))
    )

    /**
     * The localized auth.login_guide.title text goes into description, not title. It pairs the
     * logo under GREEN with a green confirm and the shared cancel.
     */
    fun loginGuide(): CenterDialogConfig = CenterDialogConfig(
        iconName = "logo.png",
        iconTheme = DialogIconTheme.GREEN,
        title = "",
        description = com.dravaza.ai.manager.LanguageManager.getString("auth.login_guide.title"),
        primaryButton = greenPrimaryButton(com.dravaza.ai.manager.LanguageManager.getString("auth.login_guide.confirm")),
        secondaryButton = cancelButton()
    )

    /**
     * cancelable is false, so the dialog only closes through its one button.
     */
    fun tokenExpired(): CenterDialogConfig = CenterDialogConfig(
        iconName = "",
        iconTheme = DialogIconTheme.GREEN,
        title = com.dravaza.ai.manager.LanguageManager.getString("auth.token_expired.title"),
        description = com.dravaza.ai.manager.LanguageManager.getString("auth.token_expired.message"),
        primaryButton = greenPrimaryButton(com.dravaza.ai.manager.LanguageManager.getString("auth.token_expired.confirm")),
        cancelable = false
    )

    /**
     * ifBlank supplies English fallbacks when a lookup comes back blank. For example, if getString
     * returns "" or "  " for auth.other_device.confirm, the button reads "OK". As in tokenExpired,
     * cancelable is false.
     */
    fun otherDeviceLogin(): CenterDialogConfig = CenterDialogConfig(
        iconName = "toast_failed.png",
        iconTheme = DialogIconTheme.RED,
        title = com.dravaza.ai.manager.LanguageManager.getString("auth.other_device.title").ifBlank { "Account signed in elsewhere" },
        description = com.dravaza.ai.manager.LanguageManager.getString("auth.other_device.message").ifBlank { "Your account has been signed in on another device" },
        primaryButton = greenPrimaryButton(com.dravaza.ai.manager.LanguageManager.getString("auth.other_device.confirm").ifBlank { "OK" }),
        cancelable = false
    )

    /**
     * The only preset here that builds a BottomSheetDialogConfig. The button label reuses the
     * dialog.share_config.title key, so it always matches the title.
     */
    fun shareConfig(): BottomSheetDialogConfig = BottomSheetDialogConfig(
        title = com.dravaza.ai.manager.LanguageManager.getString("dialog.share_config.title"),
        description = com.dravaza.ai.manager.LanguageManager.getString("dialog.share_config.description"),
        buttonText = com.dravaza.ai.manager.LanguageManager.getString("dialog.share_config.title")
    )

    /**
     * Receive-or-ignore choice with a green primary and a solid secondary, both labelled from
     * share_detected keys. No explicit icon colour resources are passed.
     */
    fun shareDetected(): CenterDialogConfig = CenterDialogConfig(
        iconName = "",
        iconTheme = DialogIconTheme.GREEN,
        title = com.dravaza.ai.manager.LanguageManager.getString("share_detected.title"),
        description = com.dravaza.ai.manager.LanguageManager.getString("share_detected.message"),
        primaryButton = greenPrimaryButton(com.dravaza.ai.manager.LanguageManager.getString("share_detected.receive")),
        secondaryButton = solidSecondaryButton(com.dravaza.ai.manager.LanguageManager.getString("share_detected.ignore"))
    )

    /**
     * Same layout as deleteOtp, except the icon background resource is theme_error_border instead
     * of theme_danger_subtle and the confirm label is the shared common.delete.
     */
    fun deleteShareRecord(): CenterDialogConfig = CenterDialogConfig(
        iconName = "ic_dialog_delete.png",
        iconTheme = DialogIconTheme.RED,
        title = com.dravaza.ai.manager.LanguageManager.getString("dialog.delete_share.title"),
        description = com.dravaza.ai.manager.LanguageManager.getString("dialog.delete_share.description"),
        primaryButton = redPrimaryButton(com.dravaza.ai.manager.LanguageManager.getString("common.delete")),
        secondaryButton = cancelButton(),
        iconBgColorRes = R.color.theme_error_border,
        iconStrokeColorRes = R.color.theme_danger
    )

    /**
     * The description is the caller's appName, a newline, then the localized text. For appName
     * "Mail" it becomes "Mail\n" followed by the third_party.delete.description string. appName is
     * inserted exactly as given.
     */
    fun deleteThirdPartyApp(appName: String): CenterDialogConfig = CenterDialogConfig(
        iconName = "ic_dialog_delete.png",
        iconTheme = DialogIconTheme.RED,
        title = com.dravaza.ai.manager.LanguageManager.getString("third_party.delete.title"),
        description = "$appName\n${com.dravaza.ai.manager.LanguageManager.getString("third_party.delete.description")}",
        primaryButton = redPrimaryButton(com.dravaza.ai.manager.LanguageManager.getString("third_party.delete.confirm")),
        secondaryButton = cancelButton(),
        iconBgColorRes = R.color.theme_danger_subtle,
        iconStrokeColorRes = R.color.theme_danger
    )

    /**
     * The description is accountName alone, with no localized text around it. The title key here
     * is third_party.delete_title, which is not the third_party.delete.title key that
     * deleteThirdPartyApp reads.
     */
    fun deleteThirdPartyAccount(accountName: String): CenterDialogConfig = CenterDialogConfig(
        iconName = "ic_dialog_delete.png",
        iconTheme = DialogIconTheme.RED,
        title = com.dravaza.ai.manager.LanguageManager.getString("third_party.delete_title"),
        description = accountName,
        primaryButton = redPrimaryButton(com.dravaza.ai.manager.LanguageManager.getString("common.delete")),
        secondaryButton = cancelButton(),
        iconBgColorRes = R.color.theme_danger_subtle,
        iconStrokeColorRes = R.color.theme_danger
    )

    /**
     * forceUpdate sets two fields together. When true, there is no secondary button and cancelable
     * is false. When false, a soft "later" button (reusing dialog.backup.later) is added and
     * cancelling is allowed. A blank description falls back to about.update_title. For example,
     * versionUpdate(true, "  ") gives the fallback text, one button and cancelable false.
     */
    fun versionUpdate(forceUpdate: Boolean, description: String): CenterDialogConfig {
        return CenterDialogConfig(
            iconName = "update_tip_logo.png",
            iconTheme = DialogIconTheme.GREEN,
            title = com.dravaza.ai.manager.LanguageManager.getString("about.version_update"),
            description = description.takeIf { it.isNotBlank() } ?: com.dravaza.ai.manager.LanguageManager.getString("about.update_title"),
            primaryButton = greenPrimaryButton(com.dravaza.ai.manager.LanguageManager.getString("about.update_now")),
            secondaryButton = if (forceUpdate) null else softSecondaryButton(com.dravaza.ai.manager.LanguageManager.getString("dialog.backup.later")),
            cancelable = !forceUpdate
        )
    }
}
