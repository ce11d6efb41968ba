package com.zenderex.defender.zombievsvegetablea;

import com.badlogic.gdx.Screen;

/**
 * Hàm ManageScreen dùng để điều khiển cử đông giữa các màn hình
 */
public class ManagerScreen {
    /**
     * Holds the single live screen. Every switch disposes the previous one first.
     */
    private Screen nowScreen;
    public static int MenuScreen = 0 ; // Màn hình lựa chọn
    public static int PlayScreen = 1 ;  // màn hình play
    public static int MapScreen = 2 ;  // Màn hình chon map
    public static int LoseScreen = 3 ; // Màn hình thua cuộc
    // Khởi tạo Constructor
    public  ManagerScreen(){
        super();
    }

    // Trả về màn hinhf hiện có

    public Screen getScreen(){
        // The first call creates and shows the menu.
        if(nowScreen == null){
            nowScreen = new MenuScreen();
            nowScreen.show();
        }
        return nowScreen;
    }

    // Tạo lớp Game Screen
    public Screen createScreen(int select){
        // select matches the static ids above (0 to 3). Any other value returns the current screen
        // unchanged and does not dispose it.
        switch (select){
            case 0:
                // Screens call this from their own render or input callbacks, so the caller is
                // disposed mid-call. The caller must not use its own resources after this returns.
                clearNowScreen();
                nowScreen = new MenuScreen();
                nowScreen.show();
                return nowScreen;
            case 1:
                clearNowScreen();
                nowScreen = new PlayScreen();
                nowScreen.show();
                return nowScreen;
            case 2 :
                clearNowScreen();
                nowScreen = new MapChoiceScreen();
                nowScreen.show();
                return nowScreen;
            case 3 :
                clearNowScreen();
                nowScreen = new LoseScreen();
                nowScreen.show();
                return nowScreen;
            default:
                return nowScreen;

        }
    }
    // Dọn rác màn hình.
    private void clearNowScreen(){
        if(nowScreen != null) nowScreen.dispose();
    }
}
