/*
 * A mutable holder for a package name, a function name, a version number, an int appId and two
 * boolean flags. Unlike the other holders in the bean package, it does not implement Serializable.
 * No field is initialised, so appId reads 0, both flags read false and the strings read null until
 * their setters are called.
 */
package com.solvalin.screenorientation.bean;

public class huawei {

    private String packageName;
    private String functionName;
    private String versionNumber;
    private int appId;
    private boolean aBoolean;
    private boolean aBooleanAd;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public boolean isaBoolean() {
        return aBoolean;
    }

    public void setaBoolean(boolean aBoolean) {
        this.aBoolean = aBoolean;
    }

    public boolean isaBooleanAd() {
        return aBooleanAd;
    }

    public void setaBooleanAd(boolean aBooleanAd) {
        this.aBooleanAd = aBooleanAd;
    }

    /**
     * Prints every field in declaration order and quotes the three strings. For example, it gives
     * huawei{packageName='a', functionName='b', versionNumber='1', appId=3, aBoolean=true,
     * aBooleanAd=false}, and a null string shows as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "huawei{" +
                "packageName='" + packageName + '\'' +
                ", functionName='" + functionName + '\'' +
                ", versionNumber='" + versionNumber + '\'' +
                ", appId=" + appId +
                ", aBoolean=" + aBoolean +
                ", aBooleanAd=" + aBooleanAd +
                '}';
    }
}
