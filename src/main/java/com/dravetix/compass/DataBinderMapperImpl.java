/*
 * Turns this package's layout resource ids into binding objects. A static SparseIntArray maps each
 * R.layout id to a private constant from 1 to 35. getDataBinder switches on that constant, checks
 * the root view's tag against the expected "layout/<name>_0" string, and builds the matching
 * binding, throwing when the tag is absent or different. getLayoutId goes the other way, from such
 * a tag string to the R.layout id, through a HashMap held in a nested class, so its result can be
 * passed back into getDataBinder. convertBrIdToString knows only BR id 0, and collectDependencies
 * returns one further mapper, the androidx base adapters one.
 */
package com.dravetix.compass;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravetix.compass.databinding.ActivityAboutBindingImpl;
import com.dravetix.compass.databinding.ActivityAddressDetailsBindingImpl;
import com.dravetix.compass.databinding.ActivityAreaBindingImpl;
import com.dravetix.compass.databinding.ActivityDecibelBindingImpl;
import com.dravetix.compass.databinding.ActivityExplainBindingImpl;
import com.dravetix.compass.databinding.ActivityFeedBackBindingImpl;
import com.dravetix.compass.databinding.ActivityFlashlightBindingImpl;
import com.dravetix.compass.databinding.ActivityGuidePageBindingImpl;
import com.dravetix.compass.databinding.ActivityLevelBindingImpl;
import com.dravetix.compass.databinding.ActivityLevelsurBindingImpl;
import com.dravetix.compass.databinding.ActivityLineBindingImpl;
import com.dravetix.compass.databinding.ActivityLoginBindingImpl;
import com.dravetix.compass.databinding.ActivityMagneticBindingImpl;
import com.dravetix.compass.databinding.ActivityMainBindingImpl;
import com.dravetix.compass.databinding.ActivityPayBindingImpl;
import com.dravetix.compass.databinding.ActivityProtocolBindingImpl;
import com.dravetix.compass.databinding.ActivityProtractorBindingImpl;
import com.dravetix.compass.databinding.ActivityRangeBindingImpl;
import com.dravetix.compass.databinding.ActivityRegisterBindingImpl;
import com.dravetix.compass.databinding.ActivitySearchAddressBindingImpl;
import com.dravetix.compass.databinding.ActivityShareAppBindingImpl;
import com.dravetix.compass.databinding.ActivitySpeedBindingImpl;
import com.dravetix.compass.databinding.ActivityStepsBindingImpl;
import com.dravetix.compass.databinding.ActivityVistaBindingImpl;
import com.dravetix.compass.databinding.ActivityWelcomeBindingImpl;
import com.dravetix.compass.databinding.FragmentHomeBindingImpl;
import com.dravetix.compass.databinding.FragmentMapBindingImpl;
import com.dravetix.compass.databinding.FragmentRadarBindingImpl;
import com.dravetix.compass.databinding.FragmentSettingBindingImpl;
import com.dravetix.compass.databinding.FragmentToolBindingImpl;
import com.dravetix.compass.databinding.GuidePage1BindingImpl;
import com.dravetix.compass.databinding.GuidePage2BindingImpl;
import com.dravetix.compass.databinding.GuidePage3BindingImpl;
import com.dravetix.compass.databinding.ItemProductBindingImpl;
import com.dravetix.compass.databinding.TitleLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here appears four times: as a constant, as an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, as a switch case with its tag string, and as a key in
 * InnerLayoutIdLookup. If a layout is left out of one of them, getDataBinder returns null for it,
 * throws for it, or getLayoutId returns 0 for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Constants start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder treats 0 as "not one of these layouts", so a constant of 0 would never reach its
   * case.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYADDRESSDETAILS = 2;

  private static final int LAYOUT_ACTIVITYAREA = 3;

  private static final int LAYOUT_ACTIVITYDECIBEL = 4;

  private static final int LAYOUT_ACTIVITYEXPLAIN = 5;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 6;

  private static final int LAYOUT_ACTIVITYFLASHLIGHT = 7;

  private static final int LAYOUT_ACTIVITYGUIDEPAGE = 8;

  private static final int LAYOUT_ACTIVITYLEVEL = 9;

  private static final int LAYOUT_ACTIVITYLEVELSUR = 10;

  private static final int LAYOUT_ACTIVITYLINE = 11;

  private static final int LAYOUT_ACTIVITYLOGIN = 12;

  private static final int LAYOUT_ACTIVITYMAGNETIC = 13;

  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYPAY = 15;

  private static final int LAYOUT_ACTIVITYPROTOCOL = 16;

  private static final int LAYOUT_ACTIVITYPROTRACTOR = 17;

  private static final int LAYOUT_ACTIVITYRANGE = 18;

  private static final int LAYOUT_ACTIVITYREGISTER = 19;

  private static final int LAYOUT_ACTIVITYSEARCHADDRESS = 20;

  private static final int LAYOUT_ACTIVITYSHAREAPP = 21;

  private static final int LAYOUT_ACTIVITYSPEED = 22;

  private static final int LAYOUT_ACTIVITYSTEPS = 23;

  private static final int LAYOUT_ACTIVITYVISTA = 24;

  private static final int LAYOUT_ACTIVITYWELCOME = 25;

  private static final int LAYOUT_FRAGMENTHOME = 26;

  private static final int LAYOUT_FRAGMENTMAP = 27;

  private static final int LAYOUT_FRAGMENTRADAR = 28;

  private static final int LAYOUT_FRAGMENTSETTING = 29;

  private static final int LAYOUT_FRAGMENTTOOL = 30;

  private static final int LAYOUT_GUIDEPAGE1 = 31;

  private static final int LAYOUT_GUIDEPAGE2 = 32;

  private static final int LAYOUT_GUIDEPAGE3 = 33;

  private static final int LAYOUT_ITEMPRODUCT = 34;

  /**
   * 35 is the highest constant and equals the number of layouts, which is why both lookup tables
   * are sized 35. The values must stay unique, since the switch in getDataBinder keys on them.
   */
  private static final int LAYOUT_TITLELAYOUT = 35;

  /**
   * Keys are R.layout ids and values are the constants above. The table is filled once in the
   * static block below when the class initializes, and is only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Each put pairs one layout resource with its constant. A layout left out here makes
    // getDataBinder return null for it, even though its case exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_details, LAYOUT_ACTIVITYADDRESSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_area, LAYOUT_ACTIVITYAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_decibel, LAYOUT_ACTIVITYDECIBEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_explain, LAYOUT_ACTIVITYEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flashlight, LAYOUT_ACTIVITYFLASHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_page, LAYOUT_ACTIVITYGUIDEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_level, LAYOUT_ACTIVITYLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_levelsur, LAYOUT_ACTIVITYLEVELSUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_line, LAYOUT_ACTIVITYLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_magnetic, LAYOUT_ACTIVITYMAGNETIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_protocol, LAYOUT_ACTIVITYPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_protractor, LAYOUT_ACTIVITYPROTRACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_range, LAYOUT_ACTIVITYRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_address, LAYOUT_ACTIVITYSEARCHADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_app, LAYOUT_ACTIVITYSHAREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speed, LAYOUT_ACTIVITYSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_steps, LAYOUT_ACTIVITYSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vista, LAYOUT_ACTIVITYVISTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_radar, LAYOUT_FRAGMENTRADAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool, LAYOUT_FRAGMENTTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_page1, LAYOUT_GUIDEPAGE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_page2, LAYOUT_GUIDEPAGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_page3, LAYOUT_GUIDEPAGE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_layout, LAYOUT_TITLELAYOUT);
  }

  /**
   * Builds the binding for a single root view. The layout id is first translated to a local
   * constant; unknown ids yield 0, and the method then returns null without looking at the view.
   * For a known layout, the view's tag must equal the exact string in that layout's case,
   * otherwise an exception is thrown rather than a binding that does not fit the view being
   * returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId R.layout.activity_main gives 14, while an id never put into the table
    // gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these, so views of unknown
      // layouts may be untagged without error.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag counts as an error rather than a miss, so the
      // RuntimeException stops the call instead of yielding null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // equals is called on the literal, so a tag of any type can be compared; a tag that is
          // not a String, or differs by one character, fails. Trace: tag "layout/activity_about_0"
          // returns the binding, while tag "layout/activity_area_0" falls through to the throw
          // below.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag through string
          // concatenation, which uses the tag's toString.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSDETAILS: {
          if ("layout/activity_address_details_0".equals(tag)) {
            return new ActivityAddressDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAREA: {
          if ("layout/activity_area_0".equals(tag)) {
            return new ActivityAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDECIBEL: {
          if ("layout/activity_decibel_0".equals(tag)) {
            return new ActivityDecibelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_decibel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPLAIN: {
          if ("layout/activity_explain_0".equals(tag)) {
            return new ActivityExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLASHLIGHT: {
          if ("layout/activity_flashlight_0".equals(tag)) {
            return new ActivityFlashlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flashlight is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDEPAGE: {
          if ("layout/activity_guide_page_0".equals(tag)) {
            return new ActivityGuidePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEVEL: {
          if ("layout/activity_level_0".equals(tag)) {
            return new ActivityLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEVELSUR: {
          if ("layout/activity_levelsur_0".equals(tag)) {
            return new ActivityLevelsurBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_levelsur is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLINE: {
          if ("layout/activity_line_0".equals(tag)) {
            return new ActivityLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAGNETIC: {
          if ("layout/activity_magnetic_0".equals(tag)) {
            return new ActivityMagneticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_magnetic is invalid. Received: " + tag);
        }
        // Trace for this case: layoutId R.layout.activity_main gives constant 14, the tag
        // "layout/activity_main_0" matches, and the result is an ActivityMainBindingImpl built
        // from the component and the view.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROTOCOL: {
          if ("layout/activity_protocol_0".equals(tag)) {
            return new ActivityProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROTRACTOR: {
          if ("layout/activity_protractor_0".equals(tag)) {
            return new ActivityProtractorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_protractor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANGE: {
          if ("layout/activity_range_0".equals(tag)) {
            return new ActivityRangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_range is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHADDRESS: {
          if ("layout/activity_search_address_0".equals(tag)) {
            return new ActivitySearchAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREAPP: {
          if ("layout/activity_share_app_0".equals(tag)) {
            return new ActivityShareAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPEED: {
          if ("layout/activity_speed_0".equals(tag)) {
            return new ActivitySpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTEPS: {
          if ("layout/activity_steps_0".equals(tag)) {
            return new ActivityStepsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_steps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISTA: {
          if ("layout/activity_vista_0".equals(tag)) {
            return new ActivityVistaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vista is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        // The fragment layouts follow the same rule as the activity layouts: only the tag spelled
        // in the case is accepted.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAP: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new FragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRADAR: {
          if ("layout/fragment_radar_0".equals(tag)) {
            return new FragmentRadarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_radar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOL: {
          if ("layout/fragment_tool_0".equals(tag)) {
            return new FragmentToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool is invalid. Received: " + tag);
        }
        // guide_page1 to guide_page3 each have their own constant, tag and binding class, so a tag
        // from one page is rejected for another. For example, layoutId R.layout.guide_page2 with a
        // view tagged "layout/guide_page1_0" throws.
        case  LAYOUT_GUIDEPAGE1: {
          if ("layout/guide_page1_0".equals(tag)) {
            return new GuidePage1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guide_page1 is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDEPAGE2: {
          if ("layout/guide_page2_0".equals(tag)) {
            return new GuidePage2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guide_page2 is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDEPAGE3: {
          if ("layout/guide_page3_0".equals(tag)) {
            return new GuidePage3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guide_page3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCT: {
          if ("layout/item_product_0".equals(tag)) {
            return new ItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
        }
        // This is the last case, and there is no default branch. A constant without a case leaves
        // the switch and reaches the return null below.
        case  LAYOUT_TITLELAYOUT: {
          if ("layout/title_layout_0".equals(tag)) {
            return new TitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, or when its constant has no
    // case.
    return null;
  }

  /**
   * Variant that takes an array of root views; only the tag of the first element is inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] from being
    // read past the end of an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation and 0 check as in the single-view method, so unknown layouts return null
    // without their views being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout whose first view has no tag throws.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch holds no cases, so every layout that passes the tag check ends at return null;
      // none of the layouts here is built through this method.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its layout resource id, the reverse of the case checks in
   * getDataBinder. Example: "layout/guide_page2_0" gives R.layout.guide_page2, while
   * "layout/guide_page2_1" or any unlisted string gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without touching InnerLayoutIdLookup, so that nested class is
    // not initialized for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first access here runs the static initializer of InnerLayoutIdLookup, so its 35 entries
    // are built only when a tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check before unboxing is needed: returning tmpVal directly for an unknown tag would
    // unbox null and throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is known, and it returns "_all", matching BR._all. SparseArray.get returns null for
   * any other id, and that null is passed on to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new list holding one entry, a new instance of the androidx base adapters
   * mapper; the capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in its own nested class, so its table is built on the first call to convertBrIdToString
   * rather than when DataBinderMapperImpl is loaded.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The key 0 lines up with the value of BR._all, and this is the only entry, matching the
      // capacity of 1 above.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Same lazy holder approach for the tag-to-layout map. Its keys must match the literal tags in
   * getDataBinder's switch character for character, or getLayoutId and getDataBinder will disagree
   * about a layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity argument 35 up to 64 buckets, giving a resize threshold of 48 at
     * the default 0.75 load factor, so the 35 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Each key is a tag string and each value an R.layout id; a duplicate key would keep only
      // the later value.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_address_details_0", R.layout.activity_address_details);
      sKeys.put("layout/activity_area_0", R.layout.activity_area);
      sKeys.put("layout/activity_decibel_0", R.layout.activity_decibel);
      sKeys.put("layout/activity_explain_0", R.layout.activity_explain);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_flashlight_0", R.layout.activity_flashlight);
      sKeys.put("layout/activity_guide_page_0", R.layout.activity_guide_page);
      sKeys.put("layout/activity_level_0", R.layout.activity_level);
      sKeys.put("layout/activity_levelsur_0", R.layout.activity_levelsur);
      sKeys.put("layout/activity_line_0", R.layout.activity_line);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_magnetic_0", R.layout.activity_magnetic);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_pay_0", R.layout.activity_pay);
      sKeys.put("layout/activity_protocol_0", R.layout.activity_protocol);
      sKeys.put("layout/activity_protractor_0", R.layout.activity_protractor);
      sKeys.put("layout/activity_range_0", R.layout.activity_range);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_search_address_0", R.layout.activity_search_address);
      sKeys.put("layout/activity_share_app_0", R.layout.activity_share_app);
      sKeys.put("layout/activity_speed_0", R.layout.activity_speed);
      sKeys.put("layout/activity_steps_0", R.layout.activity_steps);
      sKeys.put("layout/activity_vista_0", R.layout.activity_vista);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_map_0", R.layout.fragment_map);
      sKeys.put("layout/fragment_radar_0", R.layout.fragment_radar);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_tool_0", R.layout.fragment_tool);
      sKeys.put("layout/guide_page1_0", R.layout.guide_page1);
      sKeys.put("layout/guide_page2_0", R.layout.guide_page2);
      sKeys.put("layout/guide_page3_0", R.layout.guide_page3);
      sKeys.put("layout/item_product_0", R.layout.item_product);
      // This is the last of 35 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP, so every
      // layout that getDataBinder can build also has its tag here.
      sKeys.put("layout/title_layout_0", R.layout.title_layout);
    }
  }
}
