/*
 * Exposes static binding setters for stock Android views and the app's own widgets, and forwards
 * most of them unchanged to CommonBindingAdaptersDelegate. A few two-way pairs are answered right
 * here: a getter reads the widget's current value, and a listener setter registers the
 * InverseBindingListener. Through that listener, data binding learns it must call the getter
 * again. Several setters take the whole bound string plus an index, so each cell or dot view gets
 * the same value and its own position. The class holds no fields and no state between calls.
 */
package com.dravaza.ai.utils;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import com.dravaza.ai.ui.widget.AssetImageView;
import com.dravaza.ai.ui.widget.AuthTextField;
import com.dravaza.ai.ui.widget.AuthTitleBar;
import com.dravaza.ai.ui.widget.AuthToggleView;
import com.dravaza.ai.ui.widget.EmptyStateView;
import com.dravaza.ai.ui.widget.IconButtonView;
import com.dravaza.ai.ui.widget.IconFrameView;
import com.dravaza.ai.ui.widget.LoginMethodRowView;
import com.dravaza.ai.ui.widget.MineSettingRowView;
import com.dravaza.ai.ui.widget.PinDigitInputView;
import com.dravaza.ai.ui.widget.RegionAlphabetIndexView;
import com.dravaza.ai.ui.widget.VerifyCodeInputView;
import com.dravaza.ai.viewmodel.mine.VerificationMethod;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Set;

/**
 * DataBinding 适配器门面。这里不写任何 adapter 实现——全部委托给 {@link CommonBindingAdaptersDelegate}，
 * 新增 adapter 只需在 delegate 加一段 + 这里加一行静态转发。
 */
public final class CommonBindingAdapters {
    /**
     * Blocks instantiation, because every member is static.
     */
    private CommonBindingAdapters() {
    }

    /**
     * Forwarders keep the delegate's parameter order, so a signature change must be made in both
     * places. The verification-card forwarders further down are the one exception.
     */
    public static void setSharedPasswordToggle(TextInputLayout view, boolean visible) {
        CommonBindingAdaptersDelegate.setSharedPasswordToggle(view, visible);
    }

    /**
     * maxLength is boxed and passed on as is, so a null reaches the delegate untouched, and
     * handling it is left to the delegate.
     */
    public static void setPinInputMaxLength(EditText view, Integer maxLength) {
        CommonBindingAdaptersDelegate.setPinInputMaxLength(view, maxLength);
    }

    /**
     * Two overloads share this name. Java picks one at compile time from the static view type, so
     * a view typed as TextView never reaches the IconButtonView version.
     */
    public static void setLangText(TextView view, String key) {
        CommonBindingAdaptersDelegate.setLangText(view, key);
    }

    public static void setLangText(IconButtonView view, String key) {
        CommonBindingAdaptersDelegate.setLangText(view, key);
    }

    public static void setButtonText(IconButtonView view, String text) {
        CommonBindingAdaptersDelegate.setButtonText(view, text);
    }

    public static void setLangHint(TextView view, String key) {
        CommonBindingAdaptersDelegate.setLangHint(view, key);
    }

    public static void setLangHint(AuthTextField view, String key) {
        CommonBindingAdaptersDelegate.setLangHint(view, key);
    }

    public static void setAuthTextFieldText(AuthTextField view, String value) {
        CommonBindingAdaptersDelegate.setAuthTextFieldText(view, value);
    }

    /**
     * This is the read side of two-way binding for AuthTextField. It returns the widget's own
     * text, with no delegate involved.
     */
    public static String getAuthTextFieldText(AuthTextField view) {
        return view.getText();
    }

    /**
     * Stores the InverseBindingListener on the widget. The bound property only updates from user
     * input when the widget fires this listener on a text change.
     */
    public static void setAuthTextFieldTextListener(AuthTextField view, InverseBindingListener listener) {
        view.setTextAttrChangedListener(listener);
    }

    public static void setAuthTextFieldError(AuthTextField view, String message) {
        CommonBindingAdaptersDelegate.setAuthTextFieldError(view, message);
    }

