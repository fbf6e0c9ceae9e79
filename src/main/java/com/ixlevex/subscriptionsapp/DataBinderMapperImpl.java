/*
 * Resolves layout resource ids and root-view tags to binding objects for the app's 31 bound
 * layouts, and resolves names for the three bindable ids. getDataBinder first translates an
 * R.layout id into a dense local number through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on
 * that number, checks the root view's tag against one expected string, and builds the matching
 * binding class. getLayoutId runs the other way, from a tag string back to an R.layout id. All
 * lookup tables are static and filled once during class initialization, and nothing in this class
 * changes them afterwards.
 */
package com.ixlevex.subscriptionsapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.subscriptionsapp.databinding.ActivityDisclosureBindingImpl;
import com.ixlevex.subscriptionsapp.databinding.ActivityDrawerBindingImpl;
import com.ixlevex.subscriptionsapp.databinding.ActivityLabelsBindingImpl;
import com.ixlevex.subscriptionsapp.databinding.ActivityMainBindingImpl;
import com.ixlevex.subscriptionsapp.databinding.ActivityNotificationsBindingImpl;
import com.ixlevex.subscriptionsapp.databinding.ActivityPremiumBindingImpl;
import com.ixlevex.subscriptionsapp.databinding.ActivityRestoreListBindingImpl;
import com.ixlevex.subscriptionsapp.databinding.ActivitySplashBindingImpl;
import com.ixlevex.subscriptionsapp.databinding.ActivitySubscriptionBindingImpl;
import com.ixlevex.subscriptionsapp.databinding.ActivityViewBindingImpl;
import com.ixlevex.subscriptionsapp.databinding.DailogNotificationsBindingImpl;
import com.ixlevex.subscriptionsapp.databinding.DialogAddtagBindingImpl;
import com.ixlevex.subscriptionsapp.databinding.DialogBackupBindingImpl;
import com.ixlevex.subscriptionsapp.databinding.DialogColorpickerBindingImpl;
import com.ixlevex.subscriptionsapp.databinding.DialogDeleteBindingImpl;
import com.ixlevex.subscriptionsapp.databinding.DialogFilternewBindingImpl;
import com.ixlevex.subscriptionsapp.databinding.DialogNotificationBindingImpl;
import com.ixlevex.subscriptionsapp.databinding.DialogSavedraftBindingImpl;
import com.ixlevex.subscriptionsapp.databinding.DialogSortBindingImpl;
import com.ixlevex.subscriptionsapp.databinding.DialogTagBindingImpl;
import com.ixlevex.subscriptionsapp.databinding.DialogUpcomingpayBindingImpl;
import com.ixlevex.subscriptionsapp.databinding.FragmentCurrencyBindingImpl;
import com.ixlevex.subscriptionsapp.databinding.ItemColorBindingImpl;
import com.ixlevex.subscriptionsapp.databinding.ItemFilterBindingImpl;
import com.ixlevex.subscriptionsapp.databinding.ItemNextpaymentBindingImpl;
import com.ixlevex.subscriptionsapp.databinding.ItemNotificationBindingImpl;
import com.ixlevex.subscriptionsapp.databinding.ItemSubscriptionsBindingImpl;
import com.ixlevex.subscriptionsapp.databinding.ItemTagBindingImpl;
import com.ixlevex.subscriptionsapp.databinding.ItemTagviewBindingImpl;
import com.ixlevex.subscriptionsapp.databinding.ItemTagviewFilterBindingImpl;
import com.ixlevex.subscriptionsapp.databinding.ItemTagviewNewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method reads only the static tables below and keeps no per-instance state, so separate
 * instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers run from 1 to 31 with no gaps, and each is used exactly once. Zero is
   * deliberately left unused because SparseIntArray.get returns 0 for a missing key. getDataBinder
   * relies on that 0 to mean "layout not handled here", so no constant may ever be given the value
   * 0 or a negative value.
   */
  private static final int LAYOUT_ACTIVITYDISCLOSURE = 1;

  private static final int LAYOUT_ACTIVITYDRAWER = 2;

  private static final int LAYOUT_ACTIVITYLABELS = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 5;

  private static final int LAYOUT_ACTIVITYPREMIUM = 6;

  private static final int LAYOUT_ACTIVITYRESTORELIST = 7;

  private static final int LAYOUT_ACTIVITYSPLASH = 8;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 9;

  private static final int LAYOUT_ACTIVITYVIEW = 10;

  private static final int LAYOUT_DAILOGNOTIFICATIONS = 11;

  private static final int LAYOUT_DIALOGADDTAG = 12;

  private static final int LAYOUT_DIALOGBACKUP = 13;

  private static final int LAYOUT_DIALOGCOLORPICKER = 14;

  private static final int LAYOUT_DIALOGDELETE = 15;

  private static final int LAYOUT_DIALOGFILTERNEW = 16;

  private static final int LAYOUT_DIALOGNOTIFICATION = 17;

  private static final int LAYOUT_DIALOGSAVEDRAFT = 18;

  private static final int LAYOUT_DIALOGSORT = 19;

  private static final int LAYOUT_DIALOGTAG = 20;

  private static final int LAYOUT_DIALOGUPCOMINGPAY = 21;

  private static final int LAYOUT_FRAGMENTCURRENCY = 22;

  private static final int LAYOUT_ITEMCOLOR = 23;

  private static final int LAYOUT_ITEMFILTER = 24;

  private static final int LAYOUT_ITEMNEXTPAYMENT = 25;

  private static final int LAYOUT_ITEMNOTIFICATION = 26;

  private static final int LAYOUT_ITEMSUBSCRIPTIONS = 27;

  private static final int LAYOUT_ITEMTAG = 28;

  private static final int LAYOUT_ITEMTAGVIEW = 29;

  private static final int LAYOUT_ITEMTAGVIEWFILTER = 30;

  private static final int LAYOUT_ITEMTAGVIEWNEW = 31;

  /**
   * Keys are R.layout ids and values are the local constants above. The capacity of 31 equals the
   * number of put calls in the static block. A layout added later needs three matching changes: a
   * new constant, a put here, and a new switch case.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // This block runs once, when the class is initialized, before any method can read the table.
    // If an R.layout id were put twice, the later put would replace the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disclosure, LAYOUT_ACTIVITYDISCLOSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drawer, LAYOUT_ACTIVITYDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_labels, LAYOUT_ACTIVITYLABELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium, LAYOUT_ACTIVITYPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restore_list, LAYOUT_ACTIVITYRESTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view, LAYOUT_ACTIVITYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dailog_notifications, LAYOUT_DAILOGNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_addtag, LAYOUT_DIALOGADDTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_backup, LAYOUT_DIALOGBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_colorpicker, LAYOUT_DIALOGCOLORPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filternew, LAYOUT_DIALOGFILTERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notification, LAYOUT_DIALOGNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_savedraft, LAYOUT_DIALOGSAVEDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sort, LAYOUT_DIALOGSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tag, LAYOUT_DIALOGTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upcomingpay, LAYOUT_DIALOGUPCOMINGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_currency, LAYOUT_FRAGMENTCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color, LAYOUT_ITEMCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter, LAYOUT_ITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nextpayment, LAYOUT_ITEMNEXTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscriptions, LAYOUT_ITEMSUBSCRIPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag, LAYOUT_ITEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tagview, LAYOUT_ITEMTAGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tagview_filter, LAYOUT_ITEMTAGVIEWFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tagview_new, LAYOUT_ITEMTAGVIEWNEW);
  }

  /**
   * Builds the binding for a single root view in three steps: map the layout id to a local number,
   * require a non-null tag, then require that exact tag string for that layout. For example,
   * R.layout.dialog_sort maps to 19, so the tag must equal "layout/dialog_sort_0" and the result
   * is a new DialogSortBindingImpl. A layout id not in the table returns null without reading the
   * view. A known id with a null tag throws RuntimeException, and a known id with any other tag
   * throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table comes back as 0 here, not as an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local numbers reach the tag check. This means view is dereferenced only for
    // layouts this mapper handles.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The null check happens before the switch, so a missing tag fails with the same
      // RuntimeException message for every layout. A tag that is present but wrong gets a
      // layout-specific IllegalArgumentException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every one of the 31 cases either returns a binding or throws. Control therefore leaves the
      // switch only when localizedLayoutId matches none of them, and the range check above already
      // excludes that case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDISCLOSURE: {
          // The constant string goes on the left of equals, so a tag that is not a String, such as
          // an Integer, compares as unequal and falls to the throw instead of failing with a cast
          // error.
          if ("layout/activity_disclosure_0".equals(tag)) {
            return new ActivityDisclosureBindingImpl(component, view);
          }
          // The message includes the received tag so a mismatched view can be identified. This
          // covers a view inflated from a different layout than the id passed in.
          throw new IllegalArgumentException("The tag for activity_disclosure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAWER: {
          if ("layout/activity_drawer_0".equals(tag)) {
            return new ActivityDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLABELS: {
          if ("layout/activity_labels_0".equals(tag)) {
            return new ActivityLabelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_labels is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONS: {
          if ("layout/activity_notifications_0".equals(tag)) {
            return new ActivityNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREMIUM: {
          if ("layout/activity_premium_0".equals(tag)) {
            return new ActivityPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTORELIST: {
          if ("layout/activity_restore_list_0".equals(tag)) {
            return new ActivityRestoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restore_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTION: {
          if ("layout/activity_subscription_0".equals(tag)) {
            return new ActivitySubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEW: {
          if ("layout/activity_view_0".equals(tag)) {
            return new ActivityViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view is invalid. Received: " + tag);
        }
        // The tag, the case label and the R.layout name all spell dailog_notifications exactly as
        // written. Renaming the layout means updating this string and the matching key in
        // InnerLayoutIdLookup together.
        case  LAYOUT_DAILOGNOTIFICATIONS: {
          if ("layout/dailog_notifications_0".equals(tag)) {
            return new DailogNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dailog_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDTAG: {
          if ("layout/dialog_addtag_0".equals(tag)) {
            return new DialogAddtagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_addtag is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBACKUP: {
          if ("layout/dialog_backup_0".equals(tag)) {
            return new DialogBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOLORPICKER: {
          if ("layout/dialog_colorpicker_0".equals(tag)) {
            return new DialogColorpickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_colorpicker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETE: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFILTERNEW: {
          if ("layout/dialog_filternew_0".equals(tag)) {
            return new DialogFilternewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_filternew is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTIFICATION: {
          if ("layout/dialog_notification_0".equals(tag)) {
            return new DialogNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAVEDRAFT: {
          if ("layout/dialog_savedraft_0".equals(tag)) {
            return new DialogSavedraftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_savedraft is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSORT: {
          if ("layout/dialog_sort_0".equals(tag)) {
            return new DialogSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTAG: {
          if ("layout/dialog_tag_0".equals(tag)) {
            return new DialogTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPCOMINGPAY: {
          if ("layout/dialog_upcomingpay_0".equals(tag)) {
            return new DialogUpcomingpayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upcomingpay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCURRENCY: {
          if ("layout/fragment_currency_0".equals(tag)) {
            return new FragmentCurrencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_currency is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLOR: {
          if ("layout/item_color_0".equals(tag)) {
            return new ItemColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTER: {
          if ("layout/item_filter_0".equals(tag)) {
            return new ItemFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEXTPAYMENT: {
          if ("layout/item_nextpayment_0".equals(tag)) {
            return new ItemNextpaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nextpayment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCRIPTIONS: {
          if ("layout/item_subscriptions_0".equals(tag)) {
            return new ItemSubscriptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscriptions is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAG: {
          if ("layout/item_tag_0".equals(tag)) {
            return new ItemTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAGVIEW: {
          if ("layout/item_tagview_0".equals(tag)) {
            return new ItemTagviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tagview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAGVIEWFILTER: {
          if ("layout/item_tagview_filter_0".equals(tag)) {
            return new ItemTagviewFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tagview_filter is invalid. Received: " + tag);
        }
        // Each expected tag ends in _0, the same suffix used by every key in InnerLayoutIdLookup.
        // A tag with any other suffix reaches the throw below.
        case  LAYOUT_ITEMTAGVIEWNEW: {
          if ("layout/item_tagview_new_0".equals(tag)) {
            return new ItemTagviewNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tagview_new is invalid. Received: " + tag);
        }
      }
    }
    // Returned only when the layout id was absent from INTERNAL_LAYOUT_ID_LOOKUP. Callers must
    // treat null as "not handled by this mapper" rather than as a failure.
    return null;
  }

  /**
   * Multi-view variant of getDataBinder. A null or empty array returns null before any lookup is
   * done. For a known layout, it reads the tag of views[0] only; the other views are never
   * inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, an untagged first view throws the same RuntimeException as in the
      // single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a known layout whose first view carries a tag leaves the
      // switch and returns null below. An unknown layout also returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. A null tag returns 0 without touching the map. For
   * example, "layout/item_tag_0" returns R.layout.item_tag, and an unregistered string such as
   * "layout/item_tag_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is what first initializes that holder class and fills its
    // map. A null tag returns earlier, so it never triggers that initialization.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds Integer values, so the explicit null check is needed. Without it, the ternary
    // would unbox a missing entry and throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a bindable id in InnerBrLookup. For example, 2 gives "model", while an id outside 0
   * to 2, such as 3, gives null because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding one newly created mapper from
   * androidx.databinding.library.baseAdapters. The capacity of 1 matches the single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Lazy holder class: its static map is built only when convertBrIdToString first reads sKeys.
   * Java class initialization runs that static block exactly once.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Keys and names mirror the constants in BR (_all = 0, arrayList = 1, model = 2). If BR's
      // numbering changes, these lines must change with it, or lookups will return the wrong name.
      sKeys.put(0, "_all");
      sKeys.put(1, "arrayList");
      sKeys.put(2, "model");
    }
  }

  /**
   * Lazy holder for the tag-to-layout map; it is initialized on the first getLayoutId call that
   * has a non-null tag. The capacity argument of 31 equals the number of entries put below.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Every key here must be character-for-character the same as the tag that getDataBinder
      // checks for the same layout. If only one side changes, getLayoutId would return an id whose
      // getDataBinder call then throws IllegalArgumentException for that same tag.
      sKeys.put("layout/activity_disclosure_0", R.layout.activity_disclosure);
      sKeys.put("layout/activity_drawer_0", R.layout.activity_drawer);
      sKeys.put("layout/activity_labels_0", R.layout.activity_labels);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_notifications_0", R.layout.activity_notifications);
      sKeys.put("layout/activity_premium_0", R.layout.activity_premium);
      sKeys.put("layout/activity_restore_list_0", R.layout.activity_restore_list);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_subscription_0", R.layout.activity_subscription);
      sKeys.put("layout/activity_view_0", R.layout.activity_view);
      sKeys.put("layout/dailog_notifications_0", R.layout.dailog_notifications);
      sKeys.put("layout/dialog_addtag_0", R.layout.dialog_addtag);
      sKeys.put("layout/dialog_backup_0", R.layout.dialog_backup);
      sKeys.put("layout/dialog_colorpicker_0", R.layout.dialog_colorpicker);
      sKeys.put("layout/dialog_delete_0", R.layout.dialog_delete);
      sKeys.put("layout/dialog_filternew_0", R.layout.dialog_filternew);
      sKeys.put("layout/dialog_notification_0", R.layout.dialog_notification);
      sKeys.put("layout/dialog_savedraft_0", R.layout.dialog_savedraft);
      sKeys.put("layout/dialog_sort_0", R.layout.dialog_sort);
      sKeys.put("layout/dialog_tag_0", R.layout.dialog_tag);
      sKeys.put("layout/dialog_upcomingpay_0", R.layout.dialog_upcomingpay);
      sKeys.put("layout/fragment_currency_0", R.layout.fragment_currency);
      sKeys.put("layout/item_color_0", R.layout.item_color);
      sKeys.put("layout/item_filter_0", R.layout.item_filter);
      sKeys.put("layout/item_nextpayment_0", R.layout.item_nextpayment);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_subscriptions_0", R.layout.item_subscriptions);
      sKeys.put("layout/item_tag_0", R.layout.item_tag);
      sKeys.put("layout/item_tagview_0", R.layout.item_tagview);
      sKeys.put("layout/item_tagview_filter_0", R.layout.item_tagview_filter);
      // After this put the map holds 31 entries, one per local constant. This keeps the
      // tag-to-layout direction in step with INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/item_tagview_new_0", R.layout.item_tagview_new);
    }
  }
}
