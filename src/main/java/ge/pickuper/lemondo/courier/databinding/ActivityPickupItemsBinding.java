/*
 * Declares the bound views and two bindable variables of the pickup items screen, plus factory
 * methods that inflate or bind the activity_pickup_items layout. The setters are abstract and are
 * implemented by ActivityPickupItemsBindingImpl, which turns a square model and a done count into
 * header texts. The getters return the last values set, or null before any set.
 */
package ge.pickuper.lemondo.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ge.pickuper.lemondo.courier.R;
import ge.pickuper.lemondo.courier.presentation.main.UserSquareRVModel;

public abstract class ActivityPickupItemsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final SwipeRefreshLayout layoutSwipe;
    @NonNull
    public final RecyclerView rvPickups;
    @NonNull
    public final TextView tvAllDone;
    @NonNull
    public final TextView tvDoneHouse;
    @NonNull
    public final TextView tvSquareName;
    @NonNull
    public final TextView tvTotalHouse;

    @Bindable
    protected UserSquareRVModel mSquareModel;
    @Bindable
    protected Integer mDoneHouse;

    /**
     * The views arrive already resolved from the subclass's bindings array; this constructor only
     * stores them.
     */
    protected ActivityPickupItemsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack, SwipeRefreshLayout layoutSwipe, RecyclerView rvPickups
        , TextView tvAllDone, TextView tvDoneHouse, TextView tvSquareName, TextView tvTotalHouse
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.layoutSwipe = layoutSwipe;
        this.rvPickups = rvPickups;
        this.tvAllDone = tvAllDone;
        this.tvDoneHouse = tvDoneHouse;
        this.tvSquareName = tvSquareName;
        this.tvTotalHouse = tvTotalHouse;
    }

    public abstract void setDoneHouse(@Nullable Integer DoneHouse);
    @Nullable
    public UserSquareRVModel getSquareModel() {
        return mSquareModel;
    }

    @Nullable
    public Integer getDoneHouse() {
        return mDoneHouse;
    }


    public abstract void setSquareModel(@Nullable UserSquareRVModel SquareModel);

    /**
     * Uses the default DataBindingComponent. With attachToParent false, the parent only supplies
     * layout params to the root.
     */
    @NonNull
    public static ActivityPickupItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPickupItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ActivityPickupItemsBinding>inflateInternal(inflater, R.layout.activity_pickup_items, parent, attachToParent, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static ActivityPickupItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPickupItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPickupItemsBinding>inflateInternal(inflater, R.layout.activity_pickup_items, null, false, component);
    }

    /**
     * Binds a view hierarchy already inflated from activity_pickup_items. The cast relies on the
     * layout id resolving to this binding type.
     */
    public static ActivityPickupItemsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPickupItemsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPickupItemsBinding)bind(component, view, R.layout.activity_pickup_items);
    }
}