    public static void setLangContentDescription(View view, String key) {
        CommonBindingAdaptersDelegate.setLangContentDescription(view, key);
    }

    public static void setOnClick(View view, View.OnClickListener listener, boolean enabled) {
        CommonBindingAdaptersDelegate.setOnClick(view, listener, enabled);
    }

    public static void setAuthTitleBackClick(AuthTitleBar view, View.OnClickListener listener) {
        CommonBindingAdaptersDelegate.setAuthTitleBackClick(view, listener);
    }

    public static void setAuthTitleLangText(AuthTitleBar view, String key) {
        CommonBindingAdaptersDelegate.setAuthTitleLangText(view, key);
    }

    public static void setAuthTitleEndLangText(AuthTitleBar view, String key) {
        CommonBindingAdaptersDelegate.setAuthTitleEndLangText(view, key);
    }

    public static void setAuthTitleEndClick(AuthTitleBar view, View.OnClickListener listener) {
        CommonBindingAdaptersDelegate.setAuthTitleEndClick(view, listener);
    }

    public static void setEmptyTitleLangText(EmptyStateView view, String key) {
        CommonBindingAdaptersDelegate.setEmptyTitleLangText(view, key);
    }

    public static void setEmptyDescLangText(EmptyStateView view, String key) {
        CommonBindingAdaptersDelegate.setEmptyDescLangText(view, key);
    }

    public static void setEmptyActionLangText(EmptyStateView view, String key) {
        CommonBindingAdaptersDelegate.setEmptyActionLangText(view, key);
    }

    public static void setEmptyActionClick(EmptyStateView view, View.OnClickListener listener) {
        CommonBindingAdaptersDelegate.setEmptyActionClick(view, listener);
    }

    /**
     * checked is boxed, and a null is forwarded rather than turned into false here, unlike
     * setPinMasked below.
     */
    public static void setToggleChecked(AuthToggleView view, Boolean checked) {
        CommonBindingAdaptersDelegate.setToggleChecked(view, checked);
    }

    public static void setToggleOnCheckedChange(
            AuthToggleView view,
            AuthToggleView.OnCheckedChangeListener listener) {
        CommonBindingAdaptersDelegate.setToggleOnCheckedChange(view, listener);
    }

    /**
     * letters is a Set, so duplicate characters collapse before they reach the widget. The set is
     * handed over as the same object; no copy is made here.
     */
    public static void setIndexAvailableLetters(RegionAlphabetIndexView view, Set<Character> letters) {
        CommonBindingAdaptersDelegate.setIndexAvailableLetters(view, letters);
    }

    public static void setIndexSelectedLetter(RegionAlphabetIndexView view, Character letter) {
        CommonBindingAdaptersDelegate.setIndexSelectedLetter(view, letter);
    }

    public static void setAssetImageName(AssetImageView view, String name) {
        CommonBindingAdaptersDelegate.setAssetImageName(view, name);
    }

    public static void setIconAssetName(IconFrameView view, String name) {
        CommonBindingAdaptersDelegate.setIconAssetName(view, name);
    }

    public static void setIconAssetName(MineSettingRowView view, String name) {
        CommonBindingAdaptersDelegate.setIconAssetName(view, name);
    }

    public static void setRowTitleLangText(MineSettingRowView view, String key) {
        CommonBindingAdaptersDelegate.setRowTitleLangText(view, key);
    }

    public static void setRowSubtitleLangText(MineSettingRowView view, String key) {
        CommonBindingAdaptersDelegate.setRowSubtitleLangText(view, key);
    }

    /**
     * These CharSequence variants take text to show as given, while the LangText variants take a
     * key.
     */
    public static void setRowTitle(MineSettingRowView view, CharSequence title) {
        CommonBindingAdaptersDelegate.setRowTitle(view, title);
    }

    public static void setRowSubtitle(MineSettingRowView view, CharSequence subtitle) {
        CommonBindingAdaptersDelegate.setRowSubtitle(view, subtitle);
    }

