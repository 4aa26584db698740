/*
 * Queries the contacts provider's phone table for name and number only, turning each row into a
 * ContactsModel, so a contact with several numbers appears several times.
 */
package com.melraren.socialinteraction.util;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.melraren.socialinteraction.model.ContactsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the phone's contacts; the caller must hold READ_CONTACTS.
 */
public class ContactUtils {

    /**
     * One entry per phone number, with spaces and dashes taken out of the number.
     */
    public static List<ContactsModel> getAllContacts(Context context) {
        List<ContactsModel> contacts = new ArrayList<>();
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER};
        Cursor cursor = context.getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null);
        // A null cursor yields an empty list rather than null.
        if (cursor == null) {
            return contacts;
        }
        try {
            while (cursor.moveToNext()) {
                ContactsModel model = new ContactsModel();
                // Columns 0 and 1 follow the order in projection.
                model.setName(cursor.getString(0));
                String number = cursor.getString(1);
                // For example, "12 34-56" becomes "123456"; a null number stays null.
                model.setMobile(number == null ? null : number.replaceAll("[\\s-]", ""));
                contacts.add(model);
            }
        } finally {
            // Closed in finally so the cursor is released even if reading a row throws.
            cursor.close();
        }
        return contacts;
    }
}
