/*
 * Holds request URL templates for the app's server and web pages, plus storage keys, event names,
 * page settings and vendor settings. productBaseUrl is read once, while the class initialises,
 * from the system property weijijia.baseUrl, with a built-in default. The single static
 * RequestDefine instance then joins that value onto every server template. Templates carry %s
 * markers for String.format, which inserts its arguments verbatim in marker order.
 */
package com.dl.weijijia.common;

public class Constant {
    public static final String htmlBaseUrl = "https://know.decorapp.example";
    public static final String imageBaseUrl = "https://images.decorapp.example/";
    /**
     * This is not a compile-time constant because it comes from a method call, so setting the
     * property after Constant has loaded leaves the templates unchanged.
     */
    public static final String productBaseUrl = System.getProperty("weijijia.baseUrl", "https://api.decorapp.example");
    /**
     * This must stay declared after productBaseUrl, because static fields initialise in textual
     * order. Placed first, RequestDefine would read productBaseUrl while it was still null, and
     * every server template would begin with the text null.
     */
    public static RequestDefine requestURL = new RequestDefine();
    /**
     * This and the three ints below are not final, so an assignment anywhere changes the value for
     * every later reader.
     */
    public static int PageSize = 10;
    public static int BannerHome = 1564;
    public static int BannerDesign = 1565;
    public static int BannerConstruction = 1566;

    public interface SP {
        String LOGIN_INFO = "LOGIN_INFO";
        String TOKEN = "TOKEN";
    }

    /**
     * Each value equals its field name; keep values unique so listeners can tell events apart.
     */
    public interface EventDefine {
        String EVENT_VIEW_HOME = "EVENT_VIEW_HOME";
        String EVENT_VIEW_DESIGN = "EVENT_VIEW_DESIGN";
        String EVENT_VIEW_CONSTRUCTION = "EVENT_VIEW_CONSTRUCTION";
        String EVENT_VIEW_MATERIAL = "EVENT_VIEW_MATERIAL";
        String EVENT_VIEW_MINE = "EVENT_VIEW_MINE";

        String EVENT_ORDER_ADDRESS = "EVENT_ORDER_ADDRESS";
        String EVENT_ERR_USER_CANCEL = "EVENT_ERR_USER_CANCEL";
        String EVENT_ORDER_CLOSE = "EVENT_ORDER_CLOSE";
        String EVENT_TYPE_ROLE = "EVENT_TYPE_ROLE";
        String EVENT_UPDATE_DATA = "EVENT_UPDATE_DATA";
    }

    /**
     * The field initialisers run on construction and read productBaseUrl at that moment. The
     * fields are public and not final, so a caller can overwrite one template.
     */
    public static class RequestDefine {
        /**
         * For example, String.format(GET_BANNER, 5) fills the single marker, giving the base
         * followed by /PingTai/Banner/List?CId=5.
         */
        public String GET_BANNER = productBaseUrl + "/PingTai/Banner/List?CId=%s";
        public String GET_GETLISTBYFID = productBaseUrl + "/api/Category/GetListByFId?FId=%s";
        public String GET_GETPRODUCTS = productBaseUrl + "/PingTai/Case/List";
        public String GET_DESIGN_LIST = productBaseUrl + "/PingTai/Design/List";
        public String GET_CONSTANT_LIST = productBaseUrl + "/PingTai/ShangJia/List";
        /**
         * This is the same text as GET_GETLISTBYFID, so both format to identical URLs for the same
         * FId.
         */
        public String GET_MATERIAL_TYPE_LIST = productBaseUrl + "/api/Category/GetListByFId?FId=%s";
        /**
         * The three markers are filled in the order pageNo, pageSize, platform, so
         * String.format(GET_PRODUCT_LIST, 2, 10, 1) ends with ?pageNo=2&pageSize=10&platform=1.
         * Passing fewer than three arguments makes String.format throw
         * MissingFormatArgumentException.
         */
        public String GET_PRODUCT_LIST = productBaseUrl + "/PingTai/Product/List?pageNo=%s&pageSize=%s&platform=%s";
        public String GET_MATERIALTYPE_LIST = productBaseUrl + "/PingTai/Product/SXList";
        public String GET_PINPAI_LIST = productBaseUrl + "/Manage/PinPai/GetList?FId=%s";
        public String GET_MATERIAL_DETAILS = productBaseUrl + "/PingTai/Product/Info?id=%s";
        public String GET_STORE_DETAILS_TOP = productBaseUrl + "/PingTai/ShangJia/Info?SId=%s";
        public String GET_STORE_DETAILS_UNDER = productBaseUrl + "/PingTai/Product/DianPu?SId=%s";


