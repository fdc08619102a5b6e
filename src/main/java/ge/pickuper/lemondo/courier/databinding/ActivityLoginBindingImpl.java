/*
 * Binds the login screen's views to two variables, an Integer state and a Boolean processing flag.
 * Each setter records its variable as a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock and updates only the views that depend on the
 * changed variables. A positive state switches the screen from phone entry to code entry, and
 * processing shows or hides an overlay frame.
 */
package ge.pickuper.lemondo.courier.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ge.pickuper.lemondo.courier.BR;
import ge.pickuper.lemondo.courier.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, here slots 6 and 7, are located through
        // this id-to-slot table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.through_facebook, 6);
        sViewsWithIds.put(R.id.through_google, 7);
    }
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final FrameLayout mboundView5;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (EditText) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Views located by tag have their tags cleared here. The two ImageViews in slots 6 and 7
        // come from the id table and are left alone.
        this.button.setTag(null);
        this.etValue.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvResend.setTag(null);
        this.tvResendLabel.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with the single invalidate-all bit and schedules a
        // rebind, so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x4 falls inside both masks used in
                // executeBindings, so on its own it makes every view refresh.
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
        // Any other id returns false, telling the caller the variable is not held here.
        if (BR.state == variableId) {
            setState((java.lang.Integer) variable);
        }
        else if (BR.processing == variableId) {
            setProcessing((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable java.lang.Integer State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x1 marks state, which executeBindings reads through the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setProcessing(@Nullable java.lang.Boolean Processing) {
        this.mProcessing = Processing;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.processing);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a setter that runs during
            // binding sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer State = mState;
        java.lang.Boolean Processing = mProcessing;
        java.lang.String tvButtonHintAndroidString = null;
        int statePositiveViewGONEViewVISIBLE = 0;
        int processingViewVISIBLEViewGONE = 0;
        java.lang.String tvEtValueHintAndroidString = null;
        boolean statePositive = false;
        boolean processingViewVISIBLE = false;

        // Mask 0x5 means state or invalidate-all. For example, setState(2) leaves flags at 0x1, so
        // statePositive is true: the button hint becomes log_in, the field hint becomes enter_code
        // and both resend views turn visible. Since 0x1 & 0x6 is 0, the overlay is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null state into 0, so null, zero and negative values all select
            // the phone-number step.
            statePositive = ViewDataBinding.safeUnbox(State) > 0;
            if(statePositive) {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x400L;
            }else {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x200L;
            }
            tvButtonHintAndroidString = statePositive ? (button.getResources().getString(R.string.log_in)) : (button.getResources().getString(R.string.send_me_code));
            statePositiveViewGONEViewVISIBLE = statePositive ? View.VISIBLE : View.GONE;
            tvEtValueHintAndroidString = statePositive ? (etValue.getResources().getString(R.string.enter_code)) : (etValue.getResources().getString(R.string.phone_number));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            processingViewVISIBLE = ViewDataBinding.safeUnbox(Processing);
            if(processingViewVISIBLE) {
                dirtyFlags |= 0x10L;
            }else {
                dirtyFlags |= 0x8L;
            }
            processingViewVISIBLEViewGONE = processingViewVISIBLE ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.button.setHint(tvButtonHintAndroidString);
            this.etValue.setHint(tvEtValueHintAndroidString);
            this.tvResend.setVisibility(statePositiveViewGONEViewVISIBLE);
            this.tvResendLabel.setVisibility(statePositiveViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The FrameLayout in slot 5 is visible only while processing is true, and a null
            // processing counts as false.
            this.mboundView5.setVisibility(processingViewVISIBLEViewGONE);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): processing
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
