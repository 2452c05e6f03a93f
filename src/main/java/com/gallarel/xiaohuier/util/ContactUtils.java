/*
 * Reads phone rows from the Android contacts provider and builds one ContactInfo for each row that
 * has a number, in the provider's primary sort-key order. Each number has dashes, spaces and pipe
 * characters removed. A leading +86 is dropped when the cleaned number passes isGlobalPhoneNumber.
 * Only the name and mobile are filled in. The result is null when the query returns no cursor, and
 * empty when no row has a number.
 */
package com.gallarel.xiaohuier.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import com.gallarel.modules.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *  获取手机通讯录联系人
 */

public class ContactUtils {

    /**
     * Holder for one contact row, filled field by field by getMobileContacts.
     */
    public static class ContactInfo implements Serializable{
        public String contactName;
        public String contactMobile;
        public Bitmap contactPhoto;
        public long contactid;
    }
    /**
     * The order of the columns here fixes the index constants below, so reordering the array means
     * changing those constants with it.
     */
    private static final String[] PHONES_PROJECTION = new String[] {
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,ContactsContract.CommonDataKinds.Phone.NUMBER,/**联系人名字 电话号码 **/
            ContactsContract.CommonDataKinds.Phone.PHOTO_ID,/** 联系人头像ID**/
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID};/** 联系人的ID **/

   private static final int PHONES_DISPLAY_NAME_INDEX = 0;/**    联系人名字    **/
    private static final int PHONES_NUMBER_INDEX = 1;/**    电话号码    **/
    private static final int PHONES_PHOTO_ID_INDEX = 2;/**头像图标    **/
    private static final int PHONES_CONTACT_ID_INDEX = 3;/**联系人的ID    **/

    public static List<ContactInfo> getMobileContacts(Context context){
        List<ContactInfo> list=null;
        /**得到手机通讯录联系人信息**/
        ContentResolver resolver = context.getContentResolver();
        // Ascending SORT_KEY_PRIMARY makes the result follow the provider's name order.
        Cursor phoneCursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,PHONES_PROJECTION, null, null,ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY + " asc");
        /**获取到手机通讯录中的所有联系人信息**/
        if(phoneCursor != null){
            list=new ArrayList<>();
            while(phoneCursor.moveToNext()){
                //得到手机号码
                String phoneNumber = phoneCursor.getString(PHONES_NUMBER_INDEX);
                //当手机号码为空的或者为空字段 跳过当前循环
                if(TextUtils.isEmpty(phoneNumber))
                    continue;
                // "+86 138-0000-0000" becomes "+8613800000000", passes isGlobalPhoneNumber and is
                // trimmed to "13800000000". "138 0000 0000" has no prefix and stays "13800000000".
                phoneNumber=phoneNumber.replaceAll("[-| ]","");
                //判断是否含有+86
                if (PhoneNumberUtils.isGlobalPhoneNumber(phoneNumber)) {
                    if (phoneNumber.startsWith("+86")) {
                        phoneNumber = phoneNumber.substring(3);
                    }
                }
                //得到联系人名称
                String contactName = phoneCursor.getString(PHONES_DISPLAY_NAME_INDEX);
                //得到联系人ID
                Long contactid = phoneCursor.getLong(PHONES_CONTACT_ID_INDEX);
                //得到联系人头像ID
                Long photoid = phoneCursor.getLong(PHONES_PHOTO_ID_INDEX);
                //得到联系人头像Bitamp
                Bitmap contactPhoto ;
                //photoid 大于0 表示联系人有头像 如果没有给此人设置头像则给他一个默认的
                if(photoid > 0 ) {
                    // A positive photo id marks a contact with a photo, which is read through the
                    // contact-id URI. The finally block closes the stream even if decoding throws.
                    Uri uri =ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI,contactid);
                    InputStream input = ContactsContract.Contacts.openContactPhotoInputStream(resolver, uri);
                    try {
                        contactPhoto = BitmapFactory.decodeStream(input);
                    } finally {
                        if (input != null) {
                            try {
                                input.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }
                } else {
                    // Contacts without a photo get the default drawable, decoded again for each
                    // such row.
                    contactPhoto = BitmapFactory.decodeResource(context.getResources(), R.drawable.image_show_default);
                }
                ContactInfo contactInfo=new ContactInfo();
                contactInfo.contactName=contactName;
                contactInfo.contactMobile=phoneNumber;
                list.add(contactInfo);
            }

            phoneCursor.close();
        }
        return list;
    }
}
