/*
 * Maps StepEntity objects to rows of the STEP_ENTITY table and back for greenDAO. Column order is
 * fixed in three places that must agree: the Properties ordinals, the bind indexes 1 to 3 and the
 * cursor offsets 0 to 2, each running curDate, steps, id. On insert a null id leaves the key
 * unbound so SQLite assigns it, and updateKeyAfterInsert copies that row id back into the entity.
 */
package com.peltadex.walk.step.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.peltadex.walk.step.bean.StepEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "STEP_ENTITY".
*/
public class StepEntityDao extends AbstractDao<StepEntity, Long> {

    public static final String TABLENAME = "STEP_ENTITY";

    /**
     * Properties of entity StepEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property CurDate = new Property(0, String.class, "curDate", false, "CUR_DATE");
        public final static Property Steps = new Property(1, String.class, "steps", false, "STEPS");
        public final static Property Id = new Property(2, Long.class, "id", true, "_id");
    }


    public StepEntityDao(DaoConfig config) {
        super(config);
    }
    
    public StepEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists; with
        // false a second call fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Both data columns are TEXT, so steps is stored and read back as a string, not a number.
        db.execSQL("CREATE TABLE " + constraint + "\"STEP_ENTITY\" (" + //
                "\"CUR_DATE\" TEXT," + // 0: curDate
                "\"STEPS\" TEXT," + // 1: steps
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );"); // 2: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STEP_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StepEntity entity) {
        // clearBindings resets every slot to NULL, so a field skipped below as null is stored as
        // NULL rather than a value left from an earlier bind.
        stmt.clearBindings();
 
        String curDate = entity.getCurDate();
        if (curDate != null) {
            stmt.bindString(1, curDate);
        }
 
        String steps = entity.getSteps();
        if (steps != null) {
            stmt.bindString(2, steps);
        }
 
        // Example: curDate set, steps "1200" and id null binds slots 1 and 2 only; SQLite then
        // picks the key, say 5.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(3, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, StepEntity entity) {
        // Same binding as the DatabaseStatement overload above; the two must change together.
        stmt.clearBindings();
 
        String curDate = entity.getCurDate();
        if (curDate != null) {
            stmt.bindString(1, curDate);
        }
 
        String steps = entity.getSteps();
        if (steps != null) {
            stmt.bindString(2, steps);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(3, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset + 2, so with offset 0 it is column 2 and with offset 3 it is
        // column 5.
        return cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2);
    }    

    /** @inheritdoc */
    @Override
    public StepEntity readEntity(Cursor cursor, int offset) {
        StepEntity entity = new StepEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // curDate
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // steps
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, StepEntity entity, int offset) {
        // Overwrites every field of an existing entity, null ones included, so stale values do not
        // survive a refresh.
        entity.setCurDate(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSteps(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(StepEntity entity, long rowId) {
        // Without this write-back the entity stays keyless, and a later insertOrReplace would add
        // a second row instead of replacing this one.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(StepEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(StepEntity entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
