/*
 * Plain holder for one game entry: type, image, name, star count, time, ishot value and url.
 */
package org.dalnoren.rd.bean;

/**
 * cp游戏和积分墙
 *
 */

public class Game {
    public String type;
    public String img;
    public String name;
    public int star;
    public String time;
    public int ishot;
    public String url;
}
