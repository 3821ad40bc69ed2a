package com.lc.zizaixing.conn;

/**
 * As interface fields these are implicitly public static final compile-time constants. Their
 * values are inlined into the classes that use them, so changing one means recompiling those
 * classes as well.
 */
public interface Conn {
    /**
     * 参考 {@link #IV IV}
     */
    boolean ENCRYPTABLE = false;
    /**
     * KEY has 24 characters and IV has 8; both sit beside the ENCRYPTABLE switch, which is false
     * here.
     */
    String KEY = "123456781234567812345678";
    /**
     * 请不要使用中文或者表情
     */
    String IV = "12345678";

    /**
     * HOST has no trailing slash, and each constant derived from it adds its own, as SERVICE does
     * with "/interfaces/".
     */
    String HOST = "http://api.example";
    /**
     * HOST0 and HOST_NEW repeat HOST's literal rather than referring to it, so editing HOST leaves
     * them unchanged; no constant below is built from either of them.
     */
    String HOST0 = "http://api.example";
    String HOST_NEW = "http://api.example";
    /**
     * IMGURL aliases HOST and so follows any change to it.
     */
    String IMGURL = HOST;
    /**
     * SERVICE ends in a slash so the relative paths below can be appended directly. URL_SHOPINFO,
     * the hotel, manager and dish page URLs, the gee_test URLs and the two payment notify URLs are
     * built on it.
     */
    String SERVICE = HOST + "/interfaces/";
    /**
     * SERVICE_NEW, SERVICETest and SERVICE0 each equal SERVICE, since they are built from HOST
     * rather than from HOST_NEW or HOST0.
     */
    String SERVICE_NEW = HOST + "/interfaces/";
    String SERVICETest = HOST + "/interfaces/";
    String SERVICE0 = HOST + "/interfaces/";

    /**
     * Result codes kept as int compile-time constants, so they can serve directly as switch case
     * labels.
     */
    int CODE_SUCCESS = 200;
    int CODE_ERR = 201;
    int CODE_DDLOGIN = 601;

    // Web
    String WEB_INDEX = "web/index";

    // Index
    String INDEX_VERSIONS = "index/versions";
    String INDEX_INDEXS = "index/indexs";

    // member
    String URL_LOGIN = "member/login";
    String URL_REG = "member/user_register";
    String URL_FORGET = "member/set_pwd_find";
    String URL_SMS = "member/sms";
    String URL_MEMBER_SET = "member/set";
    String URL_SET_AVATAR = "member/set_avatar";
    String URL_SET_NICKNAME = "member/set_nickname";
    String URL_SET_SEX = "member/set_sex";
    String URL_SET_BIRTH = "member/set_birth";
    String URL_SET_PAYMENT = "member/set_payment";
    String URL_SET_PWD = "member/set_pwd";
    String URL_USER_REGISTER_ONE = "member/user_register_one";
    String URL_FREEZE = "member/freeze";

