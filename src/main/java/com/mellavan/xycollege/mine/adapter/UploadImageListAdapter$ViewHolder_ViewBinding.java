/*
 * Looks up the thumbnail and delete button inside an item view and stores them on an
 * UploadImageListAdapter.ViewHolder, then sets both back to null on unbind. Both lookups are
 * required, so a layout missing either id fails while the holder is being built.
 */
package com.mellavan.xycollege.mine.adapter;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mellavan.xycollege.R;

public class UploadImageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UploadImageListAdapter.ViewHolder target;

  public UploadImageListAdapter$ViewHolder_ViewBinding(UploadImageListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.roundedIv = Utils.findRequiredViewAsType(source, R.id.roundedIv, "field 'roundedIv'", RoundedImageView.class);
    target.ibDelete = Utils.findRequiredViewAsType(source, R.id.ibDelete, "field 'ibDelete'", ImageButton.class);
  }

  @Override
  public void unbind() {
    UploadImageListAdapter.ViewHolder target = this.target;
    // The target is nulled on the first unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roundedIv = null;
    target.ibDelete = null;
  }
}
