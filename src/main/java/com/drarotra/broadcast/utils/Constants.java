/*
 * Collects the app's shared constants: a success result code, request codes for picture capture,
 * gallery, cropping, address and coupon screens, event and broadcast keys, image size limits, page
 * sizes, delays and timeouts, and third-party app identifiers. Nothing here holds state or logic.
 * Each value is matched exactly by whoever sends and receives it, so changing one changes every
 * match.
 */
package com.drarotra.broadcast.utils;

/**
 * Every field of an interface is implicitly public static final. String and primitive values are
 * compile-time constants that get inlined into callers, so a changed value needs those callers
 * recompiled.
 */
public interface Constants {

    /**
     * 请求成功状态码
     */
    String REQUEST_SUCCESSED = "0000";

    /**
     * 最大的图片选择数量
     */
    int IMAGE_MAX = 9;

    /**
     * 头像名称（裁切完成后）
     */
    String IMAGE_FILE_NAME = "avatarImage.jpg";
    /**
     * 拍照请求码
     */
    int GET_PIC_FROM_CAPTURE = 1002;

    /**
     * 拍照计算器请求码
     */
    int GET_PIC_FROM_CAPTURE_BTYPE = 1003;

    /**
     * 相册请求码
     */
    int GET_PIC_FROM_GALLERY = 1001;


    /**
     * 相册请求码
     */
    int GET_PIC_FROM_GALLERY_BTYPE = 1004;

    /**
     * Upper-case value, unlike most keys here, so any comparison must match case exactly.
     */
    String GET_SMS_CODE_TYPE = "RESET_PASSWORD";



    /**
     * 裁剪的显示大小
     */
    int COMPRESS_PIC_HEIGHT = 1280;

    /**
     * Paired with COMPRESS_PIC_HEIGHT, this gives a 720 x 1280 bound, which is a 9:16
     * width-to-height ratio.
     */
    int COMPRESS_PIC_WIDTH = 720;


    /**
     * Declared as float, so scaling by a fractional factor keeps the fraction; for example, 96f *
     * 1.5f is 144.0.
     */
    float IMAGE_WIDTH = 96f;
    float IMAGE_HEIGHT = 96f;
    /**
     * 间距
     */
    float IMAGE_RIGHT_MARGIN = 10f;

    /**
     * 裁剪控件的请求码
     */
    int REQUESTCODE_CUTTING = 2002;

    /**
     * 返回上次地址位置的请求码
     */
    int PATCH_ADDRESS_TO_ORDER = 2004;

    /**
     * Shares the value 2005 with UPDATE_ADDRESS, so a result handler comparing request codes
     * matches both constants.
     */
    int PATCH_ADDRESS_TO_ORDER_REQUEST_CODE = 2005;

    /**
     * 发表图片
     */
    int PUBLISH_PICTURE = 2003;
    /**
     * 更新收货地址
     */
    int UPDATE_ADDRESS = 2005;
    /**
     * 添加新收货地址
     */
    int ADD_NEW_ADDRESS = 2006;
    /**
     * 领取优惠券请求码
     */
    int GET_COUPON = 2007;
    /**
     * 代表首页不同的Fragment界面
     */
    int FIRTST_PAGE_DIFFENT_TYPE = 2008;


    /**
     * Key string; the sender and reader must use this same constant.
     */
    String ALREADY_SELECT_KEY = "already_select_key";

    /**
     * 兑换码
     */
    int REQUEST_EXCHANGE_CODE = 2009;

    /**
     * 创建新的发布
     */
    int CREATE_NEW_PUBLISH = 2010;


    /**
     * 从上传图片到获取
     */
    int GET_PIC_TO_BANK = 2011;


    /**
     * 从上传图片到获取
     */
    int GET_PIC_FROM_GALLERY_TO_BANK = 2012;


    /**
     * 选择新优惠券的请求码
     */
    int CHOOSE_NEW_COUPOON = 2013;

    /**
     * 向上滚动程序
     */
    int HOME_SCROLL_TOP_PAGE = 2014;


    /**
     * 向下滚动程序
     */
    int HOME_SCROLL_BOTTOM_PAGE = 2015;

    /**
     * 修改个人信息的请求码
     */
    int UPDATE_PERSON_INFO = 2016;

    /**
     * 看店的时间
     */
    int  DISPLAY_SHOP_TIME = 2017;



