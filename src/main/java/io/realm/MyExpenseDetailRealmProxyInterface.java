/*
 * Realm accessor pairs for an expense detail record with thirteen fields, of which id is the only
 * numeric one.
 */
package io.realm;

public interface MyExpenseDetailRealmProxyInterface {
    public String realmGet$afr_fee_type();
    public void realmSet$afr_fee_type(String value);
    public String realmGet$afr_id();
    public void realmSet$afr_id(String value);
    /**
     * Amounts are strings here, so any sum or comparison must parse them first and handle text
     * that is not a number.
     */
    public String realmGet$amount();
    public void realmSet$amount(String value);
    /**
     * Begin and end dates are also plain strings, and this interface fixes no format for them.
     */
    public String realmGet$begin_date();
    public void realmSet$begin_date(String value);
    public String realmGet$can_use_amount();
    public void realmSet$can_use_amount(String value);
    public String realmGet$company_id();
    public void realmSet$company_id(String value);
    public String realmGet$end_date();
    public void realmSet$end_date(String value);
    public String realmGet$entry_id();
    public void realmSet$entry_id(String value);
    public String realmGet$feeapply_fee_type();
    public void realmSet$feeapply_fee_type(String value);
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$post_id();
    public void realmSet$post_id(String value);
    public String realmGet$remark();
    public void realmSet$remark(String value);
    public String realmGet$usage();
    public void realmSet$usage(String value);
}
