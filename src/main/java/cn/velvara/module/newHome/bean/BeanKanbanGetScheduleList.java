/*
 * Holds a schedule result as a tree of plain getter and setter objects: a Result code, a Message
 * and a DataValueBean carrying a total and a DataBean. DataBean groups six lists, one per kind of
 * entry: Sign, Personal, Leave, Travel, Meeting and holiday, each with its own nested type.
 * Nothing here computes a value except getEditStatus, which turns a null flag into false, and the
 * two toString methods. All dates and times are kept as strings, and nothing here parses or checks
 * them.
 */
package cn.velvara.module.newHome.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Neither the outer class nor DataValueBean, DataBean, Sign or Holiday implements Serializable.
 * Only the five classes that declare it can go through Java serialization.
 */
public class BeanKanbanGetScheduleList {


    /**
     * A boxed Integer, unlike the int Result in the other beans, so it can be null. Unboxing a
     * null into an int throws NullPointerException.
     */
    private Integer Result;
    /**
     * Stays null if never set. Callers must check it before reaching data or total.
     */
    private DataValueBean DataValue;
    private String Message;

    public Integer getResult() {
        return Result;
    }

    public void setResult(Integer result) {
        Result = result;
    }

    public DataValueBean getDataValue() {
        return DataValue;
    }

    public void setDataValue(DataValueBean dataValue) {
        DataValue = dataValue;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    /**
     * Wraps the DataBean together with a total count. Nothing here checks that total matches the
     * size of any of the lists.
     */
    public static class DataValueBean {

        private DataBean data;
        /**
         * A boxed Integer, so a missing total is null rather than 0.
         */
        private Integer total;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }
    }

    /**
     * Groups the schedule entries by kind. Each list is null until set, and an empty list and a
     * null list are separate cases for callers.
     */
    public static class DataBean {
        /**
         * The field shares its name with the nested class Sign. In a type position the name still
         * resolves to the class, so the two do not clash.
         */
        private List<Sign> Sign;
        private List<PersonalBean> Personal;
        private List<LeaveBean> Leave;
        private List<TravelBean> Travel;
        private List<MeetingBean> Meeting;
        /**
         * The only lower-case list field. Its getter and setter are getHoliday and setHoliday, as
         * for the others.
         */
        private List<Holiday> holiday;

        public List<BeanKanbanGetScheduleList.Holiday> getHoliday() {
            return holiday;
        }

        public void setHoliday(List<BeanKanbanGetScheduleList.Holiday> holiday) {
            this.holiday = holiday;
        }

        /**
         * The qualified return type names the same nested Sign class that the field's List<Sign>
         * declares.
         */
        public List<BeanKanbanGetScheduleList.Sign> getSign() {
            return Sign;
        }

        public void setSign(List<BeanKanbanGetScheduleList.Sign> sign) {
            Sign = sign;
        }

        public List<PersonalBean> getPersonal() {
            return Personal;
        }

        public void setPersonal(List<PersonalBean> personal) {
            Personal = personal;
        }

        public List<LeaveBean> getLeave() {
            return Leave;
        }

        public void setLeave(List<LeaveBean> leave) {
            Leave = leave;
        }

        public List<TravelBean> getTravel() {
            return Travel;
        }

        public void setTravel(List<TravelBean> travel) {
            Travel = travel;
        }

        public List<MeetingBean> getMeeting() {
            return Meeting;
        }

        public void setMeeting(List<MeetingBean> meeting) {
            Meeting = meeting;
        }
    }

    /**
     * A personal schedule entry. Apart from the Boolean EditStatus and the PeopleList, every field
     * is a String.
     */
    public static class PersonalBean implements Serializable {

