package com.gallarel.xiaohuier.module.friend.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallarel.modules.R;

public class NewFriendMyCodeActivity_ViewBinding implements Unbinder {
  private NewFriendMyCodeActivity target;

  public NewFriendMyCodeActivity_ViewBinding(NewFriendMyCodeActivity target) {
    // Looks up views under the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewFriendMyCodeActivity_ViewBinding(NewFriendMyCodeActivity target, View source) {
    this.target = target;

    target.userHeaderView = Utils.findRequiredViewAsType(source, R.id.user_header_view, "field 'userHeaderView'", ImageView.class);
    target.codeLayout = Utils.findRequiredViewAsType(source, R.id.code_layout, "field 'codeLayout'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewFriendMyCodeActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userHeaderView = null;
    target.codeLayout = null;
  }
}
