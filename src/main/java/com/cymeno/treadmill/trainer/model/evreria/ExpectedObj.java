/*
 * Gson model for one record inside Expected's "data" list; each field is bound to a JSON key by
 * @SerializedName and exposed through plain getters and setters with no validation or conversion.
 * Keys are matched case-sensitively, so renaming a Java field keeps the binding, but changing the
 * string in an annotation changes which JSON key is read.
 */
package com.cymeno.treadmill.trainer.model.evreria;

import com.google.gson.annotations.SerializedName;

public class ExpectedObj {
    @SerializedName("currency")

    private String currency;
    /**
     * Declared as Object, so Gson fills it with whatever JSON type arrives: a String, a Double for
     * any number, a map for an object, a list for an array, or null; callers must check the
     * runtime type before casting.
     */
    @SerializedName("description")

    private Object description;
    /**
     * Read from the JSON key "duarationDays" exactly as written; a payload using any other
     * spelling leaves this null.
     */
    @SerializedName("duarationDays")

    private Integer duarationDays;
    @SerializedName("durationMins")

    private Integer durationMins;
    /**
     * Dates stay as raw strings; nothing here parses them, so their format is whatever the payload
     * carries and any comparison on them is textual.
     */
    @SerializedName("expectedPayDate")

    private String expectedPayDate;
    @SerializedName("expectedStartDate")

    private String expectedStartDate;
    @SerializedName("id")

    private Integer id;
    /**
     * Like description, held as Object, so a URL string and a JSON null both pass through
     * unchanged.
     */
    @SerializedName("imageUrl")

    private Object imageUrl;
    /**
     * For Integer fields Gson accepts 12 or 12.0 but throws JsonSyntaxException on a fractional
     * number such as 12.5, and a missing key leaves null, so unboxing into int needs a null check.
     */
    @SerializedName("incTax")

    private Integer incTax;
    @SerializedName("level")

    private Object level;
    @SerializedName("noOfClass")

    private Integer noOfClass;
    /**
     * originalFees and packFees are independent values; this class does not derive one from the
     * other.
     */
    @SerializedName("originalFees")

    private Integer originalFees;
    @SerializedName("packFees")

    private Integer packFees;
    @SerializedName("packageName")

    private String packageName;
    @SerializedName("profilePic")

    private String profilePic;
    @SerializedName("ptPackageId")

    private Integer ptPackageId;
    @SerializedName("status")

    private Integer status;
    @SerializedName("tax")

    private Integer tax;
    @SerializedName("userEmail")

    private String userEmail;
    @SerializedName("userId")

    private Integer userId;
    @SerializedName("userName")

    private String userName;

    public String getCurrency() {
        return currency;
    }

    public Object getDescription() {
        return description;
    }

    public Integer getDuarationDays() {
        return duarationDays;
    }

    public Integer getDurationMins() {
        return durationMins;
    }

    public String getExpectedPayDate() {
        return expectedPayDate;
    }

    public String getExpectedStartDate() {
        return expectedStartDate;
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

    public Object getLevel() {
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

    public String getPackageName() {
        return packageName;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public Integer getPtPackageId() {
        return ptPackageId;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getTax() {
        return tax;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Setters store the argument as given, including null, with no copying or range checking.
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public void setDuarationDays(Integer duarationDays) {
        this.duarationDays = duarationDays;
    }

    public void setDurationMins(Integer durationMins) {
        this.durationMins = durationMins;
    }

    public void setExpectedPayDate(String expectedPayDate) {
        this.expectedPayDate = expectedPayDate;
    }

    public void setExpectedStartDate(String expectedStartDate) {
        this.expectedStartDate = expectedStartDate;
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

    public void setLevel(Object level) {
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

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setPtPackageId(Integer ptPackageId) {
        this.ptPackageId = ptPackageId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTax(Integer tax) {
        this.tax = tax;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
