/*
 * Maps this module's data-binding layout resource ids to the binding classes for those layouts,
 * and translates layout tags and binding-variable ids back to ids and names. A layout id is first
 * turned into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that index then
 * checks the root view's tag and constructs the matching binding. getLayoutId goes the other way,
 * from a tag string to a resource id through InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup. collectDependencies returns the mappers of other modules, so that layouts not
 * listed here can be resolved by them.
 */
package com.dorlarex.components;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.components.databinding.DialogBottomAreaListBindingImpl;
import com.dorlarex.components.databinding.DialogBottomInventoryListBindingImpl;
import com.dorlarex.components.databinding.DialogEquipmentCategoryAddBindingImpl;
import com.dorlarex.components.databinding.DialogInputCoordinateBindingImpl;
import com.dorlarex.components.databinding.DialogInventoryAddBindingImpl;
import com.dorlarex.components.databinding.DialogOperationTipsBindingImpl;
import com.dorlarex.components.databinding.DialogUpdateSimpleBindingImpl;
import com.dorlarex.components.databinding.DialogVideoMsnBindingImpl;
import com.dorlarex.components.databinding.ItemBottomSearchBindingImpl;
import com.dorlarex.components.databinding.ItemEquipmentCategoryBindingImpl;
import com.dorlarex.components.databinding.ItemIndustryClassInfoSelectedBindingImpl;
import com.dorlarex.components.databinding.ItemInventorySelectedBindingImpl;
import com.dorlarex.components.databinding.LayoutBottomDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 so that 0 can mean "not one of these layouts", which is what
   * SparseIntArray returns for a missing key.
   */
  private static final int LAYOUT_DIALOGBOTTOMAREALIST = 1;

  private static final int LAYOUT_DIALOGBOTTOMINVENTORYLIST = 2;

  private static final int LAYOUT_DIALOGEQUIPMENTCATEGORYADD = 3;

  private static final int LAYOUT_DIALOGINPUTCOORDINATE = 4;

  private static final int LAYOUT_DIALOGINVENTORYADD = 5;

  private static final int LAYOUT_DIALOGOPERATIONTIPS = 6;

  private static final int LAYOUT_DIALOGUPDATESIMPLE = 7;

  private static final int LAYOUT_DIALOGVIDEOMSN = 8;

  private static final int LAYOUT_ITEMBOTTOMSEARCH = 9;

  private static final int LAYOUT_ITEMEQUIPMENTCATEGORY = 10;

  private static final int LAYOUT_ITEMINDUSTRYCLASSINFOSELECTED = 11;

  private static final int LAYOUT_ITEMINVENTORYSELECTED = 12;

  private static final int LAYOUT_LAYOUTBOTTOMDIALOG = 13;

  /**
   * Keyed by R.layout resource id, with a local index as the value; the capacity of 13 matches the
   * thirteen entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each layout handled by getDataBinder must be registered here, or the lookup yields 0 and the
    // view falls through to a null result.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_area_list, LAYOUT_DIALOGBOTTOMAREALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_inventory_list, LAYOUT_DIALOGBOTTOMINVENTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_equipment_category_add, LAYOUT_DIALOGEQUIPMENTCATEGORYADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_coordinate, LAYOUT_DIALOGINPUTCOORDINATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_inventory_add, LAYOUT_DIALOGINVENTORYADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_operation_tips, LAYOUT_DIALOGOPERATIONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_simple, LAYOUT_DIALOGUPDATESIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_msn, LAYOUT_DIALOGVIDEOMSN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_search, LAYOUT_ITEMBOTTOMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_equipment_category, LAYOUT_ITEMEQUIPMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_industry_class_info_selected, LAYOUT_ITEMINDUSTRYCLASSINFOSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inventory_selected, LAYOUT_ITEMINVENTORYSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_dialog, LAYOUT_LAYOUTBOTTOMDIALOG);
  }

  /**
   * Returns the binding for a single-root layout, or null when layoutId is not registered here.
   * For example, R.layout.dialog_input_coordinate maps to 4, so the root view's tag must be
   * exactly "layout/dialog_input_coordinate_0" for a DialogInputCoordinateBindingImpl to be built.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown key, and the following check treats that as a
    // layout this class does not handle.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag names the layout variant the view was inflated from; a view with no tag cannot be
      // matched, so this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGBOTTOMAREALIST: {
          // Only the "_0" tag is accepted, and comparing from the literal means a non-String tag
          // simply fails the match; any mismatch throws rather than binding the view to the wrong
          // class.
          if ("layout/dialog_bottom_area_list_0".equals(tag)) {
            return new DialogBottomAreaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_area_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMINVENTORYLIST: {
          if ("layout/dialog_bottom_inventory_list_0".equals(tag)) {
            return new DialogBottomInventoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_inventory_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEQUIPMENTCATEGORYADD: {
          if ("layout/dialog_equipment_category_add_0".equals(tag)) {
            return new DialogEquipmentCategoryAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_equipment_category_add is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTCOORDINATE: {
          if ("layout/dialog_input_coordinate_0".equals(tag)) {
            return new DialogInputCoordinateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_coordinate is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINVENTORYADD: {
          if ("layout/dialog_inventory_add_0".equals(tag)) {
            return new DialogInventoryAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_inventory_add is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPERATIONTIPS: {
          if ("layout/dialog_operation_tips_0".equals(tag)) {
            return new DialogOperationTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_operation_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATESIMPLE: {
          if ("layout/dialog_update_simple_0".equals(tag)) {
            return new DialogUpdateSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEOMSN: {
          if ("layout/dialog_video_msn_0".equals(tag)) {
            return new DialogVideoMsnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_msn is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMSEARCH: {
          if ("layout/item_bottom_search_0".equals(tag)) {
            return new ItemBottomSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEQUIPMENTCATEGORY: {
          if ("layout/item_equipment_category_0".equals(tag)) {
            return new ItemEquipmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_equipment_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDUSTRYCLASSINFOSELECTED: {
          if ("layout/item_industry_class_info_selected_0".equals(tag)) {
            return new ItemIndustryClassInfoSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_industry_class_info_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVENTORYSELECTED: {
          if ("layout/item_inventory_selected_0".equals(tag)) {
            return new ItemInventorySelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inventory_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMDIALOG: {
          if ("layout/layout_bottom_dialog_0".equals(tag)) {
            return new LayoutBottomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unregistered layout ids, because a registered id either returns a binding
    // or throws.
    return null;
  }

  /**
   * Handles layouts whose root is several views. A null or empty array gives null. For a
   * registered layout the first view must carry a tag, but no case here builds a binding from
   * multiple views, so every path that does not throw returns null.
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
   * Reverse lookup from a root tag such as "layout/item_bottom_search_0" to its resource id; null
   * and unknown tags both give 0, the same "not found" value that getDataBinder uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The HashMap holds boxed Integers, so a miss comes back as null and is turned into 0 here
    // before unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a BR id, or null when the id has no entry in InnerBrLookup,
   * since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below; each is a fresh instance of another module's
    // mapper, consulted for layouts and ids this class does not know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dorlarex.commons.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is filled the first time sKeys is read, not when the outer class
   * loads. Keys 0 to 2 mirror BR._all, BR.item and BR.listener.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "listener");
    }
  }

  /**
   * Keys are the root-view tags that getDataBinder compares against, each mapped to its R.layout
   * id; the strings must stay identical to those literals for both lookup directions to agree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/dialog_bottom_area_list_0", R.layout.dialog_bottom_area_list);
      sKeys.put("layout/dialog_bottom_inventory_list_0", R.layout.dialog_bottom_inventory_list);
      sKeys.put("layout/dialog_equipment_category_add_0", R.layout.dialog_equipment_category_add);
      sKeys.put("layout/dialog_input_coordinate_0", R.layout.dialog_input_coordinate);
      sKeys.put("layout/dialog_inventory_add_0", R.layout.dialog_inventory_add);
      sKeys.put("layout/dialog_operation_tips_0", R.layout.dialog_operation_tips);
      sKeys.put("layout/dialog_update_simple_0", R.layout.dialog_update_simple);
      sKeys.put("layout/dialog_video_msn_0", R.layout.dialog_video_msn);
      sKeys.put("layout/item_bottom_search_0", R.layout.item_bottom_search);
      sKeys.put("layout/item_equipment_category_0", R.layout.item_equipment_category);
      sKeys.put("layout/item_industry_class_info_selected_0", R.layout.item_industry_class_info_selected);
      sKeys.put("layout/item_inventory_selected_0", R.layout.item_inventory_selected);
      sKeys.put("layout/layout_bottom_dialog_0", R.layout.layout_bottom_dialog);
    }
  }
}
