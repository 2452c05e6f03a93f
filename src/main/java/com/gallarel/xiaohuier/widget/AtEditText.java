/*
 * A vertical layout that holds a text box and a remaining-characters counter. Typing an at sign at
 * the end of the text opens a picker screen, and the names chosen there are inserted as image
 * spans. The picker is started with startActivityForResult on the activity given to
 * setFragmentActivity, so the host must pass its result to onActivityResult. mAtSelectType picks
 * either a user picker or a picker for users, organisations and groups, and it also decides how
 * the result is read. Chosen ids build up in mAtUserIds, mAtOrgIds and mAtGroups, which the
 * getters return.
 */
package com.gallarel.xiaohuier.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.commons.ActivityConstants;
import com.gallarel.xiaohuier.module.publicModule.ui.SelectAtPeopleActivity;
import com.gallarel.xiaohuier.module.publicModule.ui.SelectDGOUserActivity;
import com.gallarel.xiaohuier.util.PermissionUtils;
import com.gallarel.xiaohuier.util.ViewUtils;

import java.util.HashMap;

public class AtEditText extends LinearLayout {

    /**
     * Character limit, used both by the length filter and by the counter, which shows this value
     * minus the current length.
     */
    private int TEXT_COUTN = 5000;
    private TextView mStringCountTextView;
    private EditText editText;
    private int padding = 0;

    /**
     * Comma-separated user ids. Each pick and each setAtUser call adds to it, and getmAtUserIds
     * wraps it in brackets.
     */
    private String mAtUserIds = "";
    /**
     * After a group-mode pick this holds a JSON array string of organisation ids. Each result
     * replaces it rather than adding to it.
     */
    private String mAtOrgIds = "";
    /**
     * After a group-mode pick this holds a JSON array string of group ids, replaced on each
     * result.
     */
    private String mAtGroups = "";
    /**
     * While this is null the text watcher never opens a picker.
     */
    private FragmentActivity fragmentActivity;
    private AtSelectType mAtSelectType = AtSelectType.SELECT_USer;
    /**
     * The at sign last typed, ASCII or full-width. setAtUserString uses it to find the character
     * it must delete.
     */
    private String tagString = "";
    /**
     * True while setEditText writes text, so text set from code that ends in an at sign does not
     * open a picker.
     */
    private boolean settingText = false;

    /**
     * Request code the host compares before passing the result to onActivityResult.
     */
    public static final int STATUS_AT_REQUEST_CODE = 0x11;


