/*
 * Maps this module's layouts to their binding classes. getDataBinder turns a layout id into a
 * local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root's tag against that layout, and
 * builds the matching binding. getLayoutId and convertBrIdToString go the other way, from a tag to
 * a layout id and from a variable id to its name.
 */
package com.dorlarex.commons;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.commons.databinding.CommonItemImageAddBindingImpl;
import com.dorlarex.commons.databinding.CommonItemImageShowBindingImpl;
import com.dorlarex.commons.databinding.CommonViewFootViewBindingImpl;
import com.dorlarex.commons.databinding.DialogUpdateTipsBindingImpl;
import com.dorlarex.commons.databinding.ViewDialogLoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Generated mapper of the commons module's layouts: a layout id and root tag give the binding
 * class; layouts of the libraries it binds against are resolved through collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not a layout of this module".
   */
  private static final int LAYOUT_COMMONITEMIMAGEADD = 1;

  private static final int LAYOUT_COMMONITEMIMAGESHOW = 2;

  private static final int LAYOUT_COMMONVIEWFOOTVIEW = 3;

  private static final int LAYOUT_DIALOGUPDATETIPS = 4;

  private static final int LAYOUT_VIEWDIALOGLOADING = 5;

  /**
   * The capacity of 5 matches the five layouts put into it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlarex.commons.R.layout.common_item_image_add, LAYOUT_COMMONITEMIMAGEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlarex.commons.R.layout.common_item_image_show, LAYOUT_COMMONITEMIMAGESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlarex.commons.R.layout.common_view_foot_view, LAYOUT_COMMONVIEWFOOTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlarex.commons.R.layout.dialog_update_tips, LAYOUT_DIALOGUPDATETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorlarex.commons.R.layout.view_dialog_loading, LAYOUT_VIEWDIALOGLOADING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module yields 0, so the method skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Each root is expected to carry its layout tag, and a missing tag is an error rather than a
      // miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONITEMIMAGEADD: {
          // The tag must equal this exact string. For example, a common_item_image_add root tagged
          // with any other string reaches the IllegalArgumentException below.
          if ("layout/common_item_image_add_0".equals(tag)) {
            return new CommonItemImageAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_image_add is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMIMAGESHOW: {
          if ("layout/common_item_image_show_0".equals(tag)) {
            return new CommonItemImageShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_image_show is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONVIEWFOOTVIEW: {
          if ("layout/common_view_foot_view_0".equals(tag)) {
            return new CommonViewFootViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_view_foot_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATETIPS: {
          if ("layout/dialog_update_tips_0".equals(tag)) {
            return new DialogUpdateTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDIALOGLOADING: {
          if ("layout/view_dialog_loading_0".equals(tag)) {
            return new ViewDialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dialog_loading is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array has no first view whose tag could be read, so it gives null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of these layouts binds several root views, so this switch has no cases. A known
      // layout with a tagged first view still ends in null, while an untagged first view throws
      // first.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/dialog_update_tips_0" gives R.layout.dialog_update_tips. An unknown
    // tag, like a null one, gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not listed, such as 4.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Layouts and variable ids of the data-binding base adapters library are looked up through
    // this mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A static nested holder is initialized only on its first use, so this table is filled the first
   * time convertBrIdToString runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0, named "_all", stands for every variable at once; ids 1 to 3 are the variable names
      // used in this module's layouts.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "listener");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Filled lazily like InnerBrLookup, the first time getLayoutId receives a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/common_item_image_add_0", com.dorlarex.commons.R.layout.common_item_image_add);
      sKeys.put("layout/common_item_image_show_0", com.dorlarex.commons.R.layout.common_item_image_show);
      sKeys.put("layout/common_view_foot_view_0", com.dorlarex.commons.R.layout.common_view_foot_view);
      sKeys.put("layout/dialog_update_tips_0", com.dorlarex.commons.R.layout.dialog_update_tips);
      sKeys.put("layout/view_dialog_loading_0", com.dorlarex.commons.R.layout.view_dialog_loading);
    }
  }
}
