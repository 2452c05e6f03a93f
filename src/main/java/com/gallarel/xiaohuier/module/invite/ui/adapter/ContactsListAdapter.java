/*
 * Lists phone contacts under a letter header per group, with multi-select checkboxes and a search
 * that narrows the rows shown. It works with two lists: mData, from the base adapter, holds the
 * rows on screen, and mAllContack holds every contact. Selections and header owners are keyed by
 * index in mAllContack, so they stay correct when a search changes which rows are shown.
 * setmAllContack has to be called before rows are bound or toggled, since both look contacts up in
 * that list.
 */
package com.gallarel.xiaohuier.module.invite.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallarel.modules.R;
import com.gallarel.xiaohuier.commons.BaseRecyclerViewAdapter;
import com.gallarel.xiaohuier.module.invite.ui.bean.Contact;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactsListAdapter extends BaseRecyclerViewAdapter {


    /**
     * Holds indices into mAllContack stored as strings, so remove uses the remove(Object) overload
     * and deletes that value rather than the element at that index. setSelectPosition keeps this
     * list in step with mSelectContact.
     */
    private List<String> mSelectPositions = new ArrayList<>();
    private List<Contact> mSelectContact = new ArrayList<>();
    private List<Boolean> mSelectCheckStatus = new ArrayList<>();
    /**
     * Maps a first character to the full-list index of the contact that shows that letter's
     * header. It is cleared on each search so headers are worked out again.
     */
    private Map<String, Integer> mNameSortTip = new HashMap<>();
    private List<Contact> mAllContack = new ArrayList<>();

    @Override
    protected int getViewResId() {
        return R.layout.contact_list_adapter_item;
    }

    @Override
    protected BaseViewHolder createViewHolder(View itemView) {
        return new ContactsViewHolder(itemView);
    }

    public class ContactsViewHolder extends BaseViewHolder {

        TextView sortTipTextv;
        CheckBox selectStatusCheckb;
        TextView contactNameTextv;
        TextView contactPhoneTextv;
        LinearLayout contactSelectLl;
        View contactDividerV;

        public ContactsViewHolder(View itemView) {
            super(itemView);
            sortTipTextv = itemView.findViewById(R.id.contact_list_adapter_sort_tip_textv);
            selectStatusCheckb = itemView.findViewById(R.id.contact_list_adapter_select_tip_checkb);
            contactNameTextv = itemView.findViewById(R.id.contact_list_adapter_select_name_textv);
            contactPhoneTextv = itemView.findViewById(R.id.contact_list_adapter_select_phone_textv);
            contactSelectLl = itemView.findViewById(R.id.contact_list_adapter_item_ll);
            contactDividerV = itemView.findViewById(R.id.contact_list_adapter_item_divider);
        }
    }

    /**
     * Toggles one contact. If index 3 is already selected, "3" and its contact are removed;
     * otherwise both are added.
     */
    public void setSelectPosition(int position) {
        if (mSelectPositions.contains(position + "")) {
            mSelectPositions.remove(position + "");
            mSelectContact.remove(mAllContack.get(position));
        } else {
            mSelectPositions.add(position + "");
            mSelectContact.add(mAllContack.get(position));
        }
    }

    public void clearSelectPosition() {
        mSelectPositions.clear();
        mSelectContact.clear();
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        final ContactsViewHolder viewHolder = (ContactsViewHolder) holder;

        Contact contact = (Contact) mData.get(position);
        // For example, after a search the contact at full-list index 7 may sit in row 0; its
        // checkbox and header are decided by 7, not 0.
        final int realPosition = mAllContack.indexOf(contact);
        viewHolder.contactNameTextv.setText(contact.getName());
        // Drops a leading "+86" and all spaces for display only, so "+86 123 4567" shows as
        // "1234567".
        String phone = contact.getPhoneNumber().startsWith("+86") ? contact.getPhoneNumber().substring(3) : contact.getPhoneNumber();
        viewHolder.contactPhoneTextv.setText(phone.replace(" ", ""));
        if (mSelectPositions.contains(realPosition + "")) {
            viewHolder.selectStatusCheckb.setChecked(true);
        } else {
            viewHolder.selectStatusCheckb.setChecked(false);
        }

        String mTextName = contact.getFirstChar();
        // The first contact bound for a letter claims its header. Later contacts with the same
        // letter hide the header and show a divider instead.
        if (mNameSortTip.containsKey(mTextName)) {
            if (mNameSortTip.get(mTextName) == realPosition) {
                viewHolder.sortTipTextv.setVisibility(View.VISIBLE);
                viewHolder.sortTipTextv.setText(contact.getFirstChar());
                viewHolder.contactDividerV.setVisibility(View.GONE);
            } else {
                viewHolder.sortTipTextv.setVisibility(View.GONE);
                viewHolder.sortTipTextv.setText(contact.getFirstChar());
                viewHolder.contactDividerV.setVisibility(View.VISIBLE);
            }
        } else {
            mNameSortTip.put(mTextName, realPosition);
            viewHolder.sortTipTextv.setVisibility(View.VISIBLE);
            viewHolder.sortTipTextv.setText(contact.getFirstChar());
            viewHolder.contactDividerV.setVisibility(View.GONE);
        }

        // Row clicks and checkbox clicks both toggle the selection and rebind every row, so each
        // checkbox is redrawn from mSelectPositions.
        viewHolder.contactSelectLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectPosition(realPosition);
                notifyDataSetChanged();
            }
        });
        viewHolder.selectStatusCheckb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectPosition(realPosition);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Returns the adapter's own list, so later toggles or clearSelectPosition change what the
     * caller holds.
     */
    public List<Contact> getSelectData() {
        return mSelectContact;
    }

    public void setmAllContack(List<Contact> mAllContack) {
        this.mAllContack = mAllContack;
    }

    /**
     * Does nothing while mData is null, and a null result empties the shown rows. Selections are
     * kept because they are keyed by full-list index.
     */
    public void notifyDataAfterSearch(List<Contact> data) {
        if (mData != null) {
            mNameSortTip.clear();
            mData.clear();
            if (data != null) mData.addAll(data);
            notifyDataSetChanged();
        }
    }
}
