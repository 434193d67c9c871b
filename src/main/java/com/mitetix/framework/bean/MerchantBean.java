/*
 * Holds one merchant's record as a serializable set of private properties, each read and written
 * through a plain getter and setter, plus nested beans for balance and stall details and a list of
 * related stalls. The only logic is getStallImageList, which parses the stallImages string as a
 * JSON array of strings on every call and never returns null. Five counters and flags start at
 * zero, so their getters give a value before any setter runs. Five public fields hold separate
 * mutable state that no method here reads or writes.
 */
package com.mitetix.framework.bean;

import com.mitetix.framework.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable, so every non-transient field, the public ones included, is written by
 * Java serialization. Any non-null nested bean or list element must also be serializable for
 * writeObject to succeed.
 */
public class MerchantBean implements Serializable {

    private String address;
    /**
     * Location is kept as name and id pairs: province, city and area each have a Long id beside
     * the text. Nothing here keeps a name in step with its id, so a caller that changes one must
     * set the other.
     */
    private String area;
    private Long areaId;
    /**
     * Held by reference; getBalance returns this same object, so changes made through it show in
     * this bean.
     */
    private MerchantBalanceBean balance;
    private String brand;
    /**
     * Each image field here is a single String. Unlike stallImages, none of them is parsed by this
     * class.
     */
    private String cardBackImg;
    private String cardFrontImg;
    private String city;
    private Long cityId;
    /**
     * clockNum and deposit have no initial value, so their getters return null until set. Unboxing
     * that null to int throws NullPointerException.
     */
    private Integer clockNum;
    private String contractUrl;
    private String creditReportImg;
    private String declaration;
    private Integer deposit;
    private String driverCardImg;
    private Integer gender;
    private String healthImg;
    private String id;
    private String idCardNo;
    /**
     * Unlike the Integer flags isHaveStall and isReturnSuccess, isOver is a String, so it must be
     * compared as text.
     */
    private String isOver;
    private String lastClockDate;
    private String licenseImg;
    private String licensePlate;
    private String logoUrl;
    private Long managerId;
    private String managerName;
    private String managerPhone;
    private Long marketId;
    private String marketName;
    private String merchNumber;
    private MerchantStallBean msModel;
    private String name;
    private String oldPwd;
    private String parkingCode;
    private String password;
    private String payQrCode;
    private String producingArea;
    private Double proportion;
    private String province;
    private Long provinceId;
    private String pushId;
    private String pushTag;
    /**
     * No initial value, so getRelationStallList returns null until set. getStallImageList, by
     * contrast, always returns a list.
     */
    private List<RelationStallInfo> relationStallList;
    private String remark;
    private Integer settleinType;
    private StallBean stall;
    /**
     * Holds a JSON array of image strings as one String. getStallImages returns it raw and
     * getStallImageList parses it.
     */
    private String stallImages;
    private Long stallTypeId;
    private String stallTypeName;
    private Integer status;
    private TempModel tempModel;
    private String travelCardImg;
    private String userName;
    private String userPhone;
    /**
     * These five start at zero, so their getters return 0 or 0.0 on a fresh bean. A setter given
     * null replaces the default, and the getter then returns null.
     */
    private Double totalAmount = 0d;
    private Integer totalOrderNum = 0;
    private Integer totalDays = 0;
    private Integer isReturnSuccess = 0;
    private Integer isHaveStall = 0;

    /**
     * Public fields with no accessors and no use inside this class; they start at 13, 2, 0, 0 and
     * false. They are not transient, so they are serialized with the rest of the object.
     */
    public int provinceOptionIndex = 13;
    public int cityOptionIndex = 2;
    public int areaOptionIndex = 0;
    public int stallTypeIndex = 0;
    public boolean isUseDefault = false;

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public Long getAreaId() {
        return areaId;
    }

    public MerchantBalanceBean getBalance() {
        return balance;
    }

    public String getBrand() {
        return brand;
    }

    public String getCardBackImg() {
        return cardBackImg;
    }

