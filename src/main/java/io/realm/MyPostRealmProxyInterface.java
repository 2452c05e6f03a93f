/*
 * Declares a paired getter and setter, named realmGet$ or realmSet$ plus the field name, for each
 * field of a post record, and each setter takes exactly the type its getter returns. The fields
 * hold scalars, strings, single related objects such as MyUser, MyGroup and IMAudio, and RealmList
 * collections of related objects. The interface holds no state or logic of its own, so any
 * implementing class must supply every accessor.
 */
package io.realm;

import com.gallarel.xiaohuier.db.model.New.IMAudio;
import com.gallarel.xiaohuier.db.model.New.IMFile;
import com.gallarel.xiaohuier.db.model.New.IMImage;
import com.gallarel.xiaohuier.db.model.New.MyGroup;
import com.gallarel.xiaohuier.db.model.New.MySurvey;
import com.gallarel.xiaohuier.db.model.New.MySurveyQuest;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.db.model.New.MyVoteOption;

public interface MyPostRealmProxyInterface {
public long realmGet$id();
public void realmSet$id(long value);
public String realmGet$title();
public void realmSet$title(String value);
public String realmGet$content();
public void realmSet$content(String value);
public String realmGet$text();
public void realmSet$text(String value);
public String realmGet$source();
public void realmSet$source(String value);
public MyUser realmGet$user();
public void realmSet$user(MyUser value);
public int realmGet$comments();
public void realmSet$comments(int value);
public int realmGet$praises();
public void realmSet$praises(int value);
public int realmGet$all_hit();
public void realmSet$all_hit(int value);
public int realmGet$all_p_hit();
public void realmSet$all_p_hit(int value);
public int realmGet$type();
public void realmSet$type(int value);
public double realmGet$lastreply();
public void realmSet$lastreply(double value);
public double realmGet$created_at();
public void realmSet$created_at(double value);
/**
 * The post has both a MyGroup reference and a separate long groupid. Nothing here ties the two
 * together, so setting one leaves the other unchanged.
 */
public MyGroup realmGet$group();
public void realmSet$group(MyGroup value);
public long realmGet$groupid();
public void realmSet$groupid(long value);
public IMAudio realmGet$media();
public void realmSet$media(IMAudio value);
public String realmGet$sound_url();
public void realmSet$sound_url(String value);
/**
 * Collection fields are typed as RealmList rather than java.util.List, so a list passed to these
 * setters must be a RealmList of the declared element type.
 */
public RealmList<IMImage> realmGet$pictures();
public void realmSet$pictures(RealmList<IMImage> value);
public int realmGet$is_media();
public void realmSet$is_media(int value);
public RealmList<IMFile> realmGet$files();
public void realmSet$files(RealmList<IMFile> value);
/**
 * Most flags are boolean, but is_media above is an int, so it is read and written as a number
 * rather than as true or false.
 */
public boolean realmGet$is_vote();
public void realmSet$is_vote(boolean value);
public RealmList<MyVoteOption> realmGet$opt_list();
public void realmSet$opt_list(RealmList<MyVoteOption> value);
public double realmGet$endtime();
public void realmSet$endtime(double value);
public boolean realmGet$is_end();
public void realmSet$is_end(boolean value);
public RealmList<MySurvey> realmGet$su_title();
public void realmSet$su_title(RealmList<MySurvey> value);
public int realmGet$apptype();
public void realmSet$apptype(int value);
public String realmGet$relation_data();
public void realmSet$relation_data(String value);
public RealmList<MySurveyQuest> realmGet$su_records();
public void realmSet$su_records(RealmList<MySurveyQuest> value);
public boolean realmGet$if_can_praise();
public void realmSet$if_can_praise(boolean value);
public boolean realmGet$if_can_delete();
public void realmSet$if_can_delete(boolean value);
public boolean realmGet$group_can_view();
public void realmSet$group_can_view(boolean value);
}
