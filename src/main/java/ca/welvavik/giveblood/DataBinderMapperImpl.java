/*
 * Resolves data binding objects for three layouts, by layout resource id and by view tag.
 * getDataBinder maps the resource id to a small internal code, checks the root view's tag and
 * constructs the matching binding class. getLayoutId performs the reverse lookup from tag to
 * resource id. Layouts it does not know yield null, and collectDependencies adds the base adapters
 * mapper.
 */
package ca.welvavik.giveblood;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.welvavik.giveblood.databinding.ViewFutureAppointmentsBindingImpl;
import ca.welvavik.giveblood.databinding.ViewTodaysAppointmentBindingImpl;
import ca.welvavik.giveblood.databinding.ViewWhenCanIDonateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_VIEWFUTUREAPPOINTMENTS = 1;

  private static final int LAYOUT_VIEWTODAYSAPPOINTMENT = 2;

  private static final int LAYOUT_VIEWWHENCANIDONATE = 3;

  /**
   * Keys are R.layout ids and values are the codes 1 to 3. SparseIntArray.get returns 0 for a
   * missing key, which is why 0 is never used as a code.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_future_appointments, LAYOUT_VIEWFUTUREAPPOINTMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_todays_appointment, LAYOUT_VIEWTODAYSAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_when_can_i_donate, LAYOUT_VIEWWHENCANIDONATE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout is not one of the three, so the method returns null instead
    // of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error, not a miss, so this
      // throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWFUTUREAPPOINTMENTS: {
          // The tag must match exactly. For example, R.layout.view_todays_appointment maps to code
          // 2, and its view must carry the tag layout/view_todays_appointment_0; any other tag
          // throws IllegalArgumentException naming the tag received.
          if ("layout/view_future_appointments_0".equals(tag)) {
            return new ViewFutureAppointmentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_future_appointments is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTODAYSAPPOINTMENT: {
          if ("layout/view_todays_appointment_0".equals(tag)) {
            return new ViewTodaysAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_todays_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWHENCANIDONATE: {
          if ("layout/view_when_can_i_donate_0".equals(tag)) {
            return new ViewWhenCanIDonateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_when_can_i_donate is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty view arrays return null before any lookup, so views[0] below is always
    // present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of the three layouts has a case here, so even a known layout with a tagged first view
      // ends at null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value that marks a missing layout elsewhere.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 2 map to _all, dateConverter and viewModel; any other id yields null from
    // SparseArray.get.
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
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "dateConverter");
      sKeys.put(2, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/view_future_appointments_0", ca.welvavik.giveblood.R.layout.view_future_appointments);
      sKeys.put("layout/view_todays_appointment_0", ca.welvavik.giveblood.R.layout.view_todays_appointment);
      sKeys.put("layout/view_when_can_i_donate_0", ca.welvavik.giveblood.R.layout.view_when_can_i_donate);
    }
  }
}
