/*
 * Holds one user record that Realm persists under the long id and that can also go through
 * standard Java serialization. Most members are plain get/set pairs over the fields. Seven string
 * properties (phone, mobile, description, work_email, name, employee_number and email) are passed
 * through MSOCUtil.encryptString by their setters, and their getters return MSOCUtil.decryptString
 * of the stored value, so what sits in the field differs from what callers read. setName also
 * derives firstLetter from the name it receives, using the context of the MessageApplication
 * instance. toString reads the fields directly and so prints the stored form of those seven
 * properties.
 */
package com.gallarel.xiaohuier.db.model.New;

import com.gallarel.base.utils.MSOCUtil;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.xiaohuier.MessageApplication;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class MyUser extends RealmObject implements Serializable {
    /**
     * Realm treats this as the unique key of the table. copyToRealm fails on a second object with
     * the same id, while copyToRealmOrUpdate replaces the existing row instead.
     */
    @PrimaryKey
    private long id;
    private boolean is_email_bind;
    private String position;
    private String company_id;
    private String phone;
    private String location;
    private String department;
    /**
     * The constructor sets this to 1, so a record that never receives a state reads 1 rather than
     * the Java default of 0.
     */
    private int state;
    private String id_card;
    private boolean is_external;
    private String type;
    private int user_weight;
    /**
     * Holds the output of encryptString, not the raw number. Read it through getMobile.
     */
    private String mobile;
    private String avatar;
    private String userName;
    private String userId;
    private long deptId;
    private String deptName;
    private boolean verified;
    private String description;
    private String work_email;
    /**
     * Unlike userName, fullname and screen_name, this is the only name field that is transformed
     * on write, and the only one whose setter also updates firstLetter.
     */
    private String name;
    private String birthdate;
    private double created_at;
    private String gender;
    private String fullname;
    private String init_image_url;
    private String profile_image_url;
    private String employee_number;
    private boolean is_mobile_bind;
    private String work_mobile;
    private long org_id;
    private boolean is_company_admin;
    private String email;
    private MyCompany company;
    private String company_name;
    private String screen_name;
    private boolean is_paid;
    private int leave;
    private String reportor;
    private String firstChar;
    private String fullChar;
    /**
     * Written both by its own setter and as a side effect of setName. Whichever of the two runs
     * last decides the value.
     */
    private String firstLetter;
    private long ext_linker_id;
    private String ext_linker_name;
    private String deptFullName;
    private String ext_viewer;
    private String view_key;
    private String object_key;
    private long data_id;
    private String hr_employee_type;
    private int isHide;
    private int hidePhone;    //电话是否隐藏
    private int hideMail;      //邮箱是否隐藏
    private int allowShortSession;
    private int allowGroupChat;    //是否允许群组聊天

    /**
     * Realm needs a public no-argument constructor for model classes. Setting is_external to false
     * and user_weight to 0 repeats the Java defaults, so of these three assignments only state = 1
     * changes the starting value.
     */
    public MyUser() {
        state = 1;
        is_external = false;
        user_weight = 0;
    }

    public String getDeptFullName() {
        return deptFullName;
    }

    public void setDeptFullName(String deptFullName) {
        this.deptFullName = deptFullName;
    }

    public int getUser_weight() {
        return user_weight;
    }

    public void setUser_weight(int user_weight) {
        this.user_weight = user_weight;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getReportor() {
        return reportor;
    }

    public void setReportor(String reportor) {
        this.reportor = reportor;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    /**
     * A value set here is overwritten the next time setName runs, because setName recomputes
     * firstLetter from the name.
     */
    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public String getHr_employee_type() {
        return hr_employee_type;
    }

    public void setHr_employee_type(String hr_employee_type) {
        this.hr_employee_type = hr_employee_type;
    }

    public long getData_id() {
        return data_id;
    }

    public void setData_id(long data_id) {
        this.data_id = data_id;
    }

    public String getObject_key() {
        return object_key;
    }

    public void setObject_key(String object_key) {
        this.object_key = object_key;
    }

    public String getView_key() {
        return view_key;
    }

    public void setView_key(String view_key) {
        this.view_key = view_key;
    }

    public String getExt_linker_name() {
        return ext_linker_name;
    }

    public void setExt_linker_name(String ext_linker_name) {
        this.ext_linker_name = ext_linker_name;
    }

    public long getExt_linker_id() {
        return ext_linker_id;
    }

    public void setExt_linker_id(long ext_linker_id) {
        this.ext_linker_id = ext_linker_id;
    }

    public String getExt_viewer() {
        return ext_viewer;

    }

    public void setExt_viewer(String ext_viewer) {
        this.ext_viewer = ext_viewer;
    }

    public MyCompany getCompany() {
        return company;
    }

    public void setCompany(MyCompany company) {
        this.company = company;
    }

    public long getId() {
            return id;
        }

    /**
     * Once the object is managed by Realm, changing its primary key throws. Set the id before the
     * object is copied into the Realm.
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * Reads the same field as isIs_email_bind. The other boolean flags in this class also have
     * both a get-style and an is-style reader over one field.
     */
    public boolean getIs_email_bind() {
            return is_email_bind;
        }

    public String getPosition() {
            return position;
        }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getCompany_id() {
            return company_id;
        }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    /**
     * Returns decryptString applied to the stored value. How a null or empty stored value comes
     * back depends on MSOCUtil.
     */
    public String getPhone() {
            return MSOCUtil.decryptString(phone);
        }

    //加密后存储
    public void setPhone(String phone) {
        this.phone = MSOCUtil.encryptString(phone);
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public boolean getIs_external() {
        return is_external;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMobile() {
             return MSOCUtil.decryptString(mobile);
        }

    /**
     * Follows the same pattern as setPhone: the argument is transformed before it is stored, so a
     * later getMobile only returns the original if decryptString reverses encryptString.
     */
    public void setMobile(String mobile) {
        this.mobile = MSOCUtil.encryptString(mobile);
    }

    public boolean getVerified() {
            return verified;
        }

    public String getDescription() {
        // The field holds transformed text. A Realm query or sort on description therefore
        // compares the stored strings, not what this getter returns.
        return MSOCUtil.decryptString(description);
        }

    public void setDescription(String description) {
        this.description = MSOCUtil.encryptString(description);
    }

    public String getWork_email() {
            return MSOCUtil.decryptString(work_email);
        }

    public void setWork_email(String work_email) {
        // Stored in transformed form. Matching on work_email inside a Realm query has to use the
        // transformed value.
        this.work_email = MSOCUtil.encryptString(work_email);
    }

    /**
     * Because only the transformed name is stored, Realm queries and sorts on the name column see
     * the transformed strings. firstLetter keeps a readable value derived from the name.
     */
    public String getName() {
            return MSOCUtil.decryptString(name);
        }

    //同时根据姓名更新首字母
    public void setName(String name) {
            // Uses the name argument rather than this.name, so getChinesModel sees the plain text
            // and not the transformed one. It requires MessageApplication.getInstance() to return
            // a live instance with a context; if it does not, this line fails before name is
            // assigned.
            this.firstLetter = StringUtils.getChinesModel(MessageApplication.getInstance().getContext(), name).getFirstLetter();
            // Because this runs after firstLetter is set, an exception from getChinesModel leaves
            // both firstLetter and name unchanged rather than updating only one of them.
            this.name = MSOCUtil.encryptString(name);
    }

    public String getBirthdate() {
            return birthdate;
        }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public double getCreated_at() {
            return created_at;
        }

    public void setCreated_at(double created_at) {
        this.created_at = created_at;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
            this.gender = gender;
        }

    public String getFullname() {
            return fullname;
        }

    public void setFullname(String fullname) {
            this.fullname = fullname;
        }

    public String getProfile_image_url() {
        return profile_image_url;
    }

    public void setProfile_image_url(String profile_image_url) {
        this.profile_image_url = profile_image_url;
    }

    public String getEmployee_number() {
        // Returns decryptString of the stored employee number. The field itself never holds the
        // value as first passed to the setter.
        return MSOCUtil.decryptString(employee_number);
        }

    public void setEmployee_number(String employee_number) {
            // Transformed on write in the same way as phone and email.
            this.employee_number = MSOCUtil.encryptString(employee_number);
        }

    public boolean getIs_mobile_bind() {
            return is_mobile_bind;
        }

    public String getWork_mobile() {
            // Stored and returned exactly as given. No MSOCUtil call is made here, unlike for
            // mobile.
            return work_mobile;
        }

    public void setWork_mobile(String work_mobile) {
            this.work_mobile = work_mobile;
        }

    public long getOrg_id() {
            return org_id;
        }

    public void setOrg_id(long org_id) {
            this.org_id = org_id;
        }

    public boolean getIs_company_admin() {
            return is_company_admin;
        }

    public String getEmail() {
        // Returns the plain form of the transformed value written by setEmail.
        return MSOCUtil.decryptString(email);
        }

    public void setEmail(String email) {
              // Only the transformed string is persisted, so comparing email with a raw address in
              // a Realm query will not match.
              this.email = MSOCUtil.encryptString(email);
        }

    public String getScreen_name() {
            return screen_name;
        }

    public void setScreen_name(String screen_name) {
            this.screen_name = screen_name;
        }

    public boolean getIs_paid() {
            // Same field as isIs_paid. Both readers return identical results.
            return is_paid;
        }

    public int getLeave() {
            return leave;
        }

    public void setLeave(int leave) {
        this.leave = leave;
    }

    public String getInit_image_url() {
        return init_image_url;
    }

    public void setInit_image_url(String init_image_url) {
        this.init_image_url = init_image_url;
    }

    /**
     * is-style reader over the same field as getIs_email_bind. setIs_email_bind is the only writer
     * for both.
     */
    public boolean isIs_email_bind() {
        return is_email_bind;
    }

    public void setIs_email_bind(boolean is_email_bind) {
        this.is_email_bind = is_email_bind;
    }

    /**
     * Reads the same field as getIs_external. A new object returns false until setIs_external is
     * called.
     */
    public boolean isIs_external() {
        return is_external;
    }

    public void setIs_external(boolean is_external) {
        this.is_external = is_external;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getDeptId() {
        return deptId;
    }

    public void setDeptId(long deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    /**
     * Same field as getIs_mobile_bind.
     */
    public boolean isIs_mobile_bind() {

        return is_mobile_bind;
    }

    public void setIs_mobile_bind(boolean is_mobile_bind) {
        this.is_mobile_bind = is_mobile_bind;
    }

    /**
     * Same field as getIs_company_admin.
     */
    public boolean isIs_company_admin() {
        return is_company_admin;
    }

    public void setIs_company_admin(boolean is_company_admin) {
        this.is_company_admin = is_company_admin;
    }

    public boolean isIs_paid() {
        return is_paid;
    }

    public void setIs_paid(boolean is_paid) {
        this.is_paid = is_paid;
    }

    public String getFirstChar() {
        return firstChar;
    }

    public void setFirstChar(String firstChar) {
        this.firstChar = firstChar;
    }

    public String getFullChar() {
        return fullChar;
    }

    public void setFullChar(String fullChar) {
        this.fullChar = fullChar;
    }

    public int getIsHide() {
        return isHide;
    }

    /**
     * isHide, hidePhone, hideMail, allowShortSession and allowGroupChat are plain ints stored as
     * given. No values beyond the int range are checked here.
     */
    public void setIsHide(int isHide) {
        this.isHide = isHide;
    }

    public int getHidePhone() {
        return hidePhone;
    }

    public void setHidePhone(int hidePhone) {
        this.hidePhone = hidePhone;
    }

    public int getHideMail() {
        return hideMail;
    }

    public void setHideMail(int hideMail) {
        this.hideMail = hideMail;
    }

    public int getAllowShortSession() {
        return allowShortSession;
    }

    public void setAllowShortSession(int allowShortSession) {
        this.allowShortSession = allowShortSession;
    }

    public int getAllowGroupChat() {
        return allowGroupChat;
    }

    public void setAllowGroupChat(int allowGroupChat) {
        this.allowGroupChat = allowGroupChat;
    }

    @Override
    public String toString() {
        // Concatenates the raw fields. The seven transformed properties appear in their stored
        // form, not decrypted. A null string prints inside quotes, so an unset position shows as
        // position='null'. The company value is printed with its own toString, or as null when
        // unset.
        return "MyUser{" +
                "id=" + id +
                ", is_email_bind=" + is_email_bind +
                ", position='" + position + '\'' +
                ", company_id='" + company_id + '\'' +
                ", phone='" + phone + '\'' +
                ", location='" + location + '\'' +
                ", department='" + department + '\'' +
                ", state=" + state +
                ", id_card='" + id_card + '\'' +
                ", is_external=" + is_external +
                ", type='" + type + '\'' +
                ", user_weight=" + user_weight +
                ", mobile='" + mobile + '\'' +
                ", avatar='" + avatar + '\'' +
                ", userName='" + userName + '\'' +
                ", userId='" + userId + '\'' +
                ", deptId=" + deptId +
                ", deptName='" + deptName + '\'' +
                ", verified=" + verified +
                ", description='" + description + '\'' +
                ", work_email='" + work_email + '\'' +
                ", name='" + name + '\'' +
                ", birthdate='" + birthdate + '\'' +
                ", created_at=" + created_at +
                ", gender='" + gender + '\'' +
                ", fullname='" + fullname + '\'' +
                ", init_image_url='" + init_image_url + '\'' +
                ", profile_image_url='" + profile_image_url + '\'' +
                ", employee_number='" + employee_number + '\'' +
                ", is_mobile_bind=" + is_mobile_bind +
                ", work_mobile='" + work_mobile + '\'' +
                ", org_id=" + org_id +
                ", is_company_admin=" + is_company_admin +
                ", email='" + email + '\'' +
                ", company=" + company +
                ", company_name='" + company_name + '\'' +
                ", screen_name='" + screen_name + '\'' +
                ", is_paid=" + is_paid +
                ", leave=" + leave +
                ", reportor='" + reportor + '\'' +
                ", firstChar='" + firstChar + '\'' +
                ", fullChar='" + fullChar + '\'' +
                ", firstLetter='" + firstLetter + '\'' +
                ", ext_linker_id=" + ext_linker_id +
                ", ext_linker_name='" + ext_linker_name + '\'' +
                ", ext_viewer='" + ext_viewer + '\'' +
                ", view_key='" + view_key + '\'' +
                ", object_key='" + object_key + '\'' +
                ", data_id=" + data_id +
                ", hr_employee_type='" + hr_employee_type + '\'' +
                ", isHide=" + isHide +
                ", hidePhone=" + hidePhone +
                ", hideMail=" + hideMail +
                ", allowShortSession=" + allowShortSession +
                ", allowGroupChat=" + allowGroupChat +
                '}';
    }
}
