/*
 * Keeps the region-selection screen's views in step with a SelectRegionViewModel. It locates nine
 * views in the inflated layout, watches four LiveData fields of the view model and pushes their
 * values into the alphabet index and the search box. Changes come in through setViewModel or
 * onFieldChange, which set bits in mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits, clears them and refreshes only the views tied to the bits that were set.
 * Text typed into etSearch flows back through etSearchandroidTextAttrChanged into
 * viewModel.searchQuery, and a back tap on the title bar reaches _internalCallbackOnClick, which
 * calls navigateBack.
 */
package com.dravaza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;

public class ActivitySelectRegionBindingImpl extends ActivitySelectRegionBinding implements com.dravaza.ai.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills; these five views have ids
        // but no bound expressions, e.g. rvCountries lands in bindings[7] and is passed to the
        // super constructor as the RecyclerView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchSection, 4);
        sViewsWithIds.put(R.id.ivSearch, 5);
        sViewsWithIds.put(R.id.listContainer, 6);
        sViewsWithIds.put(R.id.rvCountries, 7);
        sViewsWithIds.put(R.id.tvStickyHeader, 8);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    // listeners
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etSearch's text changes, once setTextWatcher in the 0x20 block of
        // executeBindings has attached this listener. It copies the current text into
        // viewModel.searchQuery; if the view model or its searchQuery is null, the typed text is
        // dropped. While searchQuery is registered in slot 3, the setValue comes back through
        // onChangeViewModelSearchQuery and sets flag 3.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchQuery.getValue()
            //         is viewModel.searchQuery.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewModel.searchQuery
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchQuery = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dravaza.ai.viewmodel.login.SelectRegionViewModel viewModel = mViewModel;
            // viewModel.searchQuery != null
            boolean viewModelSearchQueryJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchQuery = viewModel.getSearchQuery();

                viewModelSearchQueryJavaLangObjectNull = (viewModelSearchQuery) != (null);
                if (viewModelSearchQueryJavaLangObjectNull) {




                    viewModelSearchQuery.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivitySelectRegionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 9-slot array; the private constructor then
        // casts each slot to its view type, so the slot numbers here and in sViewsWithIds must
        // agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySelectRegionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots this binding can observe, matching ids 0 to 3 used
        // by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.dravaza.ai.ui.widget.RegionAlphabetIndexView) bindings[3]
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags of the four views that carry bound expressions once they have been
        // located.
        this.alphabetIndex.setTag(null);
        this.authTitleBar.setTag(null);
        this.etSearch.setTag(null);
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback68 = new com.dravaza.ai.generated.callback.OnClickListener(this, 1);
        // Marks the whole binding dirty so the first executeBindings pass sets up every view;
        // mCallback68 is assigned just before, so it exists when that pass hands it to the title
        // bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only flag 5 (0x20), but every mask in executeBindings includes 0x20, e.g. 0x31 =
        // 0x20 | 0x10 | 0x1. So all views are refreshed and the one-time setup in the 0x20 block
        // runs again.
        synchronized(this) {
                mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means some view still has to be refreshed.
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
        // 5 is the variable id for viewModel; setViewModel passes the same id to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (5 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.login.SelectRegionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.login.SelectRegionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 makes the next pass re-read all four LiveData fields from the new view model
            // and re-register them; a null view model clears the registrations and passes nulls to
            // the adapters.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, from 0
        // for alphabetIndexVisible to 3 for searchQuery. An unknown slot returns false and sets no
        // flag, and the result tells the caller whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAlphabetIndexVisible((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAvailableIndexLetters((androidx.lifecycle.LiveData<java.util.Set<java.lang.Character>>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedIndexLetter((androidx.lifecycle.LiveData<java.lang.Character>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchQuery((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAlphabetIndexVisible(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelAlphabetIndexVisible, int fieldId) {
        // A fieldId of 0 means the LiveData value itself changed; any other id is ignored. This
        // sets flag 0, so the next pass re-reads the value and updates only alphabetIndex
        // visibility, under mask 0x31.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvailableIndexLetters(androidx.lifecycle.LiveData<java.util.Set<java.lang.Character>> ViewModelAvailableIndexLetters, int fieldId) {
        // Sets flag 1; under mask 0x32 the next pass refreshes only the letters offered by
        // alphabetIndex.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedIndexLetter(androidx.lifecycle.LiveData<java.lang.Character> ViewModelSelectedIndexLetter, int fieldId) {
        // Sets flag 2, which under mask 0x34 refreshes only the selected letter of alphabetIndex.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchQuery(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchQuery, int fieldId) {
        // Sets flag 3; under mask 0x38 the next pass writes the query back into etSearch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving while this pass runs
        // sets a fresh bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.searchQuery.getValue()
        java.lang.String viewModelSearchQueryGetValue = null;
        // viewModel.alphabetIndexVisible.getValue()
        java.lang.Boolean viewModelAlphabetIndexVisibleGetValue = null;
        // viewModel.alphabetIndexVisible
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelAlphabetIndexVisible = null;
        // viewModel.availableIndexLetters
        androidx.lifecycle.LiveData<java.util.Set<java.lang.Character>> viewModelAvailableIndexLetters = null;
        // viewModel.searchQuery
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchQuery = null;
        // viewModel
        com.dravaza.ai.viewmodel.login.SelectRegionViewModel viewModel = mViewModel;
        // viewModel.selectedIndexLetter.getValue()
        java.lang.Character viewModelSelectedIndexLetterGetValue = null;
        // viewModel.selectedIndexLetter
        androidx.lifecycle.LiveData<java.lang.Character> viewModelSelectedIndexLetter = null;
        // viewModel.availableIndexLetters.getValue()
        java.util.Set<java.lang.Character> viewModelAvailableIndexLettersGetValue = null;

        // 0x3f covers all six flags, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each mask is the field's own flag plus 0x10 (view model replaced) and 0x20 (full
            // refresh). For example, a searchQuery change sets only 0x8, which matches 0x38 but
            // not 0x31, 0x32 or 0x34, so only the search text is re-read.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.alphabetIndexVisible
                        viewModelAlphabetIndexVisible = viewModel.getAlphabetIndexVisible();
                    }
                    // Registration runs even when the field is null, so any observer left on the
                    // previous LiveData is dropped; the null value then reaches the adapter below.
                    updateLiveDataRegistration(0, viewModelAlphabetIndexVisible);


                    if (viewModelAlphabetIndexVisible != null) {
                        // read viewModel.alphabetIndexVisible.getValue()
                        viewModelAlphabetIndexVisibleGetValue = viewModelAlphabetIndexVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.availableIndexLetters
                        viewModelAvailableIndexLetters = viewModel.getAvailableIndexLetters();
                    }
                    updateLiveDataRegistration(1, viewModelAvailableIndexLetters);


                    if (viewModelAvailableIndexLetters != null) {
                        // read viewModel.availableIndexLetters.getValue()
                        viewModelAvailableIndexLettersGetValue = viewModelAvailableIndexLetters.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedIndexLetter
                        viewModelSelectedIndexLetter = viewModel.getSelectedIndexLetter();
                    }
                    updateLiveDataRegistration(2, viewModelSelectedIndexLetter);


                    if (viewModelSelectedIndexLetter != null) {
                        // read viewModel.selectedIndexLetter.getValue()
                        viewModelSelectedIndexLetterGetValue = viewModelSelectedIndexLetter.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchQuery
                        viewModelSearchQuery = viewModel.getSearchQuery();
                    }
                    updateLiveDataRegistration(3, viewModelSearchQuery);


                    if (viewModelSearchQuery != null) {
                        // read viewModel.searchQuery.getValue()
                        viewModelSearchQueryGetValue = viewModelSearchQuery.getValue();
                    }
            }
        }
        // Adapters run after all reads and use the same masks as the reads, so a view is touched
        // only when its source value was re-read in this pass.
        if ((dirtyFlags & 0x32L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setIndexAvailableLetters(this.alphabetIndex, viewModelAvailableIndexLettersGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setIndexSelectedLetter(this.alphabetIndex, viewModelSelectedIndexLetterGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setVisibleGone(this.alphabetIndex, viewModelAlphabetIndexVisibleGetValue);
        }
        // Flag 5 is set by invalidateAll and by no other method, so this block holds settings that
        // need no view-model state. These are the back click, the language keys for the title and
        // search hint, the search box background, and the text watcher that feeds
        // etSearchandroidTextAttrChanged.
        if ((dirtyFlags & 0x20L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleBackClick(this.authTitleBar, this.mCallback68);
            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "country_list.title");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangHint(this.etSearch, "country_list.search_placeholder");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.etSearch, getColorFromResource(this.etSearch, R.color.ui_border), 0.8f, null, null, null, this.etSearch.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchQueryGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dravaza.ai.viewmodel.login.SelectRegionViewModel viewModel = mViewModel;



        // sourceId is not checked, because the only click callback is the one created with id 1.
        // With no view model, the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.navigateBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.alphabetIndexVisible
        flag 1 (0x2L): viewModel.availableIndexLetters
        flag 2 (0x4L): viewModel.selectedIndexLetter
        flag 3 (0x8L): viewModel.searchQuery
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