    public static void setRowTitleLangText(LoginMethodRowView view, String key) {
        CommonBindingAdaptersDelegate.setRowTitleLangText(view, key);
    }

    public static void setRowSubtitle(LoginMethodRowView view, CharSequence subtitle) {
        CommonBindingAdaptersDelegate.setRowSubtitle(view, subtitle);
    }

    public static void setIconAssetName(LoginMethodRowView view, String name) {
        CommonBindingAdaptersDelegate.setIconAssetName(view, name);
    }

    public static void setLoginAgreementText(TextView view, View.OnClickListener termsClick, View.OnClickListener privacyClick) {
        CommonBindingAdaptersDelegate.setLoginAgreementText(view, termsClick, privacyClick);
    }

    /**
     * These overloads are chosen by static type, just like setLangText. An IconButtonView declared
     * as a plain View gets the View version.
     */
    public static void setLoginTabSelected(View view, Boolean selected) {
        CommonBindingAdaptersDelegate.setLoginTabSelected(view, selected);
    }

    public static void setLoginTabSelected(IconButtonView view, Boolean selected) {
        CommonBindingAdaptersDelegate.setLoginTabSelected(view, selected);
    }

    public static void setLoginTabTextSelected(TextView view, Boolean selected) {
        CommonBindingAdaptersDelegate.setLoginTabTextSelected(view, selected);
    }

    /**
     * visible is boxed and forwarded unchanged, so the delegate decides what null means.
     */
    public static void setVisibleGone(View view, Boolean visible) {
        CommonBindingAdaptersDelegate.setVisibleGone(view, visible);
    }

    public static void setEnabledAlpha(View view, Boolean enabled) {
        CommonBindingAdaptersDelegate.setEnabledAlpha(view, enabled);
    }

    public static void setPhoneInputMode(EditText view, Boolean isPhoneMode) {
        CommonBindingAdaptersDelegate.setPhoneInputMode(view, isPhoneMode);
    }

    /**
     * Each digit cell gets the full pin plus its own index. For example, pin "12" bound to cells
     * 0, 1 and 2 asks for positions 0, 1 and 2 of a two-character string, and the delegate decides
     * what the out-of-range third cell shows.
     */
    public static void setVerifyCodeDigit(TextView view, String pin, int index) {
        CommonBindingAdaptersDelegate.setVerifyCodeDigit(view, pin, index);
    }

    public static void setVerifyCodeBox(View view, String pin, int index) {
        CommonBindingAdaptersDelegate.setVerifyCodeBox(view, pin, index);
    }

    /**
     * This follows the same string-plus-index contract as the verify-code setters, here for PIN
     * dot views.
     */
    public static void setPinDotFilled(View view, String pin, int dotIndex) {
        CommonBindingAdaptersDelegate.setPinDotFilled(view, pin, dotIndex);
    }

    public static void setVerifyPinDotFilled(View view, String pin, int dotIndex) {
        CommonBindingAdaptersDelegate.setVerifyPinDotFilled(view, pin, dotIndex);
    }

    public static void setVerifyAccountText(TextView view, String accountText) {
        CommonBindingAdaptersDelegate.setVerifyAccountText(view, accountText);
    }

    /**
     * remainingSeconds is boxed and forwarded as is, including null or zero.
     */
    public static void setVerifyCountdownText(TextView view, Integer remainingSeconds) {
        CommonBindingAdaptersDelegate.setVerifyCountdownText(view, remainingSeconds);
    }

    public static void setVerifyAgreementChecked(View view, Boolean checked) {
        CommonBindingAdaptersDelegate.setVerifyAgreementChecked(view, checked);
    }

    public static void setBoundPin(PinDigitInputView view, String pin) {
        CommonBindingAdaptersDelegate.setBoundPin(view, pin);
    }

    /**
     * This is the read side of two-way binding for PinDigitInputView, taken straight from the
     * widget.
     */
    public static String getBoundPin(PinDigitInputView view) {
        return view.getPin();
    }

