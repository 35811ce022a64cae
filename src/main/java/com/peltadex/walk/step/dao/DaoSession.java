/*
 * Gives the app a StepEntityDao bound to one database and one identity scope: the constructor
 * wires it, getStepEntityDao hands it out, and clear empties the entities it has cached.
 */
package com.peltadex.walk.step.dao;

import com.peltadex.walk.step.bean.StepEntity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig stepEntityDaoConfig;

    private final StepEntityDao stepEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so that setting up the identity scope touches only this session,
        // not the shared entry in daoConfigMap; a map without StepEntityDao throws here.
        stepEntityDaoConfig = daoConfigMap.get(StepEntityDao.class).clone();
        stepEntityDaoConfig.initIdentityScope(type);

        stepEntityDao = new StepEntityDao(stepEntityDaoConfig, this);

        registerDao(StepEntity.class, stepEntityDao);
    }

    public void clear() {
        stepEntityDaoConfig.clearIdentityScope();
    }

    public StepEntityDao getStepEntityDao() {
        return stepEntityDao;
    }

}