        public String GET_CASEBANNER_LIST = productBaseUrl + "/PingTai/Pics/List?no=%s";
        public String GET_GONGRENINFO = productBaseUrl + "/api/User/GongRenInfo?Id=%s";
        public String GET_CASEINFO = productBaseUrl + "/PingTai/Case/Info?Id=%s";

        public String GET_USERINFO_LIST = productBaseUrl + "/PingTai/ShangJia/UserList?SId=%s";

        public String GET_USERCONTAINER = productBaseUrl + "/api/User/GetUserContainer";

        public String GET_USERINFO = productBaseUrl + "/api/User/GetUserInfo";
        /**
         * userName is filled before password; swapped arguments put each value under the other
         * key.
         */
        public String GET_JMESSAGEUSERINFO = productBaseUrl + "/api/User/SetJMessageUserInfo?userName=%s&password=%s";
        public String GET_SENDCODE = productBaseUrl + "/api/User/SendCode?tel=%s";
        public String GET_LOGIN = productBaseUrl + "/api/User/Login?tel=%s&yzm=%s";
        public String GET_ADDRESS = productBaseUrl + "/api/VipUserAddress/List";
        public String POST_UPDATE_ADDRESS = productBaseUrl + "/api/VipUserAddress/DoEdit";
        public String GET_DELETE_ADDRESS = productBaseUrl + "/api/VipUserAddress/Delete?ids=%s";
        public String GET_USER_ORDER = productBaseUrl + "/PingTai/Order/GetUserOrder";
        public String GET_USER_SUBORDER = productBaseUrl + "/PingTai/Order/GetUserSubOrder";
        public String GET_SHOPPING_CAT = productBaseUrl + "/PingTai/BuyCart/List";
        public String POST_ADDSHOPPING_CAT = productBaseUrl + "/PingTai/BuyCart/DoEdit";

        public String GET_BUYCART_DELETE = productBaseUrl + "/PingTai/BuyCart/Delete?ids=%s";
        public String GET_DEFAULT_ADDRESS = productBaseUrl + "/api/VipUserAddress/GetDef";
        public String POST_CREATE_ORDER = productBaseUrl + "/PingTai/Order/Create";
        public String POST_SUBMIT_ORDER = productBaseUrl + "/PingTai/Order/Submit";

        public String GET_MICROCHANNELPAY = productBaseUrl + "/api/TenPayV3/MicroChannelPay";
        public String GET_WX = productBaseUrl + "/api/WxOpen/AppLogin";
        public String POST_BINDPHONE = productBaseUrl + "/api/User/BindPhone?tel=%s&yzm=%s";
        /**
         * The markers take unionid, openid, nickName, headImgUrl in that order, and String.format
         * does no encoding, so an & inside a value starts a new query parameter.
         */
        public String POST_BINDWX = productBaseUrl + "/api/User/BindWx?unionid=%s&openid=%s&nickName=%s&headImgUrl=%s";

        /**
         * The order number comes first, then SId; GET_ORDER_YES uses the same order.
         */
        public String GET_ORDER_INFO = productBaseUrl + "/PingTai/Order/Info?No=%s&SId=%s";

        public String GET_ORDER_YES = productBaseUrl + "/PingTai/Order/Yes?No=%s&SId=%s";


        public String GET_USERLIST = productBaseUrl + "/api/ShangJia/UserList?RZId=%s";

        public String GET_DELETEUSER = productBaseUrl + "/api/ShangJia/DeleteUser?RZId=%s&UId=%s";

        public String HTML_QUOTE = htmlBaseUrl + "/quote";
        public String HTML_VALUATION = htmlBaseUrl + "/valuation";
        public String HTML_TUTORIAL = htmlBaseUrl + "/tutorial";
        public String HTML_TIPS = htmlBaseUrl + "/tips";
        public String HTML_CERTIFICATE = htmlBaseUrl + "/certificate";
        public String HTML_CERTIFICATE_MARKETOR = htmlBaseUrl + "/certificate/marketor";
        public String HTML_CERTIFICATE_REGIST = htmlBaseUrl + "/certificate/regist";
        public String HTML_AGREEMENT_USER = htmlBaseUrl + "/agreement/user";
        public String HTML_AGREEMENT_PRIVACY = htmlBaseUrl + "/agreement/privacy";
        public String HTML_AGREEMENT_CERTIFICATE = htmlBaseUrl + "/agreement/certificate";
    }

    public interface Vendor {
        String RC_APPKEY = "";
        String UM_APPKEY = "";

        String WX_APPID = "YOUR_WX_APPID";
        String WX_APPSECRET = "";
        String PARTNERID = "YOUR_PARTNER_ID";
        String PACKAGEVALUE = "Sign=WXPay";
        String MI_APPID = "";

        String MI_APPKEY = "";
        String OPPO_APPKEY = "";
        String OPPO_APPSECRET = "";
    }
}
