/*
 * Looks up the activity's search box, friend list and side bar in its view tree and assigns them
 * to its fields; unbind sets them back to null.
 */
package com.gallarel.xiaohuier.module.addressList.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallarel.modules.R;
import com.gallarel.xiaohuier.widget.MySideBar;

public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  public AddressListActivity_ViewBinding(AddressListActivity target) {
    // With only the activity given, its window's decor view is the tree that is searched.
    this(target, target.getWindow().getDecorView());
  }

  public AddressListActivity_ViewBinding(AddressListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", EditText.class);
    target.recylerView = Utils.findRequiredViewAsType(source, R.id.recylerView, "field 'recylerView'", RecyclerView.class);
    target.InviteMySideBar = Utils.findRequiredViewAsType(source, R.id.Invite_MySideBar, "field 'InviteMySideBar'", MySideBar.class);
  }

  @Override
  public void unbind() {
    AddressListActivity target = this.target;
    // A second unbind throws, since the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEt = null;
    target.recylerView = null;
    target.InviteMySideBar = null;
  }
}
