/*
 * Binds the conversions screen's layout to a MainViewModel. The views are found once, and
 * mDirtyFlags keeps one bit for each watched source. setViewModel, the field-change callbacks and
 * invalidateAll only set bits and request a rebind. executeBindings then takes and clears the bits
 * under the lock, reads just the view-model fields whose bits are set, re-registers its watch on
 * them and updates the matching views. Text typed into etElement and mboundView6 flows back into
 * elementField and errorField through two inverse listeners, installed on a full pass.
 */
package com.velnetec.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velnetec.BR;
import com.velnetec.R;

public class ActivityConversionsBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 7 to 12 of the bindings array, for views reached by id rather than by
     * a binding tag; slots 0 to 6 are the tagged views cast in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvElement, 7);
        sViewsWithIds.put(R.id.view3, 8);
        sViewsWithIds.put(R.id.tvGrams, 9);
        sViewsWithIds.put(R.id.tvMoles, 10);
        sViewsWithIds.put(R.id.tv6, 11);
        sViewsWithIds.put(R.id.adView, 12);
    }
    // views
    public final com.google.android.gms.ads.AdView adView;
    public final android.widget.AutoCompleteTextView etElement;
    public final android.widget.EditText etGrams;
    public final android.widget.EditText etMolecules;
    public final android.widget.EditText etMoles;
    /**
     * Root LinearLayout from slot 0; it is private because this class only touches it to clear its
     * tag.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * TextView from slot 6 that shows errorField and, through mboundView6androidTextAttrChanged,
     * writes its text back into errorField.
     */
    private final android.widget.TextView mboundView6;
    public final android.widget.TextView tv6;
    public final android.widget.TextView tvElement;
    public final android.widget.TextView tvGrams;
    public final android.widget.TextView tvMoles;
    /**
     * Filled one way only: totalMolarMassField is copied in and nothing copies its text back.
     */
    public final android.widget.TextView tvTotalMolarMass;
    public final android.view.View view3;
    // variables
    private com.velnetec.MainViewModel mViewModel;
    // listeners
    private android.databinding.InverseBindingListener etElementandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when etElement's text changes, once the watcher from executeBindings is installed,
        // and copies that text into the view model's elementField.
        @Override
        public void onChange() {
            // Inverse of viewModel.elementField.get()
            //         is viewModel.elementField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etElement);
            // localize variables for thread safety
            // viewModel
            com.velnetec.MainViewModel viewModel = mViewModel;
            // viewModel.elementField != null
            boolean viewModelElementFieldJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.elementField
            android.databinding.ObservableField<java.lang.String> viewModelElementField = null;



            // The view model and its field are both checked before the write; while either is null
            // the typed text is dropped and the view model is left unchanged.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelElementField = viewModel.elementField;

                viewModelElementFieldJavaLangObjectNull = (viewModelElementField) != (null);
                if (viewModelElementFieldJavaLangObjectNull) {




                    // When set changes the stored value, elementField notifies BR._all, which
                    // reaches onFieldChange as local id 1 and marks bit 0x2, so a later pass
                    // copies the text back into etElement.
                    viewModelElementField.set(callbackArg_0);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same write-back as for etElement, but from the mboundView6 TextView into errorField; a
        // stored change there comes back as local id 4 and marks bit 0x10.
        @Override
        public void onChange() {
            // Inverse of viewModel.errorField.get()
            //         is viewModel.errorField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel
            com.velnetec.MainViewModel viewModel = mViewModel;
            // viewModel.errorField != null
            boolean viewModelErrorFieldJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.errorField
            android.databinding.ObservableField<java.lang.String> viewModelErrorField = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelErrorField = viewModel.errorField;

                viewModelErrorFieldJavaLangObjectNull = (viewModelErrorField) != (null);
                if (viewModelErrorFieldJavaLangObjectNull) {




                    viewModelErrorField.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityConversionsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 6 given to super is the number of observable slots, matching local ids 0 to 5 in
        // onFieldChange; mapBindings fills 13 slots, indexes 0 to 12, one per view field below.
        super(bindingComponent, root, 6);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.adView = (com.google.android.gms.ads.AdView) bindings[12];
        this.etElement = (android.widget.AutoCompleteTextView) bindings[1];
        // Views found through a binding tag get that tag cleared here; the id-mapped views in
        // slots 7 to 12 are left as they are.
        this.etElement.setTag(null);
        this.etGrams = (android.widget.EditText) bindings[3];
        this.etGrams.setTag(null);
        this.etMolecules = (android.widget.EditText) bindings[5];
        this.etMolecules.setTag(null);
        this.etMoles = (android.widget.EditText) bindings[4];
        this.etMoles.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tv6 = (android.widget.TextView) bindings[11];
        this.tvElement = (android.widget.TextView) bindings[7];
        this.tvGrams = (android.widget.TextView) bindings[9];
        this.tvMoles = (android.widget.TextView) bindings[10];
        this.tvTotalMolarMass = (android.widget.TextView) bindings[2];
        this.tvTotalMolarMass.setTag(null);
        this.view3 = (android.view.View) bindings[8];
        // The root is tagged with this binding before invalidateAll schedules the first full pass,
        // so that pass runs on a fully built binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is set, yet every mask tested in executeBindings contains it
                // (0xc1, 0xc2, 0xc4, 0xc8, 0xd0 and 0xe0 all include 0x80). The next pass
                // therefore reads all six fields, updates every bound view and installs the text
                // watchers, so replacing any pending bits here loses nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due; executeBindings is where the bits go back
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Any id other than viewModel changes nothing and returns false, so the caller can tell
            // the variable was not accepted.
            case BR.viewModel :
                setViewModel((com.velnetec.MainViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.velnetec.MainViewModel ViewModel) {
        // Bit 0x40 is in every field mask, so after a new or null view model the next pass
        // re-reads and re-registers all six fields; with null every read is skipped and each bound
        // view is given null text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Listeners on this binding are told that viewModel changed before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.velnetec.MainViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 5 are the slots passed to updateRegistration in executeBindings. The
        // result tells whether the change marked anything dirty, and ids outside 0 to 5 return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMolesField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelElementField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTotalMolarMassField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMoculesField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelErrorField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelGramsField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMolesField(android.databinding.ObservableField<java.lang.String> ViewModelMolesField, int fieldId) {
        switch (fieldId) {
            // Only BR._all, the id raised when the field's value as a whole changes, marks the
            // field dirty. Other ids return false and schedule nothing.
            case BR._all: {
                synchronized(this) {
                        // Bit 0x1 is tested through mask 0xc1, which guards both the read of
                        // molesField and the setText on etMoles.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelElementField(android.databinding.ObservableField<java.lang.String> ViewModelElementField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x2 feeds the 0xc2 checks: the read of elementField and the text of
                        // etElement.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTotalMolarMassField(android.databinding.ObservableField<java.lang.String> ViewModelTotalMolarMassField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x4 feeds the 0xc4 checks: the read of totalMolarMassField and the
                        // text of tvTotalMolarMass.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMoculesField(android.databinding.ObservableField<java.lang.String> ViewModelMoculesField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x8 feeds the 0xc8 checks: the read of moculesField and the text of
                        // etMolecules.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelErrorField(android.databinding.ObservableField<java.lang.String> ViewModelErrorField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x10 feeds the 0xd0 checks: the read of errorField and the text of
                        // mboundView6.
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelGramsField(android.databinding.ObservableField<java.lang.String> ViewModelGramsField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x20 feeds the 0xe0 checks: the read of gramsField and the text of
                        // etGrams.
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change that arrives while this pass
        // runs sets fresh bits and is picked up by a later pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGramsFieldGet = null;
        java.lang.String viewModelElementFieldGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMolesField = null;
        java.lang.String viewModelMolesFieldGet = null;
        java.lang.String viewModelTotalMolarMassFieldGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTotalMolarMassField = null;
        android.databinding.ObservableField<java.lang.String> viewModelMoculesField = null;
        java.lang.String viewModelErrorFieldGet = null;
        java.lang.String viewModelMoculesFieldGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelErrorField = null;
        android.databinding.ObservableField<java.lang.String> viewModelGramsField = null;
        android.databinding.ObservableField<java.lang.String> viewModelElementField = null;
        // Every local starts null; one whose bit is clear stays null, but its setText is skipped
        // too, because both tests use the same mask.
        com.velnetec.MainViewModel viewModel = mViewModel;

        // 0xff covers all eight bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: if only molesField changed, dirtyFlags is 0x1. 0x1 & 0xc1 is nonzero while
            // every other mask gives 0, so only molesField is read and only etMoles is updated.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.molesField
                        viewModelMolesField = viewModel.molesField;
                    }
                    // Points local id 0 at the current molesField so that its later changes arrive
                    // as case 0 of onFieldChange; this also runs when the field is null, as after
                    // a null view model.
                    updateRegistration(0, viewModelMolesField);


                    // A null field leaves the local null, and the etMoles setText below then
                    // receives null.
                    if (viewModelMolesField != null) {
                        // read viewModel.molesField.get()
                        viewModelMolesFieldGet = viewModelMolesField.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.elementField
                        viewModelElementField = viewModel.elementField;
                    }
                    updateRegistration(1, viewModelElementField);


                    if (viewModelElementField != null) {
                        // read viewModel.elementField.get()
                        viewModelElementFieldGet = viewModelElementField.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalMolarMassField
                        viewModelTotalMolarMassField = viewModel.totalMolarMassField;
                    }
                    updateRegistration(2, viewModelTotalMolarMassField);


                    if (viewModelTotalMolarMassField != null) {
                        // read viewModel.totalMolarMassField.get()
                        viewModelTotalMolarMassFieldGet = viewModelTotalMolarMassField.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moculesField
                        viewModelMoculesField = viewModel.moculesField;
                    }
                    updateRegistration(3, viewModelMoculesField);


                    if (viewModelMoculesField != null) {
                        // read viewModel.moculesField.get()
                        viewModelMoculesFieldGet = viewModelMoculesField.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorField
                        viewModelErrorField = viewModel.errorField;
                    }
                    updateRegistration(4, viewModelErrorField);


                    if (viewModelErrorField != null) {
                        // read viewModel.errorField.get()
                        viewModelErrorFieldGet = viewModelErrorField.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gramsField
                        viewModelGramsField = viewModel.gramsField;
                    }
                    updateRegistration(5, viewModelGramsField);


                    if (viewModelGramsField != null) {
                        // read viewModel.gramsField.get()
                        viewModelGramsFieldGet = viewModelGramsField.get();
                    }
            }
        }
        // Each view update repeats the mask of the read that produced its value, so a view is
        // written only in passes where its value was fetched.
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etElement, viewModelElementFieldGet);
        }
        // Only passes with bit 0x80 set, which invalidateAll sets, install the watchers; a pass
        // driven by field or view-model bits alone leaves them as they are.
        if ((dirtyFlags & 0x80L) != 0) {

            // The before, on and after callbacks are passed as null; only the inverse listener
            // receives text changes, feeding them back through etElementandroidTextAttrChanged and
            // mboundView6androidTextAttrChanged.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etElement, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etElementandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etGrams, viewModelGramsFieldGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etMolecules, viewModelMoculesFieldGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etMoles, viewModelMolesFieldGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelErrorFieldGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalMolarMass, viewModelTotalMolarMassFieldGet);
        }
    }

    public static ActivityConversionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and hands off to the overload that takes a
        // DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConversionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_conversions under root, attaching it when
        // attachToRoot is true, and returns the binding for the inflated layout.
        return DataBindingUtil.<ActivityConversionsBinding>inflate(inflater, R.layout.activity_conversions, root, attachToRoot, bindingComponent);
    }
    public static ActivityConversionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConversionsBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and wraps the resulting root
        // through bind.
        return bind(inflater.inflate(R.layout.activity_conversions, null, false), bindingComponent);
    }
    public static ActivityConversionsBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConversionsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry the tag layout/activity_conversions_0; a view from another layout,
        // or one with no tag, fails here with a RuntimeException naming the tag it has.
        if (!"layout/activity_conversions_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConversionsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.molesField
        flag 1 (0x2L): viewModel.elementField
        flag 2 (0x4L): viewModel.totalMolarMassField
        flag 3 (0x8L): viewModel.moculesField
        flag 4 (0x10L): viewModel.errorField
        flag 5 (0x20L): viewModel.gramsField
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
