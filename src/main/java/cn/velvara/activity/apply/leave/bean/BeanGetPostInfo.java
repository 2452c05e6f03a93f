/*
 * Wraps post data in result, under the inherited errcode and has_val. The data is a post sign,
 * manager post info typed Object, a sale-market flag and a list of UserPostsBean entries with id,
 * name, grade and description. Getters return the stored references unchanged, and result stays
 * null until set.
 */
package cn.velvara.activity.apply.leave.bean;

import java.io.Serializable;
import java.util.List;

public class BeanGetPostInfo extends BaseBeanApplyLeave {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        private String PostSign;
        private Object ManagerPostInfo;
        private boolean IsSaleMarket;
        /**
         * Null until setUserPosts runs, so a caller looping over it must handle null as well as an
         * empty list.
         */
        private List<UserPostsBean> UserPosts;

        public String getPostSign() {
            return PostSign;
        }

        public void setPostSign(String PostSign) {
            this.PostSign = PostSign;
        }

        public Object getManagerPostInfo() {
            return ManagerPostInfo;
        }

        public void setManagerPostInfo(Object ManagerPostInfo) {
            this.ManagerPostInfo = ManagerPostInfo;
        }

        public boolean isIsSaleMarket() {
            return IsSaleMarket;
        }

        public void setIsSaleMarket(boolean IsSaleMarket) {
            this.IsSaleMarket = IsSaleMarket;
        }

        /**
         * Returns the list held by this bean, not a copy, so edits made through it change the
         * bean's contents.
         */
        public List<UserPostsBean> getUserPosts() {
            return UserPosts;
        }

        public void setUserPosts(List<UserPostsBean> UserPosts) {
            this.UserPosts = UserPosts;
        }

        /**
         * Nested, static and Serializable so the whole chain from the outer bean down to each list
         * entry can be serialized; because Grade and Description are Object, their values must be
         * serializable too.
         */
        public static class UserPostsBean implements Serializable {

            private int PostId;
            private String PostName;
            private Object Grade;
            private Object Description;

            public int getPostId() {
                return PostId;
            }

            public void setPostId(int PostId) {
                this.PostId = PostId;
            }

            public String getPostName() {
                return PostName;
            }

            public void setPostName(String PostName) {
                this.PostName = PostName;
            }

            public Object getGrade() {
                return Grade;
            }

            public void setGrade(Object Grade) {
                this.Grade = Grade;
            }

            public Object getDescription() {
                return Description;
            }

            public void setDescription(Object Description) {
                this.Description = Description;
            }
        }
    }
}