    // my
    String MY_VILLA_TOURISM = "my/my_villa_tourism";
    String MY_COLLECT_VILLA = "my/my_collect_villa";
    String MY_FOOTPRINT_DEL_VILLA = "my/my_footprint_del_villa"; // 删除我的足迹--villa
    String URL_GETSERVICETEL = "my/getServiceTel";
    String URL_MY_INFORMATION = "my/my_information";
    String URL_MY_COLLECT_CLIENT = "my/my_collect_client";
    String URL_MY_COLLECT_GOODS = "my/my_collect_goods";
    String URL_MY_COLLECT_DEL_GOODS = "my/my_collect_del_goods";
    String URL_MY_COLLECT_TOURISM = "my/my_collect_tourism";
    String URL_MY_COLLECT_DEL_TOURISM = "my/my_collect_del_tourism";
    String URL_MY_COLLECT_DEL_MERCHANTS = "my/my_collect_del_merchants";
    String URL_MY_COLLECT_INSERT_GOODS = "my/my_collect_insert_goods"; // 商品_收藏_添加
    String URL_MY_COLLECT_INSERT_TOURISM = "my/my_collect_insert_tourism"; // 旅游_收藏_添加
    String URL_MY_COLLECT_INSERT_MERCHANTS = "my/my_collect_insert_merchants"; // 商圈_收藏_添加
    String URL_MY_EVALUATE_GOODS = "my/my_evaluate_goods";
    String URL_MY_EVALUATE_TOURISM = "my/my_evaluate_tourism";
    String URL_MY_CART = "my/my_cart";
    String URL_MY_CART_DEL = "my/my_cart_del";
    String URL_MY_CART_INSERT = "my/my_cart_insert";
    String URL_MY_CART_SAVE = "my/my_cart_save";
    String URL_MY_AGENCY = "my/my_agency";
    /**
     * ARRIVE_ZERO sits among the my/ paths but points into new_api/, as URL_ARRIVECREATEORDER
     * further down also does.
     */
    String ARRIVE_ZERO = "new_api/arriveZreo";

    String URL_MY_ADDRESS_LIST = "my/my_shipping_address_list";
    String URL_MY_ADDRESS_DEL = "my/my_shipping_address_del";
    String URL_MY_ADDRESS_ADD = "my/my_shipping_address_add";
    /**
     * The path words are crossed over: URL_MY_ADDRESS_UPDATE maps to my_shipping_address_save and
     * URL_MY_ADDRESS_DEFAULT maps to my_shipping_address_update, so go by the constant name when
     * choosing one.
     */
    String URL_MY_ADDRESS_UPDATE = "my/my_shipping_address_save";
    String URL_MY_ADDRESS_DEFAULT = "my/my_shipping_address_update";

    String URL_JM_GOODS_DETAILS = "shop/jm_goods_details";
    String URL_JM_CLASSIFY = "shop/jm_classify";
    String URL_JM_CLASSIFY_SUBSET = "shop/jm_classify_subset";
    String URL_JM_SEEK = "shop/jm_seek";

    //拼团
    String URL_PTQG_LIST = "spell_goods/index";//商家拼团商品列表
    String URL_DFDETAIL = "spell_price_good/detail";//商家拼团秒杀商品详情
    String URL_DF_LIST = "spell_price_good/goodsList";//商家拼团秒杀商品信息列表
    String URL_GETPAYPRICE = "spell_price_good/getPayPrice";
    String URL_DF_ORDERQR = "spell_price_good/confirmOrder";//确认订单
    String URL_DF_CRORDER = "spell_price_good/createOrder";//创建订单（二维码）
    String URL_OD_DF = "spell_price_good/orderDetail";//订单详情

    // 商家信息
    String URL_ALLIANCE_LIST = "shop/alliance_list";
    String URL_JM_ONESELF_CLASSIFY = "shop/jm_oneself_classify";
    String URL_JM_ONESELF = "shop/jm_oneself";
    String URL_SHOP_INDEX = "shop/jm_index";
    String URL_JM_HOT_GOOD = "shop/jm_hot_good";
    String URL_ALLIANCE_GOODS = "shop/alliance_goods";
    String URL_JM_ONESELF_CLASSIFY_SUBSET = "shop/jm_oneself_classify_subset";
    String URL_JM_ONESELF_SEEK = "shop/jm_oneself_seek";
    String URL_GOODS_PRICES = "shop/goods_prices";

    //新版商品下单接口
    String URL_GUIGE = "shop_new/normalGoodsAttr";//获取商品规格
    String URL_GETATTRPIRCE = "shop_new/getAttrPirce";//根据属性获取价格
    String URL_NORORDER = "neworder/index";//商品一次下单确认订单
    String URL_GOODSORDER = "neworder/goods_order";//再来一单
    String URL_CARTINDEX = "neworder/cart_index";//购物车一次性下单确认接口
    String URL_CARTORDER = "neworder/cart_order";//购物车确认订单

