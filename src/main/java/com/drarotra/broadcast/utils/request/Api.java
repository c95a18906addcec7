/*
 * Holds the app's server endpoint URLs as string constants, each made by appending a REST path to
 * BASE_URL. The paths are grouped by prefix into user, connection, association, association
 * member, message, broadcast, dynamic, order, goods and deal record calls. The class has no
 * methods and no state beyond these constants; a caller picks one and passes it as the request
 * URL. Several names resolve to exactly the same URL, so a server path can be reached through more
 * than one field.
 */
package com.drarotra.broadcast.utils.request;

/**
 * Every field is public static final and built only from string literals, so each one is a
 * compile-time constant that javac copies into the classes that use it. After editing BASE_URL or
 * any path, the calling classes must be recompiled as well, or they keep the old string.
 */
public class Api {
    /**
     * 接口调用前缀
     */
    public static final String BASE_URL = "http://203.0.113.10:8080/broadcast";

    /**
     * SEARCH_TOTAL_ASS, GET_SEARCH_ASSOCIATION and ASSOCIATION_SEARCH all resolve to the same
     * searchAssociation URL. They are separate fields, so changing the path in one leaves the
     * other two on the old path.
     */
    public static final String SEARCH_TOTAL_ASS = BASE_URL + "/rest/association/v1/searchAssociation";

    /**
     * Other names that share one URL are DEL_FRIEND and DELETE_FRIENDS, SEARCH_MY_CONN and
     * SEARCH_FRIENDS, and GET_ASSOCIATION_MEMBER_BY_ASSOCIATION_ID and ASSOCIATION_MEMBER.
     * Whichever name a caller uses, the request goes to the same path.
     */
    public static final String GET_SEARCH_ASSOCIATION = BASE_URL + "/rest/association/v1/searchAssociation";

    /**
     * 获取短信验证码
     */
    public static final String GET_CODE = BASE_URL + "/rest/user/v1/sendSmsShortCode";
    /**
     * Same URL as GET_CODE, so both names send the SMS short-code request to one endpoint.
     */
    public static final String SEND_SMS_SHORTCODE = BASE_URL + "/rest/user/v1/sendSmsShortCode";

    /**
     * 注册
     */
    public static final String REG = BASE_URL + "/rest/user/v1/regist";
    /**
     * A different endpoint from REG: its last segment is updateRegist rather than regist, under
     * the same user prefix.
     */
    public static final String UPDATE_REGIST = BASE_URL + "/rest/user/v1/updateRegist";

    /**
     * 登录
     */
    public static final String LOGIN = BASE_URL + "/rest/user/v1/login";

    /**
     * 微信登录
     */
    public static final String LOGIN_WX = BASE_URL + "/rest/user/v1/loginWX";

    /**
     * 找回密码
     */
    public static final String RESET = BASE_URL + "/rest/user/v1/resetPassword";

    /**
     * 获取我的联系人列表
     */
    public static final String GET_MY_FRIENDS = BASE_URL + "/rest/connection/v1/getMyFriends";

    /**
     * 查询我的联系人列表
     */
    public static final String SEARCH_MY_CONN = BASE_URL + "/rest/connection/v1/searchFreinds";


    /**
     * 搜索user信息
     */
    public static final String SEARCH_SUPPLY_EQUAL = BASE_URL + "/rest/user/v1/searchSupplyEqual";
    /**
     * The demand-side twin of SEARCH_SUPPLY_EQUAL. Both sit under /rest/user/v1, not under the
     * connection prefix that the friend searches use.
     */
    public static final String SEARCH_DEMAND_EQUAL = BASE_URL + "/rest/user/v1/searchDemandEqual";

    /**
     * 搜索好友信息
     */
    public static final String SEARCH_FRIENDS = BASE_URL + "/rest/connection/v1/searchFreinds";

    /**
     * 删除好友
     */
    public static final String DEL_FRIEND = BASE_URL + "/rest/connection/v1/deleteFriend";

    /**
     * 添加好友
     */
    public static final String ADD_FRIENDS = BASE_URL + "/rest/connection/v1/addFriends";

    /**
     * 添加黑名单
     */
    public static final String ADD_BLACK_LIST = BASE_URL + "/rest/connection/v1/addBlackList";

