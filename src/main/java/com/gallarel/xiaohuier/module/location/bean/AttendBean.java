/*
 * Holds the data for one attendance check-in: a top-level bean that carries an attended flag, a
 * text, a check-in record (AttendData) and a shift setting item (TemplateData), with the two
 * nested types declared as inner classes below. No method does more than read or write one field,
 * so nothing is validated, derived or kept in step between fields. Object fields stay null and
 * numeric ones stay zero until their setters are called.
 */
package com.gallarel.xiaohuier.module.location.bean;

public class AttendBean {
    /**
     * The reader for this flag is named is_attended(), not getIs_attended() or isIs_attended(),
     * while the writer is setIs_attended().
     */
    private boolean is_attended;
    /**
     * Holds an instance of the inner class AttendData declared below; it is null until
     * setAttend_data is called.
     */
    private AttendData attend_data;
    /**
     * Holds a TemplateData, the shift item the check-in is matched against; it is null until set.
     */
    private TemplateData attend_setting_item;
    private String attend_text;

    public TemplateData getAttend_setting_item() {
        return attend_setting_item;
    }

    public void setAttend_setting_item(TemplateData attend_setting_item) {
        this.attend_setting_item = attend_setting_item;
    }

    public AttendData getAttend_data() {
        return attend_data;
    }

    public void setAttend_data(AttendData attend_data) {
        this.attend_data = attend_data;
    }


    public boolean is_attended() {
        return is_attended;
    }

    public void setIs_attended(boolean is_attended) {
        this.is_attended = is_attended;
    }

    public String getAttend_text() {
        return attend_text;
    }

    public void setAttend_text(String attend_text) {
        this.attend_text = attend_text;
    }

    /**
     * A non-static inner class, so code that builds one by hand needs an enclosing AttendBean, as
     * in bean.new AttendData().
     */
    public class AttendData {
        private long user_id;
        /**
         * The date and time values are held as doubles, not longs or dates; no conversion happens
         * in this class.
         */
        private double attend_date;
        private String attend_order;
        /**
         * Latitude and longitude stay 0.0 when never set, so an unset record reads as the point
         * (0, 0).
         */
        private double lat;
        private String remarks;
        private double attend_time;
        /**
         * The string form of the check-in time is stored separately from attend_time; setting one
         * does not update the other.
         */
        private String attend_time_str;
        private long id;
        /**
         * Numeric type and state codes sit beside the free-text attend_state_name, and nothing
         * here keeps the code and name consistent.
         */
        private int attend_type;
        private long address_id;
        private String user_name;
        /**
         * The record's own id and user, address and company ids are longs, while api_id,
         * relation_id and device_id are kept as strings.
         */
        private String api_id;
        private double lng;
        private String device_id;
        private String address;
        private double plan_attend_time;
        /**
         * The minute difference is a String, so callers must parse it before doing arithmetic.
         */
        private String diff_minutes;
        private long company_id;
        private int attend_state;
        private String relation_id;
        private String days;
        private String data_from;
        private String attend_state_name;

        public double getPlan_attend_time() {
            return plan_attend_time;
        }

        public void setPlan_attend_time(double plan_attend_time) {
            this.plan_attend_time = plan_attend_time;
        }

        public String getData_from() {
            return data_from;
        }

        public void setData_from(String data_from) {
            this.data_from = data_from;
        }

        public long getCompany_id() {
            return company_id;
        }

        public void setCompany_id(long company_id) {
            this.company_id = company_id;
        }

        public double getAttend_time() {
            return attend_time;
        }

        public void setAttend_time(double attend_time) {
            this.attend_time = attend_time;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public int getAttend_type() {
            return attend_type;
        }

        public void setAttend_type(int attend_type) {
            this.attend_type = attend_type;
        }

        public String getAttend_state_name() {
            return attend_state_name;
        }

        public void setAttend_state_name(String attend_state_name) {
            this.attend_state_name = attend_state_name;
        }

        public String getDiff_minutes() {
            return diff_minutes;
        }

        public void setDiff_minutes(String diff_minutes) {
            this.diff_minutes = diff_minutes;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getApi_id() {
            return api_id;
        }

        public void setApi_id(String api_id) {
            this.api_id = api_id;
        }

        public String getDevice_id() {
            return device_id;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public String getRelation_id() {
            return relation_id;
        }

        public void setRelation_id(String relation_id) {
            this.relation_id = relation_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public long getAddress_id() {
            return address_id;
        }

        public void setAddress_id(long address_id) {
            this.address_id = address_id;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getAttend_state() {
            return attend_state;
        }

        public void setAttend_state(int attend_state) {
            this.attend_state = attend_state;
        }

        public long getUser_id() {
            return user_id;
        }

        public void setUser_id(long user_id) {
            this.user_id = user_id;
        }

        public String getAttend_order() {
            return attend_order;
        }

        public void setAttend_order(String attend_order) {
            this.attend_order = attend_order;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public String getAttend_time_str() {
            return attend_time_str;
        }

        public void setAttend_time_str(String attend_time_str) {
            this.attend_time_str = attend_time_str;
        }

        public double getAttend_date() {
            return attend_date;
        }

        public void setAttend_date(double attend_date) {
            this.attend_date = attend_date;
        }
    }

    /**
     * Also a non-static inner class; it pairs a numeric shift item type with its display name and
     * keeps the shift time as plain text.
     */
    public class TemplateData {
        private String shift_item_time;
        private int shift_item_type;
        private String shift_item_type_name;

        public int getShift_item_type() {
            return shift_item_type;
        }

        public void setShift_item_type(int shift_item_type) {
            this.shift_item_type = shift_item_type;
        }

        public String getShift_item_type_name() {
            return shift_item_type_name;
        }

        public void setShift_item_type_name(String shift_item_type_name) {
            this.shift_item_type_name = shift_item_type_name;
        }

        public String getShift_item_time() {
            return shift_item_time;
        }

        public void setShift_item_time(String shift_item_time) {
            this.shift_item_time = shift_item_time;
        }
    }
}
