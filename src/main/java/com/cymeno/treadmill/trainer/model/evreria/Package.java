/*
 * Gson model for one package entry in PackageResponse's "data" list, with getters and setters that
 * store and return fields unchanged. Compared with ExpectedObj it adds gymId, packId,
 * packageSoldCnt and a name under "packame", and types description as String and level as Integer,
 * so code moving values between the two must convert those fields.
 */
package com.cymeno.treadmill.trainer.model.evreria;

import com.google.gson.annotations.SerializedName;

public class Package {

    @SerializedName("currency")

    private String currency;
    @SerializedName("description")

    private String description;
    /**
     * Uses the same key spelling as ExpectedObj; a payload with a different spelling leaves it
     * null.
     */
    @SerializedName("duarationDays")

    private Integer duarationDays;
    @SerializedName("durationMins")

    private Integer durationMins;
    /**
     * gymId, id and packId are separate values; nothing here ties them together or checks that
     * they agree.
     */
    @SerializedName("gymId")

    private Integer gymId;
    @SerializedName("id")

    private Integer id;
    @SerializedName("imageUrl")

    private Object imageUrl;
    @SerializedName("incTax")

    private Integer incTax;
    /**
     * Unlike ExpectedObj's Object level, this accepts only a number or numeric string; any other
     * value makes Gson throw JsonSyntaxException and fails the whole parse.
     */
    @SerializedName("level")

    private Integer level;
    @SerializedName("noOfClass")

    private Integer noOfClass;
    @SerializedName("originalFees")

    private Integer originalFees;
    @SerializedName("packFees")

    private Integer packFees;
    @SerializedName("packId")

    private Integer packId;
    /**
     * Held as Object, so Gson turns a JSON number into a Double, e.g. 3 arrives as 3.0; convert
     * before integer use.
     */
    @SerializedName("packageSoldCnt")

    private Object packageSoldCnt;
    /**
     * Key, field and accessors all read "packame", so a payload key "packageName" would not bind
     * here.
     */
    @SerializedName("packame")

    private String packame;
    @SerializedName("tax")

    private Integer tax;

    public String getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description;
    }

    public Integer getDuarationDays() {
        return duarationDays;
    }

    public Integer getDurationMins() {
        return durationMins;
    }

    public Integer getGymId() {
        return gymId;
    }

    public Integer getId() {
        return id;
    }

    public Object getImageUrl() {
        return imageUrl;
    }

    public Integer getIncTax() {
        return incTax;
    }

    public Integer getLevel() {
        return level;
    }

    public Integer getNoOfClass() {
        return noOfClass;
    }

    public Integer getOriginalFees() {
        return originalFees;
    }

    public Integer getPackFees() {
        return packFees;
    }

    public Integer getPackId() {
        return packId;
    }

    public Object getPackageSoldCnt() {
        return packageSoldCnt;
    }

    public String getPackame() {
        return packame;
    }

    public Integer getTax() {
        return tax;
    }

    /**
     * Setters assign directly with no validation; null is accepted for every wrapper field.
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuarationDays(Integer duarationDays) {
        this.duarationDays = duarationDays;
    }

    public void setDurationMins(Integer durationMins) {
        this.durationMins = durationMins;
    }

    public void setGymId(Integer gymId) {
        this.gymId = gymId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImageUrl(Object imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIncTax(Integer incTax) {
        this.incTax = incTax;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setNoOfClass(Integer noOfClass) {
        this.noOfClass = noOfClass;
    }

    public void setOriginalFees(Integer originalFees) {
        this.originalFees = originalFees;
    }

    public void setPackFees(Integer packFees) {
        this.packFees = packFees;
    }

    public void setPackId(Integer packId) {
        this.packId = packId;
    }

    public void setPackageSoldCnt(Object packageSoldCnt) {
        this.packageSoldCnt = packageSoldCnt;
    }

    public void setPackame(String packame) {
        this.packame = packame;
    }

    public void setTax(Integer tax) {
        this.tax = tax;
    }
}