    /**
     * 更新权限信息
     */
    public static final String UPDATE_JURISDICTION = BASE_URL + "/rest/association/v1/updateJurisdiction";

    /**
     * 更新人员加入协会的密码
     */
    public static final String SET_PASSWORD = BASE_URL + "/rest/association/v1/setPassword";

    /**
     * 完善用户信息
     */
    public static final String UPDATE_USER_INFO = BASE_URL + "/rest/user/v1/updateUserInfo";

    /**
     * 个人资料查询
     */
    public static final String GET_USER_INFO = BASE_URL + "/rest/user/v1/getUserInfo";

    /**
     * 获取用户名和头像
     */
    public static final String NAME_AND_HEADPIC = BASE_URL + "/rest/user/v1/getUserNameAndHeadPic";

    /**
     * 添加名片收藏
     */
    public static final String ADD_BUSINESS_CARD_COLLECT = BASE_URL + "/rest/user/v1/addBusinessCardCollect";

    /**
     * 取消名片收藏
     */
    public static final String CANCEL_COLLECTION = BASE_URL + "/rest/user/v1/cancelBusinessCardCollectById";

    /**
     * 付费加入协会
     */
    public static final String ADD_ASSOCIATION_BY_PAY = BASE_URL + "/rest/associationMember/v1/addAssociationByPay";

    /**
     * 是否为协会成员
     */
    public static final String IS_ASSOCIATION_MEMBER = BASE_URL + "/rest/association/v1/isAssociationMember";

    /**
     * 我的协会信息
     */
    public static final String GET_MY_ASSOCIATION = BASE_URL + "/rest/association/v1/getMyAssociation";

    /**
     * 根据环信id获取协会信息
     */
    public static final String GET_ASSOCIATION_BY_HXID = BASE_URL + "/rest/association/v1/getAssociationByHxId";

    /**
     * 根据协会id获取协会信息
     */

    public static final String GET_ASSOCIATION_BY_ID = BASE_URL + "/rest/association/v1/getAssociationById";

    /**
     * 根据协会id获取协会的所有成员信息
     */

    public static final String GET_ASSOCIATION_MEMBER_BY_ASSOCIATION_ID =
            BASE_URL + "/rest/associationMember/v1/getAssociationMemberByAssociationId";

    /**
     * 我的协会成员
     */
    public static final String GET_ASSOCIATION_MEMBER = BASE_URL + "/rest/associationMember/v1/getAssociationMember";

    /**
     * 设置价格
     */

    public static final String SET_PRICE = BASE_URL + "/rest/association/v1/setPrice";

    /**
     * 设置管理员
     */
    public static final String SET_MANAGER = BASE_URL + "/rest/associationMember/v1/setManager";

    /**
     * 删除管理员
     */
    public static final String DEL_MANAGER = BASE_URL + "/rest/associationMember/v1/delManager";

    /**
     * 更新个人头像
     */

    public static final String UPDATE_PERSON_HEAD = BASE_URL + "/rest/user/v1/updatePersonHead";

    /**
     * 推荐协会
     */

    public static final String RECOMMEND_ASSOCIATION = BASE_URL + "/rest/association/v1/getRecommendAssociation";
    /**
     * Identical string to RECOMMEND_ASSOCIATION above, so both names call getRecommendAssociation.
     */
    public static final String GET_RECMMEND_ASSOCIATION = BASE_URL + "/rest/association/v1/getRecommendAssociation";

    /**
     * 搜索协会
     */

    public static final String ASSOCIATION_SEARCH = BASE_URL + "/rest/association/v1/searchAssociation";

    /**
     * 筛选协会
     */
    public static final String GET_SELECT_ASSOCIATION = BASE_URL + "/rest/association/v1/screenAssociation";

    /**
     * 绑定电话号码
     */
    public static final String BINDING_PHONE = BASE_URL + "/rest/user/v1/bindingPhone";

    /**
     * 更换电话号码
     */
    public static final String UPDETE_TEL = BASE_URL + "/rest/user/v1/updateTel";

    /**
     * 校验电话号码
     */
    public static final String VALIDATE_TEL = BASE_URL + "/rest/user/v1/validateTel";

