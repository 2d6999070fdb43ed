/*
 * Describes one entry in the data list of AutoUpdateResponse and is filled only by Gson, since it
 * has getters and no setters. The version appears twice, as the version text and as the
 * version_int number. The is_critical and is_active flags are ints, so absent keys read as 0.
 */
package com.cymeno.treadmill.trainer.model.autoupdate;

import com.google.gson.annotations.SerializedName;

public class Details {

    @SerializedName("name")
    private String name;

    @SerializedName("created")
    private String created;

    @SerializedName("version")
    private String version;

    @SerializedName("model_id")
    private int modelId;

    @SerializedName("description")
    private String description;

    @SerializedName("is_critical")
    private int isCritical;

    @SerializedName("app_id")
    private int appId;

    @SerializedName("package_name")
    private String packageName;

    @SerializedName("is_active")
    private int isActive;

    @SerializedName("app_type_id")
    private int appTypeId;

    @SerializedName("id")
    private int id;

    /**
     * Because this is an int, it can be compared with < and > directly, unlike the version string.
     */
    @SerializedName("version_int")
    private int versionInt;

    @SerializedName("download_url")
    private String downloadUrl;

    /**
     * The hash is stored as received, and nothing in this class computes or checks it.
     */
    @SerializedName("hash")
    private String hash;

    public String getName(){
        return name;
    }

    public String getCreated(){
        return created;
    }

    public String getVersion(){
        return version;
    }

    public int getModelId(){
        return modelId;
    }

    public String getDescription(){
        return description;
    }

    public int getIsCritical(){
        return isCritical;
    }

    public int getAppId(){
        return appId;
    }

    public String getPackageName(){
        return packageName;
    }

    public int getIsActive(){
        return isActive;
    }

    public int getAppTypeId(){
        return appTypeId;
    }

    public int getId(){
        return id;
    }

    public int getVersionInt(){
        return versionInt;
    }

    public String getDownloadUrl(){
        return downloadUrl;
    }

    public String getHash(){
        return hash;
    }
}
