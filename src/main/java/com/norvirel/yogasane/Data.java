/*
 * Holds one record of text fields plus an image reference, with a getter and setter for each field
 * and a toString that prints them all. DescriptionActivity receives a list of these from
 * DatabaseAccess.getData and passes it to ViewPagerAdapter.
 */
package com.norvirel.yogasane;

public class Data {
    public String title;
    public String desc;
    public String kruti;
    public String laabh;
    public String savadh;
    public String img;

    /**
     * The parameter order differs from the field order: img comes second and desc comes last, so
     * callers must pass arguments in this sequence or values land in the wrong fields.
     */
    public Data(String title, String img,String kruti, String laabh, String savadh,String desc) {
        this.title = title;
        this.img = img;
        this.kruti = kruti;
        this.laabh = laabh;
        this.savadh = savadh;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getKruti() {
        return kruti;
    }

    public void setKruti(String kruti) {
        this.kruti = kruti;
    }

    public String getLaabh() {
        return laabh;
    }

    public void setLaabh(String laabh) {
        this.laabh = laabh;
    }

    public String getSavadh() {
        return savadh;
    }

    public void setSavadh(String savadh) {
        this.savadh = savadh;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * Wraps each value in single quotes, and a null field prints as null.
     */
    @Override
    public String toString() {
        return "Data{" +
                "title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", kruti='" + kruti + '\'' +
                ", laabh='" + laabh + '\'' +
                ", savadh='" + savadh + '\'' +
                ", img='" + img + '\'' +
                '}';
    }
}
