package com.dalnora.pack.message;

/**
 * Asks the barrage to show a withdrawal line (code 1): who (name, headImg), how much (cash_num)
 * and through what (withType).
 */
public class BarrageMessageEvent {

    public int code;
    public String name;
    public String headImg;
    public double cash_num;
    public String withType;

    public BarrageMessageEvent(int code, String name, String headImg, double cash_num, String withType) {
        this.code = code;
        this.name = name;
        this.headImg = headImg;
        this.cash_num = cash_num;
        this.withType = withType;
    }
}
