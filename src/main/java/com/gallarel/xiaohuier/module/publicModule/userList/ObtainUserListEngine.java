/*
 * Returns a list of users from the source named by UserDataSourceType: either the list held by the
 * application singleton or a query on the local MyUser table. A null or unmatched type gives null
 * instead of an empty list.
 */
package com.gallarel.xiaohuier.module.publicModule.userList;

import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.model.New.MyUser;

import java.util.List;

public class ObtainUserListEngine {

	public List<MyUser> getUserList(UserDataSourceType sourceType){
		if(sourceType == null) 
			return null;
		switch (sourceType) {
		case FROM_PREVIOUS_DATA:
			return getPreviousData();
		case FROM_LOACTION_DATA:
			return getLocationData();
		default : 
			return null;
		}
	}
	
	public void closeDB(){
	}
	/**
	 * @return {@link MessageApplication#getReplaceUserModel}
	 */
	private List<MyUser> getPreviousData(){
		return MessageApplication.getInstance().getReplaceUserModel();
	}
	
	private List<MyUser> getLocationData(){
		// Looks up MyUser rows through DbHandler, passing the field names "state" and
		// "is_external" with the value 1 and false.
		return DbHandler.findResultByNamesValue(MyUser.class, "state", "is_external", 1, false);
	}
	
}
