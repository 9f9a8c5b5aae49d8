/*
 * Connects the account-security screen's views to an AccountSecurityViewModel and forwards row and
 * button clicks to it. The constructor finds the views through mapBindings, creates five numbered
 * click callbacks and asks for a full bind. Setting the view model or changing any of its four
 * observed LiveData values sets a bit in mDirtyFlags. executeBindings then takes and clears those
 * bits and updates only the views tied to them. Fixed text, shape backgrounds and click listeners
 * are applied only on a full refresh. Clicks arrive at _internalCallbackOnClick with their
 * callback id and call the matching view-model method.
 */
package com.dravaza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravaza.ai.R;
import com.dravaza.ai.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets each of the five callback objects send its click back
 * here, tagged with the numeric id it was created with.
 */
public class ActivityAccountSecurityBindingImpl extends ActivityAccountSecurityBinding implements OnClickListener.Listener {

    /**
     * No included layouts are bound, so mapBindings gets null for includes.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * scrollContent has an id but no binding expression, so it is registered here at slot 9 for
     * mapBindings to place in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollContent, 9);
    }
    /**
     * Each callback wraps this binding with a source id, and the id passed to OnClickListener
     * decides the action, not the field's number: 71 is 1 (login methods), 72 is 2 (set password),
     * 73 is 3 (PIN), 74 is 4 (backup) and 75 is 5 (cancel account).
     */
    @Nullable
    private final View.OnClickListener mCallback74;
    @Nullable
    private final View.OnClickListener mCallback72;
    @Nullable
    private final View.OnClickListener mCallback75;
    @Nullable
    private final View.OnClickListener mCallback73;
    @Nullable
    private final View.OnClickListener mCallback71;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityAccountSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 10 slots: indexes 0 to 8 come from views tagged in the layout, and index 9
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, which matches slots 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[1]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dravaza.ai.ui.widget.MineSettingRowView) bindings[7]
            , (com.dravaza.ai.ui.widget.MineSettingRowView) bindings[3]
            , (com.dravaza.ai.ui.widget.MineSettingRowView) bindings[5]
            , (com.dravaza.ai.ui.widget.MineSettingRowView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            );
        // mapBindings used these tags to find the views, and they are reset to null once the
        // references are held.
        this.authTitleBar.setTag(null);
        this.btnCancelAccount.setTag(null);
        this.menuGroupBackup.setTag(null);
        this.menuGroupSecurity.setTag(null);
        this.rootLayout.setTag(null);
        this.rowBackupRestore.setTag(null);
        this.rowLoginMethods.setTag(null);
        this.rowPinManagement.setTag(null);
        this.rowSetPassword.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new OnClickListener(this, 4);
        mCallback72 = new OnClickListener(this, 2);
        mCallback75 = new OnClickListener(this, 5);
        mCallback73 = new OnClickListener(this, 3);
        mCallback71 = new OnClickListener(this, 1);
        // This runs last, after the listeners exist, because the first executeBindings attaches
        // the mCallback fields to the rows and the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed because 0x20 appears in every mask in
                // executeBindings, so it already covers every other bit. It is also the only bit
                // that runs the block for fixed text and listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This reports true as long as any recorded change has not yet been taken by
            // executeBindings, including the starting value of -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5, the view model, is accepted. Any other id returns false, telling the
        // caller the variable is not part of this layout.
        if (5 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.mine.AccountSecurityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.mine.AccountSecurityViewModel ViewModel) {
        // The reference is stored before the dirty bit is set, so any rebind that follows reads
        // the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all four LiveData masks (0x31, 0x32, 0x34, 0x38). A new view model
            // therefore re-registers and re-reads all four values, but it does not re-run the
            // fixed-text block.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is passwordTitle, 1
        // loginMethodsSubtitle, 2 passwordSubtitle and 3 backupSubtitle. Unknown slots return
        // false and mark nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoginMethodsSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBackupSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPasswordTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordTitle, int fieldId) {
        // fieldId 0 means the whole value changed, which is how a LiveData change is reported.
        // Returning true tells the caller the binding is now dirty. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginMethodsSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLoginMethodsSubtitle, int fieldId) {
        // This follows the same pattern as the password title, but marks bit 0x2 for the
        // login-methods subtitle.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordSubtitle, int fieldId) {
        // This follows the same pattern, marking bit 0x4 for the password subtitle.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackupSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBackupSubtitle, int fieldId) {
        // This follows the same pattern, marking bit 0x8 for the backup subtitle.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bits are 0x1 passwordTitle, 0x2 loginMethodsSubtitle, 0x4 passwordSubtitle, 0x8
     * backupSubtitle, 0x10 view model replaced and 0x20 full refresh. Each view update below
     * checks only the bits it depends on.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while binding is
        // under way sets fresh bits and is handled in the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelPasswordTitleGet = null;
        java.lang.String ViewModelPasswordSubtitleGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordSubtitle = null;
        com.dravaza.ai.viewmodel.mine.AccountSecurityViewModel ViewModel = mViewModel;
        java.lang.String ViewModelLoginMethodsSubtitleGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLoginMethodsSubtitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBackupSubtitle1 = null;
        java.lang.String ViewModelBackupSubtitleGet = null;

        // 0x3f is the union of all six bits, so any pending change enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // For example, if only passwordTitle changes, the flags are 0x1 and 0x1 & 0x31 is
            // nonzero, so only this block runs. Flags of 0x4 skip it, because 0x4 & 0x31 is 0.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.passwordTitle
                        ViewModelPasswordTitle = ViewModel.getPasswordTitle();
                    }
                    // The slot is re-registered even when the LiveData is null, which detaches the
                    // observer from any previous LiveData. With no view model the value stays null
                    // and is passed on as null.
                    updateLiveDataRegistration(0, ViewModelPasswordTitle);


                    if (ViewModelPasswordTitle != null) {
                        // read ViewModel.passwordTitle.getValue()
                        ViewModelPasswordTitleGet = ViewModelPasswordTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.loginMethodsSubtitle
                        ViewModelLoginMethodsSubtitle = ViewModel.getLoginMethodsSubtitle();
                    }
                    // This re-registers slot 1 so future loginMethodsSubtitle changes mark bit
                    // 0x2.
                    updateLiveDataRegistration(1, ViewModelLoginMethodsSubtitle);


                    if (ViewModelLoginMethodsSubtitle != null) {
                        // read ViewModel.loginMethodsSubtitle.getValue()
                        ViewModelLoginMethodsSubtitleGet = ViewModelLoginMethodsSubtitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.passwordSubtitle
                        ViewModelPasswordSubtitle = ViewModel.getPasswordSubtitle();
                    }
                    // This re-registers slot 2 so future passwordSubtitle changes mark bit 0x4.
                    updateLiveDataRegistration(2, ViewModelPasswordSubtitle);


                    if (ViewModelPasswordSubtitle != null) {
                        // read ViewModel.passwordSubtitle.getValue()
                        ViewModelPasswordSubtitleGet = ViewModelPasswordSubtitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.backupSubtitle
                        ViewModelBackupSubtitle1 = ViewModel.getBackupSubtitle();
                    }
                    // This re-registers slot 3 so future backupSubtitle changes mark bit 0x8.
                    updateLiveDataRegistration(3, ViewModelBackupSubtitle1);


                    if (ViewModelBackupSubtitle1 != null) {
                        // read ViewModel.backupSubtitle.getValue()
                        ViewModelBackupSubtitleGet = ViewModelBackupSubtitle1.getValue();
                    }
            }
        }
        // Fixed language keys, backgrounds and click listeners run only on a full refresh (0x20).
        // Replacing the view model or a LiveData change leaves them alone.
        if ((dirtyFlags & 0x20L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "account_security.title");
            this.btnCancelAccount.setOnClickListener(mCallback75);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnCancelAccount, "profile.cancel_account");
            // The cancel button gets a theme_danger fill and medium corner radius. Every other
            // shape argument is null.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnCancelAccount, getColorFromResource(this.btnCancelAccount, R.color.theme_danger), null, null, null, null, this.btnCancelAccount.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            // Both menu groups get a ui_surface fill, a ui_border stroke with the thin stroke
            // width, the value 0.6f passed as given, and the medium radius.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.menuGroupBackup, getColorFromResource(this.menuGroupBackup, R.color.ui_surface), null, getColorFromResource(this.menuGroupBackup, R.color.ui_border), 0.6f, this.menuGroupBackup.getResources().getDimension(R.dimen.shape_stroke_thin), this.menuGroupBackup.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.menuGroupSecurity, getColorFromResource(this.menuGroupSecurity, R.color.ui_surface), null, getColorFromResource(this.menuGroupSecurity, R.color.ui_border), 0.6f, this.menuGroupSecurity.getResources().getDimension(R.dimen.shape_stroke_thin), this.menuGroupSecurity.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            this.rowBackupRestore.setOnClickListener(mCallback74);
            com.dravaza.ai.utils.CommonBindingAdapters.setRowTitleLangText(this.rowBackupRestore, "profile.backup_restore");
            this.rowLoginMethods.setOnClickListener(mCallback71);
            com.dravaza.ai.utils.CommonBindingAdapters.setRowTitleLangText(this.rowLoginMethods, "account_security.login_methods");
            this.rowPinManagement.setOnClickListener(mCallback73);
            com.dravaza.ai.utils.CommonBindingAdapters.setRowSubtitleLangText(this.rowPinManagement, "account_security.pin_management_sub");
            com.dravaza.ai.utils.CommonBindingAdapters.setRowTitleLangText(this.rowPinManagement, "account_security.pin_management");
            this.rowSetPassword.setOnClickListener(mCallback72);
        }
        // The subtitle writes run after the fixed text. Each runs when its own LiveData bit, 0x10
        // or 0x20 is set, and receives null if the value or the view model is absent.
        if ((dirtyFlags & 0x38L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setRowSubtitle(this.rowBackupRestore, ViewModelBackupSubtitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setRowSubtitle(this.rowLoginMethods, ViewModelLoginMethodsSubtitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setRowSubtitle(this.rowSetPassword, ViewModelPasswordSubtitleGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Unlike the other rows, which use fixed language keys, rowSetPassword takes its title
            // from the view model's passwordTitle.
            com.dravaza.ai.utils.CommonBindingAdapters.setRowTitle(this.rowSetPassword, ViewModelPasswordTitleGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dravaza.ai.viewmodel.mine.AccountSecurityViewModel viewModel = mViewModel;



        // sourceId is the id given to each OnClickListener in the constructor. The view model is
        // read once into a local so the null check and the call see the same reference.
        switch(sourceId) {
            case 4: {
                // localized boolean for viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the click is ignored.
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackupRestoreClick();
                }
                break;
            }
            case 2: {
                // localized boolean for viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSetPasswordClick();
                }
                break;
            }
            case 5: {
                // localized boolean for viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCancelAccountClick();
                }
                break;
            }
            case 3: {
                // localized boolean for viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPinManagementClick();
                }
                break;
            }
            case 1: {
                // localized boolean for viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onLoginMethodsClick();
                }
                break;
            }
        }
    }
}
