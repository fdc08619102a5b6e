/*
 * Connects the app's three layout resource ids to their binding classes for the androidx data
 * binding library. A layout id is first turned into a local constant from 1 to 3. The root view's
 * tag must then equal the expected "layout/..._0" string before the matching binding is built. Two
 * nested tables work the other way: tag to layout id, and property id to name.
 */
package ge.pickuper.lemondo.courier;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ge.pickuper.lemondo.courier.databinding.ActivityLoginBindingImpl;
import ge.pickuper.lemondo.courier.databinding.ActivityPickupDetailsBindingImpl;
import ge.pickuper.lemondo.courier.databinding.ActivityPickupItemsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYPICKUPDETAILS = 2;

  private static final int LAYOUT_ACTIVITYPICKUPITEMS = 3;

  /**
   * SparseIntArray.get returns 0 for a missing key, so 0 means "not one of these layouts"; this is
   * why the local constants start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ge.pickuper.lemondo.courier.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ge.pickuper.lemondo.courier.R.layout.activity_pickup_details, LAYOUT_ACTIVITYPICKUPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ge.pickuper.lemondo.courier.R.layout.activity_pickup_items, LAYOUT_ACTIVITYPICKUPITEMS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: any layout id not put into the table in the static block gives 0, the check below
    // fails, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          // The tag must match exactly; a view with this layout id but any other tag raises
          // IllegalArgumentException rather than returning null.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICKUPDETAILS: {
          if ("layout/activity_pickup_details_0".equals(tag)) {
            return new ActivityPickupDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pickup_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICKUPITEMS: {
          if ("layout/activity_pickup_items_0".equals(tag)) {
            return new ActivityPickupItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pickup_items is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root variant: it returns null for a null or empty array. For a known layout it only
   * checks that the first view has a tag. It returns null on every path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Gives the layout resource id for a tag such as "layout/activity_login_0", or 0 when the tag is
   * null or unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Example: 3 gives "pickupItem"; SparseArray.get returns null for any id outside 0 to 6.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "doneHouse");
      sKeys.put(2, "openMap");
      sKeys.put(3, "pickupItem");
      sKeys.put(4, "processing");
      sKeys.put(5, "squareModel");
      sKeys.put(6, "state");
    }
  }

  /**
   * Its keys are the same tag strings the getDataBinder switch compares against, so the two must
   * be changed together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_login_0", ge.pickuper.lemondo.courier.R.layout.activity_login);
      sKeys.put("layout/activity_pickup_details_0", ge.pickuper.lemondo.courier.R.layout.activity_pickup_details);
      sKeys.put("layout/activity_pickup_items_0", ge.pickuper.lemondo.courier.R.layout.activity_pickup_items);
    }
  }
}
