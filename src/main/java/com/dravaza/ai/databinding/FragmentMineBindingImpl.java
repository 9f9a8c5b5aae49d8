/*
 * Connects the profile screen's layout to a MineViewModel. The constructor collects 19 views,
 * hands 15 of them to the parent's fields, creates six click callbacks and marks everything dirty.
 * LiveData changes and view-model swaps each set one bit in mDirtyFlags. executeBindings takes a
 * snapshot of those bits, clears them, re-reads only the affected LiveData, re-registers their
 * observers and pushes the values into the views. Bit 0x80 also applies the fixed text keys,
 * backgrounds and click listeners. Clicks come back through _internalCallbackOnClick with a source
 * id and go on to the matching view-model method, unless no view model is set.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravaza.ai.R;

/**
 * Implements the callback Listener so each OnClickListener built in the constructor can call back
 * into _internalCallbackOnClick with its own source id.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements com.dravaza.ai.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding expression, mapped to the fixed slots
     * 15–18 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included bindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 15);
        sViewsWithIds.put(R.id.scrollContent, 16);
        sViewsWithIds.put(R.id.ivProfileChevron, 17);
        sViewsWithIds.put(R.id.barrierProfile, 18);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * One listener per clickable view. Each is created once with a fixed source id (mCallback38→1
     * up to mCallback43→6) and attached during the first binding pass.
     */
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback41;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the length of the bindings array, so the indexes cast in the private constructor
        // run from 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields. It matches localFieldId 0–5 in onFieldChange
        // and the slots passed to updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[7]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[3]
            , (com.dravaza.ai.ui.widget.AssetImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dravaza.ai.ui.widget.MineSettingRowView) bindings[13]
            , (com.dravaza.ai.ui.widget.MineSettingRowView) bindings[12]
            , (com.dravaza.ai.ui.widget.MineSettingRowView) bindings[14]
            , (com.dravaza.ai.ui.widget.MineSettingRowView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // mapBindings located these views by their layout tags, so the tags are cleared once the
        // views are found; setRootTag then attaches this binding to the root.
        this.btnLogin.setTag(null);
        this.cardProfileGuest.setTag(null);
        this.cardProfileLoggedIn.setTag(null);
        this.ivGuestAvatar.setTag(null);
        this.ivProfileAvatar.setTag(null);
        this.menuGroupSettings.setTag(null);
        this.rootLayout.setTag(null);
        this.rowAbout.setTag(null);
        this.rowLanguage.setTag(null);
        this.rowLogout.setTag(null);
        this.rowSecurity.setTag(null);
        this.tvDisplayName.setTag(null);
        this.tvEmail.setTag(null);
        this.tvGuestName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.dravaza.ai.generated.callback.OnClickListener(this, 2);
        mCallback43 = new com.dravaza.ai.generated.callback.OnClickListener(this, 6);
        mCallback42 = new com.dravaza.ai.generated.callback.OnClickListener(this, 5);
        mCallback40 = new com.dravaza.ai.generated.callback.OnClickListener(this, 3);
        mCallback38 = new com.dravaza.ai.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.dravaza.ai.generated.callback.OnClickListener(this, 4);
        // Runs last, after every view and listener exists, because the first binding pass uses
        // them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Every section mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0,
                // 0xe0) contains 0x80, so this single bit is enough to make all sections, and the
                // fixed setup, run on the next pass.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of binding right away, so several changes can be
        // merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit, including one set by a LiveData change, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 5 (viewModel) is known here. Any other id returns false, so the caller
        // can tell the variable was not consumed.
        boolean variableSet = true;
        // 5: viewModel
        if (5 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.mine.MineViewModel ViewModel) {
        // The field is written before the flag, so a binding pass that sees 0x40 also sees the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of all six section masks, so a new view model makes every LiveData be
            // read again and re-registered. It does not include 0x80, so the fixed setup is not
            // repeated.
            mDirtyFlags |= 0x40L;
        }
        // Tells any observers of this binding that its viewModel property changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateLiveDataRegistration used: slot n maps to dirty bit
        // 1<<n, for example slot 3 (isLoggedIn) maps to 0x8. An unknown slot returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAboutSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProfileSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoggedIn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelLanguageSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsGuest((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisplayName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDisplayName, int fieldId) {
        // Only fieldId 0 sets the bit. Returning true tells the base class a rebind is needed;
        // false leaves the event ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAboutSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAboutSubtitle, int fieldId) {
        // Same pattern as the other change handlers: the about subtitle slot maps to bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProfileSubtitle, int fieldId) {
        // The profile subtitle slot maps to bit 0x4 and feeds tvEmail.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoggedIn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoggedIn, int fieldId) {
        // The login state slot maps to bit 0x8 and drives two views.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLanguageSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLanguageSubtitle, int fieldId) {
        // The language subtitle slot maps to bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGuest(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsGuest, int fieldId) {
        // The guest state slot maps to bit 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared while holding the lock. A change that arrives during
        // this pass sets fresh bits and causes another pass, so it is not lost or wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String aboutSubtitleViewModel = null;
        java.lang.String displayNameViewModel = null;
        java.lang.String profileSubtitleViewModel = null;
        java.lang.String languageSubtitleViewModel = null;
        java.lang.Boolean isLoggedInViewModel = null;
        // The view model is read once, so the whole pass uses one instance even if setViewModel
        // runs at the same time.
        com.dravaza.ai.viewmodel.mine.MineViewModel viewModel = mViewModel;
        java.lang.Boolean isGuestViewModel = null;

        // 0xff covers all eight flags. Anything read in here stays null when its section mask does
        // not match.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 = displayName bit 0x1 | viewModel bit 0x40 | full refresh bit 0x80. For
            // example, after setViewModel dirtyFlags is 0x40, and 0x40 & 0xc1 = 0x40, so this
            // section runs.
            if ((dirtyFlags & 0xc1L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDisplayName = null;
                    if (viewModel != null) {
                        // read viewModel.displayName
                        viewModelDisplayName = viewModel.getDisplayName();
                    }
                    // Registration happens even when the LiveData is null (no view model), so slot
                    // 0 always follows the current view model's instance.
                    updateLiveDataRegistration(0, viewModelDisplayName);


                    // When there is no LiveData, displayNameViewModel stays null and that null is
                    // what tvDisplayName receives below.
                    if (viewModelDisplayName != null) {
                        // read viewModel.displayName.getValue()
                        displayNameViewModel = viewModelDisplayName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAboutSubtitle = null;
                    if (viewModel != null) {
                        // read viewModel.aboutSubtitle
                        viewModelAboutSubtitle = viewModel.getAboutSubtitle();
                    }
                    updateLiveDataRegistration(1, viewModelAboutSubtitle);


                    if (viewModelAboutSubtitle != null) {
                        // read viewModel.aboutSubtitle.getValue()
                        aboutSubtitleViewModel = viewModelAboutSubtitle.getValue();
                    }
            }
            // The profile subtitle value is shown in tvEmail, not in a row view.
            if ((dirtyFlags & 0xc4L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProfileSubtitle = null;
                    if (viewModel != null) {
                        // read viewModel.profileSubtitle
                        viewModelProfileSubtitle = viewModel.getProfileSubtitle();
                    }
                    updateLiveDataRegistration(2, viewModelProfileSubtitle);


                    if (viewModelProfileSubtitle != null) {
                        // read viewModel.profileSubtitle.getValue()
                        profileSubtitleViewModel = viewModelProfileSubtitle.getValue();
                    }
            }
            // A single read of isLoggedIn feeds both the logged-in card and the logout row further
            // down.
            if ((dirtyFlags & 0xc8L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoggedIn = null;
                    if (viewModel != null) {
                        // read viewModel.isLoggedIn
                        viewModelIsLoggedIn = viewModel.isLoggedIn();
                    }
                    updateLiveDataRegistration(3, viewModelIsLoggedIn);


                    if (viewModelIsLoggedIn != null) {
                        // read viewModel.isLoggedIn.getValue()
                        isLoggedInViewModel = viewModelIsLoggedIn.getValue();
                    }
            }
            // 0xd0 = 0x10 | 0x40 | 0x80. A language subtitle change alone (0x10) re-reads only
            // this LiveData.
            if ((dirtyFlags & 0xd0L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLanguageSubtitle = null;
                    if (viewModel != null) {
                        // read viewModel.languageSubtitle
                        viewModelLanguageSubtitle = viewModel.getLanguageSubtitle();
                    }
                    updateLiveDataRegistration(4, viewModelLanguageSubtitle);


                    if (viewModelLanguageSubtitle != null) {
                        // read viewModel.languageSubtitle.getValue()
                        languageSubtitleViewModel = viewModelLanguageSubtitle.getValue();
                    }
            }
            // isGuest is a separate LiveData from isLoggedIn; the code does not force the two to
            // stay opposite.
            if ((dirtyFlags & 0xe0L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsGuest = null;
                    if (viewModel != null) {
                        // read viewModel.isGuest
                        viewModelIsGuest = viewModel.isGuest();
                    }
                    updateLiveDataRegistration(5, viewModelIsGuest);


                    if (viewModelIsGuest != null) {
                        // read viewModel.isGuest.getValue()
                        isGuestViewModel = viewModelIsGuest.getValue();
                    }
            }
            // Runs only after invalidateAll (bit 0x80). It attaches click listeners and applies
            // the fixed language keys and shape backgrounds, which depend on no view-model data.
            if ((dirtyFlags & 0x80L) != 0) {

                this.btnLogin.setOnClickListener(mCallback39);
                com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnLogin, "profile.login");
                // Colors and dimensions are resolved from resources each time this block runs; the
                // arguments left as null are passed to the adapter unchanged.
                com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnLogin, getColorFromResource(this.btnLogin, R.color.theme_primary), null, null, null, null, this.btnLogin.getResources().getDimension(R.dimen.shape_radius_full), null, null, null, null, null, null, null, null, null, null);
                // The guest card, logged-in card, settings group and logout row share the same
                // surface fill, 0.6f border and medium radius. Both avatars use theme_primary at
                // 0.15f and 0.2f with a full radius.
                com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.cardProfileGuest, getColorFromResource(this.cardProfileGuest, R.color.ui_surface), null, getColorFromResource(this.cardProfileGuest, R.color.ui_border), 0.6f, this.cardProfileGuest.getResources().getDimension(R.dimen.shape_stroke_thin), this.cardProfileGuest.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
                this.cardProfileLoggedIn.setOnClickListener(mCallback38);
                com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.cardProfileLoggedIn, getColorFromResource(this.cardProfileLoggedIn, R.color.ui_surface), null, getColorFromResource(this.cardProfileLoggedIn, R.color.ui_border), 0.6f, this.cardProfileLoggedIn.getResources().getDimension(R.dimen.shape_stroke_thin), this.cardProfileLoggedIn.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
                com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.ivGuestAvatar, getColorFromResource(this.ivGuestAvatar, R.color.theme_primary), 0.15f, getColorFromResource(this.ivGuestAvatar, R.color.theme_primary), 0.2f, this.ivGuestAvatar.getResources().getDimension(R.dimen.shape_stroke_thin), this.ivGuestAvatar.getResources().getDimension(R.dimen.shape_radius_full), null, null, null, null, null, null, null, null, null, null);
                com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.ivProfileAvatar, getColorFromResource(this.ivProfileAvatar, R.color.theme_primary), 0.15f, getColorFromResource(this.ivProfileAvatar, R.color.theme_primary), 0.2f, this.ivProfileAvatar.getResources().getDimension(R.dimen.shape_stroke_thin), this.ivProfileAvatar.getResources().getDimension(R.dimen.shape_radius_full), null, null, null, null, null, null, null, null, null, null);
                com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.menuGroupSettings, getColorFromResource(this.menuGroupSettings, R.color.ui_surface), null, getColorFromResource(this.menuGroupSettings, R.color.ui_border), 0.6f, this.menuGroupSettings.getResources().getDimension(R.dimen.shape_stroke_thin), this.menuGroupSettings.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
                this.rowAbout.setOnClickListener(mCallback42);
                com.dravaza.ai.utils.CommonBindingAdapters.setRowTitleLangText(this.rowAbout, "about.title");
                this.rowLanguage.setOnClickListener(mCallback41);
                com.dravaza.ai.utils.CommonBindingAdapters.setRowTitleLangText(this.rowLanguage, "settings.language");
                this.rowLogout.setOnClickListener(mCallback43);
                // The logout row gets both a subtitle key and a title key; the about and language
                // rows get only title keys, because their subtitles come from LiveData.
                com.dravaza.ai.utils.CommonBindingAdapters.setRowSubtitleLangText(this.rowLogout, "profile.logout_sub");
                com.dravaza.ai.utils.CommonBindingAdapters.setRowTitleLangText(this.rowLogout, "profile.logout");
                com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.rowLogout, getColorFromResource(this.rowLogout, R.color.ui_surface), null, getColorFromResource(this.rowLogout, R.color.ui_border), 0.6f, this.rowLogout.getResources().getDimension(R.dimen.shape_stroke_thin), this.rowLogout.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
                this.rowSecurity.setOnClickListener(mCallback40);
                com.dravaza.ai.utils.CommonBindingAdapters.setRowSubtitleLangText(this.rowSecurity, "account_security.login_methods_subtitle");
                com.dravaza.ai.utils.CommonBindingAdapters.setRowTitleLangText(this.rowSecurity, "account_security.title");
                com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvGuestName, "profile.guest_name");
                com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvTitle, "profile.title");
            }
        }
        // Visibility is updated outside the 0xff block, but its mask equals the read mask above,
        // so isGuestViewModel was always read when this runs. It may still be a null Boolean,
        // which is passed on as is.
        if ((dirtyFlags & 0xe0L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setVisibleGone(this.cardProfileGuest, isGuestViewModel);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // One value controls both views, so the logout row is shown or hidden together with
            // the logged-in card.
            com.dravaza.ai.utils.CommonBindingAdapters.setVisibleGone(this.cardProfileLoggedIn, isLoggedInViewModel);
            com.dravaza.ai.utils.CommonBindingAdapters.setVisibleGone(this.rowLogout, isLoggedInViewModel);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The about row's subtitle text comes from the view model; its title was set once in
            // the 0x80 block.
            com.dravaza.ai.utils.CommonBindingAdapters.setRowSubtitle(this.rowAbout, aboutSubtitleViewModel);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setRowSubtitle(this.rowLanguage, languageSubtitleViewModel);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The display name and email are written only when their own bit, the view model bit
            // or the full refresh bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDisplayName, displayNameViewModel);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, profileSubtitleViewModel);
        }
    }
    /**
     * Routes a click by the source id given to each callback. The view model is copied into a
     * local once per click. When no view model is set, the click is dropped without any call.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 comes from mCallback38 on cardProfileLoggedIn.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dravaza.ai.viewmodel.mine.MineViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPersonalInfoClick();
                }
                break;
            }
            // Source id 2 comes from mCallback39 on btnLogin.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dravaza.ai.viewmodel.mine.MineViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onLoginClick();
                }
                break;
            }
            // Source id 3 comes from mCallback40 on rowSecurity.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dravaza.ai.viewmodel.mine.MineViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAccountSecurityClick();
                }
                break;
            }
            // Source id 4 comes from mCallback41 on rowLanguage.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dravaza.ai.viewmodel.mine.MineViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onLanguageClick();
                }
                break;
            }
            // Source id 5 comes from mCallback42 on rowAbout.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dravaza.ai.viewmodel.mine.MineViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAboutClick();
                }
                break;
            }
            // Source id 6 comes from mCallback43 on rowLogout.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dravaza.ai.viewmodel.mine.MineViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onLogoutClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.displayName
        flag 1 (0x2L): viewModel.aboutSubtitle
        flag 2 (0x4L): viewModel.profileSubtitle
        flag 3 (0x8L): viewModel.isLoggedIn
        flag 4 (0x10L): viewModel.languageSubtitle
        flag 5 (0x20L): viewModel.isGuest
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
