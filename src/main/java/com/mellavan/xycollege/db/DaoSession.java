/*
 * Holds the one DAO for CourseEntity. The constructor clones its config from the supplied map,
 * sets up that clone's identity scope, builds the DAO and registers it. Generic session calls made
 * with CourseEntity.class or a CourseEntity then reach CourseEntityDao.
 */
package com.mellavan.xycollege.db;

import com.mellavan.xycollege.db.model.CourseEntity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig courseEntityDaoConfig;

    private final CourseEntityDao courseEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, 
            DaoConfig> daoConfigMap) {
        super(db);

        // The map must hold an entry for CourseEntityDao.class, or get returns null and the clone
        // call throws. Cloning gives this session its own identity scope instead of sharing the
        // map's config object.
        courseEntityDaoConfig = daoConfigMap.get(CourseEntityDao.class).clone();
        courseEntityDaoConfig.initIdentityScope(type);

        courseEntityDao = new CourseEntityDao(courseEntityDaoConfig, this);

        // Registration is what lets daoSession.insert(entity), loadAll(CourseEntity.class) and
        // queryBuilder(CourseEntity.class) find this DAO.
        registerDao(CourseEntity.class, courseEntityDao);
    }
    
    public void clear() {
        // Empties the identity scope only; no rows in the database are touched.
        courseEntityDaoConfig.clearIdentityScope();
    }

    public CourseEntityDao getCourseEntityDao() {
        return courseEntityDao;
    }

}