    /**
     * 更换密码
     */
    public static final String UPDATE_PASSWORD = BASE_URL + "/rest/user/v1/updatePassword";

    /**
     * 设置支付密码
     */
    public static final String SET_PAY_PASS = BASE_URL + "/rest/user/v1/setPayPass";

    /**
     * 名片修改
     */
    public static final String UPDATE_BUSINESS_CARD = BASE_URL + "/rest/user/v1/updateBusinessCard";


    /**
     * 个人行业名片浏览
     */
    public static final String GET_BUSINESS_CAR_BROWSE = BASE_URL + "/rest/user/v1/getBusinessCardBrowse";

    /**
     * 设置默认地址
     */
    public static final String SET_DEFAULT_ADDRESS = BASE_URL + "/rest/user/v1/setDefaultAddress";

    /**
     * 查询默认地址
     */
    public static final String QUERY_DEFAULT_ADDRESS = BASE_URL + "/rest/user/v1/queryDefaultAddress";

    /**
     * 删除地址
     */
    public static final String DELETE_ADDRESS = BASE_URL + "/rest/user/v1/deleteAddress";

    /**
     * 更新、查询地址
     */
    public static final String UPDATE_ADDRESS = BASE_URL + "/rest/user/v1/updateAddress";
    /**
     * UPDATE_ADDRESS and QUERY_ADDRESS share the single Javadoc above and differ only in their
     * final path segment.
     */
    public static final String QUERY_ADDRESS = BASE_URL + "/rest/user/v1/queryAddress";

    /**
     * 我的收藏
     */
    public static final String GET_I_COLLECTION = BASE_URL + "/rest/user/v1/getMyCollectBusinessCard";
    /**
     * GENERATE_CENTIFICATE, GET_BG_PIC and GET_BUSINESSCARD_COLLECT_BY_USERID have no Javadoc, so
     * the segment after /rest/user/v1 is the only description of each call. generateCertificate is
     * a different endpoint from the certificate path used by USER_IDENTIFI.
     */
    public static final String GENERATE_CENTIFICATE = BASE_URL + "/rest/user/v1/generateCertificate";
    public static final String GET_BG_PIC = BASE_URL + "/rest/user/v1/getBgPic";

    public static final String GET_BUSINESSCARD_COLLECT_BY_USERID = BASE_URL + "/rest/user/v1/getBusinessCardCollectByUserId";


    /**
     * 用户认证
     */
    public static final String USER_IDENTIFI = BASE_URL + "/rest/user/v1/certificate";


    /**
     *	获取购买直播次数
     */
    public static final String GET_BUY_LIVE_NUM = BASE_URL + "/rest/association/v1/getBuyLiveNum";
    /**
     *	协会购买直播次数
     */
    public static final String BUY_LIVE_NUM = BASE_URL + "/rest/association/v1/buyLiveNum";
    /**
     *	协会增加通知
     */
    public static final String ADD_NOTICE = BASE_URL + "/rest/association/v1/addNotice";
    /**
     *	协会删除通知
     */
    public static final String DELETE_NOTICE = BASE_URL + "/rest/association/v1/deleteNotice";
    /**
     *	获取通知列表
     */
    public static final String GET_NOTICE_ALL = BASE_URL + "/rest/association/v1/getNoticeAll";
    /**
     *	获取协会验证信息
     */
    public static final String GET_ASSOCIATION_VALIDATE = BASE_URL + "/rest/associationMember/v1/getAssociationVaildate";


    // 添加好友申请

    public static final String ADD_FRIEND_INVITE = BASE_URL + "/rest/message/v1/addFriendInvite";
    // 获取好友邀请消息
    public static final String GET_FRIEND_INVITE_MESSAGE = BASE_URL + "/rest/message/v1/getFriendInviteMessage";
    // 处理邀请消息
    public static final String CHECK_INVITE_MESSAGE = BASE_URL + "/rest/message/v1/checkInviteMessage";
    // 获取协会邀请消息
    public static final String GET_ASSOCIATION_INVITE_MESSAGE = BASE_URL + "/rest/message/v1/getAssociationInviteMessage";
    // 清理消息
    public static final String CLEAN_MESSAGE = BASE_URL + "/rest/message/v1/cleanMessage";

    // 获取邀请消息

