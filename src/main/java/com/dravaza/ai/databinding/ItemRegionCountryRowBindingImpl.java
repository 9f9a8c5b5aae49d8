/*
 * Implements the country row binding around one long of dirty bits. Each setter stores its
 * variable, sets a bit under the lock and requests a rebind. executeBindings later takes and
 * clears those bits in one step and updates only the views that depend on them. The country drives
 * the name, the dial code and their colours, the divider flag drives divider visibility, and the
 * full-invalidate bit attaches the row click listener. A click reads the current country and view
 * model and hands the country to the view model's selectCountry.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;

public class ItemRegionCountryRowBindingImpl extends ItemRegionCountryRowBinding implements com.dravaza.ai.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Created once in the constructor with source id 1; the click handler ignores that id because
     * this row has only one callback.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ItemRegionCountryRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views are mapped: index 0 is the LinearLayout root, 1 the ConstraintLayout,
        // 2 and 3 the name and dial code, 4 the divider, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRegionCountryRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared after mapping so the binding tags used to find these views are not left
        // on them.
        this.divider.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCountryName.setTag(null);
        this.tvDialCode.setTag(null);
        setRootTag(root);
        mCallback4 = new com.dravaza.ai.generated.callback.OnClickListener(this, 1);
        // Forces a full first pass so the click listener, texts and colours are set even before
        // any variable is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 is the bit every mask in executeBindings
                // (0x9, 0xa and 0x8) includes, so it already marks every view as dirty.
                mDirtyFlags = 0x8L;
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
        // Ids 2, 4 and 5 are this layout's ids for country, showDivider and viewModel; any other
        // id returns false so the caller knows the variable is not in this layout.
        if (2 == variableId) {
            setCountry((com.dravaza.ai.ui.login.RegionItem.Country) variable);
        }
        else if (4 == variableId) {
            setShowDivider((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.login.SelectRegionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountry(@Nullable com.dravaza.ai.ui.login.RegionItem.Country Country) {
        this.mCountry = Country;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setShowDivider(@Nullable java.lang.Boolean ShowDivider) {
        this.mShowDivider = ShowDivider;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.login.SelectRegionViewModel ViewModel) {
        // Sets bit 0x4, which no mask in executeBindings includes, so a new view model updates no
        // views; the click handler reads mViewModel when the click happens instead.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and resetting in one locked step means a setter that runs during this pass marks
        // a bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countryName = null;
        @androidx.annotation.ColorInt int tvDialCodeAndroidColorThemePrimaryTvDialCodeAndroidColorTextSecondary = 0;
        java.lang.String countryDialCode = null;
        @androidx.annotation.ColorInt int tvCountryNameAndroidColorThemePrimaryTvCountryNameAndroidColorTextPrimary = 0;
        boolean countryIsSelected = false;
        com.dravaza.ai.ui.login.RegionItem.Country country = mCountry;
        java.lang.Boolean showDivider = mShowDivider;
        boolean showDividerUnboxed = false;
        int showDividerViewVISIBLEViewGONE = 0;
        com.dravaza.ai.viewmodel.login.SelectRegionViewModel viewModel = mViewModel;

        // 0x9 is the country bit 0x1 plus the full bit 0x8. After setCountry alone the flags are
        // 0x1, so this block runs while the divider block under mask 0xa is skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null country leaves name and dial code null and selected false, so the row
                // shows empty texts in the unselected colours.
                if (country != null) {
                    // read country.name
                    countryName = country.getName();
                    // read country.selected
                    countryIsSelected = country.getSelected();
                    // read country.dialCode
                    countryDialCode = country.getDialCode();
                }
            // Bits 0x10 to 0x80 record which colour branch was taken, by the selected state, on
            // the local copy of the flags.
            if((dirtyFlags & 0x9L) != 0) {
                if(countryIsSelected) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10L;
                }
            }


                // country.selected ? @color/theme_primary : @color/text_primary
                tvCountryNameAndroidColorThemePrimaryTvCountryNameAndroidColorTextPrimary = (countryIsSelected) ? getColorFromResource(tvCountryName, R.color.theme_primary) : getColorFromResource(tvCountryName, R.color.text_primary);
                // country.selected ? @color/theme_primary : @color/text_secondary
                tvDialCodeAndroidColorThemePrimaryTvDialCodeAndroidColorTextSecondary = (countryIsSelected) ? getColorFromResource(tvDialCode, R.color.theme_primary) : getColorFromResource(tvDialCode, R.color.text_secondary);
        }
        // 0xa is the showDivider bit 0x2 plus the full bit 0x8; safeUnbox inside turns a null flag
        // into false.
        if ((dirtyFlags & 0xaL) != 0) {

                // null showDivider counts as false
                showDividerUnboxed = ViewDataBinding.safeUnbox(showDivider);
            if((dirtyFlags & 0xaL) != 0) {
                if(showDividerUnboxed) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read showDivider ? View.VISIBLE : View.GONE
                showDividerViewVISIBLEViewGONE = ((showDividerUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // GONE rather than INVISIBLE, so a hidden divider takes no space in the row.
        if ((dirtyFlags & 0xaL) != 0) {

            this.divider.setVisibility(showDividerViewVISIBLEViewGONE);
        }
        // Only the full-invalidate bit attaches the listener, so it is set once per invalidateAll,
        // on the inner ConstraintLayout rather than on the root.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback4);
        }
        // Texts and colours are written together under the same mask, so a change in the selected
        // state recolours both text views in the same pass.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryName, countryName);
            this.tvCountryName.setTextColor(tvCountryNameAndroidColorThemePrimaryTvCountryNameAndroidColorTextPrimary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDialCode, countryDialCode);
            this.tvDialCode.setTextColor(tvDialCodeAndroidColorThemePrimaryTvDialCodeAndroidColorTextSecondary);
        }
    }
    /**
     * The handler calls selectCountry only when a view model is set; a null country is still
     * passed through.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dravaza.ai.ui.login.RegionItem.Country country = mCountry;
        // Copying both fields to locals first keeps a concurrent setter from changing the view
        // model between the null check and the call.
        com.dravaza.ai.viewmodel.login.SelectRegionViewModel viewModel = mViewModel;



        if (viewModel != null) {



            viewModel.selectCountry(country);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): country
        flag 1 (0x2L): showDivider
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): country.selected branches
        flags 8-9 (0x100L-0x200L): showDivider branches
    flag mapping end*/
}
