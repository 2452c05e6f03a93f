/*
 * Callback through which an implementing form view receives an activity result: request code,
 * result code and the returned Intent.
 */
package com.gallarel.xiaohuier.commonModule.form.view;

import android.content.Intent;

public interface AttachType {

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
