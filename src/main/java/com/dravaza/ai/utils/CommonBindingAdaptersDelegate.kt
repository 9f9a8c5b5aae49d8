/*
 * Maps custom layout attributes onto views through data binding adapters held as @JvmStatic
 * functions in one object, so that generated binding code can call them as plain static methods.
 * Text adapters turn a key into display text through LayoutPreviewSupport.resolveLang or
 * LanguageManager.getString, then hand it to the view's own setter. Styling adapters pick resource
 * colors and convert dp sizes with the private View.dp extension, then pass them all to the
 * setShape extension. Two-way values are compared before they are written, so an unchanged value
 * is not assigned back. Focus adapters end in showImeFor, which asks both the window insets
 * controller and InputMethodManager for the keyboard.
 */
package com.dravaza.ai.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.BindingAdapter

import com.dravaza.ai.R
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.preview.LayoutPreviewSupport
import com.dravaza.ai.ui.widget.AssetImageView
import com.dravaza.ai.ui.widget.AuthTextField
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.ui.widget.AuthToggleView
import com.dravaza.ai.ui.widget.EmptyStateView
import com.dravaza.ai.ui.widget.IconButtonView
import com.dravaza.ai.ui.widget.IconFrameView
import com.dravaza.ai.ui.widget.LoginMethodRowView
import com.dravaza.ai.ui.widget.MineSettingRowView
import com.dravaza.ai.ui.widget.PinDigitInputView
import com.dravaza.ai.ui.widget.RegionAlphabetIndexView
import com.dravaza.ai.ui.widget.VerifyCodeInputView
import com.dravaza.ai.viewmodel.mine.VerificationMethod
import com.google.android.material.textfield.TextInputLayout

/**
 * 通用 BindingAdapters。
 */
object CommonBindingAdaptersDelegate {

    /**
     * Limit used by setPhoneInputMode's LengthFilter when the field is in email mode.
     */
    private const val LOGIN_EMAIL_MAX_LENGTH = 254
    /**
     * Limit used by setPhoneInputMode's LengthFilter when the field is in phone mode.
     */
    private const val LOGIN_PHONE_MAX_LENGTH = 15