    /**
     * Replaces all input filters with a single length filter. The counter shows the full limit
     * until the next edit makes the watcher recompute the remaining count.
     */
    public void setMaxNumber(int number) {
        TEXT_COUTN = number;
        if (editText != null) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(TEXT_COUTN),});
        }

        if (mStringCountTextView != null) {
            mStringCountTextView.setText(TEXT_COUTN + "字");
        }
    }

    public void setFragmentActivity(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }

    public AtEditText(Context context) {
        this(context, null);
    }

    public AtEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private final LayoutInflater mInflater;
    private final Context context;

    /**
     * padding must be read before create, because crateTextView uses it. create must build the
     * text box before init attaches the watcher to it.
     */
    public AtEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(LinearLayout.VERTICAL);
        padding = context.getResources().getDimensionPixelOffset(R.dimen.activity_8dp);
        mInflater = LayoutInflater.from(context);
        this.context = context;
        create(context);
        init(context);
    }

    /**
     * Measures the view with no size limits, lays it out at the caller's width and its measured
     * height, and returns the drawing cache as the bitmap.
     */
    public static Bitmap convertViewToBitmap(View view, int width) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, width, view.getMeasuredHeight());

        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();

        return bitmap;
    }

    private void create(Context context) {
        setPadding(0, 0, 0, 0);
        setBackgroundColor(context.getResources().getColor(R.color.white));
        addView(createEdtText(context));
        crateTextView(context);
    }

    /**
     * The second setMinHeight call, from a dimension resource, overrides the first one.
     */
    private EditText createEdtText(Context context) {
        editText = new EditText(context);
        editText.setHint("请输入内容...");
        editText.setBackgroundResource(0);
        int pading = context.getResources().getDimensionPixelOffset(R.dimen.partition_bar_height);
        editText.setPadding(pading, pading, pading, 0);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        editText.setTextColor(context.getResources().getColor(R.color.black_999));
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(TEXT_COUTN),});
        editText.setGravity(Gravity.TOP);
        editText.setMinHeight(ViewUtils.px2dip(170));
        editText.setMaxHeight(ViewUtils.px2dip(400));
        // The fixed id 100100 is parsed from a string constant.
        String second_Id = "100100";
        editText.setId(Integer.parseInt(second_Id));
        editText.setMinHeight(context.getResources().getDimensionPixelOffset(R.dimen.write_taskContentHigh));
        return editText;
    }

    public EditText getEditTextView() {
        return editText;
    }

    /**
     * The cast holds because addView in create gave the text box this layout's LinearLayout
     * params.
     */
    public void setEditTextMargin(int left, int top, int right, int bottom) {
        if (editText != null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) editText.getLayoutParams();
            params.leftMargin = left;
            params.rightMargin = right;
            params.topMargin = top;
            params.bottomMargin = bottom;
            editText.setLayoutParams(params);
        }
    }

    /**
     * Adds a row 26dp high below the text box, with the counter aligned to the right.
     */
    private void crateTextView(Context context) {
        LinearLayout mLinearLayout = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                ViewUtils.dip2px(26));
        mLinearLayout.setLayoutParams(lp);
        mLinearLayout.setOrientation(LinearLayout.VERTICAL);
        mLinearLayout.setGravity(Gravity.CENTER_VERTICAL);

        mStringCountTextView = new TextView(context);
        mStringCountTextView.setTextColor(context.getResources().getColor(R.color.table_text_nor_color));
        mStringCountTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mStringCountTextView.setPadding(padding, 0, ViewUtils.dip2px(16), 0);
        mStringCountTextView.setText(TEXT_COUTN + "字");
        mStringCountTextView.setGravity(Gravity.RIGHT);
        mLinearLayout.addView(mStringCountTextView);
        addView(mLinearLayout);
    }


    /**
     * Builds a full-width grey bar whose height is ViewUtils.partitionBarHeight.
     */
    private View createPartitionBar() {
        TextView barView = new TextView(getContext());
        barView.setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT,
                ViewUtils.partitionBarHeight));
        barView.setBackgroundColor(getResources().getColor(
                R.color.grey1_f5f5f5));
        return barView;
    }


    private void init(final Context context) {
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String text = charSequence.toString();
                // The picker opens only when characters were inserted (count > before) at the very
                // end of the text (start + count == length). For example, typing "@" after "hi "
                // gives start 3, before 0, count 1 and length 4, so it fires. Deletions and edits
                // in the middle do not.
                if (StringUtils.isNotBlank(text) && fragmentActivity != null && !settingText
                        && count > before && start + count == text.length()) {
                    // Both the ASCII and the full-width at sign trigger the picker, and the one
                    // typed is stored in tagString.
                    if (text.endsWith("@") || text.endsWith("＠")) {

                        if (text.endsWith("@")) {
                            tagString = "@";
                        } else if (text.endsWith("＠")) {
                            tagString = "＠";
                        }

                        if (mAtSelectType == AtSelectType.SELECT_USer) {

                            Intent intent = new Intent();
                            intent.setClass(fragmentActivity, SelectAtPeopleActivity.class);
                            intent.putExtra("extra.param.type.key", ActivityConstants.SELECT_USER_MUTI);
                            // PermissionUtils.isExternal is checked against the user id stored in
                            // preferences. When it is true, the picker is limited to the linked
                            // user ids kept in preferences as a comma-separated string, split into
                            // a long array.
                            if (PermissionUtils.isExternal((Long) PreferencesUtils.getPreferenceValue(
                                    MessageApplication.getInstance().getContext(), "mx.userid", 0L))) {
                                intent.putExtra("type", SelectAtPeopleActivity.DataSourceType.MYSELF_USERS);
                                intent.putExtra("ids", StringUtils.splitsStringToLongArray((String) PreferencesUtils.getPreferenceValue(
                                        MessageApplication.getInstance().getContext(), "out_company_linkman_user", ""),","));
                            }
                            fragmentActivity.startActivityForResult(intent, STATUS_AT_REQUEST_CODE);


                        } else if (mAtSelectType == AtSelectType.SELECT_GROUP) {

                            Intent intent = new Intent();
                            intent.setClass(fragmentActivity, SelectDGOUserActivity.class);
                            intent.putExtra("single_user", false);

                            // When isExternal is true, the picker gets the allowed user list and
                            // holder layout 2. Otherwise groups and organisations can also be
                            // picked, with holder layout 8.
                            if (PermissionUtils.isExternal((Long) PreferencesUtils.getPreferenceValue(
                                    MessageApplication.getInstance().getContext(), "mx.userid", 0L))) {
                                intent.putExtra("user_id_can_view",
                                        (String) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "out_company_linkman_user", ""));
                                intent.putExtra("user_id_can_view_boolean", true);
                                intent.putExtra("select_holder_layout", 2);
                            } else {
                                intent.putExtra("select_want_group_org", true);
                                intent.putExtra("select_holder_layout", 8);
                            }
                            fragmentActivity.startActivityForResult(intent, STATUS_AT_REQUEST_CODE);

                        }
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the remaining characters. For example, a limit of 5000 with 12 characters
                // typed shows 4988.
                if (mStringCountTextView != null) {
                    mStringCountTextView.setText("");
                    mStringCountTextView.setText((TEXT_COUTN - editable.length()) + "字");
                }
            }
        });
    }

    /**
     * Results with another request code, or with null data, are ignored. In user mode, a single
     * name and id are read from the extras.
     */
    public void onActivityResult(int requestCode, Intent data) {
        if (mAtSelectType == AtSelectType.SELECT_USer) {

            if (requestCode == STATUS_AT_REQUEST_CODE && data != null) {
                String user_name = data.getStringExtra("extra.param.user.name.key");
                String userId = data.getStringExtra("extra.param.user.id.key");
                // A comma is added only when ids already exist, so picking "12" and then "34"
                // gives "12,34".
                if (StringUtils.isNotBlank(mAtUserIds)) mAtUserIds += ("," + userId);
                else mAtUserIds = userId;
                setAtUserString(user_name);
            }
        } else if (mAtSelectType == AtSelectType.SELECT_GROUP) {
            if (requestCode == STATUS_AT_REQUEST_CODE && data != null) {
                StringBuffer stringBuffer = new StringBuffer();
                // A map from user ids to user names. Names and ids are joined from the same
                // HashMap, so both lists follow its iteration order.
                HashMap map = (HashMap) data.getExtras().get(
                        "extra.param.obj1.key");
                if (map != null) {
                    String name = StringUtils.join(map.values(), ",");
                    String id = StringUtils.join(map.keySet(), ",");
                    if (StringUtils.isNotBlank(mAtUserIds)) mAtUserIds += ("," + id);
                    else mAtUserIds = id;
                    stringBuffer.append(name);
                }

                String mOrgName = data
                        .getExtras()
                        .getString(
                                "back_select_org_name");
                // Organisation ids arrive comma-separated and are rewritten as a JSON array. For
                // example, "5,7" becomes ["5","7"].
                mAtOrgIds = data
                        .getExtras()
                        .getString(
                                "back_select_org_id");
                if (StringUtils.isNotBlank(mAtOrgIds)) {
                    JSONArray jsonArray = new JSONArray();
                    String[] mAtOrgIdsArray = mAtOrgIds.split(",");
                    for (String orgId : mAtOrgIdsArray) {
                        jsonArray.add(orgId);
                    }
                    mAtOrgIds = jsonArray.toString();
                    if (stringBuffer.length() > 0) {
                        stringBuffer.append("," + mOrgName);
                    } else stringBuffer.append(mOrgName);
                }
                // Group names and ids are handled like organisations: names are appended to the
                // display list and ids are turned into a JSON array.
                String mGroupName = data.getExtras().getString(
                        "back_select_group_name");
                mAtGroups = data.getExtras().getString(
                        "back_select_group_id");
                if (StringUtils.isNotBlank(mAtGroups)) {

                    if (stringBuffer.length() > 0)
                        stringBuffer.append("," + mGroupName);
                    else stringBuffer.append(mGroupName);

                    JSONArray jsonArray = new JSONArray();
                    String[] mAtGroupsArray = mAtGroups.split(",");
                    for (String groupId : mAtGroupsArray) {
                        jsonArray.add(groupId);
                    }
                    mAtGroups = jsonArray.toString();
                }
                // The user, organisation and group names, joined by commas. Each one becomes its
                // own tag.
                String atUserName = stringBuffer.toString();
                setAtUserString(atUserName);
            }
        }
    }

    /**
     * In user mode, nothing is inserted if the name or the stored ids are blank. Group mode skips
     * this check.
     */
    private void setAtUserString(String atUserName) {
        if (mAtSelectType == AtSelectType.SELECT_USer) {
            if (StringUtils.isBlank(atUserName) || StringUtils.isBlank(mAtUserIds)) return;
        } else {
            if (mAtSelectType == AtSelectType.SELECT_GROUP) {

            }
        }

        String[] atUserNameArray = atUserName.split(",");
        String text = editText.getText().toString();
        int start_index = 0;
        // Finds the last occurrence of the typed at sign, so that only the sign that opened the
        // picker is removed.
        if (text.contains(tagString))
            start_index = text.lastIndexOf(tagString);
        int end_index = start_index + 1;

        // replace the typed @ with the chosen names
        Editable editable_content = editText.getText();
        // The bounds check keeps delete from running on empty text.
        if (start_index < editable_content.length() && end_index <= editable_content.length())
            editable_content.delete(start_index, end_index);
        // Each name is appended at the end of the text as "@[name]", not at the cursor. For
        // example, "Ann,Bo" adds "@[Ann]@[Bo]".
        for (String name : atUserNameArray) {
            String itmeString = "@[" + name + "]";
            SpannableString atUser = getAtUserNameSpan(itmeString);
            editText.append(atUser);
        }
    }

    /**
     * The span covers the whole "@[name]" text. getEditText therefore returns plain markers while
     * the view draws a bitmap chip. Empty input returns null.
     */
    public SpannableString getAtUserNameSpan(String atUserName) {
        if (TextUtils.isEmpty(atUserName)) return null;

        Drawable d = LayoutToDrawable(atUserName);
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        ImageSpan span = new ImageSpan(d, atUserName);
        SpannableString spannableString = new SpannableString(atUserName);
        spannableString.setSpan(span, 0, atUserName.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * Inflates at_layout, sets the name and a 14sp text size, measures the name's width with that
     * paint, and renders the layout at that width into a bitmap.
     */
    public Drawable LayoutToDrawable(String atUserName) {
        View rootView = mInflater.inflate(R.layout.at_layout, null);
        TextView userNmaeTV = (TextView) rootView.findViewById(R.id.at_user_content);
        userNmaeTV.setText(atUserName);
        int length = userNmaeTV.getText().length();
        userNmaeTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.font_size_14sp));

        int width = (int) Layout.getDesiredWidth(atUserName,
                0, length, userNmaeTV.getPaint());
        Bitmap bitmap = convertViewToBitmap(rootView, width);
        return new BitmapDrawable(bitmap);
    }

    public String getEditText() {
        return editText == null ? "" : editText.getText().toString();
    }

    /**
     * settingText is reset in finally, so an exception in setText cannot leave pickers switched
     * off.
     */
    public void setEditText(String str) {
        if (editText != null) {
            settingText = true;
            try {
                editText.setText(str);
            } finally {
                settingText = false;
            }
        }
    }


    /**
     * For example, "12,34" gives "[12,34]", and no ids gives "[]".
     */
    public String getmAtUserIds() {
        return "[" + mAtUserIds + "]";
    }

    /**
     * A blank value returns null instead of an empty string.
     */
    public String getAtGroupIds() {
        if (StringUtils.isBlank(mAtGroups)) return null;
        return mAtGroups;
    }

    public String getAtOrgIds() {
        if (StringUtils.isBlank(mAtOrgIds)) return null;
        return mAtOrgIds;
    }

    public void setmAtSelectType(AtSelectType mAtSelectType) {
        this.mAtSelectType = mAtSelectType;
    }

    /**
     * Reads a JSON array of objects and takes "id" as a long from each object that has it. For
     * example, [{"id":3},{"id":9}] adds "3,9". Ids are appended only after the loop, so a parse
     * error, which is caught and printed, leaves mAtUserIds unchanged.
     */
    public void setAtUser(String at_uids) {
        if (at_uids != null) {
            try {
                JSONArray at_jsonArray = JSONArray.parseArray(at_uids);
                if (at_jsonArray != null) {
                    int count = at_jsonArray.size();
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < count; i++) {
                        JSONObject atUserJSON = at_jsonArray.getJSONObject(i);
                        if (atUserJSON != null && atUserJSON.containsKey("id")) {
                            sb.append(atUserJSON.getLongValue("id") + ",");
                        }
                    }

                    if (sb.length() > 0) {
                        sb.deleteCharAt(sb.length() - 1);
                    }
                    if (StringUtils.isNotBlank(mAtUserIds)) {
                        if (sb.length() > 0) mAtUserIds += ("," + sb.toString());
                    } else mAtUserIds = sb.toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Chooses which picker the at sign opens and how onActivityResult reads its result.
     */
    public enum AtSelectType {
        SELECT_USer,
        SELECT_GROUP,
    }

}