    //旅游模型
    String URL_TRAVEL_INDEX = "index/index";//旅游首页接口
    String URL_TRAVEL_DETAILS = "index/travel_details";//旅游商品明细
    String URL_PRICE_LIST = "index/travel_price_list";//旅游日期价格列表
    String URL_TRAVEL_LIST = "index/travel_list";//旅游模块列表
    String URL_TRAVEL_EVALUATE = "index/travel_evaluate";//旅游评价列表
    String URL_TRAVEL_ORDER_LIST = "order/travel_order_list";
    /**
     * URL_TRAVEL_ORDER_DETAILS points to travel_order_details_jiguang, while URL_TIMELEFT on the
     * next line points to the plain travel_order_details path; the two are different endpoints.
     */
    String URL_TRAVEL_ORDER_DETAILS = "order/travel_order_details_jiguang";
    String URL_TIMELEFT = "order/travel_order_details";
    String URL_TRAVEL_DAYS = "index/days";
    String URL_TRAVEL_ORDER_EVALUATE = "order/travel_order_evaluate";
    String URL_TRAVEL_DEPART_CITY = "index/depart_city";
    String URL_TRAVEL_ORDER_CANCEL = "order/travel_order_cancel";
    String URL_TRAVEL_ORDER_INSERT = "order/travel_order_insert";
    String URL_ANSWERPAY = "answer/answerPay";
    String URL_PASSENGER_LIST = "order/passenger_list";//常用出行人列表
    String URL_PASSENGER_INSERT = "order/passenger_insert";//常用出行人添加接口
    String URL_PASSENGER_DEL = "order/passenger_del";//常用出行人删除接口
    String URL_PASSENGER_UPDATE = "order/passenger_update";//常用出行人更新接口
    String URL_CHECKCOMPLETEINFO = "auth/checkCompleteInfoNew";//检测是否完善信用报告与身份证信息
    String URL_DOUSERANSWERINFO = "auth/doUserAnswerInfoRsa";//提交信用报告信息
    String URL_ANSWERAPPLYLIST = "answer/answerApplyList";//咨询--记录列表
    String URL_DDLXY = "http://api.example/index.php/interfaces/answer/answerWeb";//咨询协议
    String URL_ANSWERAPPLYDETAIL = "answer/answerApplyDetail";//咨询详情
    String URL_APPLYANSWER = "answer/applyAnswer";//添加咨询
    String URL_DDLCM = "http://api.example/index.php/mobile/answer/index?type=app&user_id=";
    String URL_DDLCM2 = "http://api.example/index.php/mobile/answer/answerList?type=app&user_id=";
    String URL_ERMCHECK = "new_api/checkMerchant";//检测二维码信息

    // my my_jm
    String URL_MY_JM = "my/my_jm";
    String URL_JM_PRESENT = "my/jm_present";
    String URL_JM_STORESPAY = "my/jm_stores_pay";
    String URL_MY_FOOTPRINT_DEL_GOODS = "my/my_footprint_del_goods"; // 删除我的足迹--goods
    String URL_MY_FOOTPRINT_GOODS = "my/my_footprint_goods"; // 获取会员足迹--商品/拼团列表
    String URL_MY_FOOTPRINT_INSERT_GOODS = "my/my_footprint_insert_goods"; // 商品_足迹_添加
    String URL_MY_FOOTPRINT_INSERT_TOURISM = "my/my_footprint_insert_tourism"; // 旅游_足迹_添加
    String URL_MY_FOOTPRINT_DEL_TOURISM = "my/my_footprint_del_tourism";
    String URL_MY_FOOTPRINT_TOURISM = "my/my_footprint_tourism"; // 获取会员足迹--旅游模块列表

