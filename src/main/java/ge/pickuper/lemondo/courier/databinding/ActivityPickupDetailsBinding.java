/*
 * Declares the view fields and variable accessors for the pickup details screen, plus the static
 * entry points that create a binding for the activity_pickup_details layout. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, and bind attaches to a view tree
 * that already exists. Both cast the result to this type. Subclasses supply the setters for the
 * pickup item and openMap, which store into the protected fields that the getters read.
 */
package ge.pickuper.lemondo.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ge.pickuper.lemondo.courier.R;
import ge.pickuper.lemondo.courier.data.models.PickupItemModel;

public abstract class ActivityPickupDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCargo;
    @NonNull
    public final ConstraintLayout layoutFlat;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAddressLabel;
    @NonNull
    public final TextView tvBuilding;
    @NonNull
    public final TextView tvBuildingLabel;
    @NonNull
    public final TextView tvEntrance;
    @NonNull
    public final TextView tvEntranceLabel;
    @NonNull
    public final TextView tvFlat;
    @NonNull
    public final TextView tvFlatLabel;
    @NonNull
    public final TextView tvFloor;
    @NonNull
    public final TextView tvFloorLabel;
    @NonNull
    public final TextView tvInstruction;
    @NonNull
    public final TextView tvInstructionLabel;
    @NonNull
    public final TextView tvQuantity;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected PickupItemModel mPickupItem;
    @Bindable
    protected java.lang.Boolean mOpenMap;

    protected ActivityPickupDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , ImageView ivCargo
        , ConstraintLayout layoutFlat
        , TextView tvAddress
        , TextView tvAddressLabel
        , TextView tvBuilding
        , TextView tvBuildingLabel
        , TextView tvEntrance
        , TextView tvEntranceLabel
        , TextView tvFlat
        , TextView tvFlatLabel
        , TextView tvFloor
        , TextView tvFloorLabel
        , TextView tvInstruction
        , TextView tvInstructionLabel
        , TextView tvQuantity
        , TextView tvTitle
    ) {
        // Passes the local field count to ViewDataBinding unchanged. The view fields below are
        // final and stay fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivCargo = ivCargo;
        this.layoutFlat = layoutFlat;
        this.tvAddress = tvAddress;
        this.tvAddressLabel = tvAddressLabel;
        this.tvBuilding = tvBuilding;
        this.tvBuildingLabel = tvBuildingLabel;
        this.tvEntrance = tvEntrance;
        this.tvEntranceLabel = tvEntranceLabel;
        this.tvFlat = tvFlat;
        this.tvFlatLabel = tvFlatLabel;
        this.tvFloor = tvFloor;
        this.tvFloorLabel = tvFloorLabel;
        this.tvInstruction = tvInstruction;
        this.tvInstructionLabel = tvInstructionLabel;
        this.tvQuantity = tvQuantity;
        this.tvTitle = tvTitle;
    }
    /**
     * Abstract, so the concrete binding decides how a new item marks its views for rebinding.
     */
    public abstract void setPickupItem(@Nullable PickupItemModel PickupItem);
    @Nullable
    public PickupItemModel getPickupItem() {
        return mPickupItem;
    }
    public abstract void setOpenMap(@Nullable java.lang.Boolean OpenMap);
    @Nullable
    public java.lang.Boolean getOpenMap() {
        return mOpenMap;
    }
    @NonNull
    public static ActivityPickupDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application's default DataBindingComponent, which is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPickupDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot go to the inflater unchanged, with the same meaning as in
        // LayoutInflater.inflate.
        return (ActivityPickupDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pickup_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPickupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPickupDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so no parent layout params are applied and the caller must
        // add the root view itself.
        return (ActivityPickupDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pickup_details, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityPickupDetailsBinding bind(@NonNull View view) {
        // For a view already inflated from activity_pickup_details, such as one set by
        // setContentView, this returns a binding over it instead of inflating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPickupDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the binder which layout's views to map onto this class's fields.
        return (ActivityPickupDetailsBinding)bind(bindingComponent, view, R.layout.activity_pickup_details);
    }
}
