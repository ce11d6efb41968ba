package com.zenderex.defender.zombievsvegetable;

public class Constant {

    public static int COL = 9;
    public static int ROW = 5;
    public static int COINS = 50;
    public static int GOLD = 1;
    public static int CHOICE = -100;
    public static int BLOOD_PLANT1 = 50;
    public static int BLOOD_PLANT2 = 100;

    public static long timeZoombie_Exits = 2000;
    /**
     * Added to the kind's vz speed when a zombie is made, so zombies made after LoadingBar changes
     * it move by the new offset. It is 0 when vz0 to vz8 are set, so they hold each kind's speed.
     */
    public static float deta_velocity = 0 ;
    public static float vz0 = -0.08f + deta_velocity;
    public static float vz1 = -0.07f + deta_velocity;
    public static float vz2 = -0.07f + deta_velocity;
    public static float vz3 = -0.1f + deta_velocity;
    public static float vz4 = -0.05f + deta_velocity;
    public static float vz5 = -0.05f + deta_velocity;
    public static float vz6 = -0.05f + deta_velocity;
    public static float vz7 = -0.05f + deta_velocity;
    public static float vz8 = -0.04f + deta_velocity;



    public static long timegenrationZoombie = 25000;


    public static int blood_z0 = 5;
    public static int blood_z1 = 8;
    public static int blood_z2 = 8;
    public static int blood_z3 = 5;
    public static int blood_z4 = 10;
    public static int blood_z5 = 10;
    public static int blood_z6 = 12;
    public static int blood_z7 = 30;
    public static int blood_z8 = 30;

    public static int map1 = 1;
    public static int map2 = 2;
    public static int map3 = 3;




    public static long time_bullet1 = 6000;
    public static long time_bullet2 = 5000;
    public static long time_bullet3 = 4000;

}