    // shopCart cart_goods 购物车
    String URL_SHOPCART_LIST = "cart_goods/index";
    String URL_SHOPCART_NUM = "cart_goods/update_num"; // 修改购物车商品数量
    String URL_SHOPCART_ADD = "cart_goods/add"; // 添加商品到购物车
    String URL_SHOPCART_DEL = "cart_goods/cart_del";
    String URL_SHOPCART_DELALL = "cart_goods/cart_del_all";

    // shop 商家 商户端
    String URL_HOME = "index/app_index"; // 商家首页接口
    String URL_THEME_STYLE = "index/theme_style"; // 首页主题皮肤
    /**
     * Holds the same path as INDEX_VERSIONS near the top; the two constants are independent
     * literals.
     */
    String URL_VERSIONS = "index/versions"; // 当前版本信息
    String URL_CONTRACT = "index/contract"; // 注册协议
    String URL_PROTOCOL = "shop/registration_protocol"; // 入驻协议
    String URL_NEW_GOODS = "shop/new_goods"; // 新品区

    // destination 旅游目
    String URL_DESTINATION_ONE = "index/destination_one"; // 金米 周边无法搜索到
    String URL_DESTINATION_TWO = "index/destination_two"; // 乡游 周边可以搜索到
    String URL_DESTINATION_SEEK = "index/destination_seek"; // 周边游搜索--目的地

    // neighbouring 周边商圈
    String URL_NEIGHBOURING_MERCHANT = "stage/neighbouring_merchant"; // 周边商圈
    String URL_NEIGHBOURING_MERCHANT2 = "stage/neighbouring_merchant_list"; // 周边商圈列表接口

    //自营下单
    String URL_REMM = "manager/remm";//自营推荐
    String URL_JM_ORDER_SHOPCART = "order/jm_order_insert_more_order";//下单按钮添加购物车
    String URL_JM_ORDER_CREATE = "order/jm_order_insert_single_no";//创建订单
    String URL_JM_ORDER_SCPAY = "order/jm_order_insert_more";//购物车下单(支付)
    String URL_JM_ORDER_LIST = "order/jm_order_list";//订单列表
    String URL_JM_ORDER_DEL = "order/jm_order_synthesize_del";//删除订单
    String URL_JM_ORDER_PAY = "order/jm_order_pay";//自营支付
    String URL_JM_ORDER_CANCEL = "order/jm_order_synthesize_cancel";//取消订单
    String URL_JM_ORDER_REFUND = "order/jm_order_synthesize_refund";//申请退款
    String URL_POINTJINMILOG = "auth/pointJinmiLog";//积分金米说明
    String URL_GETAGELIST = "auth/getAgeList";//年龄列表
    String URL_JM_ORDER_EVALUATE = "order/jm_order_synthesize_evaluate";//自营—评价
    String URL_JM_ORDER_LOGISTICS = "order/logistics";//物流信息
    String URL_JM_ORDER_AFFIRM = "order/jm_order_synthesize_affirm";//确认收货
    String URL_JM_ORDER_DDF = "order/face_to_face";//当面付
    /**
     * These map to manager/manager_list, manager/index and manager/manager. The web-page form of a
     * manager detail is URL_SHOPDETAILWEB further down.
     */
    String URL_NSHOP_LIST = "manager/manager_list";
    String URL_NEARSHOPHOME = "manager/index";
    String URL_NEARSHOPDETAILS = "manager/manager";
    String URL_YUYUE = "manager/make_an";
    String URL_YUYUE_LIST = "manager/user_make_an";
    String URL_JM_GUESS_LOVE = "shop/jm_guess_love";//猜你喜欢
    String URL_JM_GOODS_EVALUATE = "shop/jm_goods_evaluate";//商品—评价

