/*
 * Concrete binding for activity_about that connects its views to an AboutViewModel. The
 * constructor maps the inflated tree into a 14-slot array, wires three click callbacks and marks
 * everything dirty. setViewModel and changes to the versionLabel LiveData set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose inputs changed. Clicks on the three menu rows come back through
 * _internalCallbackOnClick, which forwards each one to the current view model by callback id.
 */
package com.dravaza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.BR;
import com.dravaza.ai.R;
import com.dravaza.ai.generated.callback.OnClickListener;

public class ActivityAboutBindingImpl extends ActivityAboutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 13 are found by id because those views have no bound expressions; slots 0 to
        // 6 are the tagged views cast in the private constructor.
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.ivLogo, 8);
        sViewsWithIds.put(R.id.ivTermsChevron, 9);
        sViewsWithIds.put(R.id.dividerTerms, 10);
        sViewsWithIds.put(R.id.ivPrivacyChevron, 11);
        sViewsWithIds.put(R.id.dividerPrivacy, 12);
        sViewsWithIds.put(R.id.ivVersionChevron, 13);
    }
    /**
     * Click routing: mCallback48 carries id 1 for terms, mCallback49 carries id 2 for privacy, and
     * mCallback50 carries id 3 for version update.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 is the single observed field, local id 0, which is the versionLabel LiveData
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[10]
            , (com.dravaza.ai.ui.widget.AssetImageView) bindings[8]
            , (com.dravaza.ai.ui.widget.AssetImageView) bindings[11]
            , (com.dravaza.ai.ui.widget.AssetImageView) bindings[9]
            , (com.dravaza.ai.ui.widget.AssetImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.authTitleBar.setTag(null);
        this.menuGroup.setTag(null);
        this.rootLayout.setTag(null);
        this.rowPrivacy.setTag(null);
        this.rowTerms.setTag(null);
        this.rowVersionUpdate.setTag(null);
        this.tvVersion.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.dravaza.ai.generated.callback.OnClickListener(this, 2);
        mCallback50 = new com.dravaza.ai.generated.callback.OnClickListener(this, 3);
        mCallback48 = new com.dravaza.ai.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial mDirtyFlags with 0x4 and schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone still runs every block in executeBindings, because it also falls
                // inside the 0x7 mask, so this one flag forces a full rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the same property id that setViewModel reports through notifyPropertyChanged;
        // any other id returns false, which tells callers this layout has no such variable.
        if (5 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.mine.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.mine.AboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings reread versionLabel from the new model. It does not
            // reapply the static texts and listeners, which depend on 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the versionLabel LiveData registered in executeBindings; changes to
            // any other local field are ignored.
            case 0 :
                return onChangeViewModelVersionLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVersionLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVersionLabel, int fieldId) {
        switch (fieldId) {
            // A LiveData change reports BR._all, which sets bit 0x1 and returns true so that a
            // rebind is scheduled; any other field id returns false and triggers nothing.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so a change that lands while binding runs
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVersionLabel = null;
        com.dravaza.ai.viewmodel.mine.AboutViewModel viewModel = mViewModel;
        java.lang.String viewModelVersionLabelGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model the label stays null, so the registration below drops any
                // earlier LiveData and tvVersion is set to null.
                if (viewModel != null) {
                    // read viewModel.versionLabel
                    viewModelVersionLabel = viewModel.getVersionLabel();
                }
                // Registering again at local id 0 on each pass moves observation to the current
                // model's LiveData whenever the model changes.
                updateLiveDataRegistration(0, viewModelVersionLabel);


                if (viewModelVersionLabel != null) {
                    // read viewModel.versionLabel.getValue()
                    viewModelVersionLabelGetValue = viewModelVersionLabel.getValue();
                }
        }
        // The static texts, the menu background and the click listeners depend only on bit 0x4.
        // They are applied on the first pass or after invalidateAll, and not on model or label
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "about.title");
            // Draws the menu group background from the surface and border color resources, using
            // the thin-stroke and medium-radius dimensions.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.menuGroup, getColorFromResource(this.menuGroup, R.color.ui_surface), null, getColorFromResource(this.menuGroup, R.color.ui_border), 0.6f, this.menuGroup.getResources().getDimension(R.dimen.shape_stroke_thin), this.menuGroup.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            this.rowPrivacy.setOnClickListener(mCallback49);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.rowPrivacy, "verify.privacy");
            this.rowTerms.setOnClickListener(mCallback48);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.rowTerms, "verify.terms");
            this.rowVersionUpdate.setOnClickListener(mCallback50);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.rowVersionUpdate, "about.version_update");
        }
        // For example, after setViewModel the flags are 0x2, so this block runs while the 0x4
        // block above is skipped; a label change leaves 0x1, with the same result.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, viewModelVersionLabelGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Callback ids map to model actions: 1 is terms, 2 is privacy and 3 is version update.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dravaza.ai.viewmodel.mine.AboutViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model bound, the click does nothing.
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTermsClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dravaza.ai.viewmodel.mine.AboutViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPrivacyClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dravaza.ai.viewmodel.mine.AboutViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onVersionUpdateClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.versionLabel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