        /**
         * SDate and EDate are separate fields from StartDate and EndDate, each with its own getter
         * and setter. Nothing here keeps them in step.
         */
        private String SDate;
        private String PersonalContentDesc;
        /**
         * The start and end times are stored apart from the dates, as plain strings.
         */
        private String StartTime;
        private String EndDate;
        private String UserName;
        private String UserCode;
        private String PersonalID;
        private String StartDate;
        private String DeptName;
        private String DeptCode;
        /**
         * A single string of names, separate from PeopleList. Setting one does not update the
         * other.
         */
        private String PeopleNames;
        private String EndTime;
        private String PersonalAddress;
        private String PersonalTitle;
        private String DayName;
        private String EDate;
        private String OtherPeople;
        /**
         * A boxed Boolean that may be null. Read it through getEditStatus rather than the field.
         */
        private Boolean EditStatus;
        private String CreaterUser;
        /**
         * Holds PeopleListBean items, which are Serializable, so a PersonalBean with such a list
         * can be serialized as long as the list object itself is serializable.
         */
        private List<BeanKanbanGetScheduleList.PeopleListBean> PeopleList;

        /**
         * Returns false when the field is null and the stored value otherwise. For example, a bean
         * whose EditStatus was never set reports false, never null.
         */
        public Boolean getEditStatus() {
            return EditStatus==null?false:EditStatus;
        }

        /**
         * Accepts null. The getter then reports false again.
         */
        public void setEditStatus(Boolean editStatus) {
            EditStatus = editStatus;
        }

        public String getPeopleNames() {
            return PeopleNames;
        }