    String URL_NEWREGISTER = "new_api/newRegister";
    String URL_NEWREGISTER2 = "new_api/RegisterRsa";
    String URL_SIGN = "auth/sign";//签到
    String URL_DOSIGN = "auth/doSign";//签到
    String URL_PAYPASSWORDSMS = "auth/payPasswordSMS";//提现发送验证码
    String URL_MEMBER_RECHARGE = "member_recharge/index";
    String URL_MAKEORDERNUMBER = "member_recharge/makeOrderNumber";
    String URL_GETQRCODE = "auth/getUserQrCode";//分销二维码
    /**
     * Three distinct login paths exist: URL_LOGIN (member/login), this new_api/newLogin, and
     * AUTH_LOGIN (auth/login).
     */
    String URL_LOGIN2 = "new_api/newLogin";//新的登陆接口
    String URL_CHECKPAYPASSWORD = "auth/checkPayPassword";//验证支付密码
    /**
     * A literal URL without /index.php/, unlike URL_DDLXY, and independent of HOST.
     */
    String URL_SHAREWEB = "http://api.example/interfaces/index/share_web";//分享页面

    // rushOrder
    String URL_RUSHADDORDER = "rushorder/add_order";

    //常规商品
    String URL_GETMERCHANTINFO = "new_api/getMerchantInfo";//获取商家信息
    String URL_TYPEGOODLIST = "shop_new/typeGoodList";//分类商品列表
    String URL_GOODSTWOTYPE = "shop_new/goodsTwoType";//二级分类
    String URL_MERCHANTGOODLIST = "new_merchants/merchantGoodList";//商家云店商品
    String URL_MERCHANTSHOME = "new_merchants/index";//商家云店首页
    String URL_SHOPINFO = SERVICE + "new_merchants/merchantAbout?merchant_id=";//商家简介页面
    String URL_CHECKIDENTITY = "new_api/checkIdentity";//身份验证接口
    String URL_NORMALGOODSDETAIL = "shop_new/normalGoodsDetail";//常规商品详情
    String URL_SHOPHOME = "shop_new/index";//常规商品首页
    String URL_SEARCHGOODLIST = "shop_new/searchGoodList";//搜索商品列表
    String URL_GOODSTYPE = "shop_new/goodsType";//商品父亲分类
    String URL_MERCHANTTYPE = "new_merchants/merchantType";//商家云店分类
    String URL_TOPTYPEGOODSLIST = "shop_new/topTypeGoodsList";//商家云店置顶分类商品列表


    // user
    /**
     * 用户信息整合（用户信息、金米现金、打赏、vip）
     */
    String USER_INDEX = "user/index";
    /**
     * 用户充值信息 用于充值列表显示，全新嵌入型
     */
    String USER_RECHARGE_INFO = "user/recharge_info";
    /**
     * 用户vip等级信息整合（vip现金—等级现金、vip—返利金米详细信息）
     */
    String USER_VIP_INFO = "user/vip_info";
    /**
     * 打赏金米详细信息
     */
    String USER_REWARD = "user/reward";
    /**
     * 店小二提现操作——新增
     */
    String USER_WITHDRAW_DEPOSIT_OPERATION = "user/withdraw_deposit_operation";
    /**
     * 提现界面响应信息，输入被屏蔽字符排除
     */
    String USER_WITHDRAW = "user/withdraw";
    /**
     * 分享—返利金米—成功分享信息显示
     */
    String USER_SHARE = "user/share";
    /**
     * 凭证编号
     */
    String URL_CLUELIST = "Client/clientcluelist";
    // 增加银行卡
    String URL_CARD_INSERT = "user/user_card_insert";
    /**
     * 添加多张银行卡
     */
    String URL_CARD_SAVE = "user/user_card_save";
    /**
     * 多张银行卡数据
     */
    String URL_CARD_LIST = "user/user_card_list";
    /**
     * 银行卡删除
     */
    String URL_CARD_DEL = "user/user_card_del";
    /**
     * 提现数据记录
     */
    String URL_DEPOSIT_RECORD = "user/withdraw_deposit_record";
    /**
     * 支持银行卡种类
     */
    String URL_SUPPORTING_BANK = "user/supporting_bank";
    /**
     * 下级用户列表
     */
    String URL_USERLIST = "user_sub/userList";