    /**
     * 开启共享密码眼睛图标切换能力。
     */
    @BindingAdapter("sharedPasswordToggle")
    @JvmStatic
    fun setSharedPasswordToggle(view: TextInputLayout, enabled: Boolean) {
        // Passing false returns at once and changes nothing, so a selector set by an earlier true
        // binding stays on the layout.
        if (!enabled) return
        val visibleIcon = ImageLoader.assetDrawable(view.context, "pwd_visible.png")
        val invisibleIcon = ImageLoader.assetDrawable(view.context, "pwd_invisible.png")
        // A StateListDrawable returns the first state set that matches, so the checked entry must
        // be added before the empty catch-all set; in the other order the empty set would always
        // match and the visible icon would never show.
        val selector = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_checked), visibleIcon)
            addState(intArrayOf(), invisibleIcon)
        }
        // The icon swap depends only on the end icon view reporting state_checked; this adapter
        // sets no listener of its own.
        view.setEndIconDrawable(selector)
    }

    /**
     * 绑定 TextView 文本（字符串资源或预览国际化占位符）。
     */
    @BindingAdapter("lang")
    @JvmStatic
    fun setLangText(view: TextView, key: String?) {
        // The key, null included, goes straight to resolveLang, which decides what a missing key
        // shows.
        view.text = LayoutPreviewSupport.resolveLang(view.context, key)
    }

    /**
     * 绑定 IconButtonView 文本（字符串资源或预览国际化占位符）。
     */
    @BindingAdapter("lang")
    @JvmStatic
    fun setLangText(view: IconButtonView, key: String?) {
        // Same key lookup as the TextView overload, but the result goes to the button's label
        // setter, because IconButtonView is matched by its own type.
        view.setButtonText(LayoutPreviewSupport.resolveLang(view.context, key))
    }

    /**
     * 绑定IconButtonView文本值（空值时展示空串）。
     */
    @BindingAdapter("buttonText")
    @JvmStatic
    fun setButtonText(view: IconButtonView, text: String?) {
        // A null binding value becomes "", so the label is cleared rather than left holding its
        // previous text.
        view.setButtonText(text.orEmpty())
    }

    /**
     * 绑定 hint（字符串资源或预览国际化占位符）。
     */
    @BindingAdapter("langHint")
    @JvmStatic
    fun setLangHint(view: TextView, key: String?) {
        // Same lookup as the "lang" text adapter, but the result becomes the hint, so the field
        // can keep its own text.
        view.setHint(LayoutPreviewSupport.resolveLang(view.context, key))
    }

    /**
     * 绑定 hint（字符串资源或预览国际化占位符）。
     */
    @BindingAdapter("lang")
    @JvmStatic
    fun setLangHint(view: AuthTextField, key: String?) {
        // "lang" is also bound for View, TextView, IconButtonView, AuthTitleBar and
        // LoginMethodRowView; data binding picks the adapter whose view type matches most closely,
        // so on an AuthTextField the key becomes the hint, not the text.
        view.setHint(LayoutPreviewSupport.resolveLang(view.context, key))
    }

    /**
     * 双向绑定 AuthTextField 文本（避免相同文本重复赋值导致光标跳动）。
     */
    @BindingAdapter("android:text")
    @JvmStatic
    fun setAuthTextFieldText(view: AuthTextField, text: String?) {
        // Comparing against the null-to-empty form means a null value and empty current text count
        // as equal, so only a real change reaches the setter and the two-way loop does not keep
        // resetting the cursor.
        val safeText = text.orEmpty()
        if (view.text != safeText) {
            view.text = text
        }
    }

    /**
     * 绑定 AuthTextField 校验错误文案。
     */
    @BindingAdapter("errorText")
    @JvmStatic
    fun setAuthTextFieldError(view: AuthTextField, message: String?) {
        // The message is passed unchanged, null included.
        view.setError(message)
    }

    /**
     * 绑定 contentDescription（字符串资源或预览国际化占位符）。
     */
    @BindingAdapter("lang")
    @JvmStatic
    fun setLangContentDescription(view: View, key: String?) {
        // Fallback for "lang" on any view without a closer overload: the resolved text becomes
        // contentDescription, which is read by accessibility services and not drawn.
        view.contentDescription = LayoutPreviewSupport.resolveLang(view.context, key)
    }

    /**
     * 绑定点击事件与 clickable 状态。
     */
    @BindingAdapter(value = ["onClick", "clickable"], requireAll = false)
    @JvmStatic
    fun setOnClick(view: View, clickListener: View.OnClickListener?, clickable: Boolean) {
        // setOnClickListener itself marks the view clickable, so the isClickable assignment that
        // follows is what decides the final flag.
        view.setOnClickListener(clickListener)
        view.isClickable = clickable
    }

    /**
     * 绑定 AuthTitleBar 返回按钮点击事件。
     */
    @BindingAdapter("onBackClick")
    @JvmStatic
    fun setAuthTitleBackClick(view: AuthTitleBar, clickListener: View.OnClickListener?) {
        view.setOnBackClickListener(clickListener)
    }

    /**
     * 绑定 AuthTitleBar 标题（字符串资源或预览国际化占位符）。
     */
    @BindingAdapter("lang")
    @JvmStatic
    fun setAuthTitleLangText(view: AuthTitleBar, key: String?) {
        // Unlike the TextView adapters, the raw key goes to the title bar unresolved.
        view.setTitleLangKey(key)
    }

    /**
     * 绑定 AuthTitleBar 右侧文本（字符串资源或预览国际化占位符）。
     */
    @BindingAdapter("endLang")
    @JvmStatic
    fun setAuthTitleEndLangText(view: AuthTitleBar, key: String?) {
        // The raw key is handed over unresolved, the same as the title key.
        view.setEndActionLangKey(key)
    }

    /**
     * 绑定 AuthToggleView 选中态（空值忽略）。
     */
    @BindingAdapter("checked")
    @JvmStatic
    fun setToggleChecked(view: AuthToggleView, checked: Boolean?) {
        // A null value skips the call, so the toggle keeps whatever state it already shows.
        if (checked != null) {
            view.setChecked(checked, false)
        }
    }

    /**
     * 绑定 AuthToggleView checked 变化监听。
     */
    @BindingAdapter("onCheckedChange")
    @JvmStatic
    fun setToggleOnCheckedChange(
        view: AuthToggleView,
        listener: AuthToggleView.OnCheckedChangeListener?
    ) {
        // The listener is passed as given, null included.
        view.setOnCheckedChangeListener(listener)
    }

    /**
     * 绑定 AuthTitleBar 右侧点击事件。
     */
    @BindingAdapter("onEndActionClick")
    @JvmStatic
    fun setAuthTitleEndClick(view: AuthTitleBar, clickListener: View.OnClickListener?) {
        // The listener is passed as given, null included.
        view.setOnEndActionClickListener(clickListener)
    }

    /**
     * 绑定 EmptyStateView 标题（字符串资源或预览国际化占位符）。
     */
    @BindingAdapter("emptyTitleLang")
    @JvmStatic
    fun setEmptyTitleLangText(view: EmptyStateView, key: String?) {
        // Null or blank keys are ignored, so the view keeps its current title instead of being
        // blanked.
        if (!key.isNullOrBlank()) {
            view.setTitle(LayoutPreviewSupport.resolveLang(view.context, key))
        }
    }

    /**
     * 绑定 EmptyStateView 描述（字符串资源或预览国际化占位符）。
     */
    @BindingAdapter("emptyDescLang")
    @JvmStatic
    fun setEmptyDescLangText(view: EmptyStateView, key: String?) {
        // Null or blank keys are ignored, the same as for the title.
        if (!key.isNullOrBlank()) {
            view.setDescription(LayoutPreviewSupport.resolveLang(view.context, key))
        }
    }

    /**
     * 绑定 EmptyStateView 操作按钮文案（字符串资源或预览国际化占位符）。
     */
    @BindingAdapter("emptyActionLang")
    @JvmStatic
    fun setEmptyActionLangText(view: EmptyStateView, key: String?) {
        // Blank keys are ignored; a valid key goes to the view unresolved, unlike the title and
        // description.
        if (!key.isNullOrBlank()) {
            view.setActionLangKey(key)
        }
    }

    /**
     * 绑定 EmptyStateView 操作按钮点击事件。
     */
    @BindingAdapter("onEmptyActionClick")
    @JvmStatic
    fun setEmptyActionClick(view: EmptyStateView, clickListener: View.OnClickListener?) {
        // The listener is passed as given, null included.
        view.setOnActionClick(clickListener)
    }

    /**
     * 绑定 RegionAlphabetIndexView 可用字母集合。
     */
    @BindingAdapter("indexAvailableLetters")
    @JvmStatic
    fun setIndexAvailableLetters(view: RegionAlphabetIndexView, letters: Set<Char>?) {
        // A null set is replaced by an empty mutable set, so the index receives a set and never
        // null.
        if (letters == null) {
            view.setAvailableLetters(linkedSetOf())
            return
        }
        // Letters are upper-cased and put in a fresh mutable set, so case variants merge: {'a',
        // 'B', 'b'} becomes {'A', 'B'}.
        view.setAvailableLetters(letters.map { it.uppercaseChar() }.toMutableSet())
    }

    /**
     * 绑定 RegionAlphabetIndexView 当前高亮字母。
     */
    @BindingAdapter("indexSelectedLetter")
    @JvmStatic
    fun setIndexSelectedLetter(view: RegionAlphabetIndexView, letter: Char?) {
        // A null letter is passed through unchanged.
        view.setSelectedLetter(letter)
    }

    /**
     * 绑定 AssetImageView 资源文件名（assets 相对路径）。
     */
    @BindingAdapter("assetImageName")
    @JvmStatic
    fun setAssetImageName(view: AssetImageView, name: String?) {
        // A null or empty name is ignored, so the current image stays.
        if (!name.isNullOrEmpty()) {
            view.setAssetImageName(name)
        }
    }

    /**
     * 绑定图标资产（requireAll=false）
     */
    @BindingAdapter("iconAssetName", requireAll = false)
    @JvmStatic
    fun setIconAssetName(view: IconFrameView, name: String?) {
        // Unlike the AssetImageView adapter, an empty or null name clears the icon instead of
        // keeping the old one.
        if (!name.isNullOrEmpty()) {
            view.setAssetImageName(name)
        } else {
            view.clearAssetIcon()
        }
    }

    /**
     * 绑定图标资产（requireAll=false）
     */
    @BindingAdapter("iconAssetName", requireAll = false)
    @JvmStatic
    fun setIconAssetName(view: MineSettingRowView, name: String?) {
        // A null or empty name is ignored here, so the row keeps its previous icon.
        if (!name.isNullOrEmpty()) {
            view.setIconAssetName(name)
        }
    }

    /**
     * 绑定第一标题文本（字符串资源或预览国际化占位符）（requireAll=false）。
     */
    @BindingAdapter("rowTitleLang", requireAll = false)
    @JvmStatic
    fun setRowTitleLangText(view: MineSettingRowView, key: String?) {
        // The resolved text goes to the row title; this attribute and "rowTitle" both write the
        // same title.
        view.setTitle(LayoutPreviewSupport.resolveLang(view.context, key))
    }

    /**
     * 绑定第二标题文本（字符串资源或预览国际化占位符）（requireAll=false）。
     */
    @BindingAdapter("rowSubtitleLang", requireAll = false)
    @JvmStatic
    fun setRowSubtitleLangText(view: MineSettingRowView, key: String?) {
        // Writes through the subtitle property, which "rowSubtitle" below also sets.
        view.subtitle = LayoutPreviewSupport.resolveLang(view.context, key)
    }

    /**
     * 绑定第一标题文本值（空值时展示空串）（requireAll=false）。
     */
    @BindingAdapter("rowTitle", requireAll = false)
    @JvmStatic
    fun setRowTitle(view: MineSettingRowView, text: CharSequence?) {
        // A null value becomes "" so the title is cleared.
        view.setTitle(text ?: "")
    }

    /**
     * 绑定第二标题文本值（空值时展示空串）（requireAll=false）。
     */
    @BindingAdapter("rowSubtitle", requireAll = false)
    @JvmStatic
    fun setRowSubtitle(view: MineSettingRowView, text: CharSequence?) {
        // A null value becomes "" so the subtitle is cleared.
        view.setSubtitle(text ?: "")
    }

    /**
     * 绑定第一标题文本（字符串资源或预览国际化占位符）。
     */
    @BindingAdapter("lang")
    @JvmStatic
    fun setRowTitleLangText(view: LoginMethodRowView, key: String?) {
        // Resolved like the other "lang" adapters, but assigned to the row's title property.
        view.title = LayoutPreviewSupport.resolveLang(view.context, key)
    }

    /**
     * 绑定第二标题文本值（空值时展示空串）。
     */
    @BindingAdapter("subtitle")
    @JvmStatic
    fun setRowSubtitle(view: LoginMethodRowView, text: CharSequence?) {
        // A null value becomes "" so the subtitle is cleared.
        view.setSubtitle(text ?: "")
    }

    /**
     * 绑定图标资产（requireAll=false）
     */
    @BindingAdapter("iconAssetName", requireAll = false)
    @JvmStatic
    fun setIconAssetName(view: LoginMethodRowView, name: String?) {
        // A null or empty name is ignored, so the row keeps its previous icon.
        if (!name.isNullOrEmpty()) {
            view.setIconAssetName(name)
        }
    }

    /**
     * 绑定登录页协议文本（国际化 + 可点击子区域）。
     */
    @BindingAdapter(value = ["loginAgreementTermsClick", "loginAgreementPrivacyClick"], requireAll = false)
    @JvmStatic
    fun setLoginAgreementText(
        view: TextView,
        termsClick: View.OnClickListener?,
        privacyClick: View.OnClickListener?
    ) {
        // The four strings are joined with no added separators, so any spacing must come from the
        // translated strings themselves.
        val prefix = LanguageManager.getString("login_input.terms_prefix")
        val termsLabel = LanguageManager.getString("login_input.user_agreement")
        val connector = LanguageManager.getString("login_input.terms_and")
        val privacyLabel = LanguageManager.getString("login_input.privacy_policy")
        // With parts "A ", "T", " and ", "P" the text is "A T and P"; the terms span covers 2..3
        // and the privacy span covers 8..9.
        val fullText = prefix + termsLabel + connector + privacyLabel

        val spannable = SpannableString(fullText)
        // The base color spans the whole text first; the link color spans are added later over the
        // two label ranges.
        val baseColor = view.context.getColor(R.color.text_secondary)
        val linkColor = view.context.getColor(R.color.theme_primary)
        spannable.setSpan(
            ForegroundColorSpan(baseColor),
            0,
            fullText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The terms label is found by its first occurrence, so if the prefix already holds the
        // same words, the link lands on the prefix.
        applyAgreementLinkSpan(
            spannable = spannable,
            fullText = fullText,
            target = termsLabel,
            linkColor = linkColor,
            clickListener = termsClick
        )
        // The privacy label is also found by first occurrence in the whole text, not after the
        // terms label.
        applyAgreementLinkSpan(
            spannable = spannable,
            fullText = fullText,
            target = privacyLabel,
            linkColor = linkColor,
            clickListener = privacyClick
        )

        view.text = spannable
        // ClickableSpans only get taps when a LinkMovementMethod is set, so the listeners would
        // never fire without this line.
        view.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight hides the background tint that LinkMovementMethod draws over a
        // pressed span.
        view.highlightColor = Color.TRANSPARENT
    }

    /**
     * 绑定登录方式 Tab 的选中态背景（切换即时生效）。
     */
    @BindingAdapter("loginTabSelected")
    @JvmStatic
    fun setLoginTabSelected(view: View, selected: Boolean?) {
        // A null value counts as not selected.
        val isSelected = selected == true
        if (isSelected) {
            val borderColor = view.context.getColor(R.color.ui_border)
            val fillColor = view.context.getColor(R.color.ui_surface)
            val radius = view.dp(8f)
            val strokeWidth = view.dp(1f)
            // Sets four equal per-corner radii and leaves cornerRadius null; the border gets
            // strokeAlpha 0.5f.
            view.setShape(
                fillColor = fillColor,
                strokeColor = borderColor,
                strokeWidth = strokeWidth,
                cornerRadius = null,
                gradientStartColor = null,
                gradientEndColor = null,
                gradientOrientation = null,
                shapeType = GradientDrawable.RECTANGLE,
                strokeDashWidth = null,
                strokeDashGap = null,
                topLeftRadius = radius,
                topRightRadius = radius,
                bottomLeftRadius = radius,
                bottomRightRadius = radius,
                fillAlpha = null,
                strokeAlpha = 0.5f
            )
        } else {
            // The unselected state removes the background, not just recolors it, so any background
            // from XML is gone after the first false.
            view.background = null
        }
        // The selected tab is raised by 6dp and the unselected tab sits flat at 0.
        view.elevation = if (isSelected) view.dp(6f) else 0f
        // isSelected is set as well, so selector drawables or child views that read the selected
        // state follow the tab.
        view.isSelected = isSelected
    }

    /**
     * 绑定登录方式 Tab 的选中态背景（切换即时生效）。
     */
    @BindingAdapter("loginTabSelected")
    @JvmStatic
    fun setLoginTabSelected(view: IconButtonView, selected: Boolean?) {
        // Same background, elevation and selected logic as the View overload; data binding picks
        // this one for IconButtonView because its type is closer.
        val isSelected = selected == true
        if (isSelected) {
            val borderColor = view.context.getColor(R.color.ui_border)
            val fillColor = view.context.getColor(R.color.ui_surface)
            val radius = view.dp(8f)
            val strokeWidth = view.dp(1f)
            view.setShape(
                fillColor = fillColor,
                strokeColor = borderColor,
                strokeWidth = strokeWidth,
                cornerRadius = null,
                gradientStartColor = null,
                gradientEndColor = null,
                gradientOrientation = null,
                shapeType = GradientDrawable.RECTANGLE,
                strokeDashWidth = null,
                strokeDashGap = null,
                topLeftRadius = radius,
                topRightRadius = radius,
                bottomLeftRadius = radius,
                bottomRightRadius = radius,
                fillAlpha = null,
                strokeAlpha = 0.5f
            )
        } else {
            view.background = null
        }
        view.elevation = if (isSelected) view.dp(6f) else 0f
        view.isSelected = isSelected
        // Unlike the View overload, this one also recolors the button label to match the
        // selection.
        val textColorRes = if (isSelected) R.color.text_primary else R.color.text_secondary
        view.setButtonTextColor(view.context.getColor(textColorRes))
    }

    /**
     * 绑定登录方式 Tab 文本选中态。
     */
    @BindingAdapter("loginTabTextSelected")
    @JvmStatic
    fun setLoginTabTextSelected(view: TextView, selected: Boolean?) {
        // A null value counts as not selected and gets the secondary color.
        val isSelected = selected == true
        val colorRes = if (isSelected) R.color.text_primary else R.color.text_secondary
        view.setTextColor(view.context.getColor(colorRes))
    }

    /**
     * 绑定 visible/gone（空值时仅在布局预览中可见）。
     */
    @BindingAdapter(value = ["visibleGone"], requireAll = false)
    @JvmStatic
    fun setVisibleGone(view: View, visible: Boolean?) {
        // true shows the view; false hides it; null shows it only when isLayoutPreview reports a
        // layout preview, otherwise it is GONE.
        view.visibility = if (visible == true || (visible == null && LayoutPreviewSupport.isLayoutPreview(view))) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * 绑定 enabled/alpha 状态联动。
     */
    @BindingAdapter(value = ["enabledAlpha"], requireAll = false)
    @JvmStatic
    fun setEnabledAlpha(view: View, enabled: Boolean?) {
        // A null value counts as disabled: the view is disabled and drawn at 0.4 alpha.
        val isEnabled = enabled == true
        view.isEnabled = isEnabled
        view.alpha = if (isEnabled) 1f else 0.4f
    }

    /**
     * 绑定登录输入框 phoneMode，动态切换键盘模式。
     */
    @BindingAdapter("phoneInputMode", requireAll = false)
    @JvmStatic
    fun setPhoneInputMode(view: EditText, phoneMode: Boolean?) {
        // A null value counts as email mode.
        val isPhoneMode = phoneMode == true
        val targetInputType = if (isPhoneMode) {
            InputType.TYPE_CLASS_PHONE
        } else {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
        // inputType is only assigned when it differs, and after a switch the cursor goes to the
        // end of the existing text.
        if (view.inputType != targetInputType) {
            view.inputType = targetInputType
            val textLength = view.text?.length ?: 0
            view.setSelection(textLength)
        }
        val maxLength = if (isPhoneMode) LOGIN_PHONE_MAX_LENGTH else LOGIN_EMAIL_MAX_LENGTH
        // The filter array is replaced, so any other filters set on the view are dropped.
        // LengthFilter only limits new input, so a 20-character email kept on a switch to phone
        // mode stays 20 characters, but no more can be typed.
        view.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        // Reuses the TextView langHint adapter directly so that the placeholder follows the mode.
        setLangHint(
            view,
            if (isPhoneMode) "login_input.phone_placeholder" else "login_input.email_placeholder"
        )

        // A view whose layout params carry no margins stops here; input type, length limit and
        // hint have already been applied by then.
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        // With a density of 2.0, phone mode gives a 24px start margin and email mode gives 0;
        // toInt drops the fraction.
        val targetStart = view.dp(if (isPhoneMode) 12f else 0f).toInt()
        // layoutParams are reassigned only on a change, since each assignment requests a new
        // layout.
        if (params.marginStart != targetStart) {
            params.marginStart = targetStart
            view.layoutParams = params
        }
    }

    /**
     * 绑定指定位置验证码字符。
     */
    @BindingAdapter(value = ["verifyCodeDigitCode", "verifyCodeDigitIndex"], requireAll = false)
    @JvmStatic
    fun setVerifyCodeDigit(view: TextView, code: String?, index: Int) {
        // A null code becomes empty; any index outside the code, negatives included, gives "". For
        // code "48", index 1 shows "8" and index 2 shows nothing.
        val safeCode = code.orEmpty()
        view.text = if (index in safeCode.indices) "${safeCode[index]}" else ""
    }

    /**
     * 绑定验证码输入框样式（已填充态）。
     */
    @BindingAdapter(value = ["verifyCodeBoxCode", "verifyCodeBoxIndex"], requireAll = false)
    @JvmStatic
    fun setVerifyCodeBox(view: View, code: String?, index: Int) {
        // A box counts as filled when the code has a character at its index: for "123", boxes 0 to
        // 2 are filled and box 3 is not.
        val hasValue = index in code.orEmpty().indices
        val strokeColor = view.context.getColor(if (hasValue) R.color.theme_primary else R.color.ui_shadow)
        val fillColor = view.context.getColor(R.color.ui_surface)
        val radius = view.dp(12f)
        val strokeWidth = view.dp(1f)

        // One uniform 12dp radius is used here, so all four per-corner radii are null.
        view.setShape(
            fillColor = fillColor,
            strokeColor = strokeColor,
            strokeWidth = strokeWidth,
            cornerRadius = radius,
            gradientStartColor = null,
            gradientEndColor = null,
            gradientOrientation = null,
            shapeType = GradientDrawable.RECTANGLE,
            strokeDashWidth = null,
            strokeDashGap = null,
            topLeftRadius = null,
            topRightRadius = null,
            bottomLeftRadius = null,
            bottomRightRadius = null
        )
        // Filled boxes are raised by 2dp and empty boxes sit flat.
        view.elevation = if (hasValue) view.dp(2f) else 0f
    }

    /**
     * 绑定 PIN 圆点填充态。
     */
    @BindingAdapter(value = ["pinDotCode", "pinDotIndex"], requireAll = false)
    @JvmStatic
    fun setPinDotFilled(view: View, pin: String?, index: Int) {
        // A dot counts as filled when the PIN has a character at its index; only the fill color
        // changes and there is no stroke.
        val filled = index in pin.orEmpty().indices
        view.setShape(
            fillColor = view.context.getColor(if (filled) R.color.theme_primary else R.color.ui_border),
            strokeColor = null,
            strokeWidth = null,
            cornerRadius = view.dp(8f),
            gradientStartColor = null,
            gradientEndColor = null,
            gradientOrientation = null,
            shapeType = GradientDrawable.RECTANGLE,
            strokeDashWidth = null,
            strokeDashGap = null,
            topLeftRadius = null,
            topRightRadius = null,
            bottomLeftRadius = null,
            bottomRightRadius = null
        )
    }

    /**
     * 绑定 PIN 圆点填充态（验证页）。
     */
    @BindingAdapter(value = ["verifyPinDotCode", "verifyPinDotIndex"], requireAll = false)
    @JvmStatic
    fun setVerifyPinDotFilled(view: View, pin: String?, index: Int) {
        // Same rule as setPinDotFilled; only the unfilled color is different.
        val filled = index in pin.orEmpty().indices
        view.setShape(
            fillColor = view.context.getColor(if (filled) R.color.theme_primary else R.color.ui_border_dark),
            strokeColor = null,
            strokeWidth = null,
            cornerRadius = view.dp(8f),
            gradientStartColor = null,
            gradientEndColor = null,
            gradientOrientation = null,
            shapeType = GradientDrawable.RECTANGLE,
            strokeDashWidth = null,
            strokeDashGap = null,
            topLeftRadius = null,
            topRightRadius = null,
            bottomLeftRadius = null,
            bottomRightRadius = null
        )
    }

    /**
     * 绑定验证页账号提示文案，账号片段加粗。
     */
    @BindingAdapter("verifyAccountText")
    @JvmStatic
    fun setVerifyAccountText(view: TextView, account: String?) {
        // A null account becomes "", which leaves the prefix followed by a single space.
        val safeAccount = account.orEmpty()
        val prefix = LanguageManager.getString("verify.code_sent_to")
        val fullText = "$prefix $safeAccount"
        val spannable = SpannableString(fullText)

        // indexOf returns the first match, so if the prefix already contains the account text, the
        // style lands inside the prefix.
        val start = fullText.indexOf(safeAccount)
        // The isNotEmpty check is needed because indexOf("") returns 0, which would add an empty
        // span at the start.
        if (start >= 0 && safeAccount.isNotEmpty()) {
            val end = start + safeAccount.length
            spannable.setSpan(
                StyleSpan(android.graphics.Typeface.BOLD),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(view.context.getColor(R.color.text_primary)),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        view.text = spannable
    }

    /**
     * 绑定验证页倒计时文案，倒计时片段加粗。
     */
    @BindingAdapter("verifyCountdownText")
    @JvmStatic
    fun setVerifyCountdownText(view: TextView, seconds: Int?) {
        // A null value counts as 0, which selects the resend wording.
        val count = seconds ?: 0
        val fullText = if (count > 0) {
            "${LanguageManager.getString("verify.resend_in")} ${count}s · ${LanguageManager.getString("verify.valid_for")}"
        } else {
            "${LanguageManager.getString("verify.resend_code")} · ${LanguageManager.getString("verify.valid_for")}"
        }

        val spannable = SpannableString(fullText)
        // With 30 seconds left, the highlighted part is "30s"; at 0 or less it is the resend
        // label, which always starts the text.
        val highlight = if (count > 0) "${count}s" else LanguageManager.getString("verify.resend_code")
        val start = fullText.indexOf(highlight)
        // The bold and primary color spans are only added when the highlight is found in the full
        // text.
        if (start >= 0) {
            val end = start + highlight.length
            spannable.setSpan(
                StyleSpan(android.graphics.Typeface.BOLD),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(view.context.getColor(R.color.text_primary)),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        view.text = spannable
    }

    /**
     * 绑定验证页协议勾选框态。
     */
    @BindingAdapter("verifyAgreementChecked")
    @JvmStatic
    fun setVerifyAgreementChecked(view: View, checked: Boolean?) {
        // A null value counts as unchecked; checked and unchecked states differ in both fill and
        // stroke color.
        val isChecked = checked == true
        view.setShape(
            fillColor = view.context.getColor(if (isChecked) R.color.theme_primary_tint_10 else R.color.ui_surface),
            strokeColor = view.context.getColor(if (isChecked) R.color.theme_primary else R.color.ui_shadow),
            strokeWidth = view.dp(1f),
            cornerRadius = view.dp(6f),
            gradientStartColor = null,
            gradientEndColor = null,
            gradientOrientation = null,
            shapeType = GradientDrawable.RECTANGLE,
            strokeDashWidth = null,
            strokeDashGap = null,
            topLeftRadius = null,
            topRightRadius = null,
            bottomLeftRadius = null,
            bottomRightRadius = null
        )
    }

    /**
     * 绑定验证 PIN 输入框最大长度。
     */
    @BindingAdapter("verifyPinMaxLength")
    @JvmStatic
    fun setPinInputMaxLength(view: EditText, maxLength: Int?) {
        // A null, zero or negative value leaves the current filters as they are; a valid value
        // replaces every existing filter.
        if (maxLength != null && maxLength > 0) {
            view.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        }
    }

    /**
     * 绑定登录页 PIN 输入视图。
     */
    @BindingAdapter("pinValue")
    @JvmStatic
    fun setBoundPin(view: PinDigitInputView, pin: String?) {
        // Same two-way guard as the AuthTextField text: a null value and an empty PIN count as
        // equal, so the view is only written on a real change.
        val safePin = pin.orEmpty()
        if (view.pin != safePin) {
            view.pin = pin
        }
    }

    /**
     * 绑定登录页 PIN 最大长度（空值时为 6）。
     */
    @BindingAdapter("pinMaxLength")
    @JvmStatic
    fun setPinMaxLength(view: PinDigitInputView, maxLength: Int?) {
        // A null value gives a maximum length of 6.
        view.setMaxLength(maxLength ?: 6)
    }

    /**
     * 绑定验证页验证码输入视图。
     */
    @BindingAdapter("verifyCodeValue")
    @JvmStatic
    fun setBoundCode(view: VerifyCodeInputView, code: String?) {
        // A null value and an empty code count as equal, so the view is only written on a real
        // change.
        val safeCode = code.orEmpty()
        if (view.code != safeCode) {
            view.code = code
        }
    }

    /**
     * 绑定 PIN 输入框拉起输入法请求。
     */
    @BindingAdapter("requestPinFocus")
    @JvmStatic
    fun setRequestPinFocus(view: EditText, request: Boolean?) {
        // Only true acts; false or null leaves focus alone and does not hide the keyboard.
        if (request != true) return
        // post runs the block in a later message on the view's thread, after the current binding
        // pass, rather than inside it.
        view.post {
            view.requestFocus()
            // The cursor goes to the end of the text so that new digits are added after those
            // already typed.
            view.setSelection(view.text?.length ?: 0)
            showImeFor(view)
        }
    }

    /**
     * 绑定容器点击后，聚焦指定输入框并拉起输入法。
     */
    @BindingAdapter("focusInputOnClick")
    @JvmStatic
    fun setFocusInputOnClick(view: View, editText: EditText?) {
        // This replaces any click listener already on the container. The EditText is captured when
        // the binding runs, and a null target makes the click do nothing.
        view.setOnClickListener {
            val target = editText ?: return@setOnClickListener
            target.requestFocus()
            target.setSelection(target.text?.length ?: 0)
            showImeFor(target)
        }
    }

    /**
     * A view's context may be a chain of ContextWrappers around the Activity, so the loop unwraps
     * baseContext until it finds the Activity or reaches a context that is not a wrapper.
     */
    private fun showImeFor(view: View) {
        // 1. 沿 ContextWrapper 链查找宿主 Activity
        var hostActivity: Activity? = null
        var current = view.context
        while (current is ContextWrapper) {
            if (current is Activity) { hostActivity = current; break }
            current = current.baseContext
        }

        // If no Activity is found, or it has no window, the controller is null and only the
        // InputMethodManager request below is made.
        val controller = hostActivity?.window?.let { win ->
            WindowCompat.getInsetsController(win, view)
        }

        // 2. 通过 InsetsController 请求显示软键盘
        controller?.show(WindowInsetsCompat.Type.ime())

        // 3. 再通过 InputMethodManager 请求一次显示软键盘
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // SHOW_IMPLICIT marks the request as not explicitly asked for by the user; both calls are
        // made whatever the first one does.
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * 绑定通用形状背景（仅背景，不覆盖布局属性）。
     */
    @BindingAdapter(
        value = [
            "shapeFillColor",
            "shapeFillAlpha",
            "shapeStrokeColor",
            "shapeStrokeAlpha",
            "shapeStrokeWidth",
            "shapeCornerRadius",
            "shapeGradientStartColor",
            "shapeGradientEndColor",
            "shapeGradientOrientation",
            "shapeBgType",
            "shapeStrokeDashWidth",
            "shapeStrokeDashGap",
            "shapeTopLeftRadius",
            "shapeTopRightRadius",
            "shapeBottomLeftRadius",
            "shapeBottomRightRadius"
        ],
        requireAll = false
    )
    @JvmStatic
    fun setShapeBackground(
        view: View,
        fillColor: Int?,
        fillAlpha: Float?,
        strokeColor: Int?,
        strokeAlpha: Float?,
        strokeWidth: Float?,
        cornerRadius: Float?,
        gradientStartColor: Int?,
        gradientEndColor: Int?,
        gradientOrientation: String?,
        shapeType: Int?,
        strokeDashWidth: Float?,
        strokeDashGap: Float?,
        topLeftRadius: Float?,
        topRightRadius: Float?,
        bottomLeftRadius: Float?,
        bottomRightRadius: Float?
    ) {
        // Attribute names map to parameters by position in the value array, so both lists must
        // stay in the same order. A missing attribute arrives as null, and only shapeType gets a
        // default here, RECTANGLE.
        view.setShape(
            fillColor = fillColor,
            strokeColor = strokeColor,
            strokeWidth = strokeWidth,
            cornerRadius = cornerRadius,
            gradientStartColor = gradientStartColor,
            gradientEndColor = gradientEndColor,
            gradientOrientation = gradientOrientation,
            shapeType = shapeType ?: GradientDrawable.RECTANGLE,
            strokeDashWidth = strokeDashWidth,
            strokeDashGap = strokeDashGap,
            topLeftRadius = topLeftRadius,
            topRightRadius = topRightRadius,
            bottomLeftRadius = bottomLeftRadius,
            bottomRightRadius = bottomRightRadius,
            fillAlpha = fillAlpha,
            strokeAlpha = strokeAlpha
        )
    }

    /**
     * Colors the first occurrence of the target inside fullText, and makes it clickable when a
     * listener is given.
     */
    private fun applyAgreementLinkSpan(
        spannable: SpannableString,
        fullText: String,
        target: String,
        linkColor: Int,
        clickListener: View.OnClickListener?
    ) {
        val start = fullText.indexOf(target)
        // A label not found in the text (indexOf gives -1) gets no span at all.
        if (start < 0) return
        val end = start + target.length
        spannable.setSpan(
            ForegroundColorSpan(linkColor),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // With no listener the label is only colored, not clickable.
        if (clickListener != null) {
            spannable.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        clickListener.onClick(widget)
                    }

                    // Overrides ClickableSpan's default drawing, which underlines the link, so the
                    // label keeps linkColor without an underline.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = linkColor
                        ds.isUnderlineText = false
                    }
                },
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * 绑定认证方式卡片的选中样式。
     */
    @BindingAdapter("verificationCardType", "verificationCardSelected")
    @JvmStatic
    fun setVerificationCardSelected(
        view: View,
        cardType: String?,
        selected: VerificationMethod?
    ) {
        // The card type is compared with the method's name ignoring case, so "email" would match a
        // name "EMAIL". Kotlin's nullable equals treats two nulls as equal, so a null cardType
        // with a null selection counts as selected.
        val isSelected = cardType.equals(selected?.name, ignoreCase = true)
        // parseColor reads the literal #RRGGBB or #AARRGGBB strings; these colors come from
        // literals, not from resources.
        val fillColor = if (isSelected) Color.parseColor("#0D08B274") else Color.parseColor("#CCE2E8F0")
        val strokeColor = if (isSelected) Color.parseColor("#08B274") else Color.TRANSPARENT
        val strokeWidth = view.dp(1.33f)
        val cornerRadius = view.dp(14f)

        view.setShape(
            fillColor = fillColor,
            strokeColor = strokeColor,
            strokeWidth = strokeWidth,
            cornerRadius = cornerRadius,
            gradientStartColor = null,
            gradientEndColor = null,
            gradientOrientation = null,
            shapeType = GradientDrawable.RECTANGLE,
            strokeDashWidth = null,
            strokeDashGap = null,
            topLeftRadius = null,
            topRightRadius = null,
            bottomLeftRadius = null,
            bottomRightRadius = null
        )
        // Both attributes are required by this annotation; a selected card is raised 2dp, others
        // sit flat.
        view.elevation = if (isSelected) view.dp(2f) else 0f
    }

    /**
     * 绑定认证方式卡片图标的选中样式。
     */
    @BindingAdapter("verificationCardType", "verificationCardSelected")
    @JvmStatic
    fun setVerificationCardIconSelected(
        view: IconFrameView,
        cardType: String?,
        selected: VerificationMethod?
    ) {
        val isSelected = cardType.equals(selected?.name, ignoreCase = true)
        // The unselected fill is a literal ARGB int and the selected fill is parsed from a string.
        val fillColor = if (isSelected) Color.parseColor("#3308B274") else 0x99FFFFFF.toInt()
        val cornerRadius = view.dp(14f)
        view.setShape(
            fillColor = fillColor,
            strokeColor = null,
            strokeWidth = null,
            cornerRadius = cornerRadius,
            gradientStartColor = null,
            gradientEndColor = null,
            gradientOrientation = null,
            shapeType = GradientDrawable.RECTANGLE,
            strokeDashWidth = null,
            strokeDashGap = null,
            topLeftRadius = null,
            topRightRadius = null,
            bottomLeftRadius = null,
            bottomRightRadius = null
        )
        // A null filter removes the tint, so unselected icons draw in their own colors.
        view.setIconColorFilter(if (isSelected) Color.parseColor("#08B274") else null)
    }

    /**
     * 绑定认证方式卡片单选点的样式。
     */
    @BindingAdapter("verificationRadioType", "verificationRadioSelected")
    @JvmStatic
    fun setVerificationCardRadioSelected(
        view: IconFrameView,
        cardType: String?,
        selected: VerificationMethod?
    ) {
        // Uses the same null and case rules as the card adapters, but is bound through its own
        // pair of attribute names.
        val isSelected = cardType.equals(selected?.name, ignoreCase = true)
        if (isSelected) {
            val greenColor = Color.parseColor("#08B274")
            // A 999dp radius is far larger than any normal dot, so the rectangle's ends draw fully
            // rounded.
            view.setShape(
                fillColor = greenColor,
                strokeColor = greenColor,
                strokeWidth = view.dp(1.33f),
                cornerRadius = view.dp(999f),
                gradientStartColor = null,
                gradientEndColor = null,
                gradientOrientation = null,
                shapeType = GradientDrawable.RECTANGLE,
                strokeDashWidth = null,
                strokeDashGap = null,
                topLeftRadius = null,
                topRightRadius = null,
                bottomLeftRadius = null,
                bottomRightRadius = null
            )
            // The selected radio is filled and shows the check image; the unselected branch draws
            // only a border and clears the icon.
            view.setAssetImageName("check_solid.png")
        } else {
            val grayBorder = 0xFFCAD5E2.toInt()
            view.setShape(
                fillColor = null,
                strokeColor = grayBorder,
                strokeWidth = view.dp(1.33f),
                cornerRadius = view.dp(999f),
                gradientStartColor = null,
                gradientEndColor = null,
                gradientOrientation = null,
                shapeType = GradientDrawable.RECTANGLE,
                strokeDashWidth = null,
                strokeDashGap = null,
                topLeftRadius = null,
                topRightRadius = null,
                bottomLeftRadius = null,
                bottomRightRadius = null
            )
            // Clears the check icon so an unselected radio shows only its border ring.
            view.clearAssetIcon()
        }
    }

    /**
     * Converts dp to pixels by screen density: 8f at a density of 3.0 gives 24f. It returns a
     * Float, so integer callers must convert it themselves.
     */
    private fun View.dp(value: Float): Float {
        return value * resources.displayMetrics.density
    }
}
