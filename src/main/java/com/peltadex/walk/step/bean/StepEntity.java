/*
 * A greenDAO entity for one day's steps. It has a no-argument constructor and setters so that rows
 * can be loaded into it, and a full constructor for building one by hand.
 */
package com.peltadex.walk.step.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One day's step count: curDate ("yyyy-MM-dd") and steps, both stored as text.
 */
@Entity
public class StepEntity {

    private String curDate;
    private String steps;
    /**
     * Long rather than long, so a new row can carry null and the database assigns the next id on
     * insert.
     */
    @Id(autoincrement = true)
    private Long id;

    public StepEntity(String curDate, String steps, Long id) {
        this.curDate = curDate;
        this.steps = steps;
        this.id = id;
    }

    public StepEntity() {
    }

    public String getCurDate() {
        return curDate;
    }

    public void setCurDate(String curDate) {
        this.curDate = curDate;
    }

    public String getSteps() {
        return steps;
    }

    public void setSteps(String steps) {
        this.steps = steps;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