    // hotel 酒店
    /**
     * 酒店首页
     */
    String URL_HOTEL_HOME = "hotel_index/index";
    /**
     * 酒店城市经纬度 map
     */
    String URL_HOTEL_MAP = "hotel_index/map";
    /**
     * 酒店支持城市
     */
    String URL_HOTEL_CITY = "hotel_index/hotel_city";
    /**
     * 酒店城市验证，是否支持
     */
    String URL_HOTEL_CITYIS = "hotel_index/hotel_city_is";
    /**
     * 酒店详情
     */
    String URL_HOTEL_DETAIL = "hotel_index/hotel_info";
    /**
     * 酒店详情
     */
    String URL_HOTEL_DETAILWEB = SERVICE + "hotel_index/hotel_infos?id=";
    /**
     * 酒店banner
     */
    String URL_HOTEL_BANNER = "hotel_order/hotel_banner";
    /**
     * 获取酒店房型信息
     */
    String URL_HOTEL_ROOMTYPE = "hotel_order/hotel_room_type";
    /**
     * 获取酒店-价格
     */
    String URL_HOTEL_ROOM = "hotel_index/hotel_room_info";
    /**
     * 酒店距离景点 景区的距离
     */
    String URL_HOTEL_DISTANCE = "hotel_order/hotel_juli";
    /**
     * 用于展示新增酒店界面，房型数据
     */
    String URL_HOTEL_ORDER_ADD = "hotel_order/add_hotel_order";

    /**
     * 酒店订单列表
     */
    String URL_HOTEL_ORDER_LIST = "hotel_order/hotel_order_list";
    /**
     * 酒店订单详情
     */
    String URL_HOTEL_ORDER_XQ = "hotel_order/hotel_order_infos";
    /**
     * 确定酒店订单
     */
    String URL_HOTEL_ORDER_QR = "hotel_order/confirm_order";
    /**
     * 取消酒店订单
     */
    String URL_HOTEL_ORDER_QX = "hotel_order/hotel_deltele";
    /**
     * 申请酒店退款
     */
    String URL_HOTEL_TK = "hotel_order/hotel_refund";
    /**
     * 是否可以退款
     */
    String URL_HOTEL_ORDER_REIS = "hotel_order/hotel_refund_is";
    /**
     * 酒店评价列表
     */
    String URL_HOTEL_PJLIST = "hotel_order/hotel_evaluate_list";
    /**
     * 添加酒店评价
     */
    String URL_HOTEL_PJTJ = "hotel_order/add_hotel_evaluate";
    /**
     * 已定酒店信息
     */
    String URL_HOTEL_ORDER_YD = "hotel_order/order_page";
    /**
     * 酒店星级
     */
    String URL_HOTEL_STAR = "hotel_order/hotel_star";
    /**
     * 获取距离
     */
    String URL_GETTOURISMPEOPLE = "index/getTourismPeople";
    /**
     * 酒店协议
     */
    String URL_JDXY = "http://api.example/interfaces/hotel_index/hotel_web";
    /**
     * 退款协议
     */
    String URL_TKXY = "http://api.example/interfaces/hotel_index/hotel_web_money";

    // villa

    /**
     * 别墅接口头
     */
    String VILLAINDEX = "villa/index";
    /**
     * 别墅筛选接口
     */
    String VILLA_SET = "villa/set";

    String VILLA_SHOP_LIST = "villa/shop_list";

    String VILLA_SHOP_DETAILS = "villa/shop_details";

    String VILLA_REMARK = "villa/remark";

    String VILLA_HOUSE = "villa/house";

    String VILLA_DETAILS = "villa/details";

    String VILLA_REMARK_LIST = "villa/remark_list";