    public static final String GET_INVITE_MESSAGE = BASE_URL + "/rest/message/v1/getInviteMessage";
    // 邀请群成员

    public static final String INVATE_GROUP = BASE_URL + "/rest/message/v1/addAssociationInvite";
    /**
     * Same addAssociationInvite URL as INVATE_GROUP; both post to the message prefix, not the
     * association one.
     */
    public static final String ADD_ASSOCIATION_INVITE = BASE_URL + "/rest/message/v1/addAssociationInvite";
    /**
     * 名片交换
     */
    public static final String REQUEST_SWAP_BUSINESS_CARD = BASE_URL + "/rest/message/v1/requestSwapBusinessCard";

    /**
     * CHECK_SWAP, GET_SWAP_LIST and DEL_ALL_SWAP share the /rest/message/v1 prefix with
     * REQUEST_SWAP_BUSINESS_CARD.
     */
    public static final String CHECK_SWAP = BASE_URL + "/rest/message/v1/checkSwap";

    public static final String GET_SWAP_LIST = BASE_URL + "/rest/message/v1/getSwapList";

    public static final String DEL_ALL_SWAP = BASE_URL + "/rest/message/v1/delAllSwap";
    /**
     *	获取系统消息
     */
    public static final String GET_SYSTEM_MESSAGE = BASE_URL + "/rest/message/v1/getSystemMessage";


    /**
     * The broadcast endpoints from here through BROAD_DETAIL share the /rest/borad/v1 prefix. Each
     * path is sent exactly as written, so keep its text unchanged when editing these lines.
     */
    public static final String CREATE_BORAD = BASE_URL + "/rest/borad/v1/createBroad";

    public static final String START_BROAD = BASE_URL + "/rest/borad/v1/startBroad";

    public static final String STOP_BROAD = BASE_URL + "/rest/borad/v1/stopBroad";

    public static final String GET_BROAD_LIST = BASE_URL + "/rest/borad/v1/getBroadList";

    public static final String CHECK_PREMISSION = BASE_URL + "/rest/borad/v1/checkPremission";

    public static final String WATCH_PASS = BASE_URL + "/rest/borad/v1/watchPass";

    public static final String WATCH_BUY = BASE_URL + "/rest/borad/v1/watchBuy";

    public static final String SEARCH_LIVE = BASE_URL + "/rest/borad/v1/serachLive";

    public static final String PLAY_TOUR = BASE_URL + "/rest/borad/v1/playTour";

    public static final String BROAD_DETAIL = BASE_URL + "/rest/borad/v1/detail";

    /**
     * The dynamic endpoints from here through DYNAMIC_SEARCH share the /rest/dynamic/v1 prefix.
     */
    public static final String GET_DYNAMIC_LIST = BASE_URL + "/rest/dynamic/v1/getDynamicList";

    public static final String GET_DYNAMIC_BY_USERID = BASE_URL + "/rest/dynamic/v1/getDynamicByUserId";

    public static final String GET_DYNAMIC_BY_ID = BASE_URL + "/rest/dynamic/v1/getDynamicById";

    public static final String DYNAMIC_DELETE = BASE_URL + "/rest/dynamic/v1/delete";

    public static final String DYNAMIC_COLLECT = BASE_URL + "/rest/dynamic/v1/collect";

    public static final String INNERT_DYNAMIC = BASE_URL + "/rest/dynamic/v1/insertDynamic";

    public static final String DYNAMIC_COMMENT = BASE_URL + "/rest/dynamic/v1/comment";
    
    /**
     * The field is named TRANSFER_DYNAMIC, but the path segment it calls is transpond.
     */
    public static final String TRANSFER_DYNAMIC = BASE_URL + "/rest/dynamic/v1/transpond";
    
    public static final String DYNAMIC_SEARCH = BASE_URL + "/rest/dynamic/v1/searchDynamic";
    
    /**
     *	是否为好友
     */
    public static final String IS_MYFRIEND = BASE_URL + "/rest/user/v1/isFriend";

