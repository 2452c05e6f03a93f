package com.gallarel.xiaohuier.commons;

import android.content.Context;

import com.gallarel.xiaohuier.module.invite.ui.bean.Contact;
import com.gallarel.xiaohuier.util.ContactUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone book of the device as invite contacts (name and number); empty when it can't be read.
 */
public class Contacts {

    public static List<Contact> getPhoneContacts(Context context) {
        List<Contact> contacts = new ArrayList<>();
        List<ContactUtils.ContactInfo> infos = ContactUtils.getMobileContacts(context);
        if (infos == null) {
            return contacts;
        }
        for (ContactUtils.ContactInfo info : infos) {
            Contact contact = new Contact();
            contact.setName(info.contactName);
            contact.setPhoneNumber(info.contactMobile);
            contacts.add(contact);
        }
        return contacts;
    }
}
