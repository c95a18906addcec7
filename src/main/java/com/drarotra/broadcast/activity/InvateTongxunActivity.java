/*
 * On creation it wires the list, then either loads contacts at once if READ_CONTACTS is already
 * granted, or requests it and loads from the permission callback. Contacts are read into maps
 * keyed "name" and "phone", which a two-line SimpleAdapter shows; a tapped position indexes the
 * same list to find the number. A denied request leaves the list empty.
 */
package com.drarotra.broadcast.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.bean.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通讯录邀请: lists the phone's contacts; tapping one opens a text message to that number with the
 * signed-in user's invitation link. Reading the contacts needs READ_CONTACTS, asked for here.
 */
public class InvateTongxunActivity extends BaseActivity {
    private static final int REQUEST_CONTACTS = 1000;

    private ListView list;
    private List<Map<String, String>> contacts = new ArrayList<>();

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_invate_tongxun;
    }

    @Override
    protected void onCreate() {
        mHeadView.setTitle("通讯录邀请");
        list = (ListView) findViewById(R.id.list);
        // Shown whenever the list has no adapter or no rows, so before any load and after a
        // denial.
        list.setEmptyView((TextView) findViewById(R.id.empty));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps straight into contacts because the adapter is built over that
                // same list, in query order.
                invite(contacts.get(position).get("phone"));
            }
        });
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            loadContacts();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_CONTACTS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, since one permission was asked for; an empty result
        // array, as from a cancelled dialog, skips loading.
        if (requestCode == REQUEST_CONTACTS && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadContacts();
        }
    }

    private void loadContacts() {
        // Cleared first so a second load does not duplicate rows.
        contacts.clear();
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                Map<String, String> contact = new HashMap<>();
                // Column indexes follow the projection order: 0 is the name, 1 the number.
                contact.put("name", cursor.getString(0));
                contact.put("phone", cursor.getString(1));
                contacts.add(contact);
            }
            cursor.close();
        }
        list.setAdapter(new SimpleAdapter(this, contacts, android.R.layout.simple_list_item_2,
                new String[]{"name", "phone"}, new int[]{android.R.id.text1, android.R.id.text2}));
    }

    private void invite(String phone) {
        User user = Application.getInstance().getUserInfo();
        // With no signed-in user or no link the message ends right after the prefix.
        String link = user != null && user.getLink() != null ? user.getLink() : "";
        // The smsto: URI opens a messaging app addressed to the number with the body prefilled;
        // the user sends it from there.
        Intent sms = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
        sms.putExtra("sms_body", "邀请你一起加入: " + link);
        startActivity(sms);
    }
}
