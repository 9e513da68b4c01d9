/*
 * Holds one satellite's GNSS status (id, system type, elevation, azimuth, signal strength, data
 * flags and fix use) and makes it Parcelable so it can travel in an Intent or Bundle.
 * writeToParcel writes the eight fields in a fixed order, and both readFromParcel and the Parcel
 * constructor read them back in that same order. A field added or moved has to change in all three
 * places, or every later value is read at the wrong position. Booleans travel as bytes 1 or 0 and
 * read back as true for any nonzero byte.
 */
package com.dravetix.compass.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SatelliteInfo implements Parcelable {
    /**
     * Fields are package-private, so classes in this package can read and write them directly,
     * bypassing the accessors.
     */
    int svid;//卫星prn(伪随机码)，与卫星sv_ID对应
    int type;//卫星系统GNSS_SV_TYPE_xxx
    float elevationDegrees;//卫星仰角
    float azimuthDegrees;//卫星方位角
    float cn0DbHz;//载噪比
    boolean hasAlmanacData;//是否有年历数据
    boolean hasEphemerisData;//是否有星历数据
    boolean usedInFix;//是否用于定位

    /**
     * Sets only the two angles; svid and type stay 0, cn0DbHz stays 0.0 and all three flags stay
     * false.
     */
    public SatelliteInfo(float elevationDegrees, float azimuthDegrees) {
        this.elevationDegrees = elevationDegrees;
        this.azimuthDegrees = azimuthDegrees;
    }

    public SatelliteInfo(int svid, int type, float elevationDegrees, float azimuthDegrees, float cn0DbHz, boolean hasAlmanacData, boolean hasEphemerisData, boolean usedInFix) {
        this.svid = svid;
        this.type = type;
        this.elevationDegrees = elevationDegrees;
        this.azimuthDegrees = azimuthDegrees;
        this.cn0DbHz = cn0DbHz;
        this.hasAlmanacData = hasAlmanacData;
        this.hasEphemerisData = hasEphemerisData;
        this.usedInFix = usedInFix;
    }

    public int getSvid() {
        return svid;
    }

    public void setSvid(int svid) {
        this.svid = svid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public float getElevationDegrees() {
        return elevationDegrees;
    }

    public void setElevationDegrees(float elevationDegrees) {
        this.elevationDegrees = elevationDegrees;
    }

    public float getAzimuthDegrees() {
        return azimuthDegrees;
    }

    public void setAzimuthDegrees(float azimuthDegrees) {
        this.azimuthDegrees = azimuthDegrees;
    }

    public float getCn0DbHz() {
        return cn0DbHz;
    }

    public void setCn0DbHz(float cn0DbHz) {
        this.cn0DbHz = cn0DbHz;
    }

    public boolean isHasAlmanacData() {
        return hasAlmanacData;
    }

    public void setHasAlmanacData(boolean hasAlmanacData) {
        this.hasAlmanacData = hasAlmanacData;
    }

    public boolean isHasEphemerisData() {
        return hasEphemerisData;
    }

    public void setHasEphemerisData(boolean hasEphemerisData) {
        this.hasEphemerisData = hasEphemerisData;
    }

    public boolean isUsedInFix() {
        return usedInFix;
    }

    public void setUsedInFix(boolean usedInFix) {
        this.usedInFix = usedInFix;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order: int svid, int type, three floats (elevation, azimuth, cn0DbHz), then three flag
        // bytes. For example, svid 12 and usedInFix true give 12 first and a byte 1 last.
        dest.writeInt(this.svid);
        dest.writeInt(this.type);
        dest.writeFloat(this.elevationDegrees);
        dest.writeFloat(this.azimuthDegrees);
        dest.writeFloat(this.cn0DbHz);
        dest.writeByte(this.hasAlmanacData ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasEphemerisData ? (byte) 1 : (byte) 0);
        dest.writeByte(this.usedInFix ? (byte) 1 : (byte) 0);
    }

    /**
     * Overwrites this instance in place; the parcel has to be positioned at the start of data
     * written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.svid = source.readInt();
        this.type = source.readInt();
        this.elevationDegrees = source.readFloat();
        this.azimuthDegrees = source.readFloat();
        this.cn0DbHz = source.readFloat();
        this.hasAlmanacData = source.readByte() != 0;
        this.hasEphemerisData = source.readByte() != 0;
        this.usedInFix = source.readByte() != 0;
    }

    /**
     * Same read order as readFromParcel; CREATOR uses this constructor to rebuild an object.
     */
    protected SatelliteInfo(Parcel in) {
        this.svid = in.readInt();
        this.type = in.readInt();
        this.elevationDegrees = in.readFloat();
        this.azimuthDegrees = in.readFloat();
        this.cn0DbHz = in.readFloat();
        this.hasAlmanacData = in.readByte() != 0;
        this.hasEphemerisData = in.readByte() != 0;
        this.usedInFix = in.readByte() != 0;
    }

    /**
     * Android looks up a public static field with exactly this name to unparcel the type; newArray
     * returns an array whose slots are all null.
     */
    public static final Creator<SatelliteInfo> CREATOR = new Creator<SatelliteInfo>() {
        @Override
        public SatelliteInfo createFromParcel(Parcel source) {
            return new SatelliteInfo(source);
        }

        @Override
        public SatelliteInfo[] newArray(int size) {
            return new SatelliteInfo[size];
        }
    };
}
