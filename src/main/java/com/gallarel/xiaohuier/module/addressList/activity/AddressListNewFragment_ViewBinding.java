/*
 * Binds an AddressListNewFragment's search box, list and side bar to the views with matching ids
 * inside a given source view, and sets those three fields back to null on unbind. Each lookup is
 * required, so a missing view or a view of the wrong type fails when the binding is constructed.
 */
package com.gallarel.xiaohuier.module.addressList.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallarel.modules.R;
import com.gallarel.xiaohuier.widget.MySideBar;

public class AddressListNewFragment_ViewBinding implements Unbinder {
    private AddressListNewFragment target;

    public AddressListNewFragment_ViewBinding(AddressListNewFragment target, View source) {
        this.target = target;

        target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", EditText.class);
        target.recylerView = Utils.findRequiredViewAsType(source, R.id.recylerView, "field 'recylerView'", RecyclerView.class);
        target.InviteMySideBar = Utils.findRequiredViewAsType(source, R.id.Invite_MySideBar, "field 'InviteMySideBar'", MySideBar.class);
    }

    @Override
    public void unbind() {
        AddressListNewFragment target = this.target;
        // A second call throws because the first one sets the target reference to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchEt = null;
        target.recylerView = null;
        target.InviteMySideBar = null;
    }
}
