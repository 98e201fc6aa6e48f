/*
 * Carries one user record in a code/msg/data envelope: code and msg sit on the outer object, and
 * the record itself is the nested DataBean held in data. Both classes implement Serializable, so a
 * whole UserInfoBean, including its DataBean, can be written and read with Java serialization. The
 * record is plain state: every accessor reads or writes one field directly with no checks, and
 * four boolean fields can be reached through two getter/setter pairs each.
 */
package com.dl.weijijia.entity;

import java.io.Serializable;

/**
 * 用户信息
 */

public class UserInfoBean implements Serializable {

    /**
     * Fixed serial version, so serialized instances stay readable after compatible field changes;
     * changing this value makes previously serialized objects fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1010233210473720957L;

    /**
     * A primitive int, so an unset code reads as 0 and cannot be told apart from an explicit 0.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called; getData then returns null, so callers must check it before
     * reading the record.
     */
    private DataBean data;


    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    /**
     * Must stay Serializable, because serializing the outer bean walks into data and a
     * non-serializable DataBean would make that throw NotSerializableException. Unlike the outer
     * class, it declares no serialVersionUID, so the runtime computes one from its shape and any
     * field change alters it.
     */
    public static class DataBean implements Serializable {

        /**
         * Fields keep capitalized names, so any mapper that binds by field name, as Gson does by
         * default, needs source keys spelled exactly this way. Unset int and double fields read as
         * 0, booleans as false and strings as null.
         */
        private int Id;
        private String CityId;
        private String PicPath;
        private String Name;
        private String Tel;
        private int JiFen;
        private double BagPrice;
        /**
         * CreateDate and BagDate are plain strings; no date parsing or format check happens in
         * this class.
         */
        private String CreateDate;
        private String OpenId;
        private String XOpenId;
        private String NickName;
        private String HeadImgUrl;
        private String UnionID;
        private boolean Subscribe;
        private int YQId;
        private String ZhiWei;
        private String SZ;
        private String SF;
        private String CardNo;
        private String BankName;
        private String JianJie;
        private int Year;
        private int Sort;
        private String BagDate;
        private double YJNum;
        private boolean IsJJR;
        private boolean IsJJRPay;
        private boolean IsHongBao;
        /**
         * Declared as Object, so whatever value is stored here must itself be Serializable or
         * null, otherwise serializing the bean fails at runtime.
         */
        private Object AppleUser;
        private int Price;
        private String Remark;
        private String Describe;
        private boolean IsDisplayOnSale;
        private String JUserName;
        private String JPassword;
        /**
         * Explicitly initialised to false, the same as the default; it is read by isUserType,
         * written by setUserType and not linked to any other field.
         */
        private boolean isUserType = false;


        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public String getCityId() {
            return CityId;
        }

