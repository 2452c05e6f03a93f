/*
 * Describes how a user record is read and written in Realm: each stored field has a realmGet$
 * method that returns it and a matching realmSet$ method that takes the same Java type. A model
 * class that implements this interface sends its field reads and writes through these pairs. On a
 * managed Realm object, a getter reads the stored row, and a setter only works inside a write
 * transaction on the thread that owns the realm. Every field is a scalar except company, which
 * links to a separate MyCompany record.
 */
package io.realm;

import com.gallarel.xiaohuier.db.model.New.MyCompany;

/**
 * Each setter takes exactly the type its getter returns, so a value written and read back keeps
 * its Java type. The long, int, double and boolean pairs cannot hold null, so those fields have no
 * "unset" state apart from whatever value is stored.
 */
public interface MyUserRealmProxyInterface {
    public long realmGet$org_id();
    public void realmSet$org_id(long value);
    /**
     * company_id is kept as a String, separate from the linked company object declared further
     * down. Nothing in this interface keeps the two in step, so setting one does not update the
     * other.
     */
    public String realmGet$company_id();
    public void realmSet$company_id(String value);
    public String realmGet$company_name();
    public void realmSet$company_name(String value);
    public String realmGet$department();
    public void realmSet$department(String value);
    public String realmGet$object_key();
    public void realmSet$object_key(String value);
    public String realmGet$view_key();
    public void realmSet$view_key(String value);
    public long realmGet$data_id();
    public void realmSet$data_id(long value);
    public String realmGet$screen_name();
    public void realmSet$screen_name(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * created_at is a double rather than a long, so code that turns it into a date must decide
     * what to do with any fractional part.
     */
    public double realmGet$created_at();
    public void realmSet$created_at(double value);
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$gender();
    public void realmSet$gender(String value);
    public String realmGet$avatar();
    public void realmSet$avatar(String value);
    public String realmGet$init_image_url();
    public void realmSet$init_image_url(String value);
    public String realmGet$profile_image_url();
    public void realmSet$profile_image_url(String value);
    /**
     * isHide is an int, and so are hideMail, hidePhone, state and leave. Callers compare numbers
     * here, unlike is_external and the other boolean fields further down.
     */
    public int realmGet$isHide();
    public void realmSet$isHide(int value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$userName();
    public void realmSet$userName(String value);
    public String realmGet$fullname();
    public void realmSet$fullname(String value);
    public String realmGet$position();
    public void realmSet$position(String value);
    /**
     * deptId is a long, while deptName and deptFullName are free text stored beside it. Changing
     * the id does not rename the department.
     */
    public long realmGet$deptId();
    public void realmSet$deptId(long value);
    public String realmGet$deptName();
    public void realmSet$deptName(String value);
    public String realmGet$deptFullName();
    public void realmSet$deptFullName(String value);
    public int realmGet$state();
    public void realmSet$state(int value);
    public int realmGet$hideMail();
    public void realmSet$hideMail(int value);
    public int realmGet$hidePhone();
    public void realmSet$hidePhone(int value);
    public String realmGet$mobile();
    public void realmSet$mobile(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$location();
    public void realmSet$location(String value);
    public int realmGet$leave();
    public void realmSet$leave(int value);
    public String realmGet$fullChar();
    public void realmSet$fullChar(String value);
    public String realmGet$firstChar();
    public void realmSet$firstChar(String value);
    public String realmGet$firstLetter();
    public void realmSet$firstLetter(String value);
    /**
     * This is a link to a separate MyCompany object. On a managed user in Realm, setting it to
     * null clears the link but leaves the company record in place.
     */
    public MyCompany realmGet$company();
    public void realmSet$company(MyCompany value);
    public boolean realmGet$is_external();
    public void realmSet$is_external(boolean value);
    public boolean realmGet$is_email_bind();
    public void realmSet$is_email_bind(boolean value);
    public boolean realmGet$is_mobile_bind();
    public void realmSet$is_mobile_bind(boolean value);
    public boolean realmGet$is_paid();
    public void realmSet$is_paid(boolean value);

    public String realmGet$ext_viewer();
    public void realmSet$ext_viewer(String value);
    /**
     * ext_linker_id is a long, while the other two ext_ fields are Strings.
     */
    public long realmGet$ext_linker_id();
    public void realmSet$ext_linker_id(long value);
    public String realmGet$ext_linker_name();
    public void realmSet$ext_linker_name(String value);

    public String realmGet$hr_employee_type();
    public void realmSet$hr_employee_type(String value);
    public String realmGet$id_card();
    public void realmSet$id_card(String value);
    /**
     * user_weight is a plain int, so it has no null state and can be negative or zero.
     */
    public int realmGet$user_weight();
    public void realmSet$user_weight(int value);
    public String realmGet$reportor();
    public void realmSet$reportor(String value);
    public String realmGet$work_email();
    public void realmSet$work_email(String value);
    public boolean realmGet$is_company_admin();
    public void realmSet$is_company_admin(boolean value);
    public String realmGet$work_mobile();
    public void realmSet$work_mobile(String value);
    public boolean realmGet$verified();
    public void realmSet$verified(boolean value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$birthdate();
    public void realmSet$birthdate(String value);
    public String realmGet$employee_number();
    public void realmSet$employee_number(String value);
    /**
     * allowShortSession and allowGroupChat are ints, like the hide fields, not booleans.
     */
    public int realmGet$allowShortSession();
    public void realmSet$allowShortSession(int value);
    public int realmGet$allowGroupChat();
    public void realmSet$allowGroupChat(int value);
}
