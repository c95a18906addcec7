/*
 * Maps the app's layout resource ids and layout tag strings to data-binding classes, and maps
 * small integer ids to property names. getDataBinder takes an R.layout id and an inflated root
 * View, passes both to the static bind method of the binding class chosen for that id, and returns
 * null for any id it does not list. getLayoutId turns a tag of the form "layout/<name>_0" into the
 * matching R.layout id, so a caller that holds only the tag can resolve the id first and then call
 * getDataBinder. convertBrIdToString reads a name from a fixed array in a nested class. The class
 * has no instance fields; the only shared data is that static array.
 */
package android.databinding;

import android.view.View;

/**
 * Package-private, so only code in the android.databinding package can create or call it. Every
 * method is a pure lookup over its arguments and constants, so one instance can serve any number
 * of callers and there is no call order to respect.
 */
class DataBinderMapper {
  /**
   * A static final int set from a literal is a compile-time constant, so any class that reads it
   * gets the value 15 copied into its own bytecode when that class is compiled. Changing the
   * number here therefore only reaches readers that are recompiled as well.
   */
  final static int TARGET_MIN_SDK = 15;
  /**
   * Empty public constructor; the mapper holds no per-instance data, so nothing needs to be set up
   * before the lookup methods are called.
   */
  public DataBinderMapper() {
  }
  /**
   * Chooses a binding class by layout id alone and calls its static bind(view, bindingComponent),
   * returning that binding unchanged. The view must already be the inflated root of the layout
   * named by layoutId; nothing here checks that the two match, so each bind call receives whatever
   * view was passed in. Every case returns at once, so there is no fall-through between layouts.
   * An id with no case, including 0 as returned by getLayoutId for an unknown tag, reaches the
   * final return and yields null.
   */
  public ViewDataBinding getDataBinder(
      DataBindingComponent bindingComponent, View view, int layoutId) {
    // Case labels in a switch must be compile-time constants. That means the
    // com.drarotra.broadcast.R.layout fields must be constant ints where this class is compiled, or
    // it will not compile.
    switch(layoutId) {
        // Example: layoutId equal to R.layout.activity_add selects this case, and the result is
        // whatever ActivityAddBinding.bind returns for the given view and component. Each later
        // case follows the same shape: one R.layout constant, one binding class with the matching
        // CamelCase name, one immediate return.
        case com.drarotra.broadcast.R.layout.activity_add:
          return com.drarotra.broadcast.databinding.ActivityAddBinding.bind(view, bindingComponent);
        // Layouts whose names share a prefix, such as activity_add, activity_add_address,
        // activity_add_dynamic and activity_add_goods, are separate resources with separate int
        // ids, so each needs its own case; matching is exact on the int, never on a name prefix.
        case com.drarotra.broadcast.R.layout.activity_add_address:
          return com.drarotra.broadcast.databinding.ActivityAddAddressBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_add_dynamic:
          return com.drarotra.broadcast.databinding.ActivityAddDynamicBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_add_goods:
          return com.drarotra.broadcast.databinding.ActivityAddGoodsBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_asso_msg:
          return com.drarotra.broadcast.databinding.ActivityAssoMsgBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_back_ground:
          return com.drarotra.broadcast.databinding.ActivityBackGroundBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_bill_detail_info:
          return com.drarotra.broadcast.databinding.ActivityBillDetailInfoBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_binding_tel:
          return com.drarotra.broadcast.databinding.ActivityBindingTelBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_borad_setting:
          return com.drarotra.broadcast.databinding.ActivityBoradSettingBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_broad_finish:
          return com.drarotra.broadcast.databinding.ActivityBroadFinishBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_card_exchange:
          return com.drarotra.broadcast.databinding.ActivityCardExchangeBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_card_message:
          return com.drarotra.broadcast.databinding.ActivityCardMessageBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_collection_card:
          return com.drarotra.broadcast.databinding.ActivityCollectionCardBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_comment:
          return com.drarotra.broadcast.databinding.ActivityCommentBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_donate_group:
          return com.drarotra.broadcast.databinding.ActivityDonateGroupBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_dynamic_detail:
          return com.drarotra.broadcast.databinding.ActivityDynamicDetailBinding.bind(view, bindingComponent);
        // activity_edit_good4, activity_edit_goods2 and activity_edit_goods3 are three distinct
        // layouts with three distinct binding classes. The spelling differs between them (good4
        // against goods2 and goods3), and the constant name, the binding class name and the tag
        // string in getLayoutId must all use the spelling of each layout as it stands.
        case com.drarotra.broadcast.R.layout.activity_edit_good4:
          return com.drarotra.broadcast.databinding.ActivityEditGood4Binding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_edit_goods2:
          return com.drarotra.broadcast.databinding.ActivityEditGoods2Binding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_edit_goods3:
          return com.drarotra.broadcast.databinding.ActivityEditGoods3Binding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_edit_groupdata:
          return com.drarotra.broadcast.databinding.ActivityEditGroupdataBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_edit_user:
          return com.drarotra.broadcast.databinding.ActivityEditUserBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_go_broadcast:
          return com.drarotra.broadcast.databinding.ActivityGoBroadcastBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_go_live:
          return com.drarotra.broadcast.databinding.ActivityGoLiveBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_goods_detail:
          return com.drarotra.broadcast.databinding.ActivityGoodsDetailBinding.bind(view, bindingComponent);
        // The layout name activity_group_2dcode becomes the class name ActivityGroup2dcodeBinding:
        // the digit stays in place and the letter after it stays lower case. Renaming this layout
        // would change the constant, the class and the tag string together.
        case com.drarotra.broadcast.R.layout.activity_group_2dcode:
          return com.drarotra.broadcast.databinding.ActivityGroup2dcodeBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_group_data:
          return com.drarotra.broadcast.databinding.ActivityGroupDataBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_group_edit_list:
          return com.drarotra.broadcast.databinding.ActivityGroupEditListBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_group_right:
          return com.drarotra.broadcast.databinding.ActivityGroupRightBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_grouper_detail:
          return com.drarotra.broadcast.databinding.ActivityGrouperDetailBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_icollection:
          return com.drarotra.broadcast.databinding.ActivityIcollectionBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_input_password:
          return com.drarotra.broadcast.databinding.ActivityInputPasswordBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_invate:
          return com.drarotra.broadcast.databinding.ActivityInvateBinding.bind(view, bindingComponent);
        // When adding a layout, a case has to go into this switch and a tag entry into
        // getLayoutId; with only the first, a caller that starts from a tag string gets 0 from
        // getLayoutId and then null from here.
        case com.drarotra.broadcast.R.layout.activity_login:
          return com.drarotra.broadcast.databinding.ActivityLoginBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_look_for_conn:
          return com.drarotra.broadcast.databinding.ActivityLookForConnBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_lookfor_associ:
          return com.drarotra.broadcast.databinding.ActivityLookforAssociBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_manager_list:
          return com.drarotra.broadcast.databinding.ActivityManagerListBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_notice_add:
          return com.drarotra.broadcast.databinding.ActivityNoticeAddBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_open_group:
          return com.drarotra.broadcast.databinding.ActivityOpenGroupBinding.bind(view, bindingComponent);
        // activity_ord_detail1 and activity_order_detail further down are two separate resources;
        // the case labels are compared as ints, so the similar names have no effect on which
        // branch runs.
        case com.drarotra.broadcast.R.layout.activity_ord_detail1:
          return com.drarotra.broadcast.databinding.ActivityOrdDetail1Binding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_order_back:
          return com.drarotra.broadcast.databinding.ActivityOrderBackBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_order_detail:
          return com.drarotra.broadcast.databinding.ActivityOrderDetailBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_register:
          return com.drarotra.broadcast.databinding.ActivityRegisterBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_register_second:
          return com.drarotra.broadcast.databinding.ActivityRegisterSecondBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_reset_pwd:
          return com.drarotra.broadcast.databinding.ActivityResetPwdBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_scan_card:
          return com.drarotra.broadcast.databinding.ActivityScanCardBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_select_area:
          return com.drarotra.broadcast.databinding.ActivitySelectAreaBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_select_association:
          return com.drarotra.broadcast.databinding.ActivitySelectAssociationBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_select_right:
          return com.drarotra.broadcast.databinding.ActivitySelectRightBinding.bind(view, bindingComponent);
        // activity_setting and activity_settings differ only by the trailing s but are separate
        // layouts with separate ids and separate binding classes, so both cases are needed and
        // swapping their return statements would bind one layout's views with the other layout's
        // class.
        case com.drarotra.broadcast.R.layout.activity_setting:
          return com.drarotra.broadcast.databinding.ActivitySettingBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_settings:
          return com.drarotra.broadcast.databinding.ActivitySettingsBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_shaixuan_catogery:
          return com.drarotra.broadcast.databinding.ActivityShaixuanCatogeryBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_test:
          return com.drarotra.broadcast.databinding.ActivityTestBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_update_needs:
          return com.drarotra.broadcast.databinding.ActivityUpdateNeedsBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_update_pay_password:
          return com.drarotra.broadcast.databinding.ActivityUpdatePayPasswordBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_update_single:
          return com.drarotra.broadcast.databinding.ActivityUpdateSingleBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_update_tel:
          return com.drarotra.broadcast.databinding.ActivityUpdateTelBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_update_type:
          return com.drarotra.broadcast.databinding.ActivityUpdateTypeBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_update_username:
          return com.drarotra.broadcast.databinding.ActivityUpdateUsernameBinding.bind(view, bindingComponent);
        // The misspelled-looking names in this switch, such as activity_updeta_password,
        // activity_borad_setting and activity_invate, are the real resource names; the constant
        // and the class name must match them exactly, or this file stops compiling.
        case com.drarotra.broadcast.R.layout.activity_updeta_password:
          return com.drarotra.broadcast.databinding.ActivityUpdetaPasswordBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_user_address:
          return com.drarotra.broadcast.databinding.ActivityUserAddressBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_user_dynamic:
          return com.drarotra.broadcast.databinding.ActivityUserDynamicBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_user_fenxiao:
          return com.drarotra.broadcast.databinding.ActivityUserFenxiaoBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_user_goods:
          return com.drarotra.broadcast.databinding.ActivityUserGoodsBinding.bind(view, bindingComponent);
        // The three activity_user_identify_* layouts share a prefix; activity_user_identify_upload
        // and activity_user_identify_upload_detail are different ids, so a view inflated from the
        // detail layout reaches only the second of those cases.
        case com.drarotra.broadcast.R.layout.activity_user_identify_desc:
          return com.drarotra.broadcast.databinding.ActivityUserIdentifyDescBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_user_identify_upload:
          return com.drarotra.broadcast.databinding.ActivityUserIdentifyUploadBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_user_identify_upload_detail:
          return com.drarotra.broadcast.databinding.ActivityUserIdentifyUploadDetailBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_user_money:
          return com.drarotra.broadcast.databinding.ActivityUserMoneyBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_user_money_get:
          return com.drarotra.broadcast.databinding.ActivityUserMoneyGetBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_user_money_history:
          return com.drarotra.broadcast.databinding.ActivityUserMoneyHistoryBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_user_order:
          return com.drarotra.broadcast.databinding.ActivityUserOrderBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_user_pay:
          return com.drarotra.broadcast.databinding.ActivityUserPayBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_user_team:
          return com.drarotra.broadcast.databinding.ActivityUserTeamBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.activity_yugao_detail:
          return com.drarotra.broadcast.databinding.ActivityYugaoDetailBinding.bind(view, bindingComponent);
        // broad_setting has no activity_ prefix and is a different resource from
        // activity_borad_setting above, so it gets a separate case and the separate class
        // BroadSettingBinding.
        case com.drarotra.broadcast.R.layout.broad_setting:
          return com.drarotra.broadcast.databinding.BroadSettingBinding.bind(view, bindingComponent);
        // From here on the cases cover layouts whose names start with common_, fragment_, item_,
        // pop_, makesure_ and others; the switch treats them no differently from the activity_
        // layouts, since only the int id is compared.
        case com.drarotra.broadcast.R.layout.common_head_list:
          return com.drarotra.broadcast.databinding.CommonHeadListBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.common_list:
          return com.drarotra.broadcast.databinding.CommonListBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.fragment_detail_dynamic:
          return com.drarotra.broadcast.databinding.FragmentDetailDynamicBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.fragment_detail_more:
          return com.drarotra.broadcast.databinding.FragmentDetailMoreBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.fragment_mine:
          return com.drarotra.broadcast.databinding.FragmentMineBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.fragment_need_provide:
          return com.drarotra.broadcast.databinding.FragmentNeedProvideBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.fragment_total_connection:
          return com.drarotra.broadcast.databinding.FragmentTotalConnectionBinding.bind(view, bindingComponent);
        // imagedetail_distinct and input_pop_info follow no shared prefix; the case name is taken
        // from the resource name as it stands and the class name is that name in CamelCase with
        // Binding appended.
        case com.drarotra.broadcast.R.layout.imagedetail_distinct:
          return com.drarotra.broadcast.databinding.ImagedetailDistinctBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.input_pop_info:
          return com.drarotra.broadcast.databinding.InputPopInfoBinding.bind(view, bindingComponent);
        // item_ layouts are handled exactly like the rest: the caller passes the inflated root of
        // one item layout and gets its binding back, or null if the id has no case.
        case com.drarotra.broadcast.R.layout.item_asso_msg:
          return com.drarotra.broadcast.databinding.ItemAssoMsgBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.item_association:
          return com.drarotra.broadcast.databinding.ItemAssociationBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.item_broad_num:
          return com.drarotra.broadcast.databinding.ItemBroadNumBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.item_broadcast:
          return com.drarotra.broadcast.databinding.ItemBroadcastBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.item_card_exchange:
          return com.drarotra.broadcast.databinding.ItemCardExchangeBinding.bind(view, bindingComponent);
        // item_colection_card and activity_collection_card above are spelled differently and are
        // separate layouts; each must keep its own spelling in its case, its class name and its
        // tag string.
        case com.drarotra.broadcast.R.layout.item_colection_card:
          return com.drarotra.broadcast.databinding.ItemColectionCardBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.item_dynamic:
          return com.drarotra.broadcast.databinding.ItemDynamicBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.item_dynamic_comment_list:
          return com.drarotra.broadcast.databinding.ItemDynamicCommentListBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.item_group_donate:
          return com.drarotra.broadcast.databinding.ItemGroupDonateBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.item_group_shopping:
          return com.drarotra.broadcast.databinding.ItemGroupShoppingBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.item_home_dynamic:
          return com.drarotra.broadcast.databinding.ItemHomeDynamicBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.item_i_collect:
          return com.drarotra.broadcast.databinding.ItemICollectBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.item_list_notice:
          return com.drarotra.broadcast.databinding.ItemListNoticeBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.item_look_chat:
          return com.drarotra.broadcast.databinding.ItemLookChatBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.item_lookfor_association:
          return com.drarotra.broadcast.databinding.ItemLookforAssociationBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.item_main_broadcast_list:
          return com.drarotra.broadcast.databinding.ItemMainBroadcastListBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.item_main_dynamic_list:
          return com.drarotra.broadcast.databinding.ItemMainDynamicListBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.item_main_list:
          return com.drarotra.broadcast.databinding.ItemMainListBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.item_member:
          return com.drarotra.broadcast.databinding.ItemMemberBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.item_money_history_list:
          return com.drarotra.broadcast.databinding.ItemMoneyHistoryListBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.item_my_address:
          return com.drarotra.broadcast.databinding.ItemMyAddressBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.item_my_connection:
          return com.drarotra.broadcast.databinding.ItemMyConnectionBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.item_my_goods:
          return com.drarotra.broadcast.databinding.ItemMyGoodsBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.item_my_team:
          return com.drarotra.broadcast.databinding.ItemMyTeamBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.item_order:
          return com.drarotra.broadcast.databinding.ItemOrderBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.item_pic:
          return com.drarotra.broadcast.databinding.ItemPicBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.item_provide_match:
          return com.drarotra.broadcast.databinding.ItemProvideMatchBinding.bind(view, bindingComponent);
        // item_provide_need and item_provide_need2 are two distinct layouts; the digit is part of
        // the resource name, so ItemProvideNeed2Binding is chosen only for the id of
        // item_provide_need2.
        case com.drarotra.broadcast.R.layout.item_provide_need:
          return com.drarotra.broadcast.databinding.ItemProvideNeedBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.item_provide_need2:
          return com.drarotra.broadcast.databinding.ItemProvideNeed2Binding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.item_recommend:
          return com.drarotra.broadcast.databinding.ItemRecommendBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.item_scan_card:
          return com.drarotra.broadcast.databinding.ItemScanCardBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.item_search_live_list:
          return com.drarotra.broadcast.databinding.ItemSearchLiveListBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.item_search_person_list:
          return com.drarotra.broadcast.databinding.ItemSearchPersonListBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.item_select_area_city:
          return com.drarotra.broadcast.databinding.ItemSelectAreaCityBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.item_select_area_province:
          return com.drarotra.broadcast.databinding.ItemSelectAreaProvinceBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.item_service_it_spend:
          return com.drarotra.broadcast.databinding.ItemServiceItSpendBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.item_shaixuan_catogery:
          return com.drarotra.broadcast.databinding.ItemShaixuanCatogeryBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.item_total_connection:
          return com.drarotra.broadcast.databinding.ItemTotalConnectionBinding.bind(view, bindingComponent);
        // The three makesure_message_* layouts differ only in their last word; each id maps to its
        // own binding class, so there is no shared or fallback binding among them.
        case com.drarotra.broadcast.R.layout.makesure_message_activity:
          return com.drarotra.broadcast.databinding.MakesureMessageActivityBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.makesure_message_dashang:
          return com.drarotra.broadcast.databinding.MakesureMessageDashangBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.makesure_message_pay:
          return com.drarotra.broadcast.databinding.MakesureMessagePayBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.pop_show_group:
          return com.drarotra.broadcast.databinding.PopShowGroupBinding.bind(view, bindingComponent);
        case com.drarotra.broadcast.R.layout.pop_show_time:
          return com.drarotra.broadcast.databinding.PopShowTimeBinding.bind(view, bindingComponent);
        // Last listed layout. Any int not equal to one of the R.layout constants above, whether a
        // negative number, 0 or an id of a layout without data binding, skips every case and
        // reaches the return below.
        case com.drarotra.broadcast.R.layout.submit_order:
          return com.drarotra.broadcast.databinding.SubmitOrderBinding.bind(view, bindingComponent);
    }
    // Null, not an exception, is how an unknown id is reported; callers must check for null before
    // using the result.
    return null;
  }
  /**
   * Overload for a layout whose content is several root views passed as an array. No layout is
   * mapped for this form, so every call returns null whatever the views, the component or the id,
   * including a null array or an empty one.
   */
  ViewDataBinding getDataBinder(
      DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Because the views array is never read, passing one for a layout that getDataBinder(View)
    // does handle still gives null here; such a layout must be bound through the single-view
    // overload.
    return null;
  }
  /**
   * Resolves a tag string to an R.layout id in two steps: a switch on the tag's hashCode narrows
   * to at most one candidate, then equals confirms the exact text. Each returned id is a constant
   * that getDataBinder also lists as a case, so a non-zero result can be passed straight to it.
   * Returns 0 for null, for text listed nowhere and for text whose hash happens to equal a listed
   * label without the text matching.
   */
  int getLayoutId(String tag) {
    // Checked first because the next step calls tag.hashCode(), which would throw
    // NullPointerException on null; null is treated like any unknown tag and gives 0.
    if (tag == null) {
      return 0;
    }
    // String.hashCode is defined by the Java platform as s[0]*31^(n-1) + ... + s[n-1] in int
    // arithmetic, so it is the same on every run and every device, which is why constant case
    // labels can stand for it. The value overflows freely, which is why roughly half the labels
    // below are negative.
    final int code = tag.hashCode();
    // Each case label is the hashCode of the one tag literal tested inside that case. Labels run
    // in ascending order from most negative to most positive; Java matches by value, not by order,
    // but keeping the order makes it easy to find where a new label goes and to see whether a
    // label already exists.
    switch(code) {
      // Pattern used by every case: if the tag's hash equals the label, equals checks the full
      // text. Different strings can share a hash, so without equals a tag that merely collides
      // would be mapped to a wrong layout. Duplicate case labels do not compile, so two tags with
      // the same hash would have to share one case block holding two if statements.
      case -2124361285: {
        // Every tag literal has the form "layout/<resource name>_0" and returns the R.layout
        // constant with that same resource name. A tag with a different suffix, such as "_1", is
        // not listed, so it gives 0 whether or not its hash hits some label.
        if(tag.equals("layout/item_my_goods_0")) {
          return com.drarotra.broadcast.R.layout.item_my_goods;
        }
        // break after a failed equals leaves the switch and falls through to the final return 0;
        // it keeps control from dropping into the next case, whose different label the tag did not
        // match anyway.
        break;
      }
      case -2102056104: {
        if(tag.equals("layout/activity_scan_card_0")) {
          return com.drarotra.broadcast.R.layout.activity_scan_card;
        }
        break;
      }
      case -2087286490: {
        if(tag.equals("layout/activity_edit_user_0")) {
          return com.drarotra.broadcast.R.layout.activity_edit_user;
        }
        break;
      }
      // Worked example of how labels relate to text: "layout/activity_edit_goods2_0" and
      // "layout/activity_edit_goods3_0" differ only in one character, '2' against '3', which sits
      // two characters before the end. By the hashCode formula their hashes differ by 1 * 31^2 =
      // 961, and indeed -2038181384 minus -2038182345 is 961. Any edit to a tag literal changes
      // its hash, so the label must be recomputed from the new text, or the case can never match.
      case -2038182345: {
        if(tag.equals("layout/activity_edit_goods2_0")) {
          return com.drarotra.broadcast.R.layout.activity_edit_goods2;
        }
        break;
      }
      case -2038181384: {
        if(tag.equals("layout/activity_edit_goods3_0")) {
          return com.drarotra.broadcast.R.layout.activity_edit_goods3;
        }
        break;
      }
      // "layout/activity_add_address_0" here and "layout/activity_add_0" further down share a
      // prefix but are matched by full equality, so neither tag can be mistaken for the other even
      // though one string starts like the other.
      case -1977069604: {
        if(tag.equals("layout/activity_add_address_0")) {
          return com.drarotra.broadcast.R.layout.activity_add_address;
        }
        break;
      }
      case -1942491380: {
        if(tag.equals("layout/item_service_it_spend_0")) {
          return com.drarotra.broadcast.R.layout.item_service_it_spend;
        }
        break;
      }
      case -1922750438: {
        if(tag.equals("layout/item_my_team_0")) {
          return com.drarotra.broadcast.R.layout.item_my_team;
        }
        break;
      }
      case -1922045479: {
        if(tag.equals("layout/item_my_address_0")) {
          return com.drarotra.broadcast.R.layout.item_my_address;
        }
        break;
      }
      case -1907764259: {
        if(tag.equals("layout/submit_order_0")) {
          return com.drarotra.broadcast.R.layout.submit_order;
        }
        break;
      }
      case -1896898260: {
        if(tag.equals("layout/fragment_detail_dynamic_0")) {
          return com.drarotra.broadcast.R.layout.fragment_detail_dynamic;
        }
        break;
      }
      // "layout/activity_user_identify_upload_0" and
      // "layout/activity_user_identify_upload_detail_0" (a positive label further down) are
      // separate entries; equals compares the whole text, so the shorter tag never matches the
      // longer layout.
      case -1866097124: {
        if(tag.equals("layout/activity_user_identify_upload_0")) {
          return com.drarotra.broadcast.R.layout.activity_user_identify_upload;
        }
        break;
      }
      case -1864737555: {
        if(tag.equals("layout/pop_show_time_0")) {
          return com.drarotra.broadcast.R.layout.pop_show_time;
        }
        break;
      }
      case -1863671523: {
        if(tag.equals("layout/activity_user_money_history_0")) {
          return com.drarotra.broadcast.R.layout.activity_user_money_history;
        }
        break;
      }
      case -1844421405: {
        if(tag.equals("layout/activity_update_needs_0")) {
          return com.drarotra.broadcast.R.layout.activity_update_needs;
        }
        break;
      }
      case -1827354680: {
        if(tag.equals("layout/activity_look_for_conn_0")) {
          return com.drarotra.broadcast.R.layout.activity_look_for_conn;
        }
        break;
      }
      case -1800658033: {
        if(tag.equals("layout/makesure_message_activity_0")) {
          return com.drarotra.broadcast.R.layout.makesure_message_activity;
        }
        break;
      }
      case -1791269909: {
        if(tag.equals("layout/activity_donate_group_0")) {
          return com.drarotra.broadcast.R.layout.activity_donate_group;
        }
        break;
      }
      case -1786896549: {
        if(tag.equals("layout/item_my_connection_0")) {
          return com.drarotra.broadcast.R.layout.item_my_connection;
        }
        break;
      }
      case -1755520192: {
        if(tag.equals("layout/item_money_history_list_0")) {
          return com.drarotra.broadcast.R.layout.item_money_history_list;
        }
        break;
      }
      case -1703092540: {
        if(tag.equals("layout/activity_update_single_0")) {
          return com.drarotra.broadcast.R.layout.activity_update_single;
        }
        break;
      }
      // Trace: getLayoutId("layout/activity_add_0") lands on this label, equals succeeds and the
      // method returns R.layout.activity_add; passing that to getDataBinder selects its first case
      // and returns ActivityAddBinding.bind(view, bindingComponent).
      case -1659896729: {
        if(tag.equals("layout/activity_add_0")) {
          return com.drarotra.broadcast.R.layout.activity_add;
        }
        break;
      }
      case -1611936196: {
        if(tag.equals("layout/item_card_exchange_0")) {
          return com.drarotra.broadcast.R.layout.item_card_exchange;
        }
        break;
      }
      case -1603997050: {
        if(tag.equals("layout/item_recommend_0")) {
          return com.drarotra.broadcast.R.layout.item_recommend;
        }
        break;
      }
      case -1435212872: {
        if(tag.equals("layout/activity_card_exchange_0")) {
          return com.drarotra.broadcast.R.layout.activity_card_exchange;
        }
        break;
      }
      case -1404991648: {
        if(tag.equals("layout/item_shaixuan_catogery_0")) {
          return com.drarotra.broadcast.R.layout.item_shaixuan_catogery;
        }
        break;
      }
      // "layout/activity_setting_0" and "layout/activity_settings_0" (label -415786017 below) have
      // unrelated labels even though the texts differ by one letter, because the extra 's' shifts
      // every earlier character one power of 31 higher in the hash.
      case -1398886442: {
        if(tag.equals("layout/activity_setting_0")) {
          return com.drarotra.broadcast.R.layout.activity_setting;
        }
        break;
      }
      case -1318706497: {
        if(tag.equals("layout/common_head_list_0")) {
          return com.drarotra.broadcast.R.layout.common_head_list;
        }
        break;
      }
      case -1317565274: {
        if(tag.equals("layout/activity_group_data_0")) {
          return com.drarotra.broadcast.R.layout.activity_group_data;
        }
        break;
      }
      case -1270113247: {
        if(tag.equals("layout/activity_update_tel_0")) {
          return com.drarotra.broadcast.R.layout.activity_update_tel;
        }
        break;
      }
      case -1136548436: {
        if(tag.equals("layout/item_main_broadcast_list_0")) {
          return com.drarotra.broadcast.R.layout.item_main_broadcast_list;
        }
        break;
      }
      case -1079312046: {
        if(tag.equals("layout/item_member_0")) {
          return com.drarotra.broadcast.R.layout.item_member;
        }
        break;
      }
      case -1078886838: {
        if(tag.equals("layout/fragment_detail_more_0")) {
          return com.drarotra.broadcast.R.layout.fragment_detail_more;
        }
        break;
      }
      case -1059705497: {
        if(tag.equals("layout/activity_add_dynamic_0")) {
          return com.drarotra.broadcast.R.layout.activity_add_dynamic;
        }
        break;
      }
      case -1019896842: {
        if(tag.equals("layout/item_dynamic_comment_list_0")) {
          return com.drarotra.broadcast.R.layout.item_dynamic_comment_list;
        }
        break;
      }
      case -994171625: {
        if(tag.equals("layout/item_home_dynamic_0")) {
          return com.drarotra.broadcast.R.layout.item_home_dynamic;
        }
        break;
      }
      case -978359506: {
        if(tag.equals("layout/fragment_mine_0")) {
          return com.drarotra.broadcast.R.layout.fragment_mine;
        }
        break;
      }
      case -965838884: {
        if(tag.equals("layout/item_scan_card_0")) {
          return com.drarotra.broadcast.R.layout.item_scan_card;
        }
        break;
      }
      case -943881960: {
        if(tag.equals("layout/item_order_0")) {
          return com.drarotra.broadcast.R.layout.item_order;
        }
        break;
      }
      case -888996149: {
        if(tag.equals("layout/item_association_0")) {
          return com.drarotra.broadcast.R.layout.item_association;
        }
        break;
      }
      case -801246194: {
        if(tag.equals("layout/activity_update_pay_password_0")) {
          return com.drarotra.broadcast.R.layout.activity_update_pay_password;
        }
        break;
      }
      case -700208138: {
        if(tag.equals("layout/activity_update_type_0")) {
          return com.drarotra.broadcast.R.layout.activity_update_type;
        }
        break;
      }
      case -678727751: {
        if(tag.equals("layout/activity_group_edit_list_0")) {
          return com.drarotra.broadcast.R.layout.activity_group_edit_list;
        }
        break;
      }
      case -556659117: {
        if(tag.equals("layout/activity_yugao_detail_0")) {
          return com.drarotra.broadcast.R.layout.activity_yugao_detail;
        }
        break;
      }
      case -415786017: {
        if(tag.equals("layout/activity_settings_0")) {
          return com.drarotra.broadcast.R.layout.activity_settings;
        }
        break;
      }
      case -381312522: {
        if(tag.equals("layout/activity_notice_add_0")) {
          return com.drarotra.broadcast.R.layout.activity_notice_add;
        }
        break;
      }
      case -364931423: {
        if(tag.equals("layout/pop_show_group_0")) {
          return com.drarotra.broadcast.R.layout.pop_show_group;
        }
        break;
      }
      case -354494186: {
        if(tag.equals("layout/activity_user_order_0")) {
          return com.drarotra.broadcast.R.layout.activity_user_order;
        }
        break;
      }
      case -315771565: {
        if(tag.equals("layout/activity_reset_pwd_0")) {
          return com.drarotra.broadcast.R.layout.activity_reset_pwd;
        }
        break;
      }
      // Trace with an unknown tag: "layout/activity_login_1" has a different hash from the label
      // here, so this case is skipped; if its hash equals some other label, that case's equals
      // fails and break leads to return 0, and if it equals none the switch is skipped and 0 is
      // returned the same way.
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return com.drarotra.broadcast.R.layout.activity_login;
        }
        break;
      }
      case -164247081: {
        if(tag.equals("layout/item_select_area_province_0")) {
          return com.drarotra.broadcast.R.layout.item_select_area_province;
        }
        break;
      }
      case -162994179: {
        if(tag.equals("layout/activity_invate_0")) {
          return com.drarotra.broadcast.R.layout.activity_invate;
        }
        break;
      }
      case -135856396: {
        if(tag.equals("layout/activity_order_back_0")) {
          return com.drarotra.broadcast.R.layout.activity_order_back;
        }
        break;
      }
      case -122828763: {
        if(tag.equals("layout/activity_comment_0")) {
          return com.drarotra.broadcast.R.layout.activity_comment;
        }
        break;
      }
      case -100642180: {
        if(tag.equals("layout/activity_user_address_0")) {
          return com.drarotra.broadcast.R.layout.activity_user_address;
        }
        break;
      }
      case -78735764: {
        if(tag.equals("layout/item_provide_need_0")) {
          return com.drarotra.broadcast.R.layout.item_provide_need;
        }
        break;
      }
      case -18924969: {
        if(tag.equals("layout/activity_user_team_0")) {
          return com.drarotra.broadcast.R.layout.activity_user_team;
        }
        break;
      }
      // First non-negative label. The sign of a label carries no meaning; it is only where the int
      // hash of that literal landed after overflow.
      case 72740318: {
        if(tag.equals("layout/activity_edit_good4_0")) {
          return com.drarotra.broadcast.R.layout.activity_edit_good4;
        }
        break;
      }
      case 107318150: {
        if(tag.equals("layout/activity_open_group_0")) {
          return com.drarotra.broadcast.R.layout.activity_open_group;
        }
        break;
      }
      case 146799316: {
        if(tag.equals("layout/activity_card_message_0")) {
          return com.drarotra.broadcast.R.layout.activity_card_message;
        }
        break;
      }
      case 151784384: {
        if(tag.equals("layout/activity_grouper_detail_0")) {
          return com.drarotra.broadcast.R.layout.activity_grouper_detail;
        }
        break;
      }
      case 188709587: {
        if(tag.equals("layout/item_broad_num_0")) {
          return com.drarotra.broadcast.R.layout.item_broad_num;
        }
        break;
      }
      case 202675138: {
        if(tag.equals("layout/item_look_chat_0")) {
          return com.drarotra.broadcast.R.layout.item_look_chat;
        }
        break;
      }
      case 291167563: {
        if(tag.equals("layout/item_broadcast_0")) {
          return com.drarotra.broadcast.R.layout.item_broadcast;
        }
        break;
      }
      case 296930604: {
        if(tag.equals("layout/activity_user_identify_desc_0")) {
          return com.drarotra.broadcast.R.layout.activity_user_identify_desc;
        }
        break;
      }
      case 301626454: {
        if(tag.equals("layout/activity_user_identify_upload_detail_0")) {
          return com.drarotra.broadcast.R.layout.activity_user_identify_upload_detail;
        }
        break;
      }
      case 309323566: {
        if(tag.equals("layout/item_main_list_0")) {
          return com.drarotra.broadcast.R.layout.item_main_list;
        }
        break;
      }
      case 351041610: {
        if(tag.equals("layout/makesure_message_dashang_0")) {
          return com.drarotra.broadcast.R.layout.makesure_message_dashang;
        }
        break;
      }
      case 381493118: {
        if(tag.equals("layout/common_list_0")) {
          return com.drarotra.broadcast.R.layout.common_list;
        }
        break;
      }
      case 387211500: {
        if(tag.equals("layout/activity_manager_list_0")) {
          return com.drarotra.broadcast.R.layout.activity_manager_list;
        }
        break;
      }
      case 503770608: {
        if(tag.equals("layout/activity_edit_groupdata_0")) {
          return com.drarotra.broadcast.R.layout.activity_edit_groupdata;
        }
        break;
      }
      case 503894499: {
        if(tag.equals("layout/item_list_notice_0")) {
          return com.drarotra.broadcast.R.layout.item_list_notice;
        }
        break;
      }
      case 529234170: {
        if(tag.equals("layout/activity_select_association_0")) {
          return com.drarotra.broadcast.R.layout.activity_select_association;
        }
        break;
      }
      case 542051557: {
        if(tag.equals("layout/imagedetail_distinct_0")) {
          return com.drarotra.broadcast.R.layout.imagedetail_distinct;
        }
        break;
      }
      case 542414828: {
        if(tag.equals("layout/activity_broad_finish_0")) {
          return com.drarotra.broadcast.R.layout.activity_broad_finish;
        }
        break;
      }
      // Label values near one another do not mean similar tags: item_group_donate and
      // activity_test sit close here only because their int hashes happen to be close, so a label
      // cannot be checked by comparing it with its neighbours.
      case 614119527: {
        if(tag.equals("layout/item_group_donate_0")) {
          return com.drarotra.broadcast.R.layout.item_group_donate;
        }
        break;
      }
      case 628154894: {
        if(tag.equals("layout/activity_test_0")) {
          return com.drarotra.broadcast.R.layout.activity_test;
        }
        break;
      }
      case 638066528: {
        if(tag.equals("layout/item_group_shopping_0")) {
          return com.drarotra.broadcast.R.layout.item_group_shopping;
        }
        break;
      }
      case 682685356: {
        if(tag.equals("layout/activity_input_password_0")) {
          return com.drarotra.broadcast.R.layout.activity_input_password;
        }
        break;
      }
      case 683917358: {
        if(tag.equals("layout/item_main_dynamic_list_0")) {
          return com.drarotra.broadcast.R.layout.item_main_dynamic_list;
        }
        break;
      }
      case 737757216: {
        if(tag.equals("layout/activity_bill_detail_info_0")) {
          return com.drarotra.broadcast.R.layout.activity_bill_detail_info;
        }
        break;
      }
      case 798316325: {
        if(tag.equals("layout/activity_back_ground_0")) {
          return com.drarotra.broadcast.R.layout.activity_back_ground;
        }
        break;
      }
      case 816721927: {
        if(tag.equals("layout/activity_user_dynamic_0")) {
          return com.drarotra.broadcast.R.layout.activity_user_dynamic;
        }
        break;
      }
      case 827964692: {
        if(tag.equals("layout/fragment_total_connection_0")) {
          return com.drarotra.broadcast.R.layout.fragment_total_connection;
        }
        break;
      }
      case 835229287: {
        if(tag.equals("layout/input_pop_info_0")) {
          return com.drarotra.broadcast.R.layout.input_pop_info;
        }
        break;
      }
      case 864600534: {
        if(tag.equals("layout/activity_goods_detail_0")) {
          return com.drarotra.broadcast.R.layout.activity_goods_detail;
        }
        break;
      }
      case 865971505: {
        if(tag.equals("layout/item_provide_match_0")) {
          return com.drarotra.broadcast.R.layout.item_provide_match;
        }
        break;
      }
      case 968448246: {
        if(tag.equals("layout/activity_select_area_0")) {
          return com.drarotra.broadcast.R.layout.activity_select_area;
        }
        break;
      }
      case 974983702: {
        if(tag.equals("layout/activity_register_second_0")) {
          return com.drarotra.broadcast.R.layout.activity_register_second;
        }
        break;
      }
      case 1035678024: {
        if(tag.equals("layout/item_asso_msg_0")) {
          return com.drarotra.broadcast.R.layout.item_asso_msg;
        }
        break;
      }
      case 1059653406: {
        if(tag.equals("layout/activity_user_goods_0")) {
          return com.drarotra.broadcast.R.layout.activity_user_goods;
        }
        break;
      }
      case 1097615437: {
        if(tag.equals("layout/activity_dynamic_detail_0")) {
          return com.drarotra.broadcast.R.layout.activity_dynamic_detail;
        }
        break;
      }
      case 1110755589: {
        if(tag.equals("layout/activity_lookfor_associ_0")) {
          return com.drarotra.broadcast.R.layout.activity_lookfor_associ;
        }
        break;
      }
      // Labels 1144081430 and 1144123666 belong to item_lookfor_association and
      // activity_update_username; they are close but distinct, and the equals check inside each
      // case is what ties a label to exactly one tag.
      case 1144081430: {
        if(tag.equals("layout/item_lookfor_association_0")) {
          return com.drarotra.broadcast.R.layout.item_lookfor_association;
        }
        break;
      }
      case 1144123666: {
        if(tag.equals("layout/activity_update_username_0")) {
          return com.drarotra.broadcast.R.layout.activity_update_username;
        }
        break;
      }
      case 1167486867: {
        if(tag.equals("layout/fragment_need_provide_0")) {
          return com.drarotra.broadcast.R.layout.fragment_need_provide;
        }
        break;
      }
      case 1201905300: {
        if(tag.equals("layout/item_pic_0")) {
          return com.drarotra.broadcast.R.layout.item_pic;
        }
        break;
      }
      case 1204007231: {
        if(tag.equals("layout/activity_borad_setting_0")) {
          return com.drarotra.broadcast.R.layout.activity_borad_setting;
        }
        break;
      }
      case 1246857303: {
        if(tag.equals("layout/activity_collection_card_0")) {
          return com.drarotra.broadcast.R.layout.activity_collection_card;
        }
        break;
      }
      case 1350754185: {
        if(tag.equals("layout/item_dynamic_0")) {
          return com.drarotra.broadcast.R.layout.item_dynamic;
        }
        break;
      }
      case 1354727506: {
        if(tag.equals("layout/item_select_area_city_0")) {
          return com.drarotra.broadcast.R.layout.item_select_area_city;
        }
        break;
      }
      case 1414667852: {
        if(tag.equals("layout/activity_asso_msg_0")) {
          return com.drarotra.broadcast.R.layout.activity_asso_msg;
        }
        break;
      }
      case 1427835558: {
        if(tag.equals("layout/activity_go_broadcast_0")) {
          return com.drarotra.broadcast.R.layout.activity_go_broadcast;
        }
        break;
      }
      case 1464711464: {
        if(tag.equals("layout/activity_ord_detail1_0")) {
          return com.drarotra.broadcast.R.layout.activity_ord_detail1;
        }
        break;
      }
      case 1478814770: {
        if(tag.equals("layout/item_search_live_list_0")) {
          return com.drarotra.broadcast.R.layout.item_search_live_list;
        }
        break;
      }
      case 1482257397: {
        if(tag.equals("layout/item_colection_card_0")) {
          return com.drarotra.broadcast.R.layout.item_colection_card;
        }
        break;
      }
      case 1504259341: {
        if(tag.equals("layout/activity_icollection_0")) {
          return com.drarotra.broadcast.R.layout.activity_icollection;
        }
        break;
      }
      case 1509509342: {
        if(tag.equals("layout/activity_order_detail_0")) {
          return com.drarotra.broadcast.R.layout.activity_order_detail;
        }
        break;
      }
      case 1519619504: {
        if(tag.equals("layout/activity_user_pay_0")) {
          return com.drarotra.broadcast.R.layout.activity_user_pay;
        }
        break;
      }
      case 1643175038: {
        if(tag.equals("layout/activity_add_goods_0")) {
          return com.drarotra.broadcast.R.layout.activity_add_goods;
        }
        break;
      }
      case 1654861558: {
        if(tag.equals("layout/activity_user_fenxiao_0")) {
          return com.drarotra.broadcast.R.layout.activity_user_fenxiao;
        }
        break;
      }
      case 1672427177: {
        if(tag.equals("layout/activity_go_live_0")) {
          return com.drarotra.broadcast.R.layout.activity_go_live;
        }
        break;
      }
      case 1703182887: {
        if(tag.equals("layout/activity_binding_tel_0")) {
          return com.drarotra.broadcast.R.layout.activity_binding_tel;
        }
        break;
      }
      case 1736681578: {
        if(tag.equals("layout/makesure_message_pay_0")) {
          return com.drarotra.broadcast.R.layout.makesure_message_pay;
        }
        break;
      }
      case 1782900827: {
        if(tag.equals("layout/activity_group_2dcode_0")) {
          return com.drarotra.broadcast.R.layout.activity_group_2dcode;
        }
        break;
      }
      case 1833631452: {
        if(tag.equals("layout/activity_shaixuan_catogery_0")) {
          return com.drarotra.broadcast.R.layout.activity_shaixuan_catogery;
        }
        break;
      }
      case 1845319319: {
        if(tag.equals("layout/activity_updeta_password_0")) {
          return com.drarotra.broadcast.R.layout.activity_updeta_password;
        }
        break;
      }
      // "layout/item_provide_need2_0" and "layout/item_provide_need_0" differ in length, so their
      // hashes are unrelated (this one positive, the other negative) and each has its own case.
      case 1854116872: {
        if(tag.equals("layout/item_provide_need2_0")) {
          return com.drarotra.broadcast.R.layout.item_provide_need2;
        }
        break;
      }
      case 1862556770: {
        if(tag.equals("layout/activity_group_right_0")) {
          return com.drarotra.broadcast.R.layout.activity_group_right;
        }
        break;
      }
      case 1904200149: {
        if(tag.equals("layout/activity_select_right_0")) {
          return com.drarotra.broadcast.R.layout.activity_select_right;
        }
        break;
      }
      case 1946299166: {
        if(tag.equals("layout/item_i_collect_0")) {
          return com.drarotra.broadcast.R.layout.item_i_collect;
        }
        break;
      }
      case 2004395935: {
        if(tag.equals("layout/broad_setting_0")) {
          return com.drarotra.broadcast.R.layout.broad_setting;
        }
        break;
      }
      case 2013163103: {
        if(tag.equals("layout/activity_register_0")) {
          return com.drarotra.broadcast.R.layout.activity_register;
        }
        break;
      }
      case 2022264671: {
        if(tag.equals("layout/activity_user_money_get_0")) {
          return com.drarotra.broadcast.R.layout.activity_user_money_get;
        }
        break;
      }
      case 2043278577: {
        if(tag.equals("layout/item_total_connection_0")) {
          return com.drarotra.broadcast.R.layout.item_total_connection;
        }
        break;
      }
      case 2088820232: {
        if(tag.equals("layout/activity_user_money_0")) {
          return com.drarotra.broadcast.R.layout.activity_user_money;
        }
        break;
      }
      // Highest label. A new tag whose hash is larger than this would be added after it to keep
      // the ascending order.
      case 2094644649: {
        if(tag.equals("layout/item_search_person_list_0")) {
          return com.drarotra.broadcast.R.layout.item_search_person_list;
        }
        break;
      }
    }
    // Reached for every tag that matched nothing, so 0 means not found; since getDataBinder has no
    // case for 0, passing this result on gives null there.
    return 0;
  }
  /**
   * Returns the name stored at index id in InnerBrLookup.sKeys, so the mapping is purely
   * positional: 0 gives "_all", 1 gives "address" and 11 gives "user". Inserting or reordering
   * entries in sKeys changes the name returned for every later id.
   */
  String convertBrIdToString(int id) {
    // Bounds check before indexing. sKeys holds 12 names, so valid ids are 0 to 11; id 12 or -1
    // returns null instead of throwing ArrayIndexOutOfBoundsException.
    if(id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    // The array element is returned as it is; the name strings are literals, so equal names from
    // separate calls are the same interned String object.
    return InnerBrLookup.sKeys[id];
  }
  /**
   * Nested static class holding the names. Its static field is set up when the class is first
   * initialised, which under the Java rules happens on first access to sKeys here, so the array is
   * built only once a name is first looked up.
   */
  private static class InnerBrLookup {
    /**
     * Index order is the contract: position 0 holds "_all" and the rest follow in alphabetical
     * order, so convertBrIdToString(id) depends on this exact order. The field is static and not
     * final, so the array is shared by every DataBinderMapper instance.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"address"
      ,"cache"
      ,"code"
      ,"events"
      ,"good"
      ,"goods"
      ,"money"
      ,"obj"
      ,"tel"
      ,"url"
      ,"user"};
  }
}
