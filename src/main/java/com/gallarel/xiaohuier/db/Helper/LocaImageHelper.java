/*
 * Reads and writes LocalImage records keyed by their source URL. The lookup is synchronous and
 * returns whatever findByKey yields for the "sourceUrl" field. Storing is queued as an
 * asynchronous insert-or-update.
 */
package com.gallarel.xiaohuier.db.Helper;

import com.gallarel.xiaohuier.db.model.New.LocalImage;

import io.realm.Realm;

public class LocaImageHelper extends DbHelper {
    public static LocalImage getLocalImage(String sourceUrl) {
        Realm realm = getRealm();
        // A null or empty URL, or no realm, yields null.
        if (realm == null || sourceUrl == null || sourceUrl.isEmpty())
            return null;
        LocalImage localImage = findByKey(realm, LocalImage.class, "sourceUrl", sourceUrl);
        return localImage;
    }

    public static void addLocalImageToRealm(final LocalImage localImage) {
        Realm realm = getRealm();
        if (realm == null || localImage == null)
            return;

        // The call returns before the write commits, so an immediate getLocalImage may not yet see
        // the image.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(localImage);
            }
        });
    }
}