    /**
     * This constant, the next one, ADD_ASSOCIATION_MEMBER and ADD_ASSOCIATION_BY_PAY are four
     * distinct /rest/associationMember/v1 endpoints for joining an association. They differ only
     * in their last segment: addAssociationMemberByCipher, addAssociationMemberByVaildate,
     * addAssociationMember and addAssociationByPay.
     */
    public static final String ADD_ASSOCIATION_MEMBER_BY_CHIPHER = BASE_URL + "/rest/associationMember/v1/addAssociationMemberByCipher";
    public static final String ADD_ASSOCIATION_MEMBER_BY_VALIDATE = BASE_URL + "/rest/associationMember/v1/addAssociationMemberByVaildate";

    /**
     * 创建订单
     */
    public static final String CREATE_ORDER = BASE_URL + "/rest/order/v1/createOrder";

    public static final String ADD_ASSOCIATION_MEMBER = BASE_URL + "/rest/associationMember/v1/addAssociationMember";

    /**
     * 商城相关接口 商品列表、商品详情、新增产品、编辑产品
     */
    public static final String GOODS_LIST = BASE_URL + "/rest/goods/v1/goodsList";

    /**
     * Same goodsList URL as GOODS_LIST.
     */
    public static final String GET_GOODS_LIST = BASE_URL + "/rest/goods/v1/goodsList";

    public static final String UPDATE_GOODS = BASE_URL + "/rest/goods/v1/updateGoods";

    public static final String ADD_GOODS = BASE_URL + "/rest/goods/v1/addGoods";

    /**
     * The goods Javadoc above names four operations, while five constants follow it, because
     * GET_GOODS_LIST repeats GOODS_LIST.
     */
    public static final String GOODS_DETAIL = BASE_URL + "/rest/goods/v1/goodsDetail";

    /**
     * 查询订单列表
     */
    public static final String GET_ORDE_LIST = BASE_URL + "/rest/order/v1/orderList";

    /**
     * 根据Id查询订单详情
     */
    public static final String GET_ORDE_DETAIL = BASE_URL + "/rest/order/v1/getOrderById";

    /**
     * 统计贡献
     */
    public static final String TOTAL_CONTRIBUTE = BASE_URL + "/rest/associationMember/v1/getTotalContribute";

    /**
     * 本周贡献
     */
    public static final String WEEK_CONTRIBUTE = BASE_URL + "/rest/associationMember/v1/getWeekContribute";

    /**
     * 协会成员列表
     */
    public static final String ASSOCIATION_MEMBER = BASE_URL + "/rest/associationMember/v1/getAssociationMemberByAssociationId";

    /**
     * 获取协会管理员
     */
    public static final String GET_ASSOCIATION_MANAGER = BASE_URL + "/rest/associationMember/v1/getAssociationManager";

    /**
     * 删除协会成员
     */
    public static final String DELETE_ASSOCIATION_MEMBER = BASE_URL + "/rest/associationMember/v1/deleteAssociationMember";

    /**
     * 删除好友
     */
    public static final String DELETE_FRIENDS = BASE_URL + "/rest/connection/v1/deleteFriend";

    /**
     * 退款审核
     */
    public static final String CHECK_REFUND = BASE_URL + "/rest/order/v1/checkRefund";

    /**
     * Updates association info under /rest/association/v1, unlike the order endpoints that come
     * after it.
     */
    public static final String ASSOCIATION_UPDATE_INFO = BASE_URL + "/rest/association/v1/updateInfo";

    /**
     * ORDER_PAY, TAKE_DELIVERY_GOODS and REQUEST_REFUND sit under /rest/order/v1, together with
     * CREATE_ORDER, GET_ORDE_LIST, GET_ORDE_DETAIL and CHECK_REFUND.
     */
    public static final String ORDER_PAY = BASE_URL + "/rest/order/v1/pay";

    public static final String TAKE_DELIVERY_GOODS = BASE_URL + "/rest/order/v1/takeDeliveryGoods";

    public static final String REQUEST_REFUND = BASE_URL + "/rest/order/v1/requestRefund";

    /**
     * The deal record list and detail calls use their own /rest/dealRecord/v1 prefix; per its
     * path, the detail call looks a record up by id.
     */
    public static final String GET_RECORD_LIST = BASE_URL + "/rest/dealRecord/v1/getDealRecord";

    public static final String GET_RECORD_DETAIL = BASE_URL + "/rest/dealRecord/v1/getDealRecordById";

}
