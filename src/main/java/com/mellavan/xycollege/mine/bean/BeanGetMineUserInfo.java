/*
 * Holds the user-centre data: records with a user name, photo, study time and a score tied to a
 * year. Every value stays a string, so a time like "0:40" or a score like "178.5" must be parsed
 * by the caller.
 */
package com.mellavan.xycollege.mine.bean;

import com.mellavan.lib_common.mvp.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 获取我的用户信息
 *
 */
public class BeanGetMineUserInfo extends BaseBean {
    /**
     * A list type, although it describes the current user; nothing here guarantees it holds
     * exactly one element.
     */
    private List<UserCenterBean> UserCenter;

    public List<UserCenterBean> getUserCenter() {
        return UserCenter;
    }

    public void setUserCenter(List<UserCenterBean> UserCenter) {
        this.UserCenter = UserCenter;
    }

    public static class UserCenterBean implements Serializable {
        /**
         * XueXiTime : 0:40
         * DeFen : 178.5
         * DeFenYear : 2019
         */

        private String U_UserName;
        private String U_Photo;
        private String XueXiTime;
        /**
         * Read together with DeFenYear, which names the year this score belongs to.
         */
        private String DeFen;
        private String DeFenYear;

        public String getU_UserName() {
            return U_UserName;
        }

        public void setU_UserName(String U_UserName) {
            this.U_UserName = U_UserName;
        }

        public String getU_Photo() {
            return U_Photo;
        }

        public void setU_Photo(String U_Photo) {
            this.U_Photo = U_Photo;
        }

        public String getXueXiTime() {
            return XueXiTime;
        }

        public void setXueXiTime(String XueXiTime) {
            this.XueXiTime = XueXiTime;
        }

        public String getDeFen() {
            return DeFen;
        }

        public void setDeFen(String DeFen) {
            this.DeFen = DeFen;
        }

        public String getDeFenYear() {
            return DeFenYear;
        }

        public void setDeFenYear(String DeFenYear) {
            this.DeFenYear = DeFenYear;
        }
    }
}
