/*
 * Fills the pickup items screen header from a square model and a done count. Each setter stores
 * its value, sets a dirty bit (0x1 for the done count, 0x2 for the square model, 0x4 for
 * invalidateAll) and requests a rebind. executeBindings reads and clears those bits under the
 * instance lock and updates only the texts they cover. The square's name and the size of its
 * filtered pickup list come from the model, while the done count is shown as its plain string
 * value.
 */
package ge.pickuper.lemondo.courier.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ge.pickuper.lemondo.courier.BR;
import ge.pickuper.lemondo.courier.R;

public class ActivityPickupItemsBindingImpl extends ActivityPickupItemsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 7 hold the back icon, swipe layout, list and all-done text, which have ids but no
     * expressions. Slots 0 to 3 hold the tagged root and the three bound texts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.layoutSwipe, 5);
        sViewsWithIds.put(R.id.rvPickups, 6);
        sViewsWithIds.put(R.id.tvAllDone, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 8 is the size of the bindings array, covering slots 0 to 7.
     */
    public ActivityPickupItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPickupItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable local fields, so onFieldChange has nothing to handle. The slot
        // order of these casts must match the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only views with binding expressions carried tags to clear; the id-only views are
        // untouched.
        this.tvDoneHouse.setTag(null);
        this.tvSquareName.setTag(null);
        this.tvTotalHouse.setTag(null);
        setRootTag(root);
        // The field starts with every bit set; this call replaces that value with 0x4 and queues
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x5 and 0x6 masks, so a full invalidation rewrites all
                // three texts.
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
        // Any other id is reported as not set.
        if (BR.doneHouse == variableId) {
            setDoneHouse((java.lang.Integer) variable);
        }
        else if (BR.squareModel == variableId) {
            setSquareModel((ge.pickuper.lemondo.courier.presentation.main.UserSquareRVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDoneHouse(@Nullable java.lang.Integer DoneHouse) {
        this.mDoneHouse = DoneHouse;
        synchronized(this) {
            // Bit 0x1 refreshes only tvDoneHouse on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.doneHouse);
        super.requestRebind();
    }
    @Override
    public void setSquareModel(@Nullable ge.pickuper.lemondo.courier.presentation.main.UserSquareRVModel SquareModel) {
        this.mSquareModel = SquareModel;
        synchronized(this) {
            // Bit 0x2 refreshes the square name and the total text together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.squareModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step keeps bits set by setters during the
        // pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer doneHouse = mDoneHouse;
        java.lang.String doneHouseToString = null;
        java.lang.String tvTotalHouseRStringDash = null;
        ge.pickuper.lemondo.courier.presentation.main.UserSquareRVModel squareModel = mSquareModel;
        java.util.List<ge.pickuper.lemondo.courier.data.models.PickupItemModel> squareModelFilteredPickups = null;
        java.lang.String squareModelSquareName = null;
        int squareModelFilteredPickupsSize = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null count leaves the string null, which clears tvDoneHouse. Otherwise
                // toString gives, for example, "5" for 5.
                if (doneHouse != null) {
                    // read doneHouse.toString()
                    doneHouseToString = doneHouse.toString();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {



                // With no model, both the name and the list stay null, so the name text is cleared
                // and the size falls back to 0.
                if (squareModel != null) {
                    // read squareModel.filteredPickups
                    squareModelFilteredPickups = squareModel.getFilteredPickups();
                    // read squareModel.squareName
                    squareModelSquareName = squareModel.getSquareName();
                }
                // A model whose filtered list is null also gives a size of 0.
                if (squareModelFilteredPickups != null) {
                    // read squareModel.filteredPickups.size()
                    squareModelFilteredPickupsSize = squareModelFilteredPickups.size();
                }


                // read String.format(@string/dash_, squareModel.filteredPickups.size())
                tvTotalHouseRStringDash = java.lang.String.format(tvTotalHouse.getResources().getString(R.string.dash_), squareModelFilteredPickupsSize);
        }
        // Texts are written only after all values are computed, and each group is guarded by the
        // same mask that computed it.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoneHouse, doneHouseToString);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSquareName, squareModelSquareName);
            // The total text formats the list size, not the list, with the dash_ resource. For
            // example, 12 filtered pickups give String.format(dash_, 12), and a missing model or
            // list formats 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalHouse, tvTotalHouseRStringDash);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