    public String getCardFrontImg() {
        return cardFrontImg;
    }

    public String getCity() {
        return city;
    }

    public Long getCityId() {
        return cityId;
    }

    public Integer getClockNum() {
        return clockNum;
    }

    public String getContractUrl() {
        return contractUrl;
    }

    public String getCreditReportImg() {
        return creditReportImg;
    }

    public String getDeclaration() {
        return declaration;
    }

    public Integer getDeposit() {
        return deposit;
    }

    public String getDriverCardImg() {
        return driverCardImg;
    }

    public Integer getGender() {
        return gender;
    }

    public String getHealthImg() {
        return healthImg;
    }

    public String getId() {
        return id;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public Integer getIsHaveStall() {
        return isHaveStall;
    }

    public String getIsOver() {
        return isOver;
    }

    public Integer getIsReturnSuccess() {
        return isReturnSuccess;
    }

    public String getLastClockDate() {
        return lastClockDate;
    }

    public String getLicenseImg() {
        return licenseImg;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public Long getManagerId() {
        return managerId;
    }

    public String getManagerName() {
        return managerName;
    }

    public String getManagerPhone() {
        return managerPhone;
    }

    public Long getMarketId() {
        return marketId;
    }

    public String getMarketName() {
        return marketName;
    }

    public String getMerchNumber() {
        return merchNumber;
    }

    public MerchantStallBean getMsModel() {
        return msModel;
    }

    public String getName() {
        return name;
    }

    public String getOldPwd() {
        return oldPwd;
    }

    public String getParkingCode() {
        return parkingCode;
    }

    public String getPassword() {
        return password;
    }

    public String getPayQrCode() {
        return payQrCode;
    }

    public String getProducingArea() {
        return producingArea;
    }

    public Double getProportion() {
        return proportion;
    }

    public String getProvince() {
        return province;
    }

    public Long getProvinceId() {
        return provinceId;
    }

    public String getPushId() {
        return pushId;
    }

    public String getPushTag() {
        return pushTag;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this bean's list.
     */
    public List<RelationStallInfo> getRelationStallList() {
        return relationStallList;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getSettleinType() {
        return settleinType;
    }

    public StallBean getStall() {
        return stall;
    }

    /**
     * Parses stallImages on each call. Null or "" gives a new empty list; otherwise GsonUtils
     * turns the text into a List<String>, and a null parse result also gives a new empty list. For
     * example, ["a.jpg","b.jpg"] yields two items and "" yields an empty list. The empty results
     * are fresh ArrayLists, so changing them never touches stallImages.
     */
    public List<String> getStallImageList() {
        if (stallImages == null || stallImages.isEmpty())
            return new ArrayList<>();
        else {
            // The anonymous TypeToken subclass keeps the generic type List<String> at runtime,
            // which List.class alone could not, so the parser knows the element type.
            List<String> images = GsonUtils.INSTANCE.fromJsonType(stallImages, new TypeToken<List<String>>() {
            }.getType());
            // A non-null parse result is returned directly, with no copy and no check on its
            // elements.
            if (images == null)
                return new ArrayList<>();
            else return images;
        }
    }

    /**
     * Reads the same field that getStallImageList parses, so setStallImages changes the result of
     * both methods.
     */
    public String getStallImages() {
        return stallImages;
    }

    public Long getStallTypeId() {
        return stallTypeId;
    }

    public String getStallTypeName() {
        return stallTypeName;
    }

    public Integer getStatus() {
        return status;
    }

    public TempModel getTempModel() {
        return tempModel;
    }

    /**
     * Returns 0.0 from the field initializer until setTotalAmount runs.
     */
    public Double getTotalAmount() {
        return totalAmount;
    }

    public Integer getTotalDays() {
        return totalDays;
    }

    public Integer getTotalOrderNum() {
        return totalOrderNum;
    }

    public String getTravelCardImg() {
        return travelCardImg;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaId(Long areaId) {
        this.areaId = areaId;
    }

    public void setBalance(MerchantBalanceBean balance) {
        this.balance = balance;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCardBackImg(String cardBackImg) {
        this.cardBackImg = cardBackImg;
    }

    public void setCardFrontImg(String cardFrontImg) {
        this.cardFrontImg = cardFrontImg;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public void setClockNum(Integer clockNum) {
        this.clockNum = clockNum;
    }

    public void setContractUrl(String contractUrl) {
        this.contractUrl = contractUrl;
    }

    public void setCreditReportImg(String creditReportImg) {
        this.creditReportImg = creditReportImg;
    }

    public void setDeclaration(String declaration) {
        this.declaration = declaration;
    }

    public void setDeposit(Integer deposit) {
        this.deposit = deposit;
    }

    public void setDriverCardImg(String driverCardImg) {
        this.driverCardImg = driverCardImg;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setHealthImg(String healthImg) {
        this.healthImg = healthImg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    /**
     * Accepts null, which overwrites the initial 0; getIsHaveStall then returns null.
     */
    public void setIsHaveStall(Integer isHaveStall) {
        this.isHaveStall = isHaveStall;
    }

    public void setIsOver(String isOver) {
        this.isOver = isOver;
    }

    public void setIsReturnSuccess(Integer isReturnSuccess) {
        this.isReturnSuccess = isReturnSuccess;
    }

    public void setLastClockDate(String lastClockDate) {
        this.lastClockDate = lastClockDate;
    }

    public void setLicenseImg(String licenseImg) {
        this.licenseImg = licenseImg;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setManagerId(Long managerId) {
        this.managerId = managerId;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public void setManagerPhone(String managerPhone) {
        this.managerPhone = managerPhone;
    }

    public void setMarketId(Long marketId) {
        this.marketId = marketId;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public void setMerchNumber(String merchNumber) {
        this.merchNumber = merchNumber;
    }

    public void setMsModel(MerchantStallBean msModel) {
        this.msModel = msModel;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOldPwd(String oldPwd) {
        this.oldPwd = oldPwd;
    }

    public void setParkingCode(String parkingCode) {
        this.parkingCode = parkingCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPayQrCode(String payQrCode) {
        this.payQrCode = payQrCode;
    }

    public void setProducingArea(String producingArea) {
        this.producingArea = producingArea;
    }

    public void setProportion(Double proportion) {
        this.proportion = proportion;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceId(Long provinceId) {
        this.provinceId = provinceId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public void setPushTag(String pushTag) {
        this.pushTag = pushTag;
    }

    /**
     * Stores the caller's list reference as it is, so later changes the caller makes to that list
     * show through getRelationStallList.
     */
    public void setRelationStallList(List<RelationStallInfo> relationStallList) {
        this.relationStallList = relationStallList;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSettleinType(Integer settleinType) {
        this.settleinType = settleinType;
    }

    public void setStall(StallBean stall) {
        this.stall = stall;
    }

    /**
     * Nothing checks the format here; the text is first parsed when getStallImageList is called.
     */
    public void setStallImages(String stallImages) {
        this.stallImages = stallImages;
    }

    public void setStallTypeId(Long stallTypeId) {
        this.stallTypeId = stallTypeId;
    }

    public void setStallTypeName(String stallTypeName) {
        this.stallTypeName = stallTypeName;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTempModel(TempModel tempModel) {
        this.tempModel = tempModel;
    }

    /**
     * Accepts null, which overwrites the 0.0 default. getTotalAmount then returns null, and
     * unboxing it to double throws NullPointerException.
     */
    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalDays(Integer totalDays) {
        this.totalDays = totalDays;
    }

    /**
     * As with the other zero-initialised counters, passing null replaces the default 0.
     */
    public void setTotalOrderNum(Integer totalOrderNum) {
        this.totalOrderNum = totalOrderNum;
    }

    public void setTravelCardImg(String travelCardImg) {
        this.travelCardImg = travelCardImg;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
