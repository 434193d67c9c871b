/*
 * Holds one market's name, place names, address, image address, id and distance, and moves it
 * between components as a Parcelable. writeToParcel writes the eight fields in a fixed order, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same order. The two
 * must change together: Parcel data carries no field names, so a field added or moved in only one
 * of them shifts every later read.
 */
package com.mitetix.framework.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MarketBean implements Parcelable {

    private String address;
    private String areaName;
    private String cityName;
    private Double distance;
    private Long id;
    private String imageUrl;
    private String name;
    private String provinceName;

    public MarketBean() {
    }

    /**
     * Reads the strings with readString and the boxed distance and id with readValue, which turns
     * a written null back into null.
     */
    protected MarketBean(Parcel in) {
        address = in.readString();
        areaName = in.readString();
        cityName = in.readString();
        distance = (Double) in.readValue(Double.class.getClassLoader());
        id = (Long) in.readValue(Long.class.getClassLoader());
        imageUrl = in.readString();
        name = in.readString();
        provinceName = in.readString();
    }

    public String getAddress() {
        return address;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getCityName() {
        return cityName;
    }

    public Double getDistance() {
        return distance;
    }

    public Long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(areaName);
        dest.writeString(cityName);
        // writeValue tags the value with its type, so a null distance or id survives the round
        // trip, which plain writeDouble or writeLong could not do.
        dest.writeValue(distance);
        dest.writeValue(id);
        dest.writeString(imageUrl);
        dest.writeString(name);
        dest.writeString(provinceName);
    }

    /**
     * The platform looks up this static CREATOR field to rebuild instances; newArray only
     * allocates an empty array of the given size.
     */
    public static final Creator<MarketBean> CREATOR = new Creator<MarketBean>() {
        @Override
        public MarketBean createFromParcel(Parcel in) {
            return new MarketBean(in);
        }

        @Override
        public MarketBean[] newArray(int size) {
            return new MarketBean[size];
        }
    };
}
