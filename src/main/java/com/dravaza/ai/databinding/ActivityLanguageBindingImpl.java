/*
 * Fills in the language screen binding. The constructor maps the layout's fifteen views into
 * slots, hands them to the parent, wires four click callbacks and marks everything dirty. Two bits
 * are kept in mDirtyFlags: setViewModel sets 0x1 and invalidateAll sets 0x2. executeBindings takes
 * and clears the bits under the object lock. Only when 0x2 is set does it apply the title text,
 * card background, row click listeners and localized texts. A row click reaches
 * _internalCallbackOnClick with its source id, which calls the matching LanguageViewModel method
 * on whatever view model is set at that moment.
 */
package com.dravaza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;

public class ActivityLanguageBindingImpl extends ActivityLanguageBinding implements com.dravaza.ai.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are placed by id into slots 8 to 14. Slots 0
        // to 7 hold the views that take part in binding, and mapBindings fills slots from both
        // sources.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCheckSystemDefault, 8);
        sViewsWithIds.put(R.id.divider1, 9);
        sViewsWithIds.put(R.id.ivCheckEnglish, 10);
        sViewsWithIds.put(R.id.divider2, 11);
        sViewsWithIds.put(R.id.ivCheckChinese, 12);
        sViewsWithIds.put(R.id.divider3, 13);
        sViewsWithIds.put(R.id.ivCheckChineseTraditional, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback79;
    /**
     * Each listener carries a source id fixed in the constructor: mCallback79 is 1
     * (onSystemDefaultClick), mCallback80 is 2 (onEnglishClick), mCallback81 is 3 (onChineseClick)
     * and mCallback82 is 4 (onChineseTraditionalClick).
     */
    @NonNull
    private final View.OnClickListener mCallback82;
    @NonNull
    private final View.OnClickListener mCallback80;
    @NonNull
    private final View.OnClickListener mCallback81;

    /**
     * mapBindings walks root and returns an array of 15 slots, one per view it locates through
     * tags or through sViewsWithIds.
     */
    public ActivityLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, since no observable field is watched, and casts each slot into
        // the parent's parameter order. For example, slot 1 is the title bar, slot 3 the card,
        // slots 9, 11 and 13 the dividers, and slot 8 the system-default check image.
        super(bindingComponent, root, 0
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (com.dravaza.ai.ui.widget.AssetImageView) bindings[12]
            , (com.dravaza.ai.ui.widget.AssetImageView) bindings[14]
            , (com.dravaza.ai.ui.widget.AssetImageView) bindings[10]
            , (com.dravaza.ai.ui.widget.AssetImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.authTitleBar.setTag(null);
        this.cardLanguages.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rowChinese.setTag(null);
        this.rowChineseTraditional.setTag(null);
        this.rowEnglish.setTag(null);
        this.rowSystemDefault.setTag(null);
        this.tvHint.setTag(null);
        // Stores this binding on the root view, so a later lookup for that view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback79 = new com.dravaza.ai.generated.callback.OnClickListener(this, 1);
        mCallback82 = new com.dravaza.ai.generated.callback.OnClickListener(this, 4);
        mCallback80 = new com.dravaza.ai.generated.callback.OnClickListener(this, 2);
        mCallback81 = new com.dravaza.ai.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in, which also drops a pending 0x1.
                // executeBindings tests only 0x2, so the next pass still runs every binding.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The field starts with all bits set, so a new binding
            // reports pending until its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the viewModel variable, the same id that setViewModel notifies. Any other id
        // returns false and changes nothing.
        if (5 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.mine.LanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.mine.LanguageViewModel ViewModel) {
        // Stores the view model, sets bit 0x1, notifies property 5 and asks for a rebind. No view
        // binding depends on 0x1, and the click handlers read mViewModel when clicked, so a new
        // value takes effect on the next click without rewiring listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: the binding was built with 0 local fields, so no observed field
        // can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so bits set by another thread during the
        // pass stay for the next pass instead of being cleared afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravaza.ai.viewmodel.mine.LanguageViewModel viewModel = mViewModel;
        // Runs only on the first pass or after invalidateAll. For example, setViewModel alone
        // leaves dirtyFlags at 0x1, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "settings.language");
            // Passes the ui_surface and ui_border colours, a 0.6f value, and the thin stroke and
            // medium radius dimensions, leaving the remaining arguments null.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.cardLanguages, getColorFromResource(cardLanguages, R.color.ui_surface), null, getColorFromResource(cardLanguages, R.color.ui_border), 0.6f, cardLanguages.getResources().getDimension(R.dimen.shape_stroke_thin), cardLanguages.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            // rowChinese gets source id 3, rowChineseTraditional id 4, rowEnglish id 2 and
            // rowSystemDefault id 1.
            this.rowChinese.setOnClickListener(mCallback81);
            this.rowChineseTraditional.setOnClickListener(mCallback82);
            this.rowEnglish.setOnClickListener(mCallback80);
            this.rowSystemDefault.setOnClickListener(mCallback79);
            // Only rowSystemDefault and tvHint get text from a language key here; the other rows
            // keep their layout text.
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.rowSystemDefault, "language.system_default");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvHint, "language.hint");
        }
    }
    /**
     * An unknown source id falls through the switch and does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dravaza.ai.viewmodel.mine.LanguageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read once into a local, so the null check and the call use the
                // same reference. With no view model set, the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSystemDefaultClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dravaza.ai.viewmodel.mine.LanguageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEnglishClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.dravaza.ai.viewmodel.mine.LanguageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onChineseClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.dravaza.ai.viewmodel.mine.LanguageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onChineseTraditionalClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