    /**
     * The widget has to fire this listener when its PIN changes, or getBoundPin is never called
     * again and the bound value goes stale.
     */
    public static void setBoundPinListener(PinDigitInputView view, InverseBindingListener listener) {
        view.setPinChangedListener(listener);
    }

    public static void setPinMaxLength(PinDigitInputView view, Integer maxLength) {
        CommonBindingAdaptersDelegate.setPinMaxLength(view, maxLength);
    }

    /**
     * Compares against Boolean.TRUE, so both false and null leave the widget unmasked. This is the
     * only boolean mapping done in this class instead of the delegate.
     */
    public static void setPinMasked(PinDigitInputView view, Boolean masked) {
        view.setMasked(masked == Boolean.TRUE);
    }

    public static void setBoundCode(VerifyCodeInputView view, String code) {
        CommonBindingAdaptersDelegate.setBoundCode(view, code);
    }

    /**
     * This is the read side of two-way binding for VerifyCodeInputView, returned straight from the
     * widget.
     */
    public static String getBoundCode(VerifyCodeInputView view) {
        return view.getCode();
    }

    /**
     * Registers the listener that makes data binding re-read getBoundCode after the code changes.
     */
    public static void setBoundCodeListener(VerifyCodeInputView view, InverseBindingListener listener) {
        view.setCodeChangedListener(listener);
    }

    public static void setRequestPinFocus(EditText view, Boolean focused) {
        CommonBindingAdaptersDelegate.setRequestPinFocus(view, focused);
    }

    /**
     * The binding resolves both the container and the EditText it should focus, and neither is
     * checked for null here.
     */
    public static void setFocusInputOnClick(View container, EditText target) {
        CommonBindingAdaptersDelegate.setFocusInputOnClick(container, target);
    }

    /**
     * Argument order flips here: this method takes selected before method, but it calls the
     * delegate with method before selected. The types differ, so a careless reorder fails to
     * compile instead of silently swapping values.
     */
    public static void setVerificationCardSelected(View view, VerificationMethod selected, String method) {
        CommonBindingAdaptersDelegate.setVerificationCardSelected(view, method, selected);
    }

    /**
     * This uses the same reordered forwarding as setVerificationCardSelected.
     */
    public static void setVerificationCardIconSelected(IconFrameView view, VerificationMethod selected, String method) {
        CommonBindingAdaptersDelegate.setVerificationCardIconSelected(view, method, selected);
    }

    /**
     * This also passes method before selected to the delegate, matching the other card forwarders.
     */
    public static void setVerificationCardRadioSelected(IconFrameView view, VerificationMethod selected, String method) {
        CommonBindingAdaptersDelegate.setVerificationCardRadioSelected(view, method, selected);
    }

    /**
     * Takes sixteen shape attributes, each a reference type, so any of them may arrive as null.
     * They are forwarded in declaration order. Many share Float or Integer, so swapping two of
     * them on either side would still compile but set the wrong property.
     */
    public static void setShapeBackground(View view,
            Integer bgColor,
            Float bgAlpha,
            Integer strokeColor,
            Float strokeAlpha,
            Float strokeWidth,
            Float corner,
            Integer gradientStart,
            Integer gradientEnd,
            String gradientAngle,
            Integer shapeType,
            Float strokeDash,
            Float strokeGap,
            Float cornerTopStart,
            Float cornerTopEnd,
            Float cornerBottomStart,
            Float cornerBottomEnd) {
        // The four per-corner radii follow the single corner value. A misordered cornerTopStart to
        // cornerBottomEnd list compiles and only shows up as wrong corners on screen.
        CommonBindingAdaptersDelegate.setShapeBackground(view, bgColor, bgAlpha, strokeColor, strokeAlpha, strokeWidth,
                corner, gradientStart, gradientEnd, gradientAngle, shapeType, strokeDash, strokeGap,
                cornerTopStart, cornerTopEnd, cornerBottomStart, cornerBottomEnd);
    }
}
