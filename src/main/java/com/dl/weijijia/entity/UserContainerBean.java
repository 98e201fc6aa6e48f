/*
 * Holds the user-page response: code and msg plus a DataBean of UInfo and Role. UInfo has an
 * avatar, a nickname, JiFen and BagPrice; Role has two booleans and a list of ShangjiaBean
 * entries. Role and its Shangjia list are created up front, so on a freshly built DataBean
 * getRole().getShangjia() returns an empty list rather than null, and callers can loop over it
 * without a check. That holds only until setRole or setShangjia store something else, including
 * null. UInfo has no default and is null until set.
 */
package com.dl.weijijia.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的页面：用户信息与角色
 */

public class UserContainerBean {

    private int code;
    private String msg;
    /**
     * Null if the response has no data, in which case the Role default does not help.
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

    public static class DataBean {

        private UInfoBean UInfo;
        /**
         * Initialised so Role is never null on a new DataBean. A mapper that builds objects
         * through the no-argument constructor, as Gson does, keeps this default when the key is
         * missing.
         */
        private RoleBean Role = new RoleBean();


        public UInfoBean getUInfo() {
            return UInfo;
        }

        public void setUInfo(UInfoBean UInfo) {
            this.UInfo = UInfo;
        }

        public RoleBean getRole() {
            return Role;
        }

        public void setRole(RoleBean Role) {
            this.Role = Role;
        }

        public static class UInfoBean {

            private String HeadImgUrl;
            private String NickName;
            /**
             * JiFen is an int and BagPrice a double, and both are 0 when absent.
             */
            private int JiFen;
            private double BagPrice;


            public String getHeadImgUrl() {
                return HeadImgUrl;
            }

            public void setHeadImgUrl(String HeadImgUrl) {
                this.HeadImgUrl = HeadImgUrl;
            }

            public String getNickName() {
                return NickName;
            }

            public void setNickName(String NickName) {
                this.NickName = NickName;
            }

            public int getJiFen() {
                return JiFen;
            }

            public void setJiFen(int JiFen) {
                this.JiFen = JiFen;
            }

            public double getBagPrice() {
                return BagPrice;
            }

            public void setBagPrice(double BagPrice) {
                this.BagPrice = BagPrice;
            }
        }

        public static class RoleBean {

            /**
             * Putong and Jingjiren are independent flags, both false by default; nothing here
             * stops both being true or both false.
             */
            private boolean Putong;
            private boolean Jingjiren;
            /**
             * Starts as an empty ArrayList, so callers can size or iterate it without a null
             * check.
             */
            private List<ShangjiaBean> Shangjia = new ArrayList<>();


            public boolean isPutong() {
                return Putong;
            }

            public void setPutong(boolean Putong) {
                this.Putong = Putong;
            }

            public boolean isJingjiren() {
                return Jingjiren;
            }

            public void setJingjiren(boolean Jingjiren) {
                this.Jingjiren = Jingjiren;
            }

            public List<ShangjiaBean> getShangjia() {
                return Shangjia;
            }

            public void setShangjia(List<ShangjiaBean> Shangjia) {
                this.Shangjia = Shangjia;
            }

            public static class ShangjiaBean {

                private int Id;
                /**
                 * Id and CId are separate ints, each 0 when missing.
                 */
                private int CId;
                private String Name;
                /**
                 * A per-entry flag, separate from the Jingjiren flag on RoleBean; the getter
                 * isIsjingjiren keeps the Is prefix of the field.
                 */
                private boolean Isjingjiren;


                public int getId() {
                    return Id;
                }

                public void setId(int Id) {
                    this.Id = Id;
                }

                public int getCId() {
                    return CId;
                }

                public void setCId(int CId) {
                    this.CId = CId;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public boolean isIsjingjiren() {
                    return Isjingjiren;
                }

                public void setIsjingjiren(boolean Isjingjiren) {
                    this.Isjingjiren = Isjingjiren;
                }
            }
        }
    }
}
