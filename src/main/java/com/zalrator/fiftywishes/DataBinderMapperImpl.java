/*
 * Resolves layout resource ids and layout tag strings to binding objects for the Android data
 * binding library. A layout id is first turned into a local index from 1 to 31 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The single-view getDataBinder then checks the view's tag against that
 * layout's expected string and builds the matching binding class. getLayoutId goes the other way,
 * from tag string to layout id through InnerLayoutIdLookup, and convertBrIdToString turns a
 * binding id into its name through InnerBrLookup. The tables are static and filled once, so a new
 * layout needs a constant, a put in both tables and a switch case.
 */
package com.zalrator.fiftywishes;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrator.fiftywishes.databinding.ActivityCompleteWishBindingImpl;
import com.zalrator.fiftywishes.databinding.ActivityCompleteWishEditBindingImpl;
import com.zalrator.fiftywishes.databinding.ActivityGuideBindingImpl;
import com.zalrator.fiftywishes.databinding.ActivityLoginBindingImpl;
import com.zalrator.fiftywishes.databinding.ActivityPlanBindingImpl;
import com.zalrator.fiftywishes.databinding.ActivityPostCategoryBindingImpl;
import com.zalrator.fiftywishes.databinding.ActivityPostWishBindingImpl;
import com.zalrator.fiftywishes.databinding.ActivitySplashBindingImpl;
import com.zalrator.fiftywishes.databinding.ActivityVisualizeBindingImpl;
import com.zalrator.fiftywishes.databinding.CropImageActivityBindingImpl;
import com.zalrator.fiftywishes.databinding.DialogChantMantraBindingImpl;
import com.zalrator.fiftywishes.databinding.DialogFulfilledBindingImpl;
import com.zalrator.fiftywishes.databinding.DialogHomeWishBindingImpl;
import com.zalrator.fiftywishes.databinding.DialogInternetConnectivityBindingImpl;
import com.zalrator.fiftywishes.databinding.DialogPicToRememberBindingImpl;
import com.zalrator.fiftywishes.databinding.FragmentMantraBindingImpl;
import com.zalrator.fiftywishes.databinding.FragmentPopularWishBindingImpl;
import com.zalrator.fiftywishes.databinding.FragmentProfileBindingImpl;
import com.zalrator.fiftywishes.databinding.FragmentSettingBindingImpl;
import com.zalrator.fiftywishes.databinding.FragmentSwipeLeftBindingImpl;
import com.zalrator.fiftywishes.databinding.FragmentWishBindingImpl;
import com.zalrator.fiftywishes.databinding.FragmentWishCategoryBindingImpl;
import com.zalrator.fiftywishes.databinding.ItemHomeTimelineBindingImpl;
import com.zalrator.fiftywishes.databinding.RowCategoryBindingImpl;
import com.zalrator.fiftywishes.databinding.RowCompleteWishMilestoneBindingImpl;
import com.zalrator.fiftywishes.databinding.RowMantraBindingImpl;
import com.zalrator.fiftywishes.databinding.RowMilestoneBindingImpl;
import com.zalrator.fiftywishes.databinding.RowMilestoneHomeBindingImpl;
import com.zalrator.fiftywishes.databinding.RowPoolWishBindingImpl;
import com.zalrator.fiftywishes.databinding.RowWishBindingImpl;
import com.zalrator.fiftywishes.databinding.RowWishHomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override answers one kind of lookup and gives null or 0 for an id or tag that is not in its
 * tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout this mapper does not handle, so an index of 0 here would
   * make that layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYCOMPLETEWISH = 1;

  private static final int LAYOUT_ACTIVITYCOMPLETEWISHEDIT = 2;

  private static final int LAYOUT_ACTIVITYGUIDE = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYPLAN = 5;

  private static final int LAYOUT_ACTIVITYPOSTCATEGORY = 6;

  private static final int LAYOUT_ACTIVITYPOSTWISH = 7;

  private static final int LAYOUT_ACTIVITYSPLASH = 8;

  private static final int LAYOUT_ACTIVITYVISUALIZE = 9;

  private static final int LAYOUT_CROPIMAGEACTIVITY = 10;

  private static final int LAYOUT_DIALOGCHANTMANTRA = 11;

  private static final int LAYOUT_DIALOGFULFILLED = 12;

  private static final int LAYOUT_DIALOGHOMEWISH = 13;

  private static final int LAYOUT_DIALOGINTERNETCONNECTIVITY = 14;

  private static final int LAYOUT_DIALOGPICTOREMEMBER = 15;

  private static final int LAYOUT_FRAGMENTMANTRA = 16;

  private static final int LAYOUT_FRAGMENTPOPULARWISH = 17;

  private static final int LAYOUT_FRAGMENTPROFILE = 18;

  private static final int LAYOUT_FRAGMENTSETTING = 19;

  private static final int LAYOUT_FRAGMENTSWIPELEFT = 20;

  private static final int LAYOUT_FRAGMENTWISH = 21;

  private static final int LAYOUT_FRAGMENTWISHCATEGORY = 22;

  private static final int LAYOUT_ITEMHOMETIMELINE = 23;

  private static final int LAYOUT_ROWCATEGORY = 24;

  private static final int LAYOUT_ROWCOMPLETEWISHMILESTONE = 25;

  private static final int LAYOUT_ROWMANTRA = 26;

  private static final int LAYOUT_ROWMILESTONE = 27;

  private static final int LAYOUT_ROWMILESTONEHOME = 28;

  private static final int LAYOUT_ROWPOOLWISH = 29;

  private static final int LAYOUT_ROWWISH = 30;

  /**
   * Highest index. The 31 indexes are contiguous, and each one has its own case in the single-view
   * getDataBinder switch.
   */
  private static final int LAYOUT_ROWWISHHOME = 31;

  /**
   * Keys are R.layout ids and values are the indexes above. 31 is only the starting capacity,
   * matching the number of puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Each put links one layout id to its index. A layout missing here gets index 0, so both
    // getDataBinder overloads return null for it even if a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete_wish, LAYOUT_ACTIVITYCOMPLETEWISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete_wish_edit, LAYOUT_ACTIVITYCOMPLETEWISHEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan, LAYOUT_ACTIVITYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_category, LAYOUT_ACTIVITYPOSTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_wish, LAYOUT_ACTIVITYPOSTWISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visualize, LAYOUT_ACTIVITYVISUALIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crop_image_activity, LAYOUT_CROPIMAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chant_mantra, LAYOUT_DIALOGCHANTMANTRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fulfilled, LAYOUT_DIALOGFULFILLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_wish, LAYOUT_DIALOGHOMEWISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_internet_connectivity, LAYOUT_DIALOGINTERNETCONNECTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pic_to_remember, LAYOUT_DIALOGPICTOREMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mantra, LAYOUT_FRAGMENTMANTRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popular_wish, LAYOUT_FRAGMENTPOPULARWISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_swipe_left, LAYOUT_FRAGMENTSWIPELEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wish, LAYOUT_FRAGMENTWISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wish_category, LAYOUT_FRAGMENTWISHCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_timeline, LAYOUT_ITEMHOMETIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_category, LAYOUT_ROWCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_complete_wish_milestone, LAYOUT_ROWCOMPLETEWISHMILESTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_mantra, LAYOUT_ROWMANTRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_milestone, LAYOUT_ROWMILESTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_milestone_home, LAYOUT_ROWMILESTONEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_pool_wish, LAYOUT_ROWPOOLWISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_wish, LAYOUT_ROWWISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_wish_home, LAYOUT_ROWWISHHOME);
  }

  /**
   * Builds the binding for a single view in two steps: layoutId picks the case, then the view's
   * tag must equal that layout's "_0" string. A known layout with a wrong or missing tag throws,
   * while an unknown layout returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an id absent from the table yields 0, so the if is skipped and the method returns
    // null without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so an untagged view causes no error for
      // layouts this mapper does not list.
      final Object tag = view.getTag();
      // A known layout with a null tag fails with a plain RuntimeException rather than returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example of a mismatch: R.layout.activity_login paired with a view tagged
      // "layout/row_wish_0" enters the login case, fails the equals test and throws
      // IllegalArgumentException quoting the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMPLETEWISH: {
          // equals is called on the literal, so a tag of any type is accepted and a non-String tag
          // simply fails the test. Example: R.layout.activity_complete_wish maps to 1, this case
          // runs, and the tag "layout/activity_complete_wish_0" yields a new
          // ActivityCompleteWishBindingImpl.
          if ("layout/activity_complete_wish_0".equals(tag)) {
            // A new binding object is constructed on each call, with the component and view passed
            // straight to it.
            return new ActivityCompleteWishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complete_wish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLETEWISHEDIT: {
          if ("layout/activity_complete_wish_edit_0".equals(tag)) {
            return new ActivityCompleteWishEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complete_wish_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAN: {
          if ("layout/activity_plan_0".equals(tag)) {
            return new ActivityPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTCATEGORY: {
          if ("layout/activity_post_category_0".equals(tag)) {
            return new ActivityPostCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTWISH: {
          if ("layout/activity_post_wish_0".equals(tag)) {
            return new ActivityPostWishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_wish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISUALIZE: {
          if ("layout/activity_visualize_0".equals(tag)) {
            return new ActivityVisualizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visualize is invalid. Received: " + tag);
        }
        case  LAYOUT_CROPIMAGEACTIVITY: {
          if ("layout/crop_image_activity_0".equals(tag)) {
            return new CropImageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crop_image_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANTMANTRA: {
          if ("layout/dialog_chant_mantra_0".equals(tag)) {
            return new DialogChantMantraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chant_mantra is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFULFILLED: {
          if ("layout/dialog_fulfilled_0".equals(tag)) {
            return new DialogFulfilledBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fulfilled is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMEWISH: {
          if ("layout/dialog_home_wish_0".equals(tag)) {
            return new DialogHomeWishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_wish is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINTERNETCONNECTIVITY: {
          if ("layout/dialog_internet_connectivity_0".equals(tag)) {
            return new DialogInternetConnectivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_internet_connectivity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICTOREMEMBER: {
          if ("layout/dialog_pic_to_remember_0".equals(tag)) {
            return new DialogPicToRememberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pic_to_remember is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANTRA: {
          if ("layout/fragment_mantra_0".equals(tag)) {
            return new FragmentMantraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mantra is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOPULARWISH: {
          if ("layout/fragment_popular_wish_0".equals(tag)) {
            return new FragmentPopularWishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_popular_wish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSWIPELEFT: {
          if ("layout/fragment_swipe_left_0".equals(tag)) {
            return new FragmentSwipeLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_swipe_left is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWISH: {
          if ("layout/fragment_wish_0".equals(tag)) {
            return new FragmentWishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWISHCATEGORY: {
          if ("layout/fragment_wish_category_0".equals(tag)) {
            return new FragmentWishCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wish_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETIMELINE: {
          if ("layout/item_home_timeline_0".equals(tag)) {
            return new ItemHomeTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCATEGORY: {
          if ("layout/row_category_0".equals(tag)) {
            return new RowCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCOMPLETEWISHMILESTONE: {
          if ("layout/row_complete_wish_milestone_0".equals(tag)) {
            return new RowCompleteWishMilestoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_complete_wish_milestone is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMANTRA: {
          if ("layout/row_mantra_0".equals(tag)) {
            return new RowMantraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_mantra is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMILESTONE: {
          if ("layout/row_milestone_0".equals(tag)) {
            return new RowMilestoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_milestone is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMILESTONEHOME: {
          if ("layout/row_milestone_home_0".equals(tag)) {
            return new RowMilestoneHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_milestone_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPOOLWISH: {
          if ("layout/row_pool_wish_0".equals(tag)) {
            return new RowPoolWishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_pool_wish is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWWISH: {
          if ("layout/row_wish_0".equals(tag)) {
            return new RowWishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_wish is invalid. Received: " + tag);
        }
        // Last case, index 31. Its tag string must stay identical to the row_wish_home key in
        // InnerLayoutIdLookup so that getLayoutId and this method agree.
        case  LAYOUT_ROWWISHHOME: {
          if ("layout/row_wish_home_0".equals(tag)) {
            return new RowWishHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_wish_home is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no local index, because every index the table can hold, 1 to
    // 31, has a case that returns or throws.
    return null;
  }

  /**
   * Overload for a binding built from several views. It returns null for a null or empty array.
   * For a listed layout it checks only the first view's tag, and because the switch has no cases,
   * every path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so views[0] is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the remaining views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, control always leaves this switch and reaches the return null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a layout tag string back to its R.layout id, or 0 for a null tag or one absent from
   * InnerLayoutIdLookup. Example: "layout/row_wish_0" gives R.layout.row_wish, while
   * "layout/row_wish_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null also avoids touching InnerLayoutIdLookup, whose table is built only
    // when that class is first used.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test matters: returning tmpVal directly would unbox a null Integer and throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup: 0 gives "_all" and 1 gives "handler". Any other id gives
   * null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns two further mappers. A new list holding new mapper instances is built on every call,
   * so nothing is shared between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Fully qualified names are needed because both classes share the simple name
    // DataBinderMapperImpl with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valnevel.shassets.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table in a nested class, so Java's lazy class initialization builds it
   * only on the first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Keys mirror BR._all and BR.handler. A new BR id needs a put here, or convertBrIdToString
      // returns null for it.
      sKeys.put(0, "_all");
      sKeys.put(1, "handler");
    }
  }

  /**
   * Reverse of the single-view switch, mapping each tag string to its layout id; it is likewise
   * built on first use, by getLayoutId. Keys must match the strings the switch compares, so that
   * an id from getLayoutId(tag), passed to getDataBinder, reaches a case that accepts the same
   * tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Example trace: "layout/activity_complete_wish_0" gives R.layout.activity_complete_wish,
      // INTERNAL_LAYOUT_ID_LOOKUP turns that into 1, and case LAYOUT_ACTIVITYCOMPLETEWISH compares
      // the same string and builds the binding.
      sKeys.put("layout/activity_complete_wish_0", R.layout.activity_complete_wish);
      sKeys.put("layout/activity_complete_wish_edit_0", R.layout.activity_complete_wish_edit);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_plan_0", R.layout.activity_plan);
      sKeys.put("layout/activity_post_category_0", R.layout.activity_post_category);
      sKeys.put("layout/activity_post_wish_0", R.layout.activity_post_wish);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_visualize_0", R.layout.activity_visualize);
      sKeys.put("layout/crop_image_activity_0", R.layout.crop_image_activity);
      sKeys.put("layout/dialog_chant_mantra_0", R.layout.dialog_chant_mantra);
      sKeys.put("layout/dialog_fulfilled_0", R.layout.dialog_fulfilled);
      sKeys.put("layout/dialog_home_wish_0", R.layout.dialog_home_wish);
      sKeys.put("layout/dialog_internet_connectivity_0", R.layout.dialog_internet_connectivity);
      sKeys.put("layout/dialog_pic_to_remember_0", R.layout.dialog_pic_to_remember);
      sKeys.put("layout/fragment_mantra_0", R.layout.fragment_mantra);
      sKeys.put("layout/fragment_popular_wish_0", R.layout.fragment_popular_wish);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_swipe_left_0", R.layout.fragment_swipe_left);
      sKeys.put("layout/fragment_wish_0", R.layout.fragment_wish);
      sKeys.put("layout/fragment_wish_category_0", R.layout.fragment_wish_category);
      sKeys.put("layout/item_home_timeline_0", R.layout.item_home_timeline);
      sKeys.put("layout/row_category_0", R.layout.row_category);
      sKeys.put("layout/row_complete_wish_milestone_0", R.layout.row_complete_wish_milestone);
      sKeys.put("layout/row_mantra_0", R.layout.row_mantra);
      sKeys.put("layout/row_milestone_0", R.layout.row_milestone);
      sKeys.put("layout/row_milestone_home_0", R.layout.row_milestone_home);
      sKeys.put("layout/row_pool_wish_0", R.layout.row_pool_wish);
      sKeys.put("layout/row_wish_0", R.layout.row_wish);
      // Final key, giving 31 entries, one for each switch case and for each entry in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/row_wish_home_0", R.layout.row_wish_home);
    }
  }
}