        public void setCityId(String CityId) {
            this.CityId = CityId;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getTel() {
            return Tel;
        }

        public void setTel(String tel) {
            Tel = tel;
        }

        public int getJiFen() {
            return JiFen;
        }

        public void setJiFen(int JiFen) {
            this.JiFen = JiFen;
        }

        /**
         * BagPrice is a double, so it carries binary floating-point rounding; amounts such as 0.1
         * are not stored exactly.
         */
        public double getBagPrice() {
            return BagPrice;
        }

        public void setBagPrice(double BagPrice) {
            this.BagPrice = BagPrice;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public String getOpenId() {
            return OpenId;
        }

        public void setOpenId(String OpenId) {
            this.OpenId = OpenId;
        }

        public String getXOpenId() {
            return XOpenId;
        }

        public void setXOpenId(String XOpenId) {
            this.XOpenId = XOpenId;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getHeadImgUrl() {
            return HeadImgUrl;
        }

        public void setHeadImgUrl(String HeadImgUrl) {
            this.HeadImgUrl = HeadImgUrl;
        }

        public String getUnionID() {
            return UnionID;
        }

        public void setUnionID(String UnionID) {
            this.UnionID = UnionID;
        }

        public boolean isSubscribe() {
            return Subscribe;
        }

        public void setSubscribe(boolean Subscribe) {
            this.Subscribe = Subscribe;
        }

        public int getYQId() {
            return YQId;
        }

        public void setYQId(int YQId) {
            this.YQId = YQId;
        }

        public String getZhiWei() {
            return ZhiWei;
        }

        public void setZhiWei(String ZhiWei) {
            this.ZhiWei = ZhiWei;
        }

        public String getSZ() {
            return SZ;
        }

        public void setSZ(String SZ) {
            this.SZ = SZ;
        }

        public String getSF() {
            return SF;
        }

        public void setSF(String SF) {
            this.SF = SF;
        }

        public String getCardNo() {
            return CardNo;
        }

        public void setCardNo(String CardNo) {
            this.CardNo = CardNo;
        }

        public String getBankName() {
            return BankName;
        }

        public void setBankName(String BankName) {
            this.BankName = BankName;
        }

        public String getPicPath() {
            return PicPath;
        }

        public void setPicPath(String picPath) {
            PicPath = picPath;
        }

        public String getJianJie() {
            return JianJie;
        }

        public void setJianJie(String JianJie) {
            this.JianJie = JianJie;
        }

        public int getYear() {
            return Year;
        }

        public void setYear(int Year) {
            this.Year = Year;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int Sort) {
            this.Sort = Sort;
        }

        public String getBagDate() {
            return BagDate;
        }

        public void setBagDate(String BagDate) {
            this.BagDate = BagDate;
        }

        public double getYJNum() {
            return YJNum;
        }

        public void setYJNum(double YJNum) {
            this.YJNum = YJNum;
        }

        /**
         * isIsJJR and isJJR both read IsJJR, and setIsJJR and setJJR both write it, so a value set
         * through either pair is visible through both; the same sharing holds for IsJJRPay,
         * IsHongBao and IsDisplayOnSale.
         */
        public boolean isIsJJR() {
            return IsJJR;
        }

        public void setIsJJR(boolean IsJJR) {
            this.IsJJR = IsJJR;
        }

        public boolean isIsJJRPay() {
            return IsJJRPay;
        }

        public void setIsJJRPay(boolean IsJJRPay) {
            this.IsJJRPay = IsJJRPay;
        }

        public boolean isIsHongBao() {
            return IsHongBao;
        }

        public void setIsHongBao(boolean IsHongBao) {
            this.IsHongBao = IsHongBao;
        }

        public int getPrice() {
            return Price;
        }

        public void setPrice(int Price) {
            this.Price = Price;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getDescribe() {
            return Describe;
        }

        public void setDescribe(String Describe) {
            this.Describe = Describe;
        }

        public boolean isIsDisplayOnSale() {
            return IsDisplayOnSale;
        }

        public void setIsDisplayOnSale(boolean IsDisplayOnSale) {
            this.IsDisplayOnSale = IsDisplayOnSale;
        }

        /**
         * Typed Object, so callers must cast to whatever type was stored.
         */
        public Object getAppleUser() {
            return AppleUser;
        }

        public void setAppleUser(Object AppleUser) {
            this.AppleUser = AppleUser;
        }

        public String getJUserName() {
            return JUserName;
        }

        public void setJUserName(String JUserName) {
            this.JUserName = JUserName;
        }

        public String getJPassword() {
            return JPassword;
        }

        public void setJPassword(String JPassword) {
            this.JPassword = JPassword;
        }

        /**
         * Second accessor pair for IsJJR; it keeps no state of its own.
         */
        public boolean isJJR() {
            return IsJJR;
        }

        public void setJJR(boolean JJR) {
            IsJJR = JJR;
        }

        /**
         * Shares IsJJRPay with isIsJJRPay and setIsJJRPay.
         */
        public boolean isJJRPay() {
            return IsJJRPay;
        }

        public void setJJRPay(boolean JJRPay) {
            IsJJRPay = JJRPay;
        }

        /**
         * Shares IsHongBao with isIsHongBao and setIsHongBao.
         */
        public boolean isHongBao() {
            return IsHongBao;
        }

        public void setHongBao(boolean hongBao) {
            IsHongBao = hongBao;
        }

        /**
         * Shares IsDisplayOnSale with isIsDisplayOnSale and setIsDisplayOnSale.
         */
        public boolean isDisplayOnSale() {
            return IsDisplayOnSale;
        }

        public void setDisplayOnSale(boolean displayOnSale) {
            IsDisplayOnSale = displayOnSale;
        }

        public boolean isUserType() {
            return isUserType;
        }

        public void setUserType(boolean userType) {
            isUserType = userType;
        }
    }
}
