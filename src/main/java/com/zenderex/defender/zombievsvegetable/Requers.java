package com.zenderex.defender.zombievsvegetable;

/**
 * Hàm Interface liên kết giao diện LIBGDX với Android
 */
public interface Requers {
    /**
     * May be called from the libGDX render thread; the Android side moves the work to the UI
     * thread.
     */
    public void showPopup();
    public void hideAdmob();
    public void showAdmob();
    public boolean checkUpdate();
    public void showUpdate();
    public String getPackageUpdate();
}