    /**
     * Key under which cached data is stored and looked up.
     */
    String CACHE_DATA = "cache_data";
    /**
     * 因为权限问题被踢用户消息
     */
    String ACCOUNT_FORBIDDEN = "user_forbidden";
    // 账号在其他设备登陆
    String ACCOUNT_CONFLICT = "conflict";
    // 帐号被移除
    String ACCOUNT_REMOVED = "account_removed";
    // 联系人变化
    String ACTION_CONTACT_CHANAGED = "action_contact_changed";
    // 群聊变化
    String ACTION_GROUP_CHANAGED = "action_group_changed";

    /**
     * Fixed item identifiers; code that compares list entries against these strings depends on
     * their exact values.
     */
    String NEW_FRIENDS_USERNAME = "item_new_friends";
    String CHAT_ROOM = "item_chatroom";
    String CHAT_ROBOT = "item_robots";
    String GROUP_USERNAME = "item_groups";
    String MESSAGE_ATTR_ROBOT_MSGTYPE = "msgtype";
    // 用于判断EventBus的接受者
    String GET_QQ_ACCESS_TOKEN_SUCCESS = "get_qq_access_token_success";
    /**
     * Referenced by this exact field name, mixed case included, while the value itself is all
     * lower-case.
     */
    String GEt_QQ_USERINFO_SUCCESS = "get_qq_userinfo_success";
    String QQ_APP_ID = "YOUR_QQ_APP_ID";
    String REQUEST_QQ_PERMISSMION = "all";
    String UPDATE_DYNAMIC = "UPDATE_DYNAMIC";
    String WEI_XIN_SERECT = "YOUR_WEIXIN_SECRET";
    String WX_APP_ID = "YOUR_WX_APP_ID";
    String RECEIVER_WX_CODE_SUCCESS = "receiver_wx_code_success";
    String WX_SECOND_KEY = "YOUR_WX_SECOND_KEY";

    String TRAINSLATE_ID_TO_DETAIL = "trainslate_id_to_detail";

    /**
     * Upper-case action value, distinct from RECEIVER_WX_CODE_SUCCESS above.
     */
    String WX_LOGIN = "WX_LOGIN";

    /**
     * 添加发布成功
     */

    String  QZ_OR_ZX_MESSAGE_SUCCESS = "qz_or_zx_message_success";

    /**
     * 支付成功
     */
    String PAY_BY_WEIXIN_SUCCESS = "pay_by_weixin_success";

    /**
     * 车辆分类更新状态
     */
    String CAR_TYPE_UPDATE_STATUS = "CAR_TYPE_UPDATE_STATUS";


    /**
     * 车辆分类金额更新状态
     */
    String CAR_TYPE_MONEY_UPDATE_STATUS = "CAR_TYPE_MONEY_UPDATE_STATUS";

    /**
     * 首页每页查询的数据条数
     */
    int QUERY_MAIN_DATA_COUNT_EVERY_PAGE = 20;
    /**
     * 每页条数
     */
    int PAGESIZE = 10;


    /**
     * 订单预期更新
     */
    String ORDER_UPDATE_STATUS = "ORDER_UPDATE_STATUS";
    /**
     * 用户更新状态
     */
    String USER_UPDATE_STATUS = "USER_UPDATE_STATUS";
    /**
     * 合伙人更新状态
     */
    String PARTNER_UPDATE_STATUS = "PARTNER_UPDATE_STATUS";

    /**
     * 滚动图片的显示时间
     */
    long SEND_SCROLL_DELAY = 3000;

    /**
     * The only int here below the 1000s besides the size and count values, so it cannot equal any
     * of the request codes.
     */
    int SEND_REPLEY = 1;

    /**
     * Evaluates to 10000 at compile time.
     */
    int HTTP_TIME_OUT = 10 * 1000;

    /**
     * 腾讯Bugly
     */
    String BUGLY_ID = "YOUR_BUGLY_APP_ID";

    /**
     * 缓存用户的信息
     */
    String CACHE_USER_INFO = "cache_user_info";

    /**
     * 阿里云储存账户
     */
    String ALI_ACCESS_KEY = "YOUR_ALI_ACCESS_KEY";

    /**
     * 阿里云储存密码
     */
    String ALI_SECRECT_KEY = "YOUR_ALI_SECRET_KEY";


    String PATCH_ADDRESS_TO_ORDER_MARK = "patch_address_to_order_mark";

    /**
     * Action string, matched exactly by whatever sends and receives it.
     */
    String BROADCAST_ACTION_WEIXIN_PAY = "BROADCAST_ACTION_WEIXIN_PAY";
}
