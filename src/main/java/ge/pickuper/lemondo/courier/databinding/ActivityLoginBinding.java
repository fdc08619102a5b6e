/*
 * Generated data-binding base for activity_login. inflate and bind pass R.layout.activity_login to
 * ViewDataBinding, whose mapper picks the concrete subclass; that subclass fills the six view
 * fields through the protected constructor and implements the two setters, while the getters here
 * just read mState and mProcessing.
 */
package ge.pickuper.lemondo.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ge.pickuper.lemondo.courier.R;

/**
 * Typed view references for activity_login plus two bindable variables, state and processing.
 * Subclasses implement the setters and apply the values to the views.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final TextView button;
    @NonNull
    public final EditText etValue;
    @NonNull
    public final ImageView throughFacebook;
    @NonNull
    public final ImageView throughGoogle;
    @NonNull
    public final TextView tvResend;
    @NonNull
    public final TextView tvResendLabel;
    /**
     * Nothing in this class assigns it, so it stays null until a subclass setter writes it.
     */
    @Bindable
    protected java.lang.Integer mState;
    @Bindable
    protected java.lang.Boolean mProcessing;

    /**
     * Views must arrive in this order, which is the order of the subclass's super call: slot 7
     * (through_google) comes before slot 6 (through_facebook).
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView button
        , EditText etValue
        , ImageView throughGoogle
        , ImageView throughFacebook
        , TextView tvResend
        , TextView tvResendLabel
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass watches;
        // Java requires this call before the view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.etValue = etValue;
        this.throughGoogle = throughGoogle;
        this.throughFacebook = throughFacebook;
        this.tvResend = tvResend;
        this.tvResendLabel = tvResendLabel;
    }
    public abstract void setState(@Nullable java.lang.Integer State);
    @Nullable
    public java.lang.Integer getState() {
        return mState;
    }
    public abstract void setProcessing(@Nullable java.lang.Boolean Processing);
    @Nullable
    public java.lang.Boolean getProcessing() {
        // The value is a boxed Boolean, so a caller that unboxes it gets a NullPointerException
        // while nothing has been set.
        return mProcessing;
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form only fills in the default component and delegates; the
        // four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_login and binds it; with attachToRoot false
        // the view takes root's layout params but is not added to root.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root view gets no layout params from a container and is not
        // attached anywhere.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        // bind wraps a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from activity_login, since the layout id passed here picks the class.
        return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
    }
}
