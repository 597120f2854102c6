/*
 * Holds one companion's form entries, three strings and the chosen relation as both its label and
 * its number, with plain getters and setters. Nothing is checked, so any value, null included, is
 * stored as given.
 */
package com.solbetro.exeedlife.home.model;

/**
 * A companion entered on the event enrolment form. relation is the 1-based index of relationShip
 * in the relation list.
 */
public class RetinueModel {
    private String realName;
    private String phone;
    private String idCard;
    private String relationShip;
    /**
     * Reads 0 until setRelation is called, a value below the 1-based range, so a companion whose
     * relation was never chosen still reads 0.
     */
    private int relation;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getRelationShip() {
        return relationShip;
    }

    public void setRelationShip(String relationShip) {
        this.relationShip = relationShip;
    }

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }
}