        public void setPeopleNames(String peopleNames) {
            PeopleNames = peopleNames;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public String getUserCode() {
            return UserCode;
        }

        public void setUserCode(String userCode) {
            UserCode = userCode;
        }

        public String getPersonalID() {
            return PersonalID;
        }

        public void setPersonalID(String personalID) {
            PersonalID = personalID;
        }

        public String getDeptCode() {
            return DeptCode;
        }

        public void setDeptCode(String deptCode) {
            DeptCode = deptCode;
        }

        public String getDeptName() {
            return DeptName;
        }

        public void setDeptName(String deptName) {
            DeptName = deptName;
        }

        public String getPersonalTitle() {
            return PersonalTitle;
        }

        public void setPersonalTitle(String personalTitle) {
            PersonalTitle = personalTitle;
        }

        public String getSDate() {
            return SDate;
        }

        public void setSDate(String SDate) {
            this.SDate = SDate;
        }

        public String getEDate() {
            return EDate;
        }

        public void setEDate(String EDate) {
            this.EDate = EDate;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String startDate) {
            StartDate = startDate;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String endDate) {
            EndDate = endDate;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public String getDayName() {
            return DayName;
        }

        public void setDayName(String dayName) {
            DayName = dayName;
        }

        public String getPersonalAddress() {
            return PersonalAddress;
        }

        public void setPersonalAddress(String personalAddress) {
            PersonalAddress = personalAddress;
        }

        public String getPersonalContentDesc() {
            return PersonalContentDesc;
        }

        public void setPersonalContentDesc(String personalContentDesc) {
            PersonalContentDesc = personalContentDesc;
        }

        public String getCreaterUser() {
            return CreaterUser;
        }

        public void setCreaterUser(String createrUser) {
            CreaterUser = createrUser;
        }

        public String getOtherPeople() {
            return OtherPeople;
        }

        public void setOtherPeople(String otherPeople) {
            OtherPeople = otherPeople;
        }

        public List<BeanKanbanGetScheduleList.PeopleListBean> getPeopleList() {
            return PeopleList;
        }

        public void setPeopleList(List<BeanKanbanGetScheduleList.PeopleListBean> peopleList) {
            PeopleList = peopleList;
        }
    }

    /**
     * One person linked to an entry, held as six String fields with plain getters and setters.
     */
    public static class PeopleListBean implements Serializable {

        private String AD;
        private String DepartCode;
        private String DepartName;
        /**
         * The same field name as PersonalBean.PersonalID, but nothing here ties a person to an
         * entry by it.
         */
        private String PersonalID;
        private String UserCode;
        private String UserName;

        public String getAD() {
            return AD;
        }

        public void setAD(String AD) {
            this.AD = AD;
        }

        public String getDepartCode() {
            return DepartCode;
        }

        public void setDepartCode(String DepartCode) {
            this.DepartCode = DepartCode;
        }

        public String getDepartName() {
            return DepartName;
        }

        public void setDepartName(String DepartName) {
            this.DepartName = DepartName;
        }

        public String getPersonalID() {
            return PersonalID;
        }

        public void setPersonalID(String PersonalID) {
            this.PersonalID = PersonalID;
        }

        public String getUserCode() {
            return UserCode;
        }

        public void setUserCode(String UserCode) {
            this.UserCode = UserCode;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }
    }

    /**
     * A leave entry. Every field is a String, including the type codes and their display names.
     */
    public static class LeaveBean implements Serializable {

        private String SDate;
        private String CreaterUser;
        private String DayName;
        /**
         * LeaveDayType and LeaveTypeName each come as a code and a name pair in separate fields.
         * Nothing here checks that a code and its name match.
         */
        private String LeaveDayType;
        private String LeaveDayTypeName;
        /**
         * Stored and returned only. No code in this class reads it.
         */
        private String DataSource;
        private String StartDate;
        private String LeaveType;
        private String LeaveTypeName;
        private String LeaveId;
        /**
         * A String here, while Sign keeps a field of the same name as an int.
         */
        private String peta_rn;

        public String getPeta_rn() {
            return peta_rn;
        }

        public void setPeta_rn(String peta_rn) {
            this.peta_rn = peta_rn;
        }

        public String getLeaveId() {
            return LeaveId;
        }

        public void setLeaveId(String leaveId) {
            LeaveId = leaveId;
        }

        public String getDataSource() {
            return DataSource;
        }

        public void setDataSource(String dataSource) {
            DataSource = dataSource;
        }

        public String getSDate() {
            return SDate;
        }

        public void setSDate(String SDate) {
            this.SDate = SDate;
        }

        public String getLeaveDayType() {
            return LeaveDayType;
        }

        public void setLeaveDayType(String leaveDayType) {
            LeaveDayType = leaveDayType;
        }

        public String getLeaveDayTypeName() {
            return LeaveDayTypeName;
        }

        public void setLeaveDayTypeName(String leaveDayTypeName) {
            LeaveDayTypeName = leaveDayTypeName;
        }

        public String getLeaveType() {
            return LeaveType;
        }

        public void setLeaveType(String leaveType) {
            LeaveType = leaveType;
        }

        public String getLeaveTypeName() {
            return LeaveTypeName;
        }

        public void setLeaveTypeName(String leaveTypeName) {
            LeaveTypeName = leaveTypeName;
        }

        public String getCreaterUser() {
            return CreaterUser;
        }

        public void setCreaterUser(String createrUser) {
            CreaterUser = createrUser;
        }

        public String getDayName() {
            return DayName;
        }

        public void setDayName(String dayName) {
            DayName = dayName;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String startDate) {
            StartDate = startDate;
        }
    }

    /**
     * A travel entry. Every field is a String. There is a StartDate and a start and end time, but
     * no end date field.
     */
    public static class TravelBean implements Serializable {

        private String ID;
        private String CreaterUser;
        private String DeptCode;
        private String DeptName;
        private String StartDate;
        /**
         * The start and end cities, the means of travel and the remarks are free strings with no
         * validation here.
         */
        private String StartCity;
        private String EndCity;
        private String Tool;
        private String Remarks;
        private String StartTime;
        private String EndTime;
        private String DayName;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getCreaterUser() {
            return CreaterUser;
        }

        public void setCreaterUser(String CreaterUser) {
            this.CreaterUser = CreaterUser;
        }

        public String getDeptCode() {
            return DeptCode;
        }

        public void setDeptCode(String DeptCode) {
            this.DeptCode = DeptCode;
        }

        public String getDeptName() {
            return DeptName;
        }

        public void setDeptName(String DeptName) {
            this.DeptName = DeptName;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String StartDate) {
            this.StartDate = StartDate;
        }

        public String getStartCity() {
            return StartCity;
        }

        public void setStartCity(String StartCity) {
            this.StartCity = StartCity;
        }

        public String getEndCity() {
            return EndCity;
        }

        public void setEndCity(String EndCity) {
            this.EndCity = EndCity;
        }

        public String getTool() {
            return Tool;
        }

        public void setTool(String Tool) {
            this.Tool = Tool;
        }

        public String getRemarks() {
            return Remarks;
        }

        public void setRemarks(String Remarks) {
            this.Remarks = Remarks;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getDayName() {
            return DayName;
        }

        public void setDayName(String DayName) {
            this.DayName = DayName;
        }
    }

    /**
     * A meeting entry. Every field is a String, including the identifier, the dates and the times.
     */
    public static class MeetingBean implements Serializable {


        /**
         * MeetingApplyID : 1dd80ba1-2d97-4678-8dc1-c16dfb7ab2a7
         * MeetingName : 呵呵呵4-测试对接
         * SDate : 2017-07-03
         * EDate : 2017-07-03
         * DayName : 周b
         * StartDate : 2017-07-03
         * EndDate : 2017-07-03
         * StartTime : 10:50
         * EndTime : 13:51
         * MeetingTypeName : 专项会议
         * RoomName : 会议室1
         * MeetingDept : 股份公司-HR-11
         * Compere : 测试
         * AttendPersons :
         */

        private String MeetingApplyID;
        private String MeetingName;
        private String SDate;
        private String EDate;
        private String DayName;
        private String StartDate;
        private String EndDate;
        private String StartTime;
        private String EndTime;
        private String MeetingTypeName;
        /**
         * The room, the department, the host and the attendees are all single strings.
         * AttendPersons is empty in the sample above, so callers must allow an empty value.
         */
        private String RoomName;
        private String MeetingDept;
        private String Compere;
        private String AttendPersons;

        public String getMeetingApplyID() {
            return MeetingApplyID;
        }

        public void setMeetingApplyID(String MeetingApplyID) {
            this.MeetingApplyID = MeetingApplyID;
        }

        public String getMeetingName() {
            return MeetingName;
        }

        public void setMeetingName(String MeetingName) {
            this.MeetingName = MeetingName;
        }

        public String getSDate() {
            return SDate;
        }

        public void setSDate(String SDate) {
            this.SDate = SDate;
        }

        public String getEDate() {
            return EDate;
        }

        public void setEDate(String EDate) {
            this.EDate = EDate;
        }

        public String getDayName() {
            return DayName;
        }

        public void setDayName(String DayName) {
            this.DayName = DayName;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String StartDate) {
            this.StartDate = StartDate;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String EndDate) {
            this.EndDate = EndDate;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getMeetingTypeName() {
            return MeetingTypeName;
        }

        public void setMeetingTypeName(String MeetingTypeName) {
            this.MeetingTypeName = MeetingTypeName;
        }

        public String getRoomName() {
            return RoomName;
        }

        public void setRoomName(String RoomName) {
            this.RoomName = RoomName;
        }

        public String getMeetingDept() {
            return MeetingDept;
        }

        public void setMeetingDept(String MeetingDept) {
            this.MeetingDept = MeetingDept;
        }

        public String getCompere() {
            return Compere;
        }

        public void setCompere(String Compere) {
            this.Compere = Compere;
        }

        public String getAttendPersons() {
            return AttendPersons;
        }

        public void setAttendPersons(String AttendPersons) {
            this.AttendPersons = AttendPersons;
        }
    }

    /**
     * Unlike the other nested classes this one is not static, so creating it needs an enclosing
     * BeanKanbanGetScheduleList instance, as in outer.new Sign(). Each Sign also holds a reference
     * to that instance.
     */
    public class Sign {
        /**
         * An int here, while LeaveBean keeps its peta_rn as a String.
         */
        private int peta_rn;
        /**
         * A primitive long, so an unset value reads as 0 rather than null.
         */
        private long HS_Id;
        private String HS_UserId;
        /**
         * HS_SignInTime and InTime are separate strings, and so are OutTime and the sign-out
         * address. The setters fill each one on its own.
         */
        private String HS_SignInTime;
        private String InTime;
        private String HS_SignInAddress;
        private String OutTime;
        private String HS_SignOutAddress;

        public void setPeta_rn(int peta_rn) {
            this.peta_rn = peta_rn;
        }

        public int getPeta_rn() {
            return peta_rn;
        }

        public void setHS_Id(long HS_Id) {
            this.HS_Id = HS_Id;
        }

        public long getHS_Id() {
            return HS_Id;
        }

        public void setHS_UserId(String HS_UserId) {
            this.HS_UserId = HS_UserId;
        }

        public String getHS_UserId() {
            return HS_UserId;
        }

        public void setHS_SignInTime(String HS_SignInTime) {
            this.HS_SignInTime = HS_SignInTime;
        }

        public String getHS_SignInTime() {
            return HS_SignInTime;
        }

        public void setInTime(String inTime) {
            InTime = inTime;
        }

        public String getInTime() {
            return InTime;
        }

        public void setHS_SignInAddress(String HS_SignInAddress) {
            this.HS_SignInAddress = HS_SignInAddress;
        }

        public String getHS_SignInAddress() {
            return HS_SignInAddress;
        }

        public void setOutTime(String OutTime) {
            this.OutTime = OutTime;
        }

        public String getOutTime() {
            return OutTime;
        }

        public void setHS_SignOutAddress(String HS_SignOutAddress) {
            this.HS_SignOutAddress = HS_SignOutAddress;
        }

        public String getHS_SignOutAddress() {
            return HS_SignOutAddress;
        }

        /**
         * Prints every field. String fields are wrapped in single quotes, and a null prints as
         * null without quotes.
         */
        @Override
        public String toString() {
            return "Sign{" +
                    "peta_rn=" + peta_rn +
                    ", HS_Id=" + HS_Id +
                    ", HS_UserId='" + HS_UserId + '\'' +
                    ", HS_SignInTime='" + HS_SignInTime + '\'' +
                    ", InTime='" + InTime + '\'' +
                    ", HS_SignInAddress='" + HS_SignInAddress + '\'' +
                    ", OutTime='" + OutTime + '\'' +
                    ", HS_SignOutAddress='" + HS_SignOutAddress + '\'' +
                    '}';
        }
    }

    /**
     * A static nested class, so it can be created without an outer instance. Its setters come
     * before its getters, unlike the other classes.
     */
    public static class Holiday {
        private String PlanDate;
        private String PlanName;
        /**
         * An int type code with a separate PlanTypeText string. Nothing here checks that they
         * agree.
         */
        private int PlanType;
        private String PlanTypeText;

        public void setPlanDate(String PlanDate) {
            this.PlanDate = PlanDate;
        }

        public String getPlanDate() {
            return PlanDate;
        }

        public void setPlanName(String PlanName) {
            this.PlanName = PlanName;
        }

        public String getPlanName() {
            return PlanName;
        }

        public void setPlanType(int PlanType) {
            this.PlanType = PlanType;
        }

        public int getPlanType() {
            return PlanType;
        }

        public void setPlanTypeText(String PlanTypeText) {
            this.PlanTypeText = PlanTypeText;
        }

        public String getPlanTypeText() {
            return PlanTypeText;
        }

        /**
         * Prints all four fields. PlanType is shown without quotes because it is an int.
         */
        @Override
        public String toString() {
            return "Holiday{" +
                    "PlanDate='" + PlanDate + '\'' +
                    ", PlanName='" + PlanName + '\'' +
                    ", PlanType=" + PlanType +
                    ", PlanTypeText='" + PlanTypeText + '\'' +
                    '}';
        }
    }
}
