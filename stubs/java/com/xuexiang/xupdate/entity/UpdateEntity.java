// Stand-in for XUpdate (com.xuexiang.xupdate), not the library.
package com.xuexiang.xupdate.entity;

/**
 * One available version and how it may be offered.
 */
public class UpdateEntity {

    private boolean hasUpdate;
    private boolean isIgnorable;
    private boolean isForce;
    private String versionName = "";
    private String updateContent = "";
    private String downloadUrl = "";

    public boolean isHasUpdate() {
        return hasUpdate;
    }

    public UpdateEntity setHasUpdate(boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
        return this;
    }

    public boolean isIgnorable() {
        return isIgnorable;
    }

    public UpdateEntity setIsIgnorable(boolean isIgnorable) {
        this.isIgnorable = isIgnorable;
        return this;
    }

    public boolean isForce() {
        return isForce;
    }

    public UpdateEntity setForce(boolean force) {
        this.isForce = force;
        return this;
    }

    public String getVersionName() {
        return versionName;
    }

    public UpdateEntity setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public UpdateEntity setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
        return this;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public UpdateEntity setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    @Override
    public String toString() {
        return "UpdateEntity{hasUpdate=" + hasUpdate + ", isIgnorable=" + isIgnorable
                + ", isForce=" + isForce + ", versionName='" + versionName
                + "', downloadUrl='" + downloadUrl + "'}";
    }
}
