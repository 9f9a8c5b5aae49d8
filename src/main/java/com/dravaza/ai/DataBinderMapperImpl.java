/*
 * Turns a layout resource id and an inflated root view into the matching typed view binding object
 * for this package's layouts. A first-time call to getDataBinder translates the resource id into a
 * dense private number from 1 to 61 through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's
 * tag is the exact string recorded for that layout, and only then constructs the binding class.
 * getLayoutId does the reverse, turning such a tag string back into a resource id, while
 * convertBrIdToString turns a numeric binding variable id into its name. collectDependencies hands
 * the data binding runtime one extra mapper so that layouts from the base adapters library are
 * also resolvable. All lookup tables are static, are filled in class initializers, and are only
 * read afterwards.
 */
package com.dravaza.ai;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.databinding.ActivityAboutBindingImpl;
import com.dravaza.ai.databinding.ActivityAccountSecurityBindingImpl;
import com.dravaza.ai.databinding.ActivityAddOtpBindingImpl;
import com.dravaza.ai.databinding.ActivityBackupRestoreBindingImpl;
import com.dravaza.ai.databinding.ActivityBindContactBindingImpl;
import com.dravaza.ai.databinding.ActivityChallengeCodeBindingImpl;
import com.dravaza.ai.databinding.ActivityChangeAccountPasswordBindingImpl;
import com.dravaza.ai.databinding.ActivityChangeMasterPasswordBindingImpl;
import com.dravaza.ai.databinding.ActivityChangePinBindingImpl;
import com.dravaza.ai.databinding.ActivityConfirmLocalPinBindingImpl;
import com.dravaza.ai.databinding.ActivityConfirmNewPinBindingImpl;
import com.dravaza.ai.databinding.ActivityDeleteAccountBindingImpl;
import com.dravaza.ai.databinding.ActivityEditOtpBindingImpl;
import com.dravaza.ai.databinding.ActivityForgotPasswordBindingImpl;
import com.dravaza.ai.databinding.ActivityLanguageBindingImpl;
import com.dravaza.ai.databinding.ActivityLoginBindingImpl;
import com.dravaza.ai.databinding.ActivityLoginConfirmPinBindingImpl;
import com.dravaza.ai.databinding.ActivityLoginMergeBindingImpl;
import com.dravaza.ai.databinding.ActivityLoginMethodsBindingImpl;
import com.dravaza.ai.databinding.ActivityLoginPinBindingImpl;
import com.dravaza.ai.databinding.ActivityMaintenanceBindingImpl;
import com.dravaza.ai.databinding.ActivityOtpDetailBindingImpl;
import com.dravaza.ai.databinding.ActivityPasswordLoginBindingImpl;
import com.dravaza.ai.databinding.ActivityPersonalInfoBindingImpl;
import com.dravaza.ai.databinding.ActivityPinManagementBindingImpl;
import com.dravaza.ai.databinding.ActivityReceiveShareConfirmBindingImpl;
import com.dravaza.ai.databinding.ActivityResetPinBindingImpl;
import com.dravaza.ai.databinding.ActivityRestoreBackupBindingImpl;
import com.dravaza.ai.databinding.ActivitySelectRegionBindingImpl;
import com.dravaza.ai.databinding.ActivitySetMasterPasswordBindingImpl;
import com.dravaza.ai.databinding.ActivitySetNewPinBindingImpl;
import com.dravaza.ai.databinding.ActivityShareManagementBindingImpl;
import com.dravaza.ai.databinding.ActivityShareResultBindingImpl;
import com.dravaza.ai.databinding.ActivitySharedOtpBindingImpl;
import com.dravaza.ai.databinding.ActivityThirdPartyAccountsBindingImpl;
import com.dravaza.ai.databinding.ActivityThirdPartyOpenAppBindingImpl;
import com.dravaza.ai.databinding.ActivityVerifyPinBindingImpl;
import com.dravaza.ai.databinding.ActivityVerifyRequestBindingImpl;
import com.dravaza.ai.databinding.ActivityVerifyResetPinBindingImpl;
import com.dravaza.ai.databinding.ActivityVerifyResultBindingImpl;
import com.dravaza.ai.databinding.ActivityWebBrowserBindingImpl;
import com.dravaza.ai.databinding.DialogBaseBottomSheetBindingImpl;
import com.dravaza.ai.databinding.DialogLoadingBindingImpl;
import com.dravaza.ai.databinding.DialogOptionPickerBindingImpl;
import com.dravaza.ai.databinding.FragmentHomeContentBindingImpl;
import com.dravaza.ai.databinding.FragmentMineBindingImpl;
import com.dravaza.ai.databinding.FragmentThirdPartyBindingImpl;
import com.dravaza.ai.databinding.ItemGuestMergeOtpBindingImpl;
import com.dravaza.ai.databinding.ItemHomeAccountBindingImpl;
import com.dravaza.ai.databinding.ItemPinKeyBindingImpl;
import com.dravaza.ai.databinding.ItemRegionCountryRowBindingImpl;
import com.dravaza.ai.databinding.ItemRegionGroupBindingImpl;
import com.dravaza.ai.databinding.ItemRegionHeaderBindingImpl;
import com.dravaza.ai.databinding.ItemShareManagementBindingImpl;
import com.dravaza.ai.databinding.ItemThirdPartyAccountDetailBindingImpl;
import com.dravaza.ai.databinding.ItemThirdPartyAccountMoreBindingImpl;
import com.dravaza.ai.databinding.ItemThirdPartyAccountRowBindingImpl;
import com.dravaza.ai.databinding.ItemThirdPartyAppBindingImpl;
import com.dravaza.ai.databinding.LayoutHomeEmptyOtpBindingImpl;
import com.dravaza.ai.databinding.ViewAuthTitleBarBindingImpl;
import com.dravaza.ai.databinding.ViewIconFrameBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override answers one kind of question the data binding runtime asks. Every answer comes
 * from fixed tables, so none of the methods keeps or changes instance state, and one instance
 * behaves the same as any other. Adding a layout means touching four places in step: a LAYOUT_
 * constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a switch case in the single-view getDataBinder,
 * and a tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key
   * it does not hold. getDataBinder relies on that: a result of 0 means the resource id is not one
   * of these layouts, so no real layout may ever be given the number 0.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTSECURITY = 2;

  private static final int LAYOUT_ACTIVITYADDOTP = 3;

  private static final int LAYOUT_ACTIVITYBACKUPRESTORE = 4;

  private static final int LAYOUT_ACTIVITYBINDCONTACT = 5;

  private static final int LAYOUT_ACTIVITYCHALLENGECODE = 6;

  private static final int LAYOUT_ACTIVITYCHANGEACCOUNTPASSWORD = 7;

  private static final int LAYOUT_ACTIVITYCHANGEMASTERPASSWORD = 8;

  private static final int LAYOUT_ACTIVITYCHANGEPIN = 9;

  private static final int LAYOUT_ACTIVITYCONFIRMLOCALPIN = 10;

  private static final int LAYOUT_ACTIVITYCONFIRMNEWPIN = 11;

  private static final int LAYOUT_ACTIVITYDELETEACCOUNT = 12;

  private static final int LAYOUT_ACTIVITYEDITOTP = 13;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 14;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 15;

  /**
   * Worked example used below: R.layout.activity_login is stored under the private number 16. That
   * number is what the switch in getDataBinder tests, not the resource id itself.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 16;

  private static final int LAYOUT_ACTIVITYLOGINCONFIRMPIN = 17;

  private static final int LAYOUT_ACTIVITYLOGINMERGE = 18;

  private static final int LAYOUT_ACTIVITYLOGINMETHODS = 19;

  private static final int LAYOUT_ACTIVITYLOGINPIN = 20;

  private static final int LAYOUT_ACTIVITYMAINTENANCE = 21;

  private static final int LAYOUT_ACTIVITYOTPDETAIL = 22;

  private static final int LAYOUT_ACTIVITYPASSWORDLOGIN = 23;

  private static final int LAYOUT_ACTIVITYPERSONALINFO = 24;

  private static final int LAYOUT_ACTIVITYPINMANAGEMENT = 25;

  private static final int LAYOUT_ACTIVITYRECEIVESHARECONFIRM = 26;

  private static final int LAYOUT_ACTIVITYRESETPIN = 27;

  private static final int LAYOUT_ACTIVITYRESTOREBACKUP = 28;

  private static final int LAYOUT_ACTIVITYSELECTREGION = 29;

  private static final int LAYOUT_ACTIVITYSETMASTERPASSWORD = 30;

  private static final int LAYOUT_ACTIVITYSETNEWPIN = 31;

  private static final int LAYOUT_ACTIVITYSHAREMANAGEMENT = 32;

  private static final int LAYOUT_ACTIVITYSHARERESULT = 33;

  private static final int LAYOUT_ACTIVITYSHAREDOTP = 34;

  private static final int LAYOUT_ACTIVITYTHIRDPARTYACCOUNTS = 35;

  private static final int LAYOUT_ACTIVITYTHIRDPARTYOPENAPP = 36;

  private static final int LAYOUT_ACTIVITYVERIFYPIN = 37;

  private static final int LAYOUT_ACTIVITYVERIFYREQUEST = 38;

  private static final int LAYOUT_ACTIVITYVERIFYRESETPIN = 39;

  private static final int LAYOUT_ACTIVITYVERIFYRESULT = 40;

  private static final int LAYOUT_ACTIVITYWEBBROWSER = 41;

  /**
   * The numbering runs on without gaps from the activity layouts into the dialog, fragment, item
   * and view layouts. The values only need to be distinct and greater than zero, because nothing
   * does arithmetic on them or compares their order.
   */
  private static final int LAYOUT_DIALOGBASEBOTTOMSHEET = 42;

  private static final int LAYOUT_DIALOGLOADING = 43;

  private static final int LAYOUT_DIALOGOPTIONPICKER = 44;

  private static final int LAYOUT_FRAGMENTHOMECONTENT = 45;

  private static final int LAYOUT_FRAGMENTMINE = 46;

  private static final int LAYOUT_FRAGMENTTHIRDPARTY = 47;

  private static final int LAYOUT_ITEMGUESTMERGEOTP = 48;

  private static final int LAYOUT_ITEMHOMEACCOUNT = 49;

  private static final int LAYOUT_ITEMPINKEY = 50;

  private static final int LAYOUT_ITEMREGIONCOUNTRYROW = 51;

  private static final int LAYOUT_ITEMREGIONGROUP = 52;

  private static final int LAYOUT_ITEMREGIONHEADER = 53;

  private static final int LAYOUT_ITEMSHAREMANAGEMENT = 54;

  private static final int LAYOUT_ITEMTHIRDPARTYACCOUNTDETAIL = 55;

  private static final int LAYOUT_ITEMTHIRDPARTYACCOUNTMORE = 56;

  private static final int LAYOUT_ITEMTHIRDPARTYACCOUNTROW = 57;

  private static final int LAYOUT_ITEMTHIRDPARTYAPP = 58;

  private static final int LAYOUT_LAYOUTHOMEEMPTYOTP = 59;

  private static final int LAYOUT_VIEWAUTHTITLEBAR = 60;

  /**
   * 61 is the highest private number and equals the count of layouts. The same figure is passed as
   * the initial capacity of INTERNAL_LAYOUT_ID_LOOKUP and of InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_VIEWICONFRAME = 61;

  /**
   * Maps each R.layout resource id, which is an arbitrary large int, to its small private number
   * so that getDataBinder can switch on compact constants. SparseIntArray keeps its keys sorted
   * and finds them by binary search, which avoids boxing the ints. The 61 passed in is only a
   * starting capacity, not a limit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(61);

  static {
    // This static block runs once, when the class is first initialised, so the table is complete
    // before any getDataBinder call can read it. Each put pairs a resource id with its constant,
    // and a resource id put twice would silently keep only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_security, LAYOUT_ACTIVITYACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_otp, LAYOUT_ACTIVITYADDOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_backup_restore, LAYOUT_ACTIVITYBACKUPRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_contact, LAYOUT_ACTIVITYBINDCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_challenge_code, LAYOUT_ACTIVITYCHALLENGECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_account_password, LAYOUT_ACTIVITYCHANGEACCOUNTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_master_password, LAYOUT_ACTIVITYCHANGEMASTERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pin, LAYOUT_ACTIVITYCHANGEPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_local_pin, LAYOUT_ACTIVITYCONFIRMLOCALPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_new_pin, LAYOUT_ACTIVITYCONFIRMNEWPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_account, LAYOUT_ACTIVITYDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_otp, LAYOUT_ACTIVITYEDITOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_confirm_pin, LAYOUT_ACTIVITYLOGINCONFIRMPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_merge, LAYOUT_ACTIVITYLOGINMERGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_methods, LAYOUT_ACTIVITYLOGINMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_pin, LAYOUT_ACTIVITYLOGINPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maintenance, LAYOUT_ACTIVITYMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp_detail, LAYOUT_ACTIVITYOTPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_login, LAYOUT_ACTIVITYPASSWORDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_info, LAYOUT_ACTIVITYPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pin_management, LAYOUT_ACTIVITYPINMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive_share_confirm, LAYOUT_ACTIVITYRECEIVESHARECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_pin, LAYOUT_ACTIVITYRESETPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restore_backup, LAYOUT_ACTIVITYRESTOREBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_region, LAYOUT_ACTIVITYSELECTREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_master_password, LAYOUT_ACTIVITYSETMASTERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_new_pin, LAYOUT_ACTIVITYSETNEWPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_management, LAYOUT_ACTIVITYSHAREMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_result, LAYOUT_ACTIVITYSHARERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shared_otp, LAYOUT_ACTIVITYSHAREDOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_third_party_accounts, LAYOUT_ACTIVITYTHIRDPARTYACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_third_party_open_app, LAYOUT_ACTIVITYTHIRDPARTYOPENAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_pin, LAYOUT_ACTIVITYVERIFYPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_request, LAYOUT_ACTIVITYVERIFYREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_reset_pin, LAYOUT_ACTIVITYVERIFYRESETPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_result, LAYOUT_ACTIVITYVERIFYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_browser, LAYOUT_ACTIVITYWEBBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_base_bottom_sheet, LAYOUT_DIALOGBASEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_option_picker, LAYOUT_DIALOGOPTIONPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_content, LAYOUT_FRAGMENTHOMECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_third_party, LAYOUT_FRAGMENTTHIRDPARTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guest_merge_otp, LAYOUT_ITEMGUESTMERGEOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_account, LAYOUT_ITEMHOMEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pin_key, LAYOUT_ITEMPINKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_region_country_row, LAYOUT_ITEMREGIONCOUNTRYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_region_group, LAYOUT_ITEMREGIONGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_region_header, LAYOUT_ITEMREGIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_management, LAYOUT_ITEMSHAREMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_third_party_account_detail, LAYOUT_ITEMTHIRDPARTYACCOUNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_third_party_account_more, LAYOUT_ITEMTHIRDPARTYACCOUNTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_third_party_account_row, LAYOUT_ITEMTHIRDPARTYACCOUNTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_third_party_app, LAYOUT_ITEMTHIRDPARTYAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_empty_otp, LAYOUT_LAYOUTHOMEEMPTYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_auth_title_bar, LAYOUT_VIEWAUTHTITLEBAR);
    // This is the last of the 61 entries, one for each LAYOUT_ constant above. A layout missing
    // from this block makes getDataBinder return null for it even if a switch case exists further
    // down.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_icon_frame, LAYOUT_VIEWICONFRAME);
  }

  /**
   * Builds the binding for a layout whose inflated root is a single view. The result is null when
   * layoutId is not one of this package's layouts. The method throws when the view has no tag, or
   * when its tag is not the one expected for that layout. Callers that receive null can go on to
   * ask the mappers returned by collectDependencies.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is missing from the table comes back as 0, so the resource ids of other
    // modules fall through to the null at the end of the method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go on to the tag check. An unknown id is therefore never an error here,
    // while a known id whose view has a null tag is.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. The view's tag must be set
      // to a string of the form "layout/<name>_0".
      final Object tag = view.getTag();
      // A missing tag is rejected before the switch with a plain RuntimeException. Every case
      // below would fail its equals test anyway, but this check gives the clearer message first.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every private number from 1 to 61 has its own case, and each case either returns or
      // throws. Control therefore reaches the final return null only when the lookup gave 0.
      switch(localizedLayoutId) {
        // Each case follows the same pattern: compare the tag with one fixed string, construct the
        // matching binding class with the component and the view, and otherwise throw. The
        // component is passed through unchanged and may be null; this method never inspects it.
        case  LAYOUT_ACTIVITYABOUT: {
          // Calling equals on the string literal, not on the tag, means a tag that is not a
          // String, for example an Integer, simply fails the comparison. It then reaches the
          // IllegalArgumentException instead of failing with a cast error or a null dereference.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message names the layout and includes the tag it received, so a mismatch between
          // the layout and its tag can be traced from the exception text alone.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTSECURITY: {
          if ("layout/activity_account_security_0".equals(tag)) {
            return new ActivityAccountSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDOTP: {
          if ("layout/activity_add_otp_0".equals(tag)) {
            return new ActivityAddOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBACKUPRESTORE: {
          if ("layout/activity_backup_restore_0".equals(tag)) {
            return new ActivityBackupRestoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_backup_restore is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDCONTACT: {
          if ("layout/activity_bind_contact_0".equals(tag)) {
            return new ActivityBindContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHALLENGECODE: {
          if ("layout/activity_challenge_code_0".equals(tag)) {
            return new ActivityChallengeCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_challenge_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEACCOUNTPASSWORD: {
          if ("layout/activity_change_account_password_0".equals(tag)) {
            return new ActivityChangeAccountPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_account_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEMASTERPASSWORD: {
          if ("layout/activity_change_master_password_0".equals(tag)) {
            return new ActivityChangeMasterPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_master_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPIN: {
          if ("layout/activity_change_pin_0".equals(tag)) {
            return new ActivityChangePinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMLOCALPIN: {
          if ("layout/activity_confirm_local_pin_0".equals(tag)) {
            return new ActivityConfirmLocalPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_local_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMNEWPIN: {
          if ("layout/activity_confirm_new_pin_0".equals(tag)) {
            return new ActivityConfirmNewPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_new_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELETEACCOUNT: {
          if ("layout/activity_delete_account_0".equals(tag)) {
            return new ActivityDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITOTP: {
          if ("layout/activity_edit_otp_0".equals(tag)) {
            return new ActivityEditOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        // Trace for R.layout.activity_login: the lookup gives 16, which selects this case. A tag
        // of exactly "layout/activity_login_0" yields a new ActivityLoginBindingImpl, and any
        // other non-null tag throws IllegalArgumentException with that tag in the message.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINCONFIRMPIN: {
          if ("layout/activity_login_confirm_pin_0".equals(tag)) {
            return new ActivityLoginConfirmPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_confirm_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINMERGE: {
          if ("layout/activity_login_merge_0".equals(tag)) {
            return new ActivityLoginMergeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_merge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINMETHODS: {
          if ("layout/activity_login_methods_0".equals(tag)) {
            return new ActivityLoginMethodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_methods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINPIN: {
          if ("layout/activity_login_pin_0".equals(tag)) {
            return new ActivityLoginPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINTENANCE: {
          if ("layout/activity_maintenance_0".equals(tag)) {
            return new ActivityMaintenanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_maintenance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTPDETAIL: {
          if ("layout/activity_otp_detail_0".equals(tag)) {
            return new ActivityOtpDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDLOGIN: {
          if ("layout/activity_password_login_0".equals(tag)) {
            return new ActivityPasswordLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINFO: {
          if ("layout/activity_personal_info_0".equals(tag)) {
            return new ActivityPersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPINMANAGEMENT: {
          if ("layout/activity_pin_management_0".equals(tag)) {
            return new ActivityPinManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pin_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIVESHARECONFIRM: {
          if ("layout/activity_receive_share_confirm_0".equals(tag)) {
            return new ActivityReceiveShareConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receive_share_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPIN: {
          if ("layout/activity_reset_pin_0".equals(tag)) {
            return new ActivityResetPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTOREBACKUP: {
          if ("layout/activity_restore_backup_0".equals(tag)) {
            return new ActivityRestoreBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restore_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTREGION: {
          if ("layout/activity_select_region_0".equals(tag)) {
            return new ActivitySelectRegionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_region is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETMASTERPASSWORD: {
          if ("layout/activity_set_master_password_0".equals(tag)) {
            return new ActivitySetMasterPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_master_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETNEWPIN: {
          if ("layout/activity_set_new_pin_0".equals(tag)) {
            return new ActivitySetNewPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_new_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREMANAGEMENT: {
          if ("layout/activity_share_management_0".equals(tag)) {
            return new ActivityShareManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_management is invalid. Received: " + tag);
        }
        // share_result and shared_otp (two cases below) have similar names but distinct private
        // numbers and distinct tag strings. Both the number and the tag must match for a binding
        // to be built, so the two cannot be confused.
        case  LAYOUT_ACTIVITYSHARERESULT: {
          if ("layout/activity_share_result_0".equals(tag)) {
            return new ActivityShareResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREDOTP: {
          if ("layout/activity_shared_otp_0".equals(tag)) {
            return new ActivitySharedOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shared_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHIRDPARTYACCOUNTS: {
          if ("layout/activity_third_party_accounts_0".equals(tag)) {
            return new ActivityThirdPartyAccountsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_third_party_accounts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHIRDPARTYOPENAPP: {
          if ("layout/activity_third_party_open_app_0".equals(tag)) {
            return new ActivityThirdPartyOpenAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_third_party_open_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYPIN: {
          if ("layout/activity_verify_pin_0".equals(tag)) {
            return new ActivityVerifyPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYREQUEST: {
          if ("layout/activity_verify_request_0".equals(tag)) {
            return new ActivityVerifyRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYRESETPIN: {
          if ("layout/activity_verify_reset_pin_0".equals(tag)) {
            return new ActivityVerifyResetPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_reset_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYRESULT: {
          if ("layout/activity_verify_result_0".equals(tag)) {
            return new ActivityVerifyResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBBROWSER: {
          if ("layout/activity_web_browser_0".equals(tag)) {
            return new ActivityWebBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_browser is invalid. Received: " + tag);
        }
        // The dialog layouts go through exactly the same tag check as the activity layouts. A
        // dialog root view must therefore also carry its "layout/dialog_..._0" tag before it can
        // be bound.
        case  LAYOUT_DIALOGBASEBOTTOMSHEET: {
          if ("layout/dialog_base_bottom_sheet_0".equals(tag)) {
            return new DialogBaseBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_base_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPTIONPICKER: {
          if ("layout/dialog_option_picker_0".equals(tag)) {
            return new DialogOptionPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_option_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECONTENT: {
          if ("layout/fragment_home_content_0".equals(tag)) {
            return new FragmentHomeContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHIRDPARTY: {
          if ("layout/fragment_third_party_0".equals(tag)) {
            return new FragmentThirdPartyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_third_party is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUESTMERGEOTP: {
          if ("layout/item_guest_merge_otp_0".equals(tag)) {
            return new ItemGuestMergeOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guest_merge_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEACCOUNT: {
          if ("layout/item_home_account_0".equals(tag)) {
            return new ItemHomeAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_account is invalid. Received: " + tag);
        }
        // Item layouts such as this key row are bound one view at a time, so this method may run
        // once for each item that is inflated. Every call repeats the same table lookup, tag read
        // and string comparison.
        case  LAYOUT_ITEMPINKEY: {
          if ("layout/item_pin_key_0".equals(tag)) {
            return new ItemPinKeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pin_key is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREGIONCOUNTRYROW: {
          if ("layout/item_region_country_row_0".equals(tag)) {
            return new ItemRegionCountryRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_region_country_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREGIONGROUP: {
          if ("layout/item_region_group_0".equals(tag)) {
            return new ItemRegionGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_region_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREGIONHEADER: {
          if ("layout/item_region_header_0".equals(tag)) {
            return new ItemRegionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_region_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHAREMANAGEMENT: {
          if ("layout/item_share_management_0".equals(tag)) {
            return new ItemShareManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHIRDPARTYACCOUNTDETAIL: {
          if ("layout/item_third_party_account_detail_0".equals(tag)) {
            return new ItemThirdPartyAccountDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_third_party_account_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHIRDPARTYACCOUNTMORE: {
          if ("layout/item_third_party_account_more_0".equals(tag)) {
            return new ItemThirdPartyAccountMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_third_party_account_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHIRDPARTYACCOUNTROW: {
          if ("layout/item_third_party_account_row_0".equals(tag)) {
            return new ItemThirdPartyAccountRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_third_party_account_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHIRDPARTYAPP: {
          if ("layout/item_third_party_app_0".equals(tag)) {
            return new ItemThirdPartyAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_third_party_app is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEEMPTYOTP: {
          if ("layout/layout_home_empty_otp_0".equals(tag)) {
            return new LayoutHomeEmptyOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_empty_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAUTHTITLEBAR: {
          if ("layout/view_auth_title_bar_0".equals(tag)) {
            return new ViewAuthTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_auth_title_bar is invalid. Received: " + tag);
        }
        // This is the last case and covers private number 61, the highest one. A new layout needs
        // a case added here, or its known number would skip every case and the method would return
        // null without any error.
        case  LAYOUT_VIEWICONFRAME: {
          if ("layout/view_icon_frame_0".equals(tag)) {
            return new ViewIconFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_icon_frame is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was not in INTERNAL_LAYOUT_ID_LOOKUP, since every known number
    // either returns or throws above.
    return null;
  }

  /**
   * Overload for layouts inflated as several root views. When the array is null or empty it
   * returns null at once. For a known layout it still requires the first view to carry a tag. On
   * every path that does not throw, it returns null, because no layout here has a case in this
   * method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The early return keeps views[0] below from throwing ArrayIndexOutOfBoundsException on an
    // empty array, or NullPointerException on a null one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view overload, with the same 0 result for resource
    // ids that do not belong to this package.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. A null element at index 0 would fail here with a
      // NullPointerException, and the other elements are never looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Matches the single-view overload, so an untagged root fails the same way whichever
        // overload the caller uses.
        throw new RuntimeException("view must have a tag");
      }
    }
    // For every layoutId, known or unknown, a call that gets past the tag check ends here with
    // null.
    return null;
  }

  /**
   * Maps a root view tag string back to its layout resource id. It returns 0 when the tag is null
   * or not in the table, which follows the same convention as INTERNAL_LAYOUT_ID_LOOKUP, where 0
   * means no layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would accept a null key and return null anyway, but the early return makes the
    // null case explicit.
    if (tag == null) {
      return 0;
    }
    // The first call here loads InnerLayoutIdLookup and runs its static block. From then on every
    // lookup is a plain hash read.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is compared with null before the implicit unboxing, because unboxing a null
    // would throw. For example, "layout/activity_login_0" returns R.layout.activity_login, while
    // "layout/activity_login" without the suffix returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding variable id to its name using InnerBrLookup. For example, 5 gives
   * "viewModel". Any id outside 0 to 5 returns null, because SparseArray.get returns null for keys
   * it does not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The value is returned as found, null included, with no default put in its place.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers that should also be consulted for layouts this class does not know. A null
   * from getDataBinder or a 0 from getLayoutId for another library's layout can then be answered
   * by one of these.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh list and a fresh mapper are created on every call. Nothing is cached here, so the
    // caller decides whether to keep the result.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table of variable ids and their names. As a nested class it is initialised only when
   * convertBrIdToString first touches it, so the table costs nothing until then.
   */
  private static class InnerBrLookup {
    /**
     * The keys are the dense ids 0 to 5, and the capacity of 6 matches them exactly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 is paired with "_all", as distinct from the named variables 1 to 5. The ids are dense
      // and start at 0, so a new name added later needs the next unused id, here 6.
      sKeys.put(0, "_all");
      // The remaining names are stored in alphabetical order, so their ids follow that order:
      // cameraPermissionGranted 1, country 2, header 3, showDivider 4, viewModel 5.
      sKeys.put(1, "cameraPermissionGranted");
      sKeys.put(2, "country");
      sKeys.put(3, "header");
      sKeys.put(4, "showDivider");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Holds the reverse table from tag string to resource id. It is initialised only on the first
   * getLayoutId call, so apps that never ask for a layout id by tag never build this map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 61 is a starting size for the 61 entries below. HashMap may still grow while they
     * are added, and that has no effect on the results.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(61);

    static {
      // Each key must be exactly the same string that getDataBinder compares for that layout. If
      // the two spellings drift apart, getLayoutId and getDataBinder disagree about the same view.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_account_security_0", R.layout.activity_account_security);
      sKeys.put("layout/activity_add_otp_0", R.layout.activity_add_otp);
      sKeys.put("layout/activity_backup_restore_0", R.layout.activity_backup_restore);
      sKeys.put("layout/activity_bind_contact_0", R.layout.activity_bind_contact);
      sKeys.put("layout/activity_challenge_code_0", R.layout.activity_challenge_code);
      sKeys.put("layout/activity_change_account_password_0", R.layout.activity_change_account_password);
      sKeys.put("layout/activity_change_master_password_0", R.layout.activity_change_master_password);
      sKeys.put("layout/activity_change_pin_0", R.layout.activity_change_pin);
      sKeys.put("layout/activity_confirm_local_pin_0", R.layout.activity_confirm_local_pin);
      sKeys.put("layout/activity_confirm_new_pin_0", R.layout.activity_confirm_new_pin);
      sKeys.put("layout/activity_delete_account_0", R.layout.activity_delete_account);
      sKeys.put("layout/activity_edit_otp_0", R.layout.activity_edit_otp);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_language_0", R.layout.activity_language);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_confirm_pin_0", R.layout.activity_login_confirm_pin);
      sKeys.put("layout/activity_login_merge_0", R.layout.activity_login_merge);
      sKeys.put("layout/activity_login_methods_0", R.layout.activity_login_methods);
      sKeys.put("layout/activity_login_pin_0", R.layout.activity_login_pin);
      sKeys.put("layout/activity_maintenance_0", R.layout.activity_maintenance);
      sKeys.put("layout/activity_otp_detail_0", R.layout.activity_otp_detail);
      sKeys.put("layout/activity_password_login_0", R.layout.activity_password_login);
      sKeys.put("layout/activity_personal_info_0", R.layout.activity_personal_info);
      sKeys.put("layout/activity_pin_management_0", R.layout.activity_pin_management);
      sKeys.put("layout/activity_receive_share_confirm_0", R.layout.activity_receive_share_confirm);
      sKeys.put("layout/activity_reset_pin_0", R.layout.activity_reset_pin);
      sKeys.put("layout/activity_restore_backup_0", R.layout.activity_restore_backup);
      sKeys.put("layout/activity_select_region_0", R.layout.activity_select_region);
      sKeys.put("layout/activity_set_master_password_0", R.layout.activity_set_master_password);
      sKeys.put("layout/activity_set_new_pin_0", R.layout.activity_set_new_pin);
      sKeys.put("layout/activity_share_management_0", R.layout.activity_share_management);
      sKeys.put("layout/activity_share_result_0", R.layout.activity_share_result);
      sKeys.put("layout/activity_shared_otp_0", R.layout.activity_shared_otp);
      sKeys.put("layout/activity_third_party_accounts_0", R.layout.activity_third_party_accounts);
      sKeys.put("layout/activity_third_party_open_app_0", R.layout.activity_third_party_open_app);
      sKeys.put("layout/activity_verify_pin_0", R.layout.activity_verify_pin);
      sKeys.put("layout/activity_verify_request_0", R.layout.activity_verify_request);
      sKeys.put("layout/activity_verify_reset_pin_0", R.layout.activity_verify_reset_pin);
      sKeys.put("layout/activity_verify_result_0", R.layout.activity_verify_result);
      sKeys.put("layout/activity_web_browser_0", R.layout.activity_web_browser);
      sKeys.put("layout/dialog_base_bottom_sheet_0", R.layout.dialog_base_bottom_sheet);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_option_picker_0", R.layout.dialog_option_picker);
      sKeys.put("layout/fragment_home_content_0", R.layout.fragment_home_content);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_third_party_0", R.layout.fragment_third_party);
      sKeys.put("layout/item_guest_merge_otp_0", R.layout.item_guest_merge_otp);
      sKeys.put("layout/item_home_account_0", R.layout.item_home_account);
      sKeys.put("layout/item_pin_key_0", R.layout.item_pin_key);
      sKeys.put("layout/item_region_country_row_0", R.layout.item_region_country_row);
      sKeys.put("layout/item_region_group_0", R.layout.item_region_group);
      sKeys.put("layout/item_region_header_0", R.layout.item_region_header);
      sKeys.put("layout/item_share_management_0", R.layout.item_share_management);
      sKeys.put("layout/item_third_party_account_detail_0", R.layout.item_third_party_account_detail);
      sKeys.put("layout/item_third_party_account_more_0", R.layout.item_third_party_account_more);
      sKeys.put("layout/item_third_party_account_row_0", R.layout.item_third_party_account_row);
      sKeys.put("layout/item_third_party_app_0", R.layout.item_third_party_app);
      sKeys.put("layout/layout_home_empty_otp_0", R.layout.layout_home_empty_otp);
      sKeys.put("layout/view_auth_title_bar_0", R.layout.view_auth_title_bar);
      // This is the last of 61 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. Together
      // the two tables let a tag be turned into a resource id and then into a binding.
      sKeys.put("layout/view_icon_frame_0", R.layout.view_icon_frame);
    }
  }
}
