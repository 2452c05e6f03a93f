/*
 * Handles recognized speech for a voice dialog that drives a batch review screen through
 * BusinessBatchExamineInterface. The apply methods set the dialog's stage by changing the prompt
 * and example text, then call init() a second later. doBusiness then picks an action from both the
 * recognized phrase and the current prompt. When the prompt is voic_pass1, only the approve and
 * cancel phrases lead anywhere. In the other stages, most non-blank input goes to updateByName and
 * the dialog closes.
 */
package cn.velvara.activity.settings.voiceassistant;

import android.content.Context;
import android.util.Log;
import android.view.View;

import cn.velvara.R;

public class OptionsDialog extends BaseVoicDialog{

    private BusinessBatchExamineInterface business;

    public OptionsDialog(Context context, View contentView, String wakeupString, String promptText, Class recognizer, BusinessBatchExamineInterface business) {
        super(context, contentView, wakeupString, promptText, recognizer);
        this.business=business;
    }

    @Override
    protected void doBusiness(String text) {
        // text must not be null, because its length is read here before any matching. The matches
        // below compare the untrimmed phrase, and only updateByName receives the trimmed text.
        Log.i(TAG, "wrong  result"+text+":  "+text.length()+"a");
        //判断全部审核
        if(text.equals(getContext().getString(R.string.voic_allcheck))){
            // This test uses contains rather than equals, so any prompt that includes the
            // select-all phrase expands and checks every item. The dialog then stays open for
            // further speech.
            if(textprompt.contains(getContext().getString(R.string.voic_allcheck))){
                business.allShow();//全部展开收起
                business.allCheck();//全部选择
            }else if(textprompt.equals(getContext().getString(R.string.voic_pass1))){
          wrong();
            }else{
                business.updateByName(text.trim());
                dismiss();
            }
        }else if(text.equals(getContext().getString(R.string.voic_pass))){//判断核准所有，核准筛选项
            if(textprompt.equals(getContext().getString(R.string.voic_pass1))){
                business.ApproalAll();//核准所有
                dismiss();
            }else{
                business.updateByName(text.trim());
                dismiss();
            }
        }else if(text.equals(getContext().getString(R.string.voic_canel1))){
            Log.i(TAG, "wrong  result"+text.length()+"b");

            if(textprompt.equals(getContext().getString(R.string.voic_pass1))){
              dismiss();
            }else{
                business.updateByName(text.trim());
                dismiss();
            }
        }else if(text.trim().length()>0){//说人名
            Log.i(TAG, "wrong  result"+text.length()+"c");
            if(textprompt.equals(getContext().getString(R.string.voic_pass1))){
                Log.i(TAG, "wrong  result"+text.length()+"f");

                wrong();
            }else {
                business.updateByName(text.trim());
                dismiss();
            }

        }else{
            // Blank or whitespace-only speech reaches this point in every stage.
            wrong();

        }

    }

    public void applyBusiness() {
        // Approval stage: doBusiness tests against this prompt to accept only approve or cancel.
        // init() is posted on the content view and runs one second later instead of at once.
        textprompt = getContext().getString(R.string.voic_pass1);
        example = "或<font color='#2692ff'>取消</font>";
        contentView.postDelayed(new Runnable() {
            @Override
            public void run() {
                init();
            }
        },1000);

    }

    /**
     * Reset stage: the prompt and example invite an option or an employee name, and doBusiness
     * sends names to updateByName.
     */
    public void applyReset() {
        textprompt = getContext().getString(R.string.voic_select_option);
        example = "或者说出<font color='#2692ff'>员工姓名</font>";
        contentView.postDelayed(new Runnable() {
            @Override
            public void run() {
                init();
            }
        },1000);

    }

    public void applyEmpty() {

        textprompt = getContext().getString(R.string.voic_all)+"？";
        example = "或者说出<font color='#2692ff'>员工姓名</font>";
        contentView.postDelayed(new Runnable() {
            @Override
            public void run() {
                init();
            }
        },1000);
    }
}
