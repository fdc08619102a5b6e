/*
 * Shows a pickup item and an optional map flag on the pickup details screen's views. Each setter
 * stores its value, sets a dirty bit (0x1 for the item, 0x2 for the map flag, 0x4 for
 * invalidateAll) and asks the data binding runtime for a rebind. executeBindings then reads and
 * clears those bits under the instance lock and refreshes only the view groups they cover. Item
 * fields become texts, with integers run through string resource formats, and the item's private
 * house flag decides which address rows are shown. The map flag shows or hides two container views
 * together.
 */
package ge.pickuper.lemondo.courier.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ge.pickuper.lemondo.courier.BR;
import ge.pickuper.lemondo.courier.R;

public class ActivityPickupDetailsBindingImpl extends ActivityPickupDetailsBinding {

    /**
     * No included layouts, so mapBindings has nothing to resolve beyond this layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have ids but no binding
     * expressions. These take slots 16 to 21, after the tagged, bound views in slots 0 to 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 16);
        sViewsWithIds.put(R.id.ivCargo, 17);
        sViewsWithIds.put(R.id.tvAddressLabel, 18);
        sViewsWithIds.put(R.id.layoutFlat, 19);
        sViewsWithIds.put(R.id.tvInstructionLabel, 20);
        sViewsWithIds.put(R.id.tvInstruction, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView12 to mboundView15 are bound views with no id in the superclass, so this class
     * reaches them only through these fields.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.FrameLayout mboundView13;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;

    /**
     * The 22 passed to mapBindings is the array size: slots 0 to 21, one for every view this class
     * or its superclass holds.
     */
    public ActivityPickupDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityPickupDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. None are watched, which is why
        // onFieldChange always returns false. The slot order of these casts must match the
        // superclass constructor's parameter order, or views land in the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the layout root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        // Clearing the tags removes the markers that mapBindings used to find each bound view.
        // Views in sViewsWithIds were found by id, so they are left alone.
        this.tvAddress.setTag(null);
        this.tvBuilding.setTag(null);
        this.tvBuildingLabel.setTag(null);
        this.tvEntrance.setTag(null);
        this.tvEntranceLabel.setTag(null);
        this.tvFlat.setTag(null);
        this.tvFlatLabel.setTag(null);
        this.tvFloor.setTag(null);
        this.tvFloorLabel.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links the root view to this binding so a later lookup on the same root can
        // find it. invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and it replaces the all-ones start value of the
                // field. 0x4 alone matches both the 0x5 and 0x6 masks in executeBindings, so a
                // full invalidation refreshes every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a setter or invalidateAll has run since executeBindings last
        // cleared the flags.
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
        // Any other id returns false. A value of the wrong type throws ClassCastException.
        if (BR.pickupItem == variableId) {
            setPickupItem((ge.pickuper.lemondo.courier.data.models.PickupItemModel) variable);
        }
        else if (BR.openMap == variableId) {
            setOpenMap((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPickupItem(@Nullable ge.pickuper.lemondo.courier.data.models.PickupItemModel PickupItem) {
        // Bit 0x1 marks only the item group dirty. notifyPropertyChanged informs observers of
        // BR.pickupItem before requestRebind schedules executeBindings.
        this.mPickupItem = PickupItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pickupItem);
        super.requestRebind();
    }
    @Override
    public void setOpenMap(@Nullable java.lang.Boolean OpenMap) {
        // Bit 0x2 marks only the map visibility group, so changing the flag leaves the item texts
        // untouched.
        this.mOpenMap = OpenMap;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.openMap);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter called during this pass
        // sets a bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pickupItemBuildingNumber = null;
        int pickupItemQuantity = 0;
        int pickupItemEntrance = 0;
        java.lang.String pickupItemAddressName = null;
        int pickupItemFloor = 0;
        java.lang.String pickupItemFlatInt = null;
        ge.pickuper.lemondo.courier.data.models.PickupItemModel pickupItem = mPickupItem;
        int pickupItemPickupId = 0;
        int pickupItemFlat = 0;
        java.lang.Boolean openMap = mOpenMap;
        java.lang.String pickupItemPickupIdOrderInstructionText = null;
        int pickupItemPrivateHouseViewGONEViewVISIBLE = 0;
        java.lang.String pickupItemFloorInt = null;
        boolean pickupItemPrivateHouse = false;
        java.lang.String pickupItemQuantityInt = null;
        int booleanUnboxopenMapVISIBLEGONE = 0;
        java.lang.String pickupItemEntranceInt = null;
        int pickupItemPrivateHouseViewVISIBLEViewGONE = 0;

        // Mask 0x5 is true for a new item (0x1) or a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, every int stays 0, every string stays null and the private
                // house flag stays false. The apartment rows then show formatted zeros and both
                // address texts are cleared.
                if (pickupItem != null) {
                    // read pickupItem.quantity
                    pickupItemQuantity = pickupItem.getQuantity();
                    // read pickupItem.addressName
                    pickupItemAddressName = pickupItem.getAddressName();
                    // read pickupItem.buildingNumber
                    pickupItemBuildingNumber = pickupItem.getBuildingNumber();
                    // read pickupItem.entrance
                    pickupItemEntrance = pickupItem.getEntrance();
                    // read pickupItem.floor
                    pickupItemFloor = pickupItem.getFloor();
                    // read pickupItem.pickupId
                    pickupItemPickupId = pickupItem.getPickupId();
                    // read pickupItem.flat
                    pickupItemFlat = pickupItem.getFlat();
                    // read pickupItem.isPrivateHouse()
                    pickupItemPrivateHouse = pickupItem.isPrivateHouse();
                }

                if ((dirtyFlags & 0x5L) != 0) {
                    if (pickupItemPrivateHouse) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // read String.format(@string/int_text, pickupItem.quantity)
                pickupItemQuantityInt = java.lang.String.format(tvQuantity.getResources().getString(R.string.int_text), pickupItemQuantity);


                // read String.format(@string/int_text, pickupItem.entrance)
                pickupItemEntranceInt = java.lang.String.format(tvEntrance.getResources().getString(R.string.int_text), pickupItemEntrance);


                // read String.format(@string/int_text, pickupItem.floor)
                pickupItemFloorInt = java.lang.String.format(tvFloor.getResources().getString(R.string.int_text), pickupItemFloor);


                // read String.format(@string/order_instruction_text, pickupItem.pickupId)
                pickupItemPickupIdOrderInstructionText = java.lang.String.format(tvTitle.getResources().getString(R.string.order_instruction_text), pickupItemPickupId);


                // read String.format(@string/int_text, pickupItem.flat)
                pickupItemFlatInt = java.lang.String.format(tvFlat.getResources().getString(R.string.int_text), pickupItemFlat);


                // read pickupItem.isPrivateHouse() ? View.GONE : View.VISIBLE
                pickupItemPrivateHouseViewGONEViewVISIBLE = ((pickupItemPrivateHouse) ? (View.GONE) : (View.VISIBLE));
                // read pickupItem.isPrivateHouse() ? View.VISIBLE : View.GONE
                pickupItemPrivateHouseViewVISIBLEViewGONE = ((pickupItemPrivateHouse) ? (View.VISIBLE) : (View.GONE));
        }

        // Mask 0x6 covers a new map flag (0x2) or a full invalidation. safeUnbox turns a null flag
        // into false, so a null flag hides both map containers.
        if ((dirtyFlags & 0x6L) != 0) {


                // read openMap.booleanValue() ? View.VISIBLE : View.GONE
                booleanUnboxopenMapVISIBLEGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(openMap)) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The two visibility values are opposites. A private house shows mboundView12 and
            // hides building, entrance, flat and floor with their labels; otherwise the reverse
            // holds.
            this.mboundView12.setVisibility(pickupItemPrivateHouseViewVISIBLEViewGONE);
            // The same address name goes to both mboundView15 and tvAddress.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, pickupItemAddressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, pickupItemAddressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuilding, pickupItemBuildingNumber);
            this.tvBuilding.setVisibility(pickupItemPrivateHouseViewGONEViewVISIBLE);
            this.tvBuildingLabel.setVisibility(pickupItemPrivateHouseViewGONEViewVISIBLE);
            // Each integer row is formatted with the int_text resource taken from its own view's
            // resources. For example, entrance 2 becomes String.format(int_text, 2).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEntrance, pickupItemEntranceInt);
            this.tvEntrance.setVisibility(pickupItemPrivateHouseViewGONEViewVISIBLE);
            this.tvEntranceLabel.setVisibility(pickupItemPrivateHouseViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlat, pickupItemFlatInt);
            this.tvFlat.setVisibility(pickupItemPrivateHouseViewGONEViewVISIBLE);
            this.tvFlatLabel.setVisibility(pickupItemPrivateHouseViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFloor, pickupItemFloorInt);
            this.tvFloor.setVisibility(pickupItemPrivateHouseViewGONEViewVISIBLE);
            this.tvFloorLabel.setVisibility(pickupItemPrivateHouseViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, pickupItemQuantityInt);
            // The title formats the item's pickup id into order_instruction_text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, pickupItemPickupIdOrderInstructionText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both containers share one computed visibility, so they always appear or disappear
            // together.
            this.mboundView13.setVisibility(booleanUnboxopenMapVISIBLEGONE);
            this.mboundView14.setVisibility(booleanUnboxopenMapVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
