package com.gallarel.xiaohuier.module.publicModule.userList;

/**
 * data source type
 */
public enum UserDataSourceType {

	/**from the data held by MessageApplication#getReplaceUserModel*/
	FROM_PREVIOUS_DATA,
	/**from the local database*/
	FROM_LOACTION_DATA
}
