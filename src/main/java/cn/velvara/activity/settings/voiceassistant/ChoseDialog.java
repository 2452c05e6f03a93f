/*
 * Voice dialog that starts the activity given as clazz when the recognized text contains one
 * specific string resource, and otherwise puts the dialog into the retry state.
 */
package cn.velvara.activity.settings.voiceassistant;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import cn.velvara.R;

public class ChoseDialog extends BaseVoicDialog {
    public ChoseDialog(Context context, View contentView, String textprompt, String example, Class clazz) {
        super(context, contentView, textprompt, example, clazz);
    }

    @Override
    protected void doBusiness(String value) {
        if (value.contains(getContext().getString(R.string.feiyongbaoxiao))) {
            Intent intent = new Intent(getContext(), clazz);
            getContext().startActivity(intent);
            this.dismiss();
        } else {
            // Whitespace-only text neither starts the activity nor calls wrong, so the dialog's
            // display is left as it is.
            if (value.trim().length() > 0) {
                Log.i(TAG, "wrong  result" + value);
                wrong();
            }
        }
    }
}
