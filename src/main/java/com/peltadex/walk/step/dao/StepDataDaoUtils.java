/*
 * Static helpers over the application's DaoSession that look up one day's step row by date, load
 * every row, or write one row.
 */
package com.peltadex.walk.step.dao;

import com.peltadex.walk.CustomizesApplication;
import com.peltadex.walk.step.bean.StepEntity;

import java.util.List;

public class StepDataDaoUtils {
    /**
     * unique() returns null when no row matches and throws when several rows share the date.
     */
    public static StepEntity getCurDataByDate(String curDate) {
        return CustomizesApplication
                .getApplication()
                .getDaoSession()
                .getStepEntityDao().queryBuilder()
                .where(StepEntityDao.Properties.CurDate.eq(curDate))
                .build()
                .unique();
    }

    /**
     * Loads every row with no filter or ordering.
     */
    public static List<StepEntity> getAllDatas(){
        return CustomizesApplication.getApplication().getDaoSession().getStepEntityDao().loadAll();
    }

    public static void updateOrInsertCurData(StepEntity stepEntity) {
        // Written before this returns, so the next lookup for the day finds the row.
        CustomizesApplication.getApplication().getDaoSession().getStepEntityDao().insertOrReplace(stepEntity);
    }
}