    /**
     * VILLA_COLLECT (villa/collect) and VILLA_COLLECT_CANCEL (villa/collect_cancle) are separate
     * endpoints, one for each direction.
     */
    String VILLA_COLLECT = "villa/collect";

    String VILLA_CALCULATE = "villa/calculate";

    String VILLA_INDENT_DETAILS = "villa/indent_details";

    String VILLA_INDENT_LIST = "villa/indent_list";

    String VILLA_PAY_ZERO = "villa/pay_zero";
    /**
     * 别墅评论列表更多
     */
    String VILLA_MORE_REMARK = "villa/more_remark";

    String VILLA_CHECK = "villa/check";
    /**
     * 别墅取消评论
     */
    String VILLA_CANCLE = "villa/cancle";
    /**
     * 别墅取消收藏
     */
    String VILLA_COLLECT_CANCEL = "villa/collect_cancle";
    /**
     * 别墅周边商圈
     */
    String VILLA_NEARBY = "villa/nearby";
    /**
     * 预约信息
     */
    String VILLA_RESERVE_INFO = "villa/reserve_info";
    /**
     * 获得当前别墅城市
     */
    String VILLA_GET_CITY = "villa/GetCity";
    /**
     * 获得用户积分
     */
    String VILLA_GET_INTEGRAL = "villa/get_integral";


    /**
     * 用"标示防盗
     */
    String HTTPSECRET = "param";

    /**
     * 验证码接口
     */
    String URL_GEETEST_API1 = SERVICE + "gee_test/startCaptchaServlet";
    /**
     * 验证码验证接口
     */
    String URL_GEETEST_API2 = SERVICE + "gee_test/verifyLoginServletNew";

    /**
     * 当面业务
     */
    String URL_PINTUAN = HOST + "/mobile/wx_share/wx_accredit?order_id=";
    String URL_DAIFU = HOST + "/mobile/wx_share/wx_accredit?order_id=";
    String URL_SHOPDETAILWEB = SERVICE + "manager/manager_web?manager_id=";
    /**
     * Shares its 猜你喜欢 note with URL_JM_GUESS_LOVE but uses a different path, shop/ziy_hot_good
     * rather than shop/jm_guess_love.
     */
    String URL_ZIY_HOT_GOOD = "shop/ziy_hot_good";//猜你喜欢

    /**
     * 微信支付回调url
     */
    String URL_WXPAY_NOTIFYURL = SERVICE + "weixin/notifyurl";

    /**
     * 支付宝支付回调url
     */
    String URL_ALIPAY_NOTIFYURL = SERVICE + "alipay/notifyurl";

    /**
     * 店小二接口
     */

