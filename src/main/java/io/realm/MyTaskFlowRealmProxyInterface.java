/*
 * Declares the Realm accessor contract for a task flow record, with one realmGet$/realmSet$ pair
 * per stored field, named after that field. Plain values are numbers, booleans and strings. MyUser
 * and MySignInfo fields link to one object, and the RealmList fields link to many users, files or
 * images. No pair depends on another, so no call order is required, and related fields stay
 * consistent only if callers set them together.
 */
package io.realm;

import com.gallarel.xiaohuier.db.model.New.IMFile;
import com.gallarel.xiaohuier.db.model.New.IMImage;
import com.gallarel.xiaohuier.db.model.New.MySignInfo;
import com.gallarel.xiaohuier.db.model.New.MyUser;

public interface MyTaskFlowRealmProxyInterface {
    /**
     * Each if_can_ boolean here and below is its own stored field with its own setter, and none is
     * computed from another within this contract.
     */
    public boolean realmGet$if_can_reply();
    public void realmSet$if_can_reply(boolean value);
    public boolean realmGet$relation_taskflow();
    public void realmSet$relation_taskflow(boolean value);
    public String realmGet$relation_taskflow_category();
    public void realmSet$relation_taskflow_category(String value);
    public boolean realmGet$group_can_view();
    public void realmSet$group_can_view(boolean value);
    /**
     * taskflow_id is a long held apart from the id field further down, and each has its own
     * accessors.
     */
    public long realmGet$taskflow_id();
    public void realmSet$taskflow_id(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public int realmGet$relation_type();
    public void realmSet$relation_type(int value);
    /**
     * fields, source, nodes and convert_push_rule are plain strings, so any structure inside them
     * is opaque to Realm.
     */
    public String realmGet$fields();
    public void realmSet$fields(String value);
    public String realmGet$source();
    public void realmSet$source(String value);
    public String realmGet$nodes();
    public void realmSet$nodes(String value);
    public String realmGet$convert_push_rule();
    public void realmSet$convert_push_rule(String value);
    public int realmGet$groupid();
    public void realmSet$groupid(int value);
    /**
     * created_at, start_date and end_date are doubles rather than Date objects, so every reader
     * and writer must agree on one unit.
     */
    public double realmGet$created_at();
    public void realmSet$created_at(double value);
    /**
     * copy_user_num is stored separately from the copy_users list, so nothing in this contract
     * keeps it equal to that list's size.
     */
    public int realmGet$copy_user_num();
    public void realmSet$copy_user_num(int value);
    /**
     * copy_users is a to-many link to MyUser records.
     */
    public RealmList<MyUser> realmGet$copy_users();
    public void realmSet$copy_users(RealmList<MyUser> value);

    public String realmGet$stateDescription();
    public void realmSet$stateDescription(String value);
    public int realmGet$apptype();
    public void realmSet$apptype(int value);
    /**
     * lastreply is text here, whereas MyTaskRealmProxyInterface declares a field of the same name
     * as a double.
     */
    public String realmGet$lastreply();
    public void realmSet$lastreply(String value);
    public int realmGet$praises();
    public void realmSet$praises(int value);
    public int realmGet$current_level();
    public void realmSet$current_level(int value);
    /**
     * state is an int code stored beside the text stateDescription, and the two are set
     * independently.
     */
    public int realmGet$state();
    public void realmSet$state(int value);
    public long realmGet$id();
    public void realmSet$id(long value);
    public MyUser realmGet$user();
    public void realmSet$user(MyUser value);
    public int realmGet$comments();
    public void realmSet$comments(int value);
    public double realmGet$start_date();
    public void realmSet$start_date(double value);
    public double realmGet$end_date();
    public void realmSet$end_date(double value);
    /**
     * files and pictures are to-many links to IMFile and IMImage objects.
     */
    public RealmList<IMFile> realmGet$files();
    public void realmSet$files(RealmList<IMFile> value);
    public RealmList<IMImage> realmGet$pictures();
    public void realmSet$pictures(RealmList<IMImage> value);
    /**
     * is_media is an int rather than a boolean, unlike is_whole after it.
     */
    public int realmGet$is_media();
    public void realmSet$is_media(int value);
    public boolean realmGet$is_whole();
    public void realmSet$is_whole(boolean value);
    public String realmGet$bill_number();
    public void realmSet$bill_number(String value);
    public boolean realmGet$if_can_edit();
    public void realmSet$if_can_edit(boolean value);
    public boolean realmGet$if_can_transfer();
    public void realmSet$if_can_transfer(boolean value);
    public boolean realmGet$if_can_copy();
    public void realmSet$if_can_copy(boolean value);
    public boolean realmGet$if_can_callback();
    public void realmSet$if_can_callback(boolean value);
    public boolean realmGet$if_can_reject();
    public void realmSet$if_can_reject(boolean value);
    public boolean realmGet$if_can_accept();
    public void realmSet$if_can_accept(boolean value);
    public boolean realmGet$if_can_claim();
    public void realmSet$if_can_claim(boolean value);
    public boolean realmGet$if_can_urge();
    public void realmSet$if_can_urge(boolean value);
    public boolean realmGet$if_can_delete();
    public void realmSet$if_can_delete(boolean value);
    public boolean realmGet$if_can_finish();
    public void realmSet$if_can_finish(boolean value);
    public boolean realmGet$if_can_take_photo();
    public void realmSet$if_can_take_photo(boolean value);
    public boolean realmGet$if_can_take_attend();
    public void realmSet$if_can_take_attend(boolean value);
    public boolean realmGet$if_can_praise();
    public void realmSet$if_can_praise(boolean value);
    /**
     * attend_record is a to-one link to a single MySignInfo object, so it can be unset, and the
     * getter then returns null.
     */
    public MySignInfo realmGet$attend_record();
    public void realmSet$attend_record(MySignInfo value);
    public String realmGet$assignContent();
    public void realmSet$assignContent(String value);
    /**
     * if_can_stop, if_can_pause, if_can_resume and if_can_restart are four more independent
     * booleans.
     */
    public boolean realmGet$if_can_stop();
    public void realmSet$if_can_stop(boolean value);
    public boolean realmGet$if_can_pause();
    public void realmSet$if_can_pause(boolean value);
    public boolean realmGet$if_can_resume();
    public void realmSet$if_can_resume(boolean value);
    public boolean realmGet$if_can_restart();
    public void realmSet$if_can_restart(boolean value);

}