    /**
     * 绑定手机
     */
    String AUTH_SEEK = "auth/seek";
    /**
     * 注册
     */
    String AUTH_REG = "auth/reg";
    /**
     * //修改手机号码接口，0麻将，1当面付
     */
    String AUTH_MOD = "auth/mod";
    /**
     * 用于购买vip界面四个套餐展示
     */
    String URL_MEMBER_PRICE = "auth/member_price";
    /**
     * 查看会员卡
     */
    String AUTH_LOGIN = "auth/login";
    /**
     * 手机重新登录一次，验证码登陆注册会不用同意协议
     */
    String AUTH_GET_CODE = "auth/getCode";
    /**
     * 用于分享界面，返佣金查看广告详情加ArticleDetailActivity
     */
    String URL_ALLIANCE_DETAILS = "shop/alliance_details";
    /**
     * 用于显示扫码页面
     */
    String URL_ALLIANCE_SEEK = "shop/alliance_seek";
    /**
     * 抽奖页面
     */
    String URL_CHOUJIANG2 = HOST + "/mobile/dial/indexNew?";
    /**
     * 订单物流详情
     */
    String URL_LOGISTICS = "userorder/logistics";
    /**
     * 删除订单
     */
    String URL_ORDERDEL = "userorder/order_delete";
    /**
     * 确认收货
     */
    String URL_CONFIRMGOODS = "userorder/confirm_goods";
    /**
     * 任务列表
     */
    String URL_SPELLGROUP = "Spell_goods/spell";
    /**
     * 拼团列表
     */
    String URL_SPELLALL = "Spell_goods/spell_all";
    /**
     * 提交订单
     */
    String URL_SPORDERADD = "spellorder/add_order";
    /**
     * 拼团人数
     */
    String URL_SPELLORDER = "Spellorder/index";
    /**
     * 拼团商品详情
     */
    String URL_SPELLGOODETAIL = "Spell_goods/info";
    /**
     * 抢购商品列表
     */
    String URL_RUSHGOODS = "rush_goods/index";
    /**
     * 抢购商品详情
     */
    String URL_RUSHGOODSDETAIL = "rush_goods/rushGoodsDetail";
    /**
     * 抢购订单列表
     */
    String URL_RUSHORDER = "rushorder/index";
    /**
     * 拼团订单列表--取消
     */
    String URL_SPORDERCAN = "Spellorder/can_index";
    /**
     * 订单删除
     */
    String URL_QUEINDEX = "spellorder/que_index";
    /**
     * 确定收货
     */
    String URL_QUECANINDEX = "spellorder/que_can_index";
    /**
     * 订单评价
     */
    String URL_EVAADD = "userorder/evaluate_add";
    /**
     * 评价详情
     */
    String URL_EVALUATEPAGE = "userorder/evaluate_page";
    /**
     * 主界面订单列表
     */
    String URL_MYORDERLIST = "userorder/index";
    /**
     * 抢购列表是否可以购买
     */
    String URL_CHECKALLOWBUY = "rush_goods/checkAllowBuy";
    /**
     * 批量删除订单
     */
    String URL_ORDELETES = "userorder/deletes";
    /**
     * 订单详情
     */
    String URL_ORDERDETAILS = "userorder/info";
    /**
     * 验证码登录
     */
    String URL_REGISTERSMS = "new_api/registerSMS";
    /**
     * 设置支付密码
     */
    String URL_SETPAYPASSWORD = "auth/setPayPassword";
    /**
     * 取消订单
     */
    String URL_REFUNDREASON = "userorder/refund_reason";

    /**
     * 小程序领取金米进行个人用户注册接口
     */
    String URL_ARRIVECREATEORDER = "new_api/arriveCreateOrder";

    String URL_PAY_RECORD = "my/pay_record";

    // 分享二维码
    String MOBILE_SHARE_INDEX = "/mobile/share/index?parent_id=";
    // 自营
    String URL_SHAREWEB_GOODSDETIALS = "http://api.example/index.php/mobile/shop_new/goodsdetail.html";
    // 旅游
    String URL_SHAREWEB_TOURDETIALS = "http://api.example/index.php/mobile/line/linedetail.html";
    // 店小二分享注册页面
    String URL_SHAREWEB_DDL = "http://api.example/index.php/interfaces/share/register?referrer_id=";

    // 拼团秒杀 完成
    String URL_SHAREWEB_HD = "http://api.example/index.php/admin/login/zhuce?referrer_id=";

    /**
     * 商圈
     */
    String URL_STAGE = "stage/index";
    /**
     * 商圈分享二维码
     */
    String URL_STAGE_MERCHANT = "stage/merchant";
    /**
     * 商圈搜索
     */
    String URL_STAGE_SEEK = "stage/seek";

    /**
     * 获取主播信息
     */
    String URL_ANSWERCONFIG = "answer/answerConfig";

    String URL_CAIPIN_LIST = "manager/goods_list";
    String URL_CAPINDETAILS = "manager/goods_info";
    String URL_CAIPINDETAILWEB = SERVICE + "manager/goods_web?goods_id=";

    String URL_UPIC = "3g/uploader_lau.php";
    String URL_Test = "test/testrsa";
}
